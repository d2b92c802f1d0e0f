/*
 * Shows or hides a view around an animation. For a show animation the view becomes fully opaque
 * and visible when it starts; for a hide animation it becomes transparent and invisible when it
 * ends. The fragment argument is not stored.
 */
package es.elvelio.learnallnumbers.flashcards;

import android.view.View;
import android.view.animation.Animation;

class FlashcardAnimationListener implements Animation.AnimationListener {

    final boolean visible;
    final View view;

    FlashcardAnimationListener(FlashcardFragment flashcardFragment, boolean visible, View view) {

        this.visible = visible;
        this.view = view;

    }

    @Override
    public void onAnimationStart(Animation animation) {

        if (visible) {

            view.setAlpha(1.0f);
            view.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        if (!visible) {

            view.setAlpha(0.0f);
            view.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}

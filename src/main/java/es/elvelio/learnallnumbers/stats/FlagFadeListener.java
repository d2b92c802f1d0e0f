/*
 * Runs one fade of the language flag. On a fade-in it makes the flag visible as the animation
 * starts. After a fade-out it removes the flag and fades the reset buttons in.
 */
package es.elvelio.learnallnumbers.stats;

import android.view.View;
import android.view.animation.Animation;

class FlagFadeListener implements Animation.AnimationListener {
    final StatsFragment fragment;
    final boolean show;

    FlagFadeListener (StatsFragment fragment, boolean show) {
        this.fragment = fragment;
        this.show = show;
    }

    @Override
    public void onAnimationStart (Animation animation) {
        if (show) fragment.flagLanguage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd (Animation animation) {
        if (!show) {
            fragment.flagLanguage.setVisibility(View.GONE);
            fragment.animateResetButtons(true, false);
        }
    }

    @Override public void onAnimationRepeat (Animation animation) {

    }
}

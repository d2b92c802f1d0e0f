/*
 * Runs one fade of the reset-progress "no" button. A fade-in makes the button visible as it
 * starts. A fade-out removes it when it ends and, if showFlagAfter is set, then fades the flag
 * back in.
 */
package es.elvelio.learnallnumbers.stats;

import android.view.View;
import android.view.animation.Animation;

class ResetNoFadeListener implements Animation.AnimationListener {
    final StatsFragment fragment;
    final boolean show;
    final boolean showFlagAfter;

    ResetNoFadeListener (StatsFragment fragment, boolean show, boolean showFlagAfter) {
        this.fragment = fragment;
        this.show = show;
        this.showFlagAfter = showFlagAfter;
    }

    @Override
    public void onAnimationStart (Animation animation) {
        if (show) fragment.mResetProgressNo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd (Animation animation) {
        // GONE rather than INVISIBLE, so the hidden button gives up its space in the layout.
        if (!show) {
            fragment.mResetProgressNo.setVisibility(View.GONE);
            if (showFlagAfter) fragment.animateFlag(true);
        }
    }

    @Override public void onAnimationRepeat (Animation animation) {

    }
}

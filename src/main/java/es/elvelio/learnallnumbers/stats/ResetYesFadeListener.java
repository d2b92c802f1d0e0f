/*
 * Runs one fade of the reset-progress "yes" button, as its counterpart does for "no". It shows the
 * button as a fade-in starts and removes it once a fade-out ends. When showFlagAfter is set, it
 * then asks the fragment to fade the flag in.
 */
package es.elvelio.learnallnumbers.stats;

import android.view.View;
import android.view.animation.Animation;

class ResetYesFadeListener implements Animation.AnimationListener {
    final StatsFragment fragment;
    final boolean show;
    final boolean showFlagAfter;

    ResetYesFadeListener (StatsFragment fragment, boolean show, boolean showFlagAfter) {
        this.fragment = fragment;
        this.show = show;
        this.showFlagAfter = showFlagAfter;
    }

    @Override
    public void onAnimationStart (Animation animation) {
        if (show) fragment.mResetProgressYes.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd (Animation animation) {
        // Both button listeners receive the same showFlagAfter, so the flag fade-in is requested
        // once from each of them.
        if (!show) {
            fragment.mResetProgressYes.setVisibility(View.GONE);
            if (showFlagAfter) fragment.animateFlag(true);
        }
    }

    @Override public void onAnimationRepeat (Animation animation) {

    }
}

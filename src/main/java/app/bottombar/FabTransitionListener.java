/*
 * Keeps a BottomAppBar's animation bookkeeping for one FAB transition animator, sharing the bar's
 * running count and animator field with its other listeners. Animator also calls onAnimationEnd
 * after a cancel, so the end step runs for cancelled transitions too.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class FabTransitionListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public FabTransitionListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Each start raises runningAnimationCount. The matching end then calls
        // dispatchAnimationEnd and clears fabTransitionAnimator.
        bar.runningAnimationCount++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bar.dispatchAnimationEnd();
        bar.fabTransitionAnimator = null;
    }
}

package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class FabVisibilityListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public FabVisibilityListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Each start raises runningAnimationCount. The matching end then calls
        // dispatchAnimationEnd and clears fabVisibilityAnimator, not fabTransitionAnimator.
        bar.runningAnimationCount++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bar.dispatchAnimationEnd();
        bar.fabVisibilityAnimator = null;
    }
}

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
        // Each start raises f0. The matching end then calls x and clears b0, not a0.
        bar.f0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.x(bar);
        bar.b0 = null;
    }
}

/*
 * Moves an ActionMenuView along the x axis when run, so the move can be posted to a view's queue
 * and applied later. When animate is set it starts a property animation toward menuPosition;
 * otherwise it jumps there at once.
 */
package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Moves the menu view to menuPosition on the x axis, animated or at once.
 */
public class MenuAnimationRunnable implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int menuPosition;
    public final boolean animate;

    public MenuAnimationRunnable(
            BottomAppBar bar, ActionMenuView menuView, int menuPosition, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.menuPosition = menuPosition;
        this.animate = animate;
    }

    @Override
    public void run() {
        if (animate) {
            // The target is an absolute translation, so running the same move twice does not add
            // up.
            menuView.animate().translationX(menuPosition);
        } else {
            menuView.setTranslationX(menuPosition);
        }
    }
}

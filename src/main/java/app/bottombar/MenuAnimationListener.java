/*
 * Runs when a menu animation finishes. Unless the animation was cancelled, it swaps in any pending
 * menu resource and then runs a MenuAnimationRunnable for the given menu view, position and
 * animate flag.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuAnimationListener extends AnimatorListenerAdapter {
    /**
     * Set by onAnimationCancel and never reset; Animator calls onAnimationEnd after a cancel, and
     * this flag makes that end do nothing.
     */
    public boolean cancelled;
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int menuPosition;
    public final boolean animate;

    public MenuAnimationListener(
            BottomAppBar bar, ActionMenuView menuView, int menuPosition, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.menuPosition = menuPosition;
        this.animate = animate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            int pendingMenu = bar.pendingMenuResId;
            boolean replaceMenu = pendingMenu != 0;
            // If a new menu is pending, clear the current menu then set it to the newly added menu.
            if (replaceMenu) {
                // Reset before replaceMenu so a pending value is applied only once.
                bar.pendingMenuResId = 0;
                bar.getMenu().clear();
                bar.replaceMenu(pendingMenu);
            }
            MenuAnimationRunnable runnable = new MenuAnimationRunnable(bar, menuView, menuPosition, animate);
            if (replaceMenu) {
                // After a menu swap the runnable is posted to the view's queue, so it runs later,
                // after this callback returns, instead of at once.
                menuView.post(runnable);
            } else {
                runnable.run();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }
}

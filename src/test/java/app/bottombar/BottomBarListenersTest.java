/*
 * Drives the bottom bar's animation listeners by hand and then reads the bar's fields. The fab
 * listeners share runningAnimationCount, and each one owns a single animator field. The menu
 * listener swaps in a pending menu and moves the menu view; it posts the move when it swaps and
 * applies it at once otherwise.
 */
package app.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;
import android.os.Looper;

import androidx.appcompat.widget.ActionMenuView;

import com.aldelia.alexavoicecommands.R;
import com.google.android.material.bottomappbar.BottomAppBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomBarListenersTest {
    final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_AppCompat_Light_DarkActionBar);
    final BottomAppBar bar = new BottomAppBar(context);
    final ActionMenuView menuView = new ActionMenuView(context);
    /**
     * These animators are never started; they only serve as the argument that the listener
     * callbacks receive.
     */
    final ValueAnimator transition = new ValueAnimator();
    final ValueAnimator visibility = new ValueAnimator();

    @Test
    public void fabListenersCountTheirAnimationsAndClearOnlyTheirOwnAnimator() {
        bar.fabTransitionAnimator = transition;
        bar.fabVisibilityAnimator = visibility;
        FabTransitionListener transitionListener = new FabTransitionListener(bar);
        FabVisibilityListener visibilityListener = new FabVisibilityListener(bar);
        transitionListener.onAnimationStart(transition);
        visibilityListener.onAnimationStart(visibility);
        // Each onAnimationStart adds one to the shared count, whichever listener makes the call.
        assertEquals(2, bar.runningAnimationCount);

        transitionListener.onAnimationEnd(transition);
        assertEquals(1, bar.runningAnimationCount);
        assertNull(bar.fabTransitionAnimator);
        assertSame(visibility, bar.fabVisibilityAnimator);

        // Setting the transition field again shows that the visibility listener's end leaves it
        // alone instead of clearing both fields.
        bar.fabTransitionAnimator = transition;
        visibilityListener.onAnimationEnd(visibility);
        assertEquals(0, bar.runningAnimationCount);
        assertNull(bar.fabVisibilityAnimator);
        assertSame(transition, bar.fabTransitionAnimator);
    }

    @Test
    public void menuListenerSwapsInAPendingMenuOnceAndMovesTheMenu() {
        // A posted move runs once the menu view is in a window.
        context.getSystemService(WindowManager.class).addView(menuView, new WindowManager.LayoutParams());
        // This item must be gone after the swap, which shows that the menu is cleared before the
        // new one is inflated.
        bar.getMenu().add("old");
        bar.pendingMenuResId = R.menu.main;
        MenuAnimationListener listener = new MenuAnimationListener(bar, menuView, 40, false);
        listener.onAnimationEnd(transition);
        assertEquals(0, bar.pendingMenuResId);
        // Seven is the item count of R.menu.main, so the old item was not kept alongside it.
        assertEquals(7, bar.getMenu().size());
        assertNotNull(bar.getMenu().findItem(R.id.action_about));
        // After a swap the move is posted to a later loop pass.
        assertEquals(0f, menuView.getTranslationX(), 0f);
        // Idling the main looper runs the posted move, taking translationX from 0 to 40.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40f, menuView.getTranslationX(), 0f);

        // With pendingMenuResId already 0, the menu stays at seven items and the move to 10 is
        // applied without idling.
        new MenuAnimationListener(bar, menuView, 10, false).onAnimationEnd(transition);
        assertEquals(7, bar.getMenu().size());
        assertEquals(10f, menuView.getTranslationX(), 0f);
    }

    @Test
    public void menuListenerTouchesNothingAfterACancel() {
        bar.pendingMenuResId = R.menu.main;
        MenuAnimationListener listener = new MenuAnimationListener(bar, menuView, 40, false);
        // A cancel before the end makes the end do nothing: the pending id, the empty menu and the
        // zero translation all stay as they were.
        listener.onAnimationCancel(transition);
        listener.onAnimationEnd(transition);
        assertEquals(R.menu.main, bar.pendingMenuResId);
        assertEquals(0, bar.getMenu().size());
        assertEquals(0f, menuView.getTranslationX(), 0f);
    }
}

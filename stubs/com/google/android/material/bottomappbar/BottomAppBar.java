// Stand-in for the Material library's bottom app bar: the served library lacks the members that
// app.bottombar uses, so this toolbar holds just those.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    /** The count of animations running. */
    public int runningAnimationCount;
    /** The animators of the fab transition and of the fab visibility change. */
    public Animator fabTransitionAnimator;
    public Animator fabVisibilityAnimator;
    /** The resource id of a menu waiting to replace the current one, 0 for none. */
    public int pendingMenuResId;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** Ends one animation. */
    public void dispatchAnimationEnd() {
        // Only lowers the count and notifies no one, unlike Material's BottomAppBar, which calls
        // its animation listeners when the count reaches zero.
        runningAnimationCount--;
    }

    /** Replaces the menu by inflating resId. */
    public void replaceMenu(int resId) {
        getMenu().clear();
        inflateMenu(resId);
    }
}

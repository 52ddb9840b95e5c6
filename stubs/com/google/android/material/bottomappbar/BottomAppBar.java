// Stand-in for the Material library's bottom app bar: the served library lacks the members that
// app.bottombar uses, so this toolbar holds just those.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    /** The count of animations running. */
    public int f0;
    /** The animators of the fab transition and of the fab visibility change. */
    public Animator a0;
    public Animator b0;
    /** The resource id of a menu waiting to replace the current one, 0 for none. */
    public int g0_3;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** Ends one animation. */
    public static void x(BottomAppBar bar) {
        bar.f0--;
    }

    /** Replaces the menu by inflating resId. */
    public void n(int resId) {
        getMenu().clear();
        inflateMenu(resId);
    }
}

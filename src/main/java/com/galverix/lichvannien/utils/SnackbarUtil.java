/*
 * Shows the given text in a Snackbar anchored to the given view, with a long or a short duration.
 */
package com.galverix.lichvannien.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * SnackBar封装
 */

public class SnackbarUtil {
    public static void show(View rootView, String text) {
        Snackbar.make(rootView, text, Snackbar.LENGTH_LONG).show();
    }

    public static void showShort(View rootView, String text) {
        Snackbar.make(rootView, text, Snackbar.LENGTH_SHORT).show();
    }
}

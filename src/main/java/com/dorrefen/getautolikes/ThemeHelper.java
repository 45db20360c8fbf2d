/*
 * Sets only the given view's background to R.color.theme; its children are left unchanged.
 */
package com.dorrefen.getautolikes;

import android.content.Context;
import android.view.View;

/** Paints a screen's root view with the app's theme colour. */
public class ThemeHelper {
    public static void applyTheme(Context context, View rootView) {
        rootView.setBackgroundColor(context.getResources().getColor(R.color.theme));
    }
}

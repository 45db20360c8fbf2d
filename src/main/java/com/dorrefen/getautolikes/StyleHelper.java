/*
 * Walks the view tree depth-first from the given view and sets the colour R.color.text on every
 * TextView it meets.
 */
package com.dorrefen.getautolikes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Gives every TextView under a view the app's text colour. */
public class StyleHelper {
    public static void applyStyle(Context context, View view) {
        // TextView subclasses such as EditText and Button are coloured here too.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(context.getResources().getColor(R.color.text));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyStyle(context, group.getChildAt(i));
            }
        }
    }
}

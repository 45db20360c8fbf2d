/*
 * Opens HashTag_Activity_Stainfor under Robolectric with an intent carrying "pos" and "name", then
 * checks the title, the card stack, swiping and when the interstitial dialog appears. Each launch
 * runs the main looper for 200 ms so that work posted during start-up, such as the stub ad load,
 * has finished before the assertions.
 */
package com.dorrefen.getautolikes.Activity_Stainfor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrefen.getautolikes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HashTagActivityTest {
    static HashTag_Activity_Stainfor launch(int pos, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HashTag_Activity_Stainfor.class);
        intent.putExtra("pos", pos).putExtra("name", name);
        return launch(intent);
    }

    static HashTag_Activity_Stainfor launch(Intent intent) {
        HashTag_Activity_Stainfor screen = Robolectric.buildActivity(HashTag_Activity_Stainfor.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return screen;
    }

    /**
     * The last child is the top card, and the resource id its background was created from
     * identifies which card it is.
     */
    static int topCard(ViewGroup stack) {
        return shadowOf(stack.getChildAt(stack.getChildCount() - 1).getBackground()).getCreatedFromResId();
    }

    @Test
    public void categoryShowsItsCardsAndASwipeBringsTheNext() {
        HashTag_Activity_Stainfor screen = launch(13, "Travel");
        assertEquals("Travel", ((TextView) screen.findViewById(R.id.textView1)).getText().toString());
        ViewGroup stack = screen.findViewById(R.id.stackview_main);
        // Category 13 has three cards: blue on top and rama at the bottom.
        assertEquals(3, stack.getChildCount());
        assertEquals(R.drawable.blue, topCard(stack));
        assertEquals(R.drawable.rama, shadowOf(stack.getChildAt(0).getBackground()).getCreatedFromResId());
        stack.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The release at x=300 must pass the quarter-width threshold, so the next card, yellow,
        // comes to the top.
        stack.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 300, 10, 0));
        assertEquals(R.drawable.yellow, topCard(stack));
        screen.findViewById(R.id.imageView2).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void adShowsWithCategoryFour() {
        // Both ad tests open category 0 before the category under test; the stub's show() puts up
        // an AlertDialog, which ShadowAlertDialog records.
        launch(0, "Zero");
        launch(4, "Four");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void noAdWithCategoryFive() {
        launch(0, "Zero");
        launch(5, "Five");
        // No dialog at all means show() never ran during either launch.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}

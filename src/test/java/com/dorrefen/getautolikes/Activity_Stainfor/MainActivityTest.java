/*
 * Starts the main screen, clicks list row 21 and checks that the next started activity is the tag
 * screen with pos 21 and the row's text as name.
 */
package com.dorrefen.getautolikes.Activity_Stainfor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dorrefen.getautolikes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void tappingARowOpensItsCategory() {
        Main_Activity_Stainfor main = Robolectric.buildActivity(Main_Activity_Stainfor.class).setup().get();
        ListView list = main.findViewById(R.id.list);
        // No view is passed, because the listener uses only the position and the parent adapter.
        list.performItemClick(null, 21, 21);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HashTag_Activity_Stainfor.class.getName(), next.getComponent().getClassName());
        assertEquals(21, next.getIntExtra("pos", -1));
        assertEquals("Custom Tags", next.getStringExtra("name"));
    }
}

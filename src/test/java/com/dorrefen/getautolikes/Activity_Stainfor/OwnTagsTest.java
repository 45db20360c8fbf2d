/*
 * Drives the add-tag round trip under Robolectric. From the custom-tags screen (pos 21),
 * imageView3 starts the editor and finishes the screen; the editor saves and starts a fresh
 * screen, and the test launches that intent in turn. The file custom_tag in the app's files
 * directory is the shared state, checked both on disk and through the cards.
 */
package com.dorrefen.getautolikes.Activity_Stainfor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrefen.getautolikes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OwnTagsTest {
    File tagFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "custom_tag");

    @Test
    public void addedTagsAreStoredAndShownAsCards() throws Exception {
        // Deleting the file gives zero tags, so the empty view shows and the stack is hidden.
        tagFile.delete();
        HashTag_Activity_Stainfor screen = HashTagActivityTest.launch(21, "Custom Tags");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.stackview_main).getVisibility());
        for (String text : Arrays.asList("alpha", "beta")) {
            screen.findViewById(R.id.imageView3).performClick();
            assertTrue(screen.isFinishing());
            Intent editorIntent = shadowOf(screen).getNextStartedActivity();
            CustomCard_Activity_Stainfor editor = Robolectric.buildActivity(CustomCard_Activity_Stainfor.class, editorIntent).setup().get();
            ((EditText) editor.findViewById(R.id.editText)).setText(text);
            editor.findViewById(R.id.save).performClick();
            screen = HashTagActivityTest.launch(shadowOf(editor).getNextStartedActivity());
        }
        // The saved lines keep the order in which the tags were added.
        assertEquals(Arrays.asList("alpha", "beta"), Files.readAllLines(tagFile.toPath()));
        ViewGroup stack = screen.findViewById(R.id.stackview_main);
        assertEquals(View.VISIBLE, stack.getVisibility());
        // With two tags and top 0, alpha is added last as child 1 and sits on top, with beta
        // beneath as child 0.
        assertEquals("alpha", ((TextView) stack.getChildAt(1)).getText().toString());
        assertEquals("beta", ((TextView) stack.getChildAt(0)).getText().toString());
    }

    @Test
    public void thirtyTagsAreTheLimit() throws Exception {
        // Thirty stored tags reach the cap: a toast appears and no editor is started.
        Files.write(tagFile.toPath(), Collections.nCopies(30, "tag"));
        HashTag_Activity_Stainfor screen = HashTagActivityTest.launch(21, "Custom Tags");
        screen.findViewById(R.id.imageView3).performClick();
        assertEquals("You Are not Created Any more Custom Card..!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}

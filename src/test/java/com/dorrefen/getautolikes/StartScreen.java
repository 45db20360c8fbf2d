/*
 * Renders the main screen after Robolectric setup into an ARGB bitmap the size of the decor view
 * and writes it out as a PNG. The native graphics mode is what makes the drawing produce real
 * pixels.
 */
package com.dorrefen.getautolikes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dorrefen.getautolikes.Activity_Stainfor.Main_Activity_Stainfor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app in Robolectric and saves its window to target/screen.png: mvn -B test -Dtest=StartScreen */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        View window = Robolectric.buildActivity(Main_Activity_Stainfor.class).setup().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

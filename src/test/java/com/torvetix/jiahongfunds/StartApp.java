/*
 * Runs the app outside a normal test run. main hands the nested Run class to JUnit, whose
 * Robolectric runner starts the fund API replacement and the app, prints the pieces in box 0, and
 * draws the decor view into a PNG. After any failure traces are printed, the process exit code
 * reports whether Run passed.
 */
package com.torvetix.jiahongfunds;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.brinorix.android.block.Piece;
import com.brinorix.android.block.gui.singleton.Boxes;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: starts the app in Robolectric as Android would, against the fund API replacement
 * on this machine, prints the pieces on screen and writes target/screenshot.png.
 */
public final class StartApp {
    public static void main(String[] args) {
        // This is set before JUnitCore builds the Robolectric runner, which reads the property
        // when it chooses the Android jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // System.exit ends the JVM even if the app left non-daemon threads running. It returns 0
        // on success and 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void start() throws Exception {
            System.out.println("Fund API replacement at " + AppTestRule.startServer());
            Activity activity = AppTestRule.startApp().get();
            // Only box 0 is listed, and its pieces are printed in the order getPieces returns
            // them.
            for (Piece piece : Boxes.getInstance().getBox(0).getPieces()) {
                System.out.println("Piece on screen: " + piece.getClass().getName());
            }
            View decor = activity.getWindow().getDecorView();
            // createBitmap rejects a zero width or height, so the decor view must already be laid
            // out by the time startApp returns.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream fails if there
            // is no target directory there.
            File file = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        }
    }
}

/*
 * Runs the app's start path under Robolectric. It looks up the launcher intent in the package
 * manager and builds that activity, then advances the main looper 5.1 seconds so the splash's
 * delayed step can run. Robolectric does not start activities on its own, so the converter is
 * built by hand from the intent the splash recorded. Native graphics mode lets the final draw
 * produce real pixels for the PNG.
 */
package com.valrolio.clothingsizeconverter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the README's start command. Opens the app as its launcher does, waits out the splash,
 * and prints what the converter screen shows; saves a screenshot to target/converter.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The launcher activity comes from the manifest and is loaded by name, so the splash class
        // is not written here. asSubclass throws ClassCastException if that class is not an
        // Activity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("Started " + splash.getLocalClassName());
        // If the splash waits longer than 5100 ms of looper time, no activity has been started
        // yet, getNextStartedActivity returns null and the next line throws NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + ", opened " + next.getComponent().getShortClassName());

        // The converter is given the splash's own intent, so any extras the splash set reach it.
        ClothingSizeConverter converter = Robolectric.buildActivity(ClothingSizeConverter.class, next).setup().get();
        // Runs tasks posted to the main thread during setup before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: \"" + converter.fromText.getText() + "\"");
        ListView list = converter.sizeList;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Each row is built fresh with a null convertView, so every adapter row prints even if
            // the list could not show it all on screen.
            System.out.println("  " + ((TextView) row.findViewById(R.id.txtsize)).getText()
                    + "  ->  " + ((TextView) row.findViewById(R.id.txtvin)).getText());
        }
        // Child 0 of the content frame is the layout the activity set. Its size comes from the
        // layout pass done by setup(), and a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        View content = ((ViewGroup) converter.findViewById(android.R.id.content)).getChildAt(0);
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/converter.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/converter.png");
    }
}

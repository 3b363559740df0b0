/*
 * Lets the splash's timer run on Robolectric's main looper clock and checks its progress bar at
 * the midpoint and after the end. It also checks that the splash then opens the converter and
 * finishes.
 */
package com.valrolio.clothingsizeconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashFillsItsBarOverFiveSecondsThenOpensTheConverter() {
        ClothSplsh splash = Robolectric.buildActivity(ClothSplsh.class).setup().get();

        // At 2500 ms about 50 of the 100 ticks have run. The window from 40 to 60 allows for tick
        // timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        int halfway = splash.progressBar.getProgress();
        assertTrue("halfway progress " + halfway, halfway > 40 && halfway < 60);
        assertFalse(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // 5100 ms in total is past the end, so onFinish has filled the bar, started the converter
        // and finished the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals(splash.progressBar.getMax(), splash.progressBar.getProgress());
        assertEquals(ClothingSizeConverter.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

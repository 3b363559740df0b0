/*
 * Walks from the converter to the about screen and checks the intent each row starts. The test
 * uses Robolectric to capture the started intents rather than run them. It also checks the version
 * label.
 */
package com.valrolio.clothingsizeconverter;

import static com.valrolio.clothingsizeconverter.ConverterTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void theAboutButtonOpensTheVersionAndEachRowStartsItsIntent() {
        ClothingSizeConverter converter = ConverterTest.open();
        tap(converter.abbLayout);
        // The about screen is started by intent, not built directly, so the test builds it from
        // the captured intent.
        Intent opened = shadowOf(converter).getNextStartedActivity();
        assertEquals(ClothAbb.class.getName(), opened.getComponent().getClassName());
        ClothAbb about = Robolectric.buildActivity(ClothAbb.class, opened).setup().get();

        assertEquals("V 1.0", about.versionText.getText().toString());

        // tap sends a down and then an up event, and the row's intent fires on the up event.
        tap(about.tubeLayout);
        Intent video = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(about.getString(R.string.strtub), video.getDataString());

        tap(about.shareLayout);
        Intent share = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The package name here is the application id the share link is built from.
        assertEquals("https://play.google.com/store/apps/details?id=com.valrolio.clothingsizeconverter",
                share.getStringExtra(Intent.EXTRA_TEXT));

        tap(about.mailLayout);
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Clothing Size Converter", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}

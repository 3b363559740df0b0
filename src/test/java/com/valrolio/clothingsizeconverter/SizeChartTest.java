/*
 * Robolectric tests of the CthSize chart screen. Tapping the size label opens a list dialog of
 * nine sizes, and clicking one sets sizeIndex. Each tap on turnLayout then flips between two chart
 * pages, size1 and size2, each filling its own measurement fields. The cm/inch choice is saved in
 * SharedPreferences, and a newly built screen starts in the saved unit.
 */
package com.valrolio.clothingsizeconverter;

import static com.valrolio.clothingsizeconverter.ConverterTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SizeChartTest {
    static CthSize open() {
        return Robolectric.buildActivity(CthSize.class).setup().get();
    }

    /**
     * Joins the eight measurement texts in a fixed order (shoulder, hip, neck, bust, sleeve,
     * waist, leg, height). An empty field leaves nothing between its commas, as in
     * "2,4,,,72,45.5,,".
     */
    static String values(CthSize chart) {
        return chart.shoulderText.getText() + "," + chart.hipText.getText() + "," + chart.neckText.getText() + ","
                + chart.bustText.getText() + "," + chart.sleeveText.getText() + "," + chart.waistText.getText() + ","
                + chart.legText.getText() + "," + chart.heightText.getText();
    }

    @Test
    public void aPickedSizeShowsItsValuesInBothCharts() {
        CthSize chart = open();

        tap(chart.sizeLabelText);
        // allSizesLayout stays hidden while a size is being picked and reappears after the first
        // turn.
        assertEquals(View.INVISIBLE, chart.allSizesLayout.getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(9, dialog.getListView().getAdapter().getCount());
        // Index 3 is the fourth entry, which the label later shows as "M".
        shadowOf(dialog).clickOnItem(3);
        assertEquals(3, chart.sizeIndex);

        tap(chart.turnLayout);
        assertEquals(View.VISIBLE, chart.allSizesLayout.getVisibility());
        assertEquals("M", chart.sizeLabelText.getText().toString());
        assertEquals(R.drawable.size1, shadowOf(chart.turnImage.getDrawable()).getCreatedFromResId());
        assertEquals("1,3,5,6,53,53,21,17", values(chart));

        // The second turn moves to page size2, where only hip-side fields, sleeve and waist carry
        // values and the rest are blank.
        tap(chart.turnLayout);
        assertEquals(R.drawable.size2, shadowOf(chart.turnImage.getDrawable()).getCreatedFromResId());
        assertEquals("2,4,,,72,45.5,,", values(chart));
    }

    @Test
    public void theUnitIsStoredAndTheScreenReopensInItWithValuesInInches() {
        CthSize chart = open();
        assertEquals("cm", chart.unitText.getText().toString());

        tap(chart.unitText);
        assertEquals("inch", chart.unitText.getText().toString());
        // The choice is stored under "bcminch" in the preferences named after the package, with
        // true meaning inch.
        assertTrue(chart.getSharedPreferences("com.valrolio.clothingsizeconverter", 0).getBoolean("bcminch", false));

        // A new activity instance reads the stored flag during setup, which is why it starts in
        // inch mode without any tap.
        CthSize reopened = open();
        assertTrue(reopened.isInchMode);
        assertEquals("inch", reopened.unitText.getText().toString());
        tap(reopened.turnLayout);
        // No size was picked on this screen, so these inch figures, given to one decimal ("2.0"
        // keeps its zero), belong to the size it starts on.
        assertEquals("0.4,1.2,2.0,2.4,17.7,17.7,7.1,5.9", values(reopened));

        // The unit label toggles the unit as the unit value does, here switching back to cm.
        tap(reopened.unitLabelText);
        assertEquals("cm", reopened.unitText.getText().toString());
    }
}

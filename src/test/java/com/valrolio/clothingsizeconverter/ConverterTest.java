/*
 * Robolectric tests for the converter screen, driven by simulated taps. Each tap is a down and an
 * up event, and the screen's listeners respond to them. Helpers open a fresh converter and read a
 * list row as "left|right". Choices are stored in a shared preferences file, and a second activity
 * opened in the same test reads them back.
 */
package com.valrolio.clothingsizeconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    /** A press and a release, as a finger gives them. */
    static void tap(View view) {
        // Event times 0 and 10 make one short press, and both events go to the same view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    static ClothingSizeConverter open() {
        return Robolectric.buildActivity(ClothingSizeConverter.class).setup().get();
    }

    /** The row's left (txtsize) and right (txtvin) cells as "left|right". */
    static String row(ListView list, int i) {
        // Builds the row view from the adapter directly, so it need not be laid out on screen.
        View row = list.getAdapter().getView(i, null, list);
        return ((TextView) row.findViewById(R.id.txtsize)).getText() + "|" + ((TextView) row.findViewById(R.id.txtvin)).getText();
    }

    @Test
    public void firstRunShowsTablesZeroAndOneUnderAnEqualTitleInRed() {
        ClothingSizeConverter converter = open();

        // With nothing chosen, both sides are empty and equal, so the title is " / " in red. The
        // table shows 12 rows from XS|4 to XXL|28.
        assertEquals(12, converter.sizeList.getAdapter().getCount());
        assertEquals("XS|4", row(converter.sizeList, 0));
        assertEquals("XXL|28", row(converter.sizeList, 11));
        assertEquals(" / ", converter.fromText.getText().toString());
        assertEquals(Color.RED, converter.fromText.getCurrentTextColor());
        assertEquals(View.VISIBLE, converter.resultLayout.getVisibility());
        assertEquals(View.INVISIBLE, converter.countryListLayout.getVisibility());
        assertEquals(View.INVISIBLE, converter.operationLayout.getVisibility());
    }

    @Test
    public void sourceAndTargetFillTheTableAreStoredAndComeBackOnRestart() {
        ClothingSizeConverter converter = open();

        tap(converter.sizeALayout);
        assertEquals(View.VISIBLE, converter.countryListLayout.getVisibility());
        // Picking a country fills the left half of the title and hides the country list again.
        tap(converter.thirdCountryLayout);
        assertEquals("UK /", converter.fromText.getText().toString());
        assertEquals(View.INVISIBLE, converter.countryListLayout.getVisibility());

        tap(converter.sizeBLayout);
        // Opening the second side hides the result table until a country is picked.
        assertEquals(View.INVISIBLE, converter.resultLayout.getVisibility());
        tap(converter.fifthCountryLayout);
        assertEquals("UK / Japan", converter.fromText.getText().toString());
        // Dark blue marks two different countries. The first row then reads 6|S/36/5.
        assertEquals(Color.parseColor("#00008B"), converter.fromText.getCurrentTextColor());
        assertEquals(View.VISIBLE, converter.resultLayout.getVisibility());
        assertEquals("6|S/36/5", row(converter.sizeList, 0));

        SharedPreferences prefs = converter.getSharedPreferences("com.valrolio.clothingsizeconverter", 0);
        // The stored indexes are zero-based: the third layout is saved as 2 and the fifth as 4,
        // each with its country name.
        assertEquals(2, prefs.getInt("def", -1));
        assertEquals("UK", prefs.getString("strdefcountr", null));
        assertEquals(4, prefs.getInt("serf2", -1));
        assertEquals("Japan", prefs.getString("strdefcount22", null));

        // A new converter reads the stored choices back and shows the same title and table.
        ClothingSizeConverter restarted = open();
        assertEquals("UK / Japan", restarted.fromText.getText().toString());
        assertEquals("6|S/36/5", row(restarted.sizeList, 0));
    }

    @Test
    public void theSameCountryOnBothSidesTurnsTheTitleRed() {
        ClothingSizeConverter converter = open();

        tap(converter.sizeALayout);
        tap(converter.usaLayout);
        tap(converter.sizeBLayout);
        tap(converter.usaLayout);

        assertEquals("USA / USA", converter.fromText.getText().toString());
        assertEquals(Color.RED, converter.fromText.getCurrentTextColor());
        // USA on both sides gives a red title, and each row maps a size to itself.
        assertEquals("4|4", row(converter.sizeList, 0));
    }

    @Test
    public void selectorShowsTheOperationPanelAndHidesTheOthers() {
        ClothingSizeConverter converter = open();
        tap(converter.sizeALayout);

        // The selector hides the open country list and the result table, and shows only the
        // operation panel.
        tap(converter.selectorLayout);

        assertEquals(View.VISIBLE, converter.operationLayout.getVisibility());
        assertEquals(View.INVISIBLE, converter.countryListLayout.getVisibility());
        assertEquals(View.INVISIBLE, converter.resultLayout.getVisibility());
    }

    @Test
    public void backClosesTheConverter() {
        ClothingSizeConverter converter = open();

        converter.onBackPressed();

        assertTrue(converter.isFinishing());
    }
}

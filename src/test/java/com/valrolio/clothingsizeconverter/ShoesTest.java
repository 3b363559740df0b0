/*
 * Robolectric tests of the shoe flow. Tapping shoesLayout on the converter screen opens a dialog
 * of four category buttons. Each button stores its index in the static
 * ClothingSizeConverter.shoeCategory, starts CShoes and dismisses the dialog. CShoes picks its
 * heading and table from that static field. The second test therefore writes the field directly
 * before setup() builds each CShoes, so the activity sees the value when it is created.
 */
package com.valrolio.clothingsizeconverter;

import static com.valrolio.clothingsizeconverter.ConverterTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShoesTest {
    @Test
    public void eachDialogButtonOpensItsCategoryAndClosesTheDialog() {
        ClothingSizeConverter converter = ConverterTest.open();
        // Buttons are listed in category order, so the loop index is the value each tap must
        // store: laydman gives 0 and laytold gives 3.
        int[] buttons = {R.id.laydman, R.id.laydwoman, R.id.laykids, R.id.laytold};
        for (int category = 0; category < buttons.length; category++) {
            // One converter serves all four rounds, so the dialog is reopened each time; the one
            // from the previous round has already been dismissed.
            tap(converter.shoesLayout);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());

            tap(dialog.findViewById(buttons[category]));

            assertEquals(category, ClothingSizeConverter.shoeCategory);
            // getNextStartedActivity removes the intent it returns, so each round checks only the
            // intent its own tap produced.
            Intent started = shadowOf(converter).getNextStartedActivity();
            assertEquals(CShoes.class.getName(), started.getComponent().getClassName());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void theChartScreenShowsTheChosenCategory() {
        String[] names = {"Men", "Women", "Kids", "Toddlers"};
        // Each expected row joins the US, UK, EU and cm cells with "|"; for Men the first row
        // reads US 6, UK 5.5, EU 39, 24 cm. The sizes array holds the row count per category.
        String[] firstRows = {"6|5.5|39|24", "5|3|35.5|22", "11C|10.5|28.5|17", "2C|1.5|17|10"};
        int[] sizes = {8, 7, 8, 9};
        for (int category = 0; category < names.length; category++) {
            ClothingSizeConverter.shoeCategory = category;
            CShoes shoes = Robolectric.buildActivity(CShoes.class).setup().get();

            assertEquals(names[category], shoes.categoryText.getText().toString());
            assertEquals(sizes[category], shoes.shoeList.getAdapter().getCount());
            // A null convertView makes the adapter build a fresh row, which does not depend on the
            // list having been laid out.
            View row = shoes.shoeList.getAdapter().getView(0, null, shoes.shoeList);
            String cells = "";
            for (int id : new int[]{R.id.txtus, R.id.txtuk, R.id.txteu, R.id.txtcm}) {
                // The separator goes only between cells, so four cells give three bars.
                cells += (cells.isEmpty() ? "" : "|") + ((TextView) row.findViewById(id)).getText();
            }
            assertEquals(firstRows[category], cells);
        }
    }
}

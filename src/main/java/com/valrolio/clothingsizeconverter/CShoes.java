/*
 * Builds a four-column shoe size chart for one category, read from a static field on the converter
 * screen when the activity is created. The category picks four parallel arrays, and index i in
 * each of them describes the same size. A loop turns each index into a map keyed "US", "UK", "EU"
 * and "CM". SimpleAdapter then binds those keys, in order, to the row layout's text views.
 */
package com.valrolio.clothingsizeconverter;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import ui.BaseActivity;

/**
 * Shoe chart screen. ClothingSizeConverter.shoeCategory picks the category: 0 men, 1 women, 2 kids,
 * 3 toddlers. One row a size, with US, UK, EU and foot length in cm.
 */
public class CShoes extends BaseActivity {
   /**
    * Index i of menUs, menUk, menEu and menCm is one row, so index 0 is US 6, UK 5.5, EU 39 and 24
    * cm. All four arrays of a category must be the same length.
    */
   public final String[] menUs = new String[]{"6", "7", "8", "9", "10", "11", "12", "13"};
   public final String[] menUk = new String[]{"5.5", "6.5", "7.5", "8.5", "9.5", "10.5", "11.5", "12.5"};
   public final String[] menEu = new String[]{"39", "40", "41", "42", "43", "44", "45", "46"};
   public final String[] menCm = new String[]{"24", "25", "26", "27", "28", "29", "30", "31"};
   public final String[] womenUs = new String[]{"5", "6", "7", "8", "9", "10", "11"};
   public final String[] womenUk = new String[]{"3", "4", "5", "6", "7", "8", "9"};
   public final String[] womenEu = new String[]{"35.5", "36.5", "38", "39", "40.5", "42", "43"};
   public final String[] womenCm = new String[]{"22", "23", "24", "25", "26", "27", "28"};
   public final String[] kidsUs = new String[]{"11C", "12C", "13C", "1Y", "2Y", "3Y", "4Y", "5Y"};
   public final String[] kidsUk = new String[]{"10.5", "11.5", "12.5", "13.5", "1.5", "2.5", "3.5", "4.5"};
   public final String[] kidsEu = new String[]{"28.5", "30", "31", "32", "33.5", "35", "36", "37.5"};
   public final String[] kidsCm = new String[]{"17", "18", "19", "20", "21", "22", "23", "23.5"};
   public final String[] toddlersUs = new String[]{"2C", "3C", "4C", "5C", "6C", "7C", "8C", "9C", "10C"};
   public final String[] toddlersUk = new String[]{"1.5", "2.5", "3.5", "4.5", "5.5", "6.5", "7.5", "8.5", "9.5"};
   public final String[] toddlersEu = new String[]{"17", "18.5", "19.5", "21", "22", "23.5", "25", "26", "27"};
   public final String[] toddlersCm = new String[]{"10", "11", "12", "12.5", "13", "14", "15", "16", "16.5"};
   /**
    * Filled only in onCreate. The adapter reads this list, so it holds one map per row of the
    * chosen category.
    */
   public final ArrayList rows = new ArrayList();
   public TextView categoryText;
   public ListView shoeList;

   @Override
   public final void onCreate(Bundle b) {
      super.onCreate(b);
      this.setContentView(R.layout.cshoes);
      super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      this.categoryText = (TextView)this.findViewById(R.id.txtshoecat);
      this.shoeList = (ListView)this.findViewById(R.id.lstshoes);
      String[][] chart;
      // The value is read once, at creation. Changing it later does not rebuild an open chart.
      switch(ClothingSizeConverter.shoeCategory) {
      case 1:
         this.categoryText.setText(R.string.strwomen);
         chart = new String[][]{this.womenUs, this.womenUk, this.womenEu, this.womenCm};
         break;
      case 2:
         this.categoryText.setText(R.string.strkids);
         chart = new String[][]{this.kidsUs, this.kidsUk, this.kidsEu, this.kidsCm};
         break;
      case 3:
         this.categoryText.setText(R.string.strtoddlers);
         chart = new String[][]{this.toddlersUs, this.toddlersUk, this.toddlersEu, this.toddlersCm};
         break;
      // Any value other than 1, 2 or 3, including 0, shows the men's chart.
      default:
         this.categoryText.setText(R.string.strmen);
         chart = new String[][]{this.menUs, this.menUk, this.menEu, this.menCm};
         break;
      }

      // The row count comes from the US array. A shorter UK, EU or cm array would throw
      // ArrayIndexOutOfBoundsException; for toddlers this gives 9 rows.
      for(int i = 0; i < chart[0].length; ++i) {
         HashMap row = new HashMap();
         row.put("US", chart[0][i]);
         row.put("UK", chart[1][i]);
         row.put("EU", chart[2][i]);
         row.put("CM", chart[3][i]);
         this.rows.add(row);
      }

      // The key array and the id array are matched by position: "US" goes to txtus and so on
      // through "CM" to txtcm.
      this.shoeList.setAdapter(new SimpleAdapter(this, this.rows, R.layout.lstshoe, new String[]{"US", "UK", "EU", "CM"}, new int[]{R.id.txtus, R.id.txtuk, R.id.txteu, R.id.txtcm}));
   }
}

/*
 * Size chart screen whose touchable labels all lead into CthSizeTouchListener, each tagged with
 * its own code. onCreate must run first: it loads the nine size labels and the two unit labels
 * from resources, finds the eight measurement views and reads the stored unit. setSizeValues takes
 * measurements in cm and converts each one through inUnit using the current isInchMode.
 * showSizeDialog builds its list from the labels loaded in onCreate and writes the chosen position
 * into sizeIndex.
 */
package com.valrolio.clothingsizeconverter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import ui.BaseActivity;

import app.sizing.CthSizeTouchListener;

/**
 * Size chart screen: a size picked from a dialog, two charts to turn between, and values in cm or
 * inches. The unit is stored as "bcminch".
 */
public class CthSize extends BaseActivity {
   public Activity activity;
   public SharedPreferences.Editor prefsEditor;
   public TextView sizeLabelText;
   public TextView chartLabelText;
   public TextView unitLabelText;
   public TextView unitText;
   public LinearLayout allSizesLayout;
   public RelativeLayout turnLayout;
   public ImageView turnImage;
   /**
    * Starts from the stored "bcminch" flag, false when it is absent, so cm is the default. Every
    * later setSizeValues call depends on it.
    */
   public boolean isInchMode;
   public boolean useAltChart;
   /**
    * Position in the dialog list, from 0 (XXS) to 8 (XXXXL).
    */
   public int sizeIndex = 0;
   public String cmModeLabel;
   public String inchModeLabel;
   public String labelXxs;
   public String labelXs;
   public String labelS;
   public String labelM;
   public String labelL;
   public String labelXl;
   public String labelXxl;
   public String labelXxxl;
   public String labelXxxxl;
   public TextView shoulderText;
   public TextView hipText;
   public TextView neckText;
   public TextView bustText;
   public TextView sleeveText;
   public TextView waistText;
   public TextView legText;
   public TextView heightText;

   @Override
   public final void onCreate(Bundle b) {
      super.onCreate(b);
      this.setContentView(R.layout.cthsize);
      super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      this.activity = this;
      this.cmModeLabel = this.getString(R.string.strcm);
      this.inchModeLabel = this.getString(R.string.strinch);
      this.labelXxs = this.getString(R.string.strxxs);
      this.labelXs = this.getString(R.string.strxs);
      this.labelS = this.getString(R.string.strs);
      this.labelM = this.getString(R.string.strm);
      this.labelL = this.getString(R.string.strl);
      this.labelXl = this.getString(R.string.strxl);
      this.labelXxl = this.getString(R.string.strxxl);
      this.labelXxxl = this.getString(R.string.strxxxl);
      this.labelXxxxl = this.getString(R.string.strxxxxl);
      this.sizeLabelText = (TextView)this.findViewById(R.id.txtchsize);
      this.chartLabelText = (TextView)this.findViewById(R.id.txtchart);
      this.unitLabelText = (TextView)this.findViewById(R.id.txtunitlbl);
      this.unitText = (TextView)this.findViewById(R.id.txtunit);
      this.allSizesLayout = (LinearLayout)this.findViewById(R.id.layallsizes);
      this.turnLayout = (RelativeLayout)this.findViewById(R.id.layturn);
      this.turnImage = (ImageView)this.findViewById(R.id.imgturn);
      this.shoulderText = (TextView)this.findViewById(R.id.txtshoulder);
      this.hipText = (TextView)this.findViewById(R.id.txthip);
      this.neckText = (TextView)this.findViewById(R.id.txtneck);
      this.bustText = (TextView)this.findViewById(R.id.txtbust);
      this.sleeveText = (TextView)this.findViewById(R.id.txtsleeve);
      this.waistText = (TextView)this.findViewById(R.id.txtwaist);
      this.legText = (TextView)this.findViewById(R.id.txtleg);
      this.heightText = (TextView)this.findViewById(R.id.txtheight);
      // Same preferences file name and mode 0 (MODE_PRIVATE) as the converter screen uses for its
      // own stored choices.
      this.isInchMode = this.getSharedPreferences("com.valrolio.clothingsizeconverter", 0).getBoolean("bcminch", false);
      this.unitText.setText(this.isInchMode ? this.inchModeLabel : this.cmModeLabel);
      // Codes 0 to 4 tell the one listener class which of the five views was touched.
      this.sizeLabelText.setOnTouchListener(new CthSizeTouchListener(this, 0));
      this.chartLabelText.setOnTouchListener(new CthSizeTouchListener(this, 1));
      this.unitText.setOnTouchListener(new CthSizeTouchListener(this, 2));
      this.unitLabelText.setOnTouchListener(new CthSizeTouchListener(this, 3));
      this.turnLayout.setOnTouchListener(new CthSizeTouchListener(this, 4));
   }

   /**
    * Shows the eight values, given in cm, in the unit now chosen. An empty value stays empty.
    */
   public final void setSizeValues(String shoulder, String hip, String neck, String bust, String sleeve, String waist, String leg, String height) {
      // Each field goes through the same conversion, so one flag switches all eight at once.
      this.shoulderText.setText(this.inUnit(shoulder));
      this.hipText.setText(this.inUnit(hip));
      this.neckText.setText(this.inUnit(neck));
      this.bustText.setText(this.inUnit(bust));
      this.sleeveText.setText(this.inUnit(sleeve));
      this.waistText.setText(this.inUnit(waist));
      this.legText.setText(this.inUnit(leg));
      this.heightText.setText(this.inUnit(height));
   }

   private String inUnit(String cm) {
      // In cm mode the text is returned unchanged. An empty value is returned before parsing,
      // which avoids Double.parseDouble on "" throwing.
      if (!this.isInchMode || cm.isEmpty()) {
         return cm;
      }
      // Divides by 2.54 cm per inch and rounds to one decimal, so "100" becomes "39.4". Locale.US
      // keeps the decimal point a dot on any device locale. A value must be numeric text here, or
      // parsing throws.
      return String.format(Locale.US, "%.1f", Double.parseDouble(cm) / 2.54);
   }

   /**
    * A dialog of the nine sizes; the one picked becomes sizeIndex.
    */
   public static void showSizeDialog(CthSize cthSize) {
      // Order matters: the dialog's position index is stored as sizeIndex, so XXS is 0 and XXXXL
      // is 8. The labels are null if onCreate has not run.
      String[] labels = new String[]{cthSize.labelXxs, cthSize.labelXs, cthSize.labelS, cthSize.labelM, cthSize.labelL, cthSize.labelXl, cthSize.labelXxl, cthSize.labelXxxl, cthSize.labelXxxxl};
      new AlertDialog.Builder(cthSize).setItems(labels, (dialog, which) -> cthSize.sizeIndex = which).show();
   }
}

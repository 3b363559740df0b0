/*
 * Builds a portrait-only screen that shows the app's own version and gives three row layouts touch
 * handlers. onCreate inflates the layout and reads the tubeUrl string. It then finds the views and
 * looks up this package's PackageInfo to show its versionName as "V " followed by the name. Last,
 * it attaches one AbbTouchListener per row, each holding this activity and its own code.
 */
package com.valrolio.clothingsizeconverter;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.BaseActivity;

import sizing.AbbTouchListener;

public class ClothAbb extends BaseActivity {
   public RelativeLayout mailLayout;
   public RelativeLayout shareLayout;
   public RelativeLayout tubeLayout;
   public TextView versionText;
   public String versionName;
   public String tubeUrl;

   @Override
   public final void onCreate(Bundle b) {
      super.onCreate(b);
      this.setContentView(R.layout.cltscabb);
      // Portrait only, so this screen never rotates.
      super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      this.tubeUrl = this.getString(R.string.strtub);
      this.mailLayout = (RelativeLayout)this.findViewById(R.id.laymail);
      this.shareLayout = (RelativeLayout)this.findViewById(R.id.layshare);
      this.tubeLayout = (RelativeLayout)this.findViewById(R.id.laytube);
      this.versionText = (TextView)this.findViewById(R.id.txtvers);

      // If the package lookup throws, the trace is printed, versionName stays null and versionText
      // keeps the text the layout gave it. The listeners below are still attached.
      try {
         PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
         this.versionName = pInfo.versionName;
         this.versionText.setText("V " + this.versionName);
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

      this.tubeLayout.setOnTouchListener(new AbbTouchListener(this, 0));
      this.shareLayout.setOnTouchListener(new AbbTouchListener(this, 1));
      this.mailLayout.setOnTouchListener(new AbbTouchListener(this, 2));
   }
}

/*
 * Conversion screen that shows a two-column table pairing the 12 rows of one sizing system with
 * another, and keeps the chosen pair in shared preferences. onCreate finds the views and reads the
 * saved source and target indexes and labels. It builds the table with populateList and colours
 * the header by whether the labels match. It then queues an ad load on the loader's executor and
 * gives each button a coded SizeButtonTouchListener. The static save helpers write each preference
 * back with commit. When lifecycleHandle is non-null it follows the activity's pause, resume and
 * destroy.
 */
package com.valrolio.clothingsizeconverter;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import ui.BaseActivity;

import loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;

import tasks.LoadTask;

import session.LifecycleHelper;
import session.LifecycleSession;

import request.RequestConfig;

import ads.AdCallback;
import ads.AdError;
import ads.AdForm;
import ads.AdManager;
import ads.AdSdk;
import ads.AdWebView;
import ads.AdsRegistry;
import ads.AdsUtil;
import ads.FormBuilder;
import ads.FormComponent;
import ads.FormSource;
import ads.WebAdHolder;

import web.AdWebViewClient;

import app.callbacks.ConverterContext;
import app.callbacks.PostedTask;

import calllog.MethodCallLog;

import app.sizing.ConverterRef;
import sizing.InitCallback;
import app.sizing.SizeButtonTouchListener;

public class ClothingSizeConverter extends BaseActivity {
   public Dialog dialog;
   public RelativeLayout abbLayout;
   public RelativeLayout selectorLayout;
   public RelativeLayout optionsLayout;
   public RelativeLayout internationalLayout;
   public RelativeLayout usaLayout;
   public RelativeLayout thirdCountryLayout;
   public RelativeLayout fourthCountryLayout;
   public RelativeLayout fifthCountryLayout;
   public RelativeLayout sixthCountryLayout;
   public RelativeLayout seventhCountryLayout;
   public RelativeLayout operationLayout;
   public RelativeLayout sizeALayout;
   public RelativeLayout sizeBLayout;
   public RelativeLayout shoesLayout;
   public RelativeLayout resultLayout;
   public RelativeLayout countryListLayout;
   public RelativeLayout manLayout;
   public RelativeLayout womanLayout;
   public RelativeLayout kidsLayout;
   public RelativeLayout toddlersLayout;
   public ListView sizeList;
   public TextView fromText;
   /**
    * leftValues and rightValues are set by populateList to point at one of the seven size tables
    * below. They share those arrays rather than copying them.
    */
   public String[] leftValues;
   public String[] rightValues;
   public FrameLayout adContainer;
   /**
    * Index of the source table, 0 to 6 in populateList's order. It is loaded from the "def" key
    * and is 0 when nothing is stored.
    */
   public int defaultIndex = 0;
   public AdManager adManager;
   /**
    * Static, so one value is shared by every instance of this activity.
    */
   public static int shoeCategory = 0;
   public SharedPreferences preferences = null;
   public SharedPreferences.Editor prefsEditor;
   public boolean choosingSource = true;
   /**
    * Index of the target table. It is 1 when the "serf2" key is absent.
    */
   public int targetIndex = 1;
   public SharedPreferences countryPreferences = null;
   public String defaultCountry = "";
   public String defaultTarget = "";
   public String firstCountry;
   public String secondCountry;
   public String thirdCountry;
   public String fourthCountry;
   public String fifthCountry;
   public String sixthCountry;
   public String seventhCountry;
   /**
    * Row maps for the list adapter. populateList clears it before refilling, so repeated calls
    * never pile up rows.
    */
   public final ArrayList rows = new ArrayList();
   public LifecycleHelper lifecycleHandle;
   public HashMap row;
   /**
    * Each of the seven tables has exactly 12 entries, and entry i of any two tables forms table
    * row i. Entries of " " show as blank cells.
    */
   public final String[] letterSizes = new String[]{"XS", "XS", "S", "S", "M", "M", "L", "L", "XL", "XL", "XXL", "XXL"};
   public final String[] sizes4to28 = new String[]{"4", "6", "8", "10", "12", "16", "18", "20", "22", "24", "26", "28"};
   public final String[] sizes6to28 = new String[]{"6", "8", "10", "12", "14", "16", "18", "20", "22", "24", "26", "28"};
   public final String[] chinaSizes = new String[]{"160-165/84-86", "160-165/84-86", "165-170/84-86", "165-170/84-86", "167-172/92-96", "167-172/92-96", "168-173/98-102", "168-173/98-102", "170-176/106-110", "170-176/106-110", "S", " "};
   public final String[] japanSizes = new String[]{"S/36/5", "S/36/7", "M/38/9", "M/38/9", "L/40/11", "L/40/11", "LL/XL/42/13", "LL/XL/42/13", "XXL/3L/15", "XXL/3L/15", "4L/17", "5L/19"};
   public final String[] europeSizes = new String[]{"32", "32", "34", "34", "36", "36", "38", "38", "40", "40", "42", "42"};
   public final String[] koreaSizes = new String[]{"44", "44", "55", "55", "66", "66", "77", "77", "88", "88", " ", " "};
   public ClothingSizeConverter owner;

   @Override
   public final void onCreate(Bundle b) {
      super.onCreate(b);
      this.setContentView(R.layout.clothsc);
      super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      // owner is this same activity. The static save helpers reach preferences through it.
      this.owner = this;
      this.abbLayout = (RelativeLayout)this.findViewById(R.id.layabb);
      this.selectorLayout = (RelativeLayout)this.findViewById(R.id.laysel);
      this.optionsLayout = (RelativeLayout)this.findViewById(R.id.layop);
      this.internationalLayout = (RelativeLayout)this.findViewById(R.id.layint);
      this.usaLayout = (RelativeLayout)this.findViewById(R.id.layusa);
      this.thirdCountryLayout = (RelativeLayout)this.findViewById(R.id.layuk);
      this.fourthCountryLayout = (RelativeLayout)this.findViewById(R.id.laychina);
      this.fifthCountryLayout = (RelativeLayout)this.findViewById(R.id.layjap);
      this.sixthCountryLayout = (RelativeLayout)this.findViewById(R.id.layeur);
      this.seventhCountryLayout = (RelativeLayout)this.findViewById(R.id.laykorea);
      this.operationLayout = (RelativeLayout)this.findViewById(R.id.layoper);
      this.sizeALayout = (RelativeLayout)this.findViewById(R.id.laya);
      this.sizeBLayout = (RelativeLayout)this.findViewById(R.id.layb);
      this.shoesLayout = (RelativeLayout)this.findViewById(R.id.layshoes);
      this.resultLayout = (RelativeLayout)this.findViewById(R.id.laylstv);
      this.countryListLayout = (RelativeLayout)this.findViewById(R.id.layselect);
      this.sizeList = (ListView)this.findViewById(R.id.lstvin);
      this.fromText = (TextView)this.findViewById(R.id.txtvfro);
      // INVISIBLE hides the view but keeps its space in the layout. The table is shown again below.
      this.countryListLayout.setVisibility(View.INVISIBLE);
      this.resultLayout.setVisibility(View.INVISIBLE);
      this.operationLayout.setVisibility(View.INVISIBLE);
      this.loadLabels();
      // Both preference fields open the same private file by name, so the int keys and the label
      // keys sit in one store.
      this.preferences = this.owner.getSharedPreferences("com.valrolio.clothingsizeconverter", 0);
      this.defaultIndex = this.preferences.getInt("def", this.defaultIndex);
      this.targetIndex = this.preferences.getInt("serf2", this.targetIndex);
      this.countryPreferences = this.owner.getSharedPreferences("com.valrolio.clothingsizeconverter", 0);
      this.defaultCountry = this.countryPreferences.getString("strdefcountr", this.defaultCountry);
      this.defaultTarget = this.countryPreferences.getString("strdefcount22", this.defaultTarget);
      // The table is built from the saved indexes before the header text is set.
      this.populateList(this.sizeList, this.defaultIndex, this.targetIndex);
      this.fromText.setText(this.defaultCountry + " / " + this.defaultTarget);
      // Equal labels mean source and target are the same system, and the header turns red. On
      // first launch both labels default to "", so the header reads " / " in red.
      if (this.defaultCountry.equals(this.defaultTarget)) {
         this.fromText.setTextColor(Color.parseColor("#FF0000"));
      } else {
         this.fromText.setTextColor(Color.parseColor("#00008B"));
      }

      this.resultLayout.setVisibility(View.VISIBLE);
      // A config with enabled cleared is passed to the copy constructor, and the copy is what the
      // load task receives.
      RequestConfig configBuilder = new RequestConfig();
      configBuilder.enabled = false;
      RequestConfig requestConfig = new RequestConfig(configBuilder);
      this.adManager = AdsRegistry.from(this).consentManagerProvider.get();
      ConverterRef loadListener = new ConverterRef(this);
      ConverterRef failListener = new ConverterRef(this);
      AdLoader loader = this.adManager.loader;
      // The load runs on the loader's executor rather than in onCreate itself. Two separate
      // ConverterRef objects for this activity are handed over as its last two arguments.
      loader.executor.execute(new LoadTask(loader, this, requestConfig, loadListener, failListener));
      // Each view gets a distinct code so the shared listener class can tell them apart. The
      // country rows from thirdCountryLayout on use 0 to 4, while international and usa use 15 and
      // 16.
      this.sizeBLayout.setOnTouchListener(new SizeButtonTouchListener(this, 12));
      this.sizeALayout.setOnTouchListener(new SizeButtonTouchListener(this, 11));
      this.shoesLayout.setOnTouchListener(new SizeButtonTouchListener(this, 10));
      this.optionsLayout.setOnTouchListener(new SizeButtonTouchListener(this, 13));
      this.selectorLayout.setOnTouchListener(new SizeButtonTouchListener(this, 14));
      this.internationalLayout.setOnTouchListener(new SizeButtonTouchListener(this, 15));
      this.usaLayout.setOnTouchListener(new SizeButtonTouchListener(this, 16));
      this.thirdCountryLayout.setOnTouchListener(new SizeButtonTouchListener(this, 0));
      this.fourthCountryLayout.setOnTouchListener(new SizeButtonTouchListener(this, 1));
      this.fifthCountryLayout.setOnTouchListener(new SizeButtonTouchListener(this, 2));
      this.sixthCountryLayout.setOnTouchListener(new SizeButtonTouchListener(this, 3));
      this.seventhCountryLayout.setOnTouchListener(new SizeButtonTouchListener(this, 4));
      this.abbLayout.setOnTouchListener(new SizeButtonTouchListener(this, 5));
      // The SDK is initialised again here with callback code 1; the Application class uses code 0.
      AdSdk.initialize(this, new InitCallback(1));
      this.adContainer = (FrameLayout)this.findViewById(R.id.ad_view_container);
      // View.post queues task 22 on the main thread to run after onCreate returns.
      this.adContainer.post(new PostedTask(22, this));
   }

   /**
    * Builds the form's web view and loads its HTML. Off the main thread it throws
    * IllegalStateException, though the context, log and form source are fetched before that check.
    */
   public final void loadAdWebView() {
      ConverterContext converterContext = new ConverterContext(19, this);
      MethodCallLog callLog = new MethodCallLog(this);
      FormSource formSource = AdsRegistry.from(this).formProvider.get();
      if (Looper.myLooper() != Looper.getMainLooper()) {
         throw new IllegalStateException("Method must be call on main thread.");
      } else {
         AdForm form = formSource.formRef.get();
         // With no form, an AdError with code 3 is reported and nothing else is built.
         if (form == null) {
            (new AdError("No available form can be built.", 3)).report();
         } else {
            FormBuilder formBuilder = formSource.builderProvider.get();
            formBuilder.form = form;
            WebAdHolder holder = new FormComponent(formBuilder.registry, form).holderFactory.get();
            AdWebView webView = holder.webViewFactory.create();
            holder.webView = webView;
            // Fully transparent, so the page draws over the screen's own background.
            webView.setBackgroundColor(Color.TRANSPARENT);
            // JavaScript is enabled, and AdWebViewClient handles page events for this view. The
            // AdCallback set next carries this activity's context and call log.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new AdWebViewClient(webView));
            holder.callbackRef.set(new AdCallback(converterContext, callLog));
            holder.webView.loadDataWithBaseURL(holder.data.baseUrl, holder.data.htmlData, "text/html", "UTF-8", null);
            // Task 19 gets the holder and runs on the main handler 10000 ms, that is 10 seconds,
            // after the load is started.
            AdsUtil.mainHandler.postDelayed(new PostedTask(19, holder), 10000L);
         }

      }
   }

   /**
    * Reads the seven system labels from string resources, in the same order as the seven country
    * layouts.
    */
   public final void loadLabels() {
      this.firstCountry = this.getString(R.string.strint);
      this.secondCountry = this.getString(R.string.strusa);
      this.thirdCountry = this.getString(R.string.struk);
      this.fourthCountry = this.getString(R.string.strchina);
      this.fifthCountry = this.getString(R.string.strjap);
      this.sixthCountry = this.getString(R.string.streur);
      this.seventhCountry = this.getString(R.string.strkor);
   }

   /**
    * Rebuilds the table for source table from and target table to, both indexes 0 to 6. Detaching
    * the adapter first means the list does not keep showing old rows while rows is cleared.
    */
   public final void populateList(ListView sizeList, int from, int to) {
      sizeList.setAdapter(null);
      this.rows.clear();
      // An index outside 0 to 6 leaves leftValues or rightValues as the previous call set them.
      switch(from) {
      case 0:
         this.leftValues = this.letterSizes;
         break;
      case 1:
         this.leftValues = this.sizes4to28;
         break;
      case 2:
         this.leftValues = this.sizes6to28;
         break;
      case 3:
         this.leftValues = this.chinaSizes;
         break;
      case 4:
         this.leftValues = this.japanSizes;
         break;
      case 5:
         this.leftValues = this.europeSizes;
         break;
      case 6:
         this.leftValues = this.koreaSizes;
         break;
      default:
         break;
      }

      switch(to) {
      case 0:
         this.rightValues = this.letterSizes;
         break;
      case 1:
         this.rightValues = this.sizes4to28;
         break;
      case 2:
         this.rightValues = this.sizes6to28;
         break;
      case 3:
         this.rightValues = this.chinaSizes;
         break;
      case 4:
         this.rightValues = this.japanSizes;
         break;
      case 5:
         this.rightValues = this.europeSizes;
         break;
      case 6:
         this.rightValues = this.koreaSizes;
      }

      // The row count comes from letterSizes, which is safe because every table has 12 entries.
      // For example, from 0 and to 5 gives row 0 as VAL1 "XS", VAL2 "32", and row 4 as VAL1 "M",
      // VAL2 "36".
      for(int i = 0; i < this.letterSizes.length; ++i) {
         this.row = new HashMap();
         this.row.put("VAL1", this.leftValues[i]);
         this.row.put("VAL2", this.rightValues[i]);
         this.rows.add(this.row);
      }

      // The target value (VAL2) goes to txtvin and the source value (VAL1) to txtsize, one lstvmp
      // row per map.
      SimpleAdapter ada = new SimpleAdapter(this.owner, this.rows, R.layout.lstvmp, new String[]{"VAL2", "VAL1"}, new int[]{R.id.txtvin, R.id.txtsize});
      sizeList.setAdapter(ada);
   }

   @Override
   public final void onBackPressed() {
      // Finishes directly rather than using the default back handling.
      this.finish();
   }

   @Override
   public final void onPause() {
      // The session is paused before super.onPause and resumed after super.onResume, so it is
      // active only while the activity is.
      LifecycleSession lh = this.lifecycleHandle;
      if (lh != null) {
         lh.pause();
      }

      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      LifecycleSession lh = this.lifecycleHandle;
      if (lh != null) {
         lh.resume();
      }

   }

   @Override
   public final void onDestroy() {
      LifecycleSession lh = this.lifecycleHandle;
      if (lh != null) {
         // The session is destroyed before the activity's own teardown in super.onDestroy.
         lh.destroy();
      }

      super.onDestroy();
   }

   /**
    * Each save helper replaces prefsEditor and commits right away. commit writes synchronously and
    * its boolean result is ignored. The in-memory fields such as defaultIndex are not changed, so
    * a new value takes effect when onCreate reads it again.
    */
   public static void saveDefaultIndex(ClothingSizeConverter converter, int index) {
      converter.preferences = converter.owner.getSharedPreferences("com.valrolio.clothingsizeconverter", 0);
      converter.prefsEditor = converter.preferences.edit();
      converter.prefsEditor.putInt("def", index);
      converter.prefsEditor.commit();
   }

   public static void saveDefaultCountry(ClothingSizeConverter converter, String text) {
      converter.countryPreferences = converter.owner.getSharedPreferences("com.valrolio.clothingsizeconverter", 0);
      converter.prefsEditor = converter.countryPreferences.edit();
      converter.prefsEditor.putString("strdefcountr", text);
      converter.prefsEditor.commit();
   }

   /**
    * Unlike saveDefaultIndex, this helper opens the file without storing it in a preferences
    * field.
    */
   public static void saveTargetIndex(ClothingSizeConverter converter, int index) {
      converter.prefsEditor = converter.owner.getSharedPreferences("com.valrolio.clothingsizeconverter", 0).edit();
      converter.prefsEditor.putInt("serf2", index);
      converter.prefsEditor.commit();
   }

   public static void saveDefaultTarget(ClothingSizeConverter converter, String text) {
      converter.prefsEditor = converter.owner.getSharedPreferences("com.valrolio.clothingsizeconverter", 0).edit();
      converter.prefsEditor.putString("strdefcount22", text);
      converter.prefsEditor.commit();
   }
}

/*
 * Receives the shown app-open ad's events and clears the manager's state once the ad is gone.
 * Dismissal and failure to show both go through loadNext.
 */
package sizing;

import android.app.Activity;
import android.util.Log;

import ads.AdError;

import calllog.MethodCallLog;

import com.google.android.gms.internal.ads.AppOpenAd;

/**
 * Events of one shown app-open ad. Once it is gone, the ad is dropped and the next one loads.
 */
public final class AdShowCallback implements AppOpenAd.ShowCallback {
   public final AppOpenAdManager manager;
   public final MethodCallLog callLog;
   public final Activity activity;

   public AdShowCallback(AppOpenAdManager manager, MethodCallLog callLog, Activity activity) {
      this.manager = manager;
      this.callLog = callLog;
      this.activity = activity;
   }

   @Override
   public final void onAdShowed() {
      Log.d("ADOnStartManage", "The app open ad is showing.");
   }

   @Override
   public final void onAdDismissed() {
      Log.d("ADOnStartManage", "The app open ad was dismissed.");
      this.loadNext();
   }

   @Override
   public final void onAdFailedToShow(AdError error) {
      Log.d("ADOnStartManage", "The app open ad failed to show: " + error.message);
      this.loadNext();
   }

   private void loadNext() {
      // The ad is cleared before loadAd because loadAd returns at once while an ad is still
      // available. In the reverse order, no new ad would load.
      this.manager.appOpenAd = null;
      // Clearing the flag lets the next return to the app show the newly loaded ad.
      this.manager.isShowingAd = false;
      this.manager.loadAd(this.activity);
   }
}

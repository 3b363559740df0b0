/*
 * Shared flags gate loading: isLoadingAd stops a second load from starting before the first one's
 * callback has run.
 */
package sizing;

import android.content.Context;

import com.google.android.gms.internal.ads.AppOpenAd;

/**
 * Holds at most one loaded app-open ad and whether one is on screen.
 */
public final class AppOpenAdManager {
   public AppOpenAd appOpenAd;
   public boolean isLoadingAd;
   public boolean isShowingAd;

   /**
    * A loaded ad counts as available until something sets appOpenAd back to null.
    */
   public final boolean isAdAvailable() {
      return this.appOpenAd != null;
   }

   /**
    * Starts one load unless an ad is already loaded or loading.
    */
   public final void loadAd(Context context) {
      if (this.isLoadingAd || this.isAdAvailable()) {
         return;
      }

      this.isLoadingAd = true;
      // The callback stores the ad and clears isLoadingAd. Until it runs, further loadAd calls
      // return early.
      AppOpenAd.load(context, ad -> {
         this.appOpenAd = ad;
         this.isLoadingAd = false;
      });
   }
}

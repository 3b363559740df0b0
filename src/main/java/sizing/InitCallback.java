/*
 * Only logs completion, tagging the message with the caller code it was built with.
 */
package sizing;

import android.util.Log;

import ads.AdSdk;

/**
 * Told when the ad SDK has started; code says who started it (0 the app, 1 the converter).
 */
public final class InitCallback implements AdSdk.InitListener {
   public final int code;

   public InitCallback(int code) {
      this.code = code;
   }

   @Override
   public final void onInitializationComplete() {
      Log.d("AdSdk", "Initialized for caller " + this.code);
   }
}

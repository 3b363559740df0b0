// Stand-in for the ad SDK's entry point (the real SDK is served only as an AAR): initializing
// reports completion to the listener on the main thread.
package ads;

import android.content.Context;

public final class AdSdk {
   public interface InitListener {
      void onInitializationComplete();
   }

   public static void initialize(Context context, InitListener listener) {
      AdsUtil.mainHandler.post(listener::onInitializationComplete);
   }
}

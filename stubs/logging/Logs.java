// Stand-in for the ad SDK's logger.
package logging;

import android.util.Log;

public final class Logs {
   public static void error(String message, Throwable error) {
      Log.e("Ads", message, error);
   }
}

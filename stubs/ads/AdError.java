// Stand-in for the ad and consent SDKs' error: a message and a code, reported to the log.
package ads;

import android.util.Log;

public final class AdError {
   public final String message;
   public final int code;

   public AdError(String message, int code) {
      this.message = message;
      this.code = code;
   }

   public void report() {
      Log.w("AdError", this.code + ": " + this.message);
   }
}

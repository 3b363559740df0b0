// Stand-in for the consent SDK's thread utilities: a handler on the main thread.
package ads;

import android.os.Handler;
import android.os.Looper;

public final class AdsUtil {
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}

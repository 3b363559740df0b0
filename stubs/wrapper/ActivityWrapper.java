// Stand-in for the ad SDK's object wrapper, handing an activity across its remote calls.
package wrapper;

import android.app.Activity;

public final class ActivityWrapper {
   public final Activity activity;

   public ActivityWrapper(Activity activity) {
      this.activity = activity;
   }
}

// Stand-in for the consent SDK's consent manager: its loader and its store, whose SharedPreferences
// (a.b) hold the consent status.
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import loader.AdLoader;

public final class AdManager {
   public static final class Store {
      public final SharedPreferences b;

      Store(SharedPreferences b) {
         this.b = b;
      }
   }

   public final AdLoader loader = new AdLoader();
   public final Store a;

   AdManager(Context context) {
      this.a = new Store(context.getSharedPreferences("ad_consent", 0));
   }
}

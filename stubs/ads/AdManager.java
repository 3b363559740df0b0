// Stand-in for the consent SDK's consent manager: its loader and its store, whose SharedPreferences
// (store.preferences) hold the consent status.
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import loader.AdLoader;

public final class AdManager {
   public static final class Store {
      public final SharedPreferences preferences;

      Store(SharedPreferences preferences) {
         this.preferences = preferences;
      }
   }

   public final AdLoader loader = new AdLoader();
   public final Store store;

   AdManager(Context context) {
      this.store = new Store(context.getSharedPreferences("ad_consent", 0));
   }
}

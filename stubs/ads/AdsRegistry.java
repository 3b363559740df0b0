// Stand-in for the consent SDK's per-application registry: one consent manager and one form
// source for each application.
package ads;

import android.content.Context;

import java.util.function.Supplier;

public final class AdsRegistry {
   private static AdsRegistry instance;
   public final Context context;
   public final Supplier<AdManager> consentManagerProvider;
   public final Supplier<FormSource> formProvider;

   private AdsRegistry(Context context) {
      this.context = context;
      AdManager manager = new AdManager(context);
      FormSource forms = new FormSource(this);
      this.consentManagerProvider = () -> manager;
      this.formProvider = () -> forms;
   }

   public static synchronized AdsRegistry from(Context context) {
      Context application = context.getApplicationContext();
      if (instance == null || instance.context != application) {
         instance = new AdsRegistry(application);
      }
      return instance;
   }
}

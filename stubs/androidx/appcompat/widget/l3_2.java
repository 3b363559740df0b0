// Stand-in for the consent SDK's form component: it hands on the holder factory for one form.
package androidx.appcompat.widget;

import ads.AdForm;
import ads.AdsRegistry;
import ads.WebAdHolderFactory;

public final class l3_2 {
   public final WebAdHolderFactory l;

   public l3_2(AdsRegistry registry, AdForm form) {
      this.l = new WebAdHolderFactory(registry, form);
   }
}

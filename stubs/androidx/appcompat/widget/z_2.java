// Stand-in for the consent SDK's form builder: the registry it builds with and the form it builds.
package androidx.appcompat.widget;

import ads.AdForm;
import ads.AdsRegistry;

public final class z_2 {
   public final AdsRegistry i;
   public AdForm j_3;

   public z_2(AdsRegistry i) {
      this.i = i;
   }
}

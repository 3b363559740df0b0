// Stand-in for the consent SDK's form source: the form the last consent update left, and a
// builder for its web view holder.
package ads;

import androidx.appcompat.widget.z_2;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class FormSource {
   public final AtomicReference<AdForm> formRef = new AtomicReference<>();
   public final Supplier<z_2> builderProvider;

   FormSource(AdsRegistry registry) {
      this.builderProvider = () -> new z_2(registry);
   }
}

// Stand-in for the consent SDK's form source: the form the last consent update left, and a
// builder for its web view holder.
package ads;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class FormSource {
   public final AtomicReference<AdForm> formRef = new AtomicReference<>();
   public final Supplier<FormBuilder> builderProvider;

   FormSource(AdsRegistry registry) {
      this.builderProvider = () -> new FormBuilder(registry);
   }
}

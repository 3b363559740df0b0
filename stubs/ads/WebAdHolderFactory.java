// Stand-in for the consent SDK's factory of form web view holders.
package ads;

public final class WebAdHolderFactory {
   public final AdsRegistry registry;
   public final AdForm form;

   public WebAdHolderFactory(AdsRegistry registry, AdForm form) {
      this.registry = registry;
      this.form = form;
   }

   public WebAdHolder get() {
      return new WebAdHolder(this.registry.context, this.form);
   }
}

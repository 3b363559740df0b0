// Stand-in for the consent SDK's form component: it hands on the holder factory for one form.
package ads;

public final class FormComponent {
   public final WebAdHolderFactory holderFactory;

   public FormComponent(AdsRegistry registry, AdForm form) {
      this.holderFactory = new WebAdHolderFactory(registry, form);
   }
}

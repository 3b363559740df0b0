// Stand-in for the consent SDK's form builder: the registry it builds with and the form it builds.
package ads;

public final class FormBuilder {
   public final AdsRegistry registry;
   public AdForm form;

   public FormBuilder(AdsRegistry registry) {
      this.registry = registry;
   }
}

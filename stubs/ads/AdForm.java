// Stand-in for the consent SDK's form data: a page and the base URL it resolves against.
package ads;

public final class AdForm {
   public final String baseUrl;
   public final String htmlData;

   public AdForm(String baseUrl, String htmlData) {
      this.baseUrl = baseUrl;
      this.htmlData = htmlData;
   }
}

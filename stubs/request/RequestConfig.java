// Stand-in for the consent SDK's request parameters and their builder.
package request;

public final class RequestConfig {
   public boolean enabled;

   public RequestConfig() {
   }

   public RequestConfig(RequestConfig builder) {
      this.enabled = builder.enabled;
   }
}

// Stand-in for the consent SDK's web view factory.
package ads;

import android.content.Context;

public final class WebViewFactory {
   private final Context context;
   private final WebAdHolder holder;

   WebViewFactory(Context context, WebAdHolder holder) {
      this.context = context;
      this.holder = holder;
   }

   public AdWebView create() {
      return new AdWebView(this.context, this.holder);
   }
}

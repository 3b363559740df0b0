// Stand-in for the consent SDK's form holder: the form, its web view and the callback that waits
// for the page.
package ads;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicReference;

public final class WebAdHolder {
   public final AdForm data;
   public final WebViewFactory webViewFactory;
   public final AtomicReference<AdCallback> callbackRef = new AtomicReference<>();
   public WebView webView;

   WebAdHolder(Context context, AdForm data) {
      this.data = data;
      this.webViewFactory = new WebViewFactory(context, this);
   }
}

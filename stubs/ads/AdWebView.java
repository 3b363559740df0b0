// Stand-in for the consent SDK's form web view: a plain WebView that knows its holder.
package ads;

import android.content.Context;
import android.webkit.WebView;

public final class AdWebView extends WebView {
   public final WebAdHolder holder;

   AdWebView(Context context, WebAdHolder holder) {
      super(context);
      this.holder = holder;
   }
}

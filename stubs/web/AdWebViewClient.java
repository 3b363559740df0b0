// Stand-in for the consent SDK's form web view client: a finished page ends the wait for the form.
package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.AdWebView;

public final class AdWebViewClient extends WebViewClient {
   private final AdWebView webView;

   public AdWebViewClient(AdWebView webView) {
      this.webView = webView;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      this.webView.holder.callbackRef.set(null);
   }
}

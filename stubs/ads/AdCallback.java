// Stand-in for the consent SDK's form load callback: it keeps the success and failure listeners
// that the form was asked for with.
package ads;

public final class AdCallback {
   public final Object onLoaded;
   public final Object onFailed;

   public AdCallback(Object onLoaded, Object onFailed) {
      this.onLoaded = onLoaded;
      this.onFailed = onFailed;
   }
}

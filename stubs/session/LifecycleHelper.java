// Stand-in for the ad SDK's banner view: loading shows a plain labelled view.
package session;

import android.content.Context;
import android.widget.TextView;

public final class LifecycleHelper extends LifecycleSession {
   public LifecycleHelper(Context context) {
      super(context);
   }

   public void loadAd() {
      TextView label = new TextView(this.getContext());
      label.setText("Banner ad");
      this.addView(label);
      this.state = "loaded";
   }
}

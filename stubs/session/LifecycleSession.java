// Stand-in for the ad SDK's base banner view: a plain view that follows pause, resume and destroy.
package session;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class LifecycleSession extends FrameLayout {
   public String state = "created";

   protected LifecycleSession(Context context) {
      super(context);
   }

   public void pause() {
      this.state = "paused";
   }

   public void resume() {
      this.state = "resumed";
   }

   public void destroy() {
      this.state = "destroyed";
      this.removeAllViews();
   }
}

/*
 * Runnable whose code picks the work and whose target's type depends on that code: the converter
 * for 22, a web ad holder for 19. The tests find a code 19 task waiting in the main looper's
 * queue. A code paired with the wrong target type fails its cast only when the task runs.
 */
package app.callbacks;

import ads.AdError;
import ads.WebAdHolder;

import com.valrolio.clothingsizeconverter.ClothingSizeConverter;

import session.LifecycleHelper;

/**
 * Posted work: 22 puts the banner into the converter's ad container, 19 ends a form load that is
 * still waiting when its time is up.
 */
public final class PostedTask implements Runnable {
   public final int code;
   public final Object target;

   public PostedTask(int code, Object target) {
      this.code = code;
      this.target = target;
   }

   @Override
   public final void run() {
      // Codes other than 22 and 19 fall to the default case and do nothing.
      switch (this.code) {
         case 22:
            ClothingSizeConverter converter = (ClothingSizeConverter)this.target;
            LifecycleHelper banner = new LifecycleHelper(converter);
            converter.adContainer.addView(banner);
            banner.loadAd();
            // The tests find this same banner both as child 0 of adContainer and as
            // lifecycleHandle, and its state follows the converter's pause, resume and destroy.
            converter.lifecycleHandle = banner;
            break;
         // getAndSet clears the reference atomically, so whichever of page finish or this timeout
         // takes it first wins, and the error is reported at most once.
         case 19:
            // The callback is taken when the page finishes; one still here means the form never
            // loaded.
            if (((WebAdHolder)this.target).callbackRef.getAndSet(null) != null) {
               (new AdError("Web view timed out.", 4)).report();
            }
            break;
         default:
            break;
      }
   }
}

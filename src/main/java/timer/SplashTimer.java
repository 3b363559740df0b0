/*
 * CountDownTimer bound to the splash activity: it steps the splash's shared progress counter and
 * bar on each tick, and on finish it opens the converter.
 */
package timer;

import android.content.Intent;
import android.os.CountDownTimer;

import com.valrolio.clothingsizeconverter.ClothSplsh;
import com.valrolio.clothingsizeconverter.ClothingSizeConverter;

/**
 * Fills the splash's progress bar over the given time, then opens the converter and closes the
 * splash.
 */
public final class SplashTimer extends CountDownTimer {
   public final ClothSplsh splash;

   public SplashTimer(ClothSplsh splash, long millis) {
      // 100 ticks, one per step of the bar's default maximum.
      super(millis, millis / 100);
      this.splash = splash;
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      // progressValue lives on the splash, and the bar shows that counter rather than the time
      // left.
      this.splash.progressValue++;
      this.splash.progressBar.setProgress(this.splash.progressValue);
   }

   @Override
   public final void onFinish() {
      // The last tick may not fire, so the bar is set to its maximum here.
      this.splash.progressBar.setProgress(this.splash.progressBar.getMax());
      this.splash.startActivity(new Intent(this.splash, ClothingSizeConverter.class));
      // Finishing the splash takes it out of the back stack.
      this.splash.finish();
   }
}

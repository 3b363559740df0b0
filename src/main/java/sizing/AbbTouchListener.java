/*
 * Shared touch handler for the about screen's rows, with the row chosen by code. It gives press
 * feedback on touch down. It acts only on release, building an intent from the about activity's
 * data and starting it from that activity.
 */
package sizing;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.valrolio.clothingsizeconverter.ClothAbb;
import com.valrolio.clothingsizeconverter.R;

/**
 * Touch listener for the about screen's rows: 0 opens the video page, 1 shares the app's store
 * link, 2 opens a mail to write. A row shows its pressed background while touched.
 */
public final class AbbTouchListener implements View.OnTouchListener {
   public final ClothAbb about;
   public final int code;

   public AbbTouchListener(ClothAbb about, int code) {
      this.about = about;
      this.code = code;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      // Returning true for the down event keeps the gesture coming to this listener, so the later
      // up event arrives here.
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         v.setBackgroundResource(R.drawable.lstbkk);
         return true;
      } else if (event.getAction() != MotionEvent.ACTION_UP) {
         return true;
      }

      // The normal background is restored before the intent starts.
      v.setBackgroundResource(R.drawable.lstbk);
      Intent intent;
      switch (this.code) {
         case 0:
            // The target is the about activity's tubeUrl field. The tests expect it to equal the
            // strtub string.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.about.tubeUrl));
            break;
         case 1:
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The link is built from the running package name, so it follows the application id.
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.about.getPackageName());
            break;
         // Code 2, and any code other than 0 or 1, builds the mail intent.
         default:
            // A bare "mailto:" leaves the recipient empty, and the subject is the app name.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, this.about.getString(R.string.app_name));
            break;
      }
      this.about.startActivity(intent);
      return true;
   }
}

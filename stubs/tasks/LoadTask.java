// Stand-in for the consent SDK's consent-update task. With no server, it answers on this machine:
// it stores the status "required" and a small local form page, then tells the listener.
package tasks;

import android.app.Activity;

import ads.AdError;
import ads.AdForm;
import ads.AdsRegistry;

import loader.AdLoader;

import request.RequestConfig;

public final class LoadTask implements Runnable {
   public interface SuccessListener {
      void onConsentInfoUpdateSuccess();
   }

   public interface FailureListener {
      void onConsentInfoUpdateFailure(AdError error);
   }

   public static final int STATUS_REQUIRED = 2;
   public static final String FORM_PAGE = "<html><body><h1>Your privacy</h1><p>Ads in this app may use data from this device.</p><button>Consent</button><button>Do not consent</button></body></html>";

   private final Activity activity;
   private final SuccessListener onSuccess;
   private final FailureListener onFailure;

   /**
    * The loader and config are ignored here, so every update stores the same status and page; the
    * real update follows its request and the server's answer.
    */
   public LoadTask(AdLoader loader, Activity activity, RequestConfig config, SuccessListener onSuccess, FailureListener onFailure) {
      this.activity = activity;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
   }

   @Override
   public void run() {
      AdsRegistry registry = AdsRegistry.from(this.activity);
      if (!registry.consentManagerProvider.get().store.preferences.edit().putInt("consent_status", STATUS_REQUIRED).commit()) {
         this.onFailure.onConsentInfoUpdateFailure(new AdError("Consent status could not be stored.", 1));
         return;
      }
      registry.formProvider.get().formRef.set(new AdForm("https://localhost/consent/", FORM_PAGE));
      this.onSuccess.onConsentInfoUpdateSuccess();
   }
}

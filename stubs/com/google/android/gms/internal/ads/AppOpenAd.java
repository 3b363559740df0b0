// Stand-in for the ad SDK's loaded app-open ad. Loading makes one on the main thread; showing puts
// a plain labelled dialog over the given activity, and closing it reports the ad dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.widget.TextView;

import java.util.function.Consumer;

import ads.AdError;
import ads.AdsUtil;

import wrapper.ActivityWrapper;

public final class AppOpenAd {
   public interface ShowCallback {
      void onAdShowed();

      void onAdDismissed();

      void onAdFailedToShow(AdError error);
   }

   public static final class CallbackHolder {
      public ShowCallback callback;
   }

   public static class Remote {
      public void show(ActivityWrapper wrapper, CallbackHolder holder) throws RemoteException {
         Activity activity = wrapper.activity;
         if (activity == null || activity.isFinishing()) {
            holder.callback.onAdFailedToShow(new AdError("No activity to show the ad over.", 1));
            return;
         }
         Dialog ad = new Dialog(activity);
         TextView label = new TextView(activity);
         label.setText("App open ad");
         ad.setContentView(label);
         ad.setOnDismissListener(dialog -> holder.callback.onAdDismissed());
         ad.show();
         holder.callback.onAdShowed();
      }
   }

   public Remote remote = new Remote();
   public final CallbackHolder callbackHolder = new CallbackHolder();

   public static void load(Context context, Consumer<AppOpenAd> onLoaded) {
      AdsUtil.mainHandler.post(() -> onLoaded.accept(new AppOpenAd()));
   }
}

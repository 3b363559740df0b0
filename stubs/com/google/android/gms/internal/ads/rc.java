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

public final class rc {
   public interface ShowCallback {
      void onAdShowed();

      void onAdDismissed();

      void onAdFailedToShow(AdError error);
   }

   public static final class Holder {
      public ShowCallback h;
   }

   public static class Remote {
      public void I0(ActivityWrapper wrapper, Holder holder) throws RemoteException {
         Activity activity = wrapper.activity;
         if (activity == null || activity.isFinishing()) {
            holder.h.onAdFailedToShow(new AdError("No activity to show the ad over.", 1));
            return;
         }
         Dialog ad = new Dialog(activity);
         TextView label = new TextView(activity);
         label.setText("App open ad");
         ad.setContentView(label);
         ad.setOnDismissListener(dialog -> holder.h.onAdDismissed());
         ad.show();
         holder.h.onAdShowed();
      }
   }

   public Remote a = new Remote();
   public final Holder b = new Holder();

   public static void load(Context context, Consumer<rc> onLoaded) {
      AdsUtil.mainHandler.post(() -> onLoaded.accept(new rc()));
   }
}

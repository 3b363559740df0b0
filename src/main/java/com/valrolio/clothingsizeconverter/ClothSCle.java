/*
 * Application class that remembers the foreground activity and shows an app open ad when the
 * process returns to the foreground. onCreate registers for activity callbacks, starts the ad SDK,
 * observes the process lifecycle and creates the AppOpenAdManager. onActivityStarted records each
 * started activity unless an ad is showing. onMoveToForeground uses that activity to load an ad or
 * show the loaded one. The manager's isShowingAd flag is the state both methods share.
 */
package com.valrolio.clothingsizeconverter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.AppOpenAd;

import wrapper.ActivityWrapper;

import ads.AdSdk;

import sizing.AdShowCallback;
import sizing.AppOpenAdManager;
import sizing.InitCallback;

import calllog.MethodCallLog;

import logging.Logs;

public class ClothSCle extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
   public AppOpenAdManager appOpenAdManager;
   public Activity currentActivity;

   @Override
   public final void onCreate() {
      super.onCreate();
      this.registerActivityLifecycleCallbacks(this);
      AdSdk.initialize(this, new InitCallback(0));
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
      this.appOpenAdManager = new AppOpenAdManager();
   }

   /**
    * ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground, not for
    * each activity, so this runs once per return from the background.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public void onMoveToForeground() {
      AppOpenAdManager manager = this.appOpenAdManager;
      Activity activity = this.currentActivity;
      MethodCallLog callLog = new MethodCallLog(manager);
      // There are three outcomes: do nothing while an ad is on screen, start a load when none is
      // ready, or show the loaded ad over currentActivity.
      if (manager.isShowingAd) {
         Log.d("ADOnStartManage", "The app open ad is already showing.");
      } else if (!manager.isAdAvailable()) {
         Log.d("ADOnStartManage", "The app open ad is not ready yet.");
         manager.loadAd(activity);
      } else {
         Log.d("ADOnStartManage", "Will show ad.");
         AppOpenAd appOpenAd = manager.appOpenAd;
         AdShowCallback showCallback = new AdShowCallback(manager, callLog, activity);
         appOpenAd.callbackHolder.callback = showCallback;
         // The flag is raised before the remote show call, so onActivityStarted leaves
         // currentActivity alone while the ad opens. It is lowered again if the call fails, so the
         // next foreground event can try again.
         manager.isShowingAd = true;
         try {
            appOpenAd.remote.show(new ActivityWrapper(activity), appOpenAd.callbackHolder);
         } catch (RemoteException e) {
            Logs.error("#007 Could not call remote method.", e);
            manager.isShowingAd = false;
         }
      }
   }

   @Override
   public final void onActivityCreated(Activity a, Bundle b) {
   }

   @Override
   public final void onActivityStarted(Activity a) {
      // keep the activity that was in front before the ad took over
      if (!this.appOpenAdManager.isShowingAd) {
         this.currentActivity = a;
      }

   }

   @Override
   public final void onActivityResumed(Activity a) {
   }

   @Override
   public final void onActivityStopped(Activity a) {
   }

   @Override
   public final void onActivityPaused(Activity a) {
   }

   @Override
   public final void onActivitySaveInstanceState(Activity a, Bundle b) {
   }

   @Override
   public final void onActivityDestroyed(Activity a) {
   }
}

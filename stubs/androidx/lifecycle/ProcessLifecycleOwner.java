// Stand-in for lifecycle-process's ProcessLifecycleOwner (served only as an AAR): ON_START goes to
// its observers, through lifecycle-common's Lifecycling, when the first activity starts after none
// was started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
   private static ProcessLifecycleOwner instance;
   private final Application application;
   private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
   private int startedCount;
   private final Lifecycle lifecycle = new Lifecycle() {
      @Override
      public void addObserver(LifecycleObserver observer) {
         // Unlike the real owner's registry, an observer added here gets no catch-up events even
         // while started, and no main-thread check is made.
         observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
      }

      @Override
      public void removeObserver(LifecycleObserver observer) {
         observers.remove(observer);
      }

      @Override
      public State getCurrentState() {
         // Never reports RESUMED, unlike the real owner.
         return startedCount > 0 ? State.STARTED : State.CREATED;
      }
   };

   // One owner per process, on the application it runs: where the real one is started by its
   // provider, this one starts with the first call.
   public static synchronized LifecycleOwner get() {
      Application application = ActivityThread.currentApplication();
      if (instance == null || instance.application != application) {
         instance = new ProcessLifecycleOwner(application);
         application.registerActivityLifecycleCallbacks(instance);
      }
      return instance;
   }

   private ProcessLifecycleOwner(Application application) {
      this.application = application;
   }

   @Override
   public Lifecycle getLifecycle() {
      return this.lifecycle;
   }

   // After every other callback of the start, as the real one dispatches.
   @Override
   public void onActivityPostStarted(Activity activity) {
      if (this.startedCount++ == 0) {
         for (LifecycleEventObserver observer : new ArrayList<>(this.observers.values())) {
            observer.onStateChanged(this, Lifecycle.Event.ON_START);
         }
      }
   }

   @Override
   public void onActivityStopped(Activity activity) {
      // Only the count drops: this stub never sends ON_STOP (nor ON_CREATE, ON_RESUME or
      // ON_PAUSE), which the real owner does.
      this.startedCount--;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle state) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle state) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }
}

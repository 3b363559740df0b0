package com.valrolio.clothingsizeconverter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

import calllog.MethodCallLog;

public class ClothSCle_LifecycleAdapter implements GeneratedAdapter {
   public final ClothSCle owner;

   public ClothSCle_LifecycleAdapter(ClothSCle owner) {
      this.owner = owner;
   }

   /**
    * What Lifecycling calls for ClothSCle. It hands a logger only to composite adapters, and
    * ClothSCle has this one alone.
    */
   @Override
   public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      this.dispatch(event, onAny, null);
   }

   /**
    * Only ON_START with onAny false reaches the owner.
    */
   public final void dispatch(Lifecycle.Event event, boolean onAny, MethodCallLog calls) {
      boolean hasCallLog = calls != null;
      if (onAny) {
         return;
      }

      if (event == Lifecycle.Event.ON_START) {

         boolean alreadyCalled;
         Map<String, Integer> calledMethods;
         String key;
         int mask;
         // Without a log the call always happens. With one, bit 1 under the method name marks it
         // done. For example, mask 0 becomes 1 and the call is made; the next dispatch reads 1 and
         // returns.
         if (hasCallLog) {
            // skip the call if it was already dispatched through this log
            calledMethods = calls.calls;
            key = "onMoveToForeground";
            Integer previous = calledMethods.get(key);
            mask = previous != null ? previous : 0;
            alreadyCalled = (mask & 1) != 0;
            // Stored before the call, so a re-entrant dispatch through the same log is skipped.
            calledMethods.put(key, mask | 1);
            if (alreadyCalled) {
               return;
            }
         }

         owner.onMoveToForeground();
      }

   }
}

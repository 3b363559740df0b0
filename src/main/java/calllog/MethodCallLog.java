/*
 * Each value is a bit mask keyed by method name, so a caller can test a bit and make a call only
 * once per log.
 */
package calllog;

import java.util.HashMap;
import java.util.Map;

/**
 * Records, per method name, a bit mask of the calls already made for one owner.
 */
public final class MethodCallLog {
   public final Object owner;
   public final Map<String, Integer> calls = new HashMap<>();

   public MethodCallLog(Object owner) {
      this.owner = owner;
   }
}

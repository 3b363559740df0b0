// Stand-in for the consent SDK's loader: the background executor consent updates run on.
package loader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdLoader {
   public final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
      Thread thread = new Thread(task, "ad-loader");
      thread.setDaemon(true);
      return thread;
   });
}

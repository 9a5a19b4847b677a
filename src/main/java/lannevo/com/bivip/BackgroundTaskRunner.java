/*
 * Runs submitted Runnables one at a time, in submission order, on a single shared background
 * thread.
 */
package lannevo.com.bivip;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundTaskRunner {
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}

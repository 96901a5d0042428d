/*
 * Shuts down an ExecutorService and blocks until it has terminated, while keeping the caller's
 * interrupt status.
 */
package pandora;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorShutdown {
    public static void shutdownAndAwaitTermination(ExecutorService executorService) {
        // Above API 23 the shared common ForkJoinPool is left running, and the method returns at
        // once.
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = executorService.isTerminated();
        if (isTerminated) {
            return;
        }
        executorService.shutdown();
        boolean interrupted = false;
        // Waits in one-day slices until the executor terminates. The first interrupt triggers
        // shutdownNow, and later interrupts are absorbed while waiting continues.
        while (!isTerminated) {
            try {
                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        // Sets the interrupt flag again, because catching InterruptedException cleared it.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}

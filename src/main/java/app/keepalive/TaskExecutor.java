package app.keepalive;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background threads for short jobs: execute runs on a shared pool, executeSerial runs its jobs
 * one after another on a single thread.
 */
public class TaskExecutor {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static void executeSerial(Runnable task) {
        SERIAL.execute(task);
    }
}

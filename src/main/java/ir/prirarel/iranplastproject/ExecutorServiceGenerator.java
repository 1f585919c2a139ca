package ir.prirarel.iranplastproject;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs work (database, network) off the main thread on one shared pool.
 */
public class ExecutorServiceGenerator {

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public Future executeService(Callable callable) {
        return executor.submit(callable);
    }
}

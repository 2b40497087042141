/*
 * Shares one fixed pool of two worker threads through a static field.
 */
package feedback.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ThreadPools {

    public static final ExecutorService executor = Executors.newFixedThreadPool(2);
}

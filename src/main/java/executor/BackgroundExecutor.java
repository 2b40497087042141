package executor;

/**
 * The ad SDK's background runner: hands each task to the shared background pool of
 * BackgroundExecutor2.
 */
public final class BackgroundExecutor {

    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        BackgroundExecutor2.execute(task);
    }
}

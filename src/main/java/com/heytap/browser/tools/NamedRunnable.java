package com.heytap.browser.tools;

/**
 * A task that runs under the given thread name: the worker thread takes the name while execute()
 * runs and gets its old name back afterwards.
 */
public abstract class NamedRunnable implements Runnable {
    private final String name;

    public NamedRunnable(String name) {
        this.name = name;
    }

    protected abstract void execute();

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(name);
        try {
            execute();
        } finally {
            thread.setName(oldName);
        }
    }
}

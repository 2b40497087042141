package task;

import java.util.Locale;

/**
 * A task with a name (a format and its arguments): the thread that runs it carries the name while
 * execute() runs, and gets its own name back afterwards.
 */
public abstract class NamedTask implements Runnable {
    private final String name;

    public NamedTask(String format, Object... args) {
        this.name = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
    }

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        if (name != null && !name.isEmpty()) {
            thread.setName(name);
        }
        try {
            execute();
        } finally {
            thread.setName(oldName);
        }
    }

    public void execute() {
    }
}

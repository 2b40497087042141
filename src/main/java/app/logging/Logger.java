package app.logging;

/**
 * A named logger with "{}" placeholders: each placeholder takes the next argument; a Throwable left
 * over after the placeholders is logged with its stack trace.
 */
public interface Logger {
    String getName();

    void warn(String format, Object... args);
}

/*
 * Four log levels, each taking a tag, a message and optional throwables.
 */
package app.weblog;

public interface Logger2 {
  void warn(String tag, String format, Throwable... t);

  void error(String tag, String format, Throwable... t);

  void debug(String tag, String format, Throwable... t);

  void info(String tag, String format, Throwable... t);
}

/*
 * Static logging entry point that forwards each level to the installed logger, or to a shared
 * FenneVexLogger when none is set. The Format variants build the message with String.format first
 * and drop the call when the format is null or empty. The other overloads forward the message and
 * throwables as given.
 */
package app.weblog;

public final class WebLog {

  public static final Logger2 defaultLogger = new FenneVexLogger();
  /**
   * Null by default. Assigning a Logger2 here replaces defaultLogger for all later calls.
   */
  public static Logger2 logger;

  /**
   * Only FenneVexLogger's static switch is read or set here, so a custom logger assigned to logger
   * is not gated by it.
   */
  public static boolean isEnabled() {
    return FenneVexLogger.isEnabled();
  }

  public static void setEnabled(boolean enabled) {
    FenneVexLogger.setEnabled(enabled);
  }

  /**
   * Example: warnFormat("net", "code %d", 404) logs "code 404", shown under the tag "FenneVex.net"
   * by the default logger. A specifier that doesn't match args makes String.format throw.
   */
  public static void warnFormat(String tag, String format, Object... args) {
    if (format == null || format.isEmpty()) {
      return;
    }
    warn(tag, String.format(format, args));
  }

  public static void warn(String tag, String message) {
    // The cast selects the varargs overload, which receives an array holding one null, so no
    // throwable is logged.
    warn(tag, message, (Throwable) null);
  }

  public static void warn(String tag, String message, Throwable... t) {
    Logger2 logger = getLogger();
    if (logger != null) {
      logger.warn(tag, message, t);
    }
  }

  public static void errorFormat(String tag, String format, Object... args) {
    if (format == null || format.isEmpty()) {
      return;
    }
    error(tag, String.format(format, args));
  }

  public static void error(String tag, String message) {
    error(tag, message, (Throwable) null);
  }

  public static void error(String tag, String message, Throwable... t) {
    Logger2 logger = getLogger();
    if (logger != null) {
      logger.error(tag, message, t);
    }
  }

  /**
   * Passes a null message, which FenneVexLogger turns into "".
   */
  public static void error(String tag, Throwable... t) {
    error(tag, null, t);
  }

  public static void debugFormat(String tag, String format, Object... args) {
    if (format == null || format.isEmpty()) {
      return;
    }
    debug(tag, String.format(format, args));
  }

  public static void debug(String tag, String message) {
    debug(tag, message, (Throwable) null);
  }

  /**
   * Unlike the other levels, this takes a single Throwable, which the call below wraps into a
   * one-element array.
   */
  public static void debug(String tag, String message, Throwable t) {
    Logger2 logger = getLogger();
    if (logger != null) {
      logger.debug(tag, message, t);
    }
  }

  public static void infoFormat(String tag, String format, Object... args) {
    if (format == null || format.isEmpty()) {
      return;
    }
    info(tag, String.format(format, args));
  }

  public static void info(String tag, String message) {
    info(tag, message, (Throwable) null);
  }

  public static void info(String tag, String message, Throwable... t) {
    Logger2 logger = getLogger();
    if (logger != null) {
      logger.info(tag, message, t);
    }
  }

  public static Logger2 getLogger() {
    if (logger != null) {
      return logger;
    }
    return defaultLogger;
  }


}

/*
 * Logger2 implementation that writes to Android Log at the matching level, but only while the
 * shared static switch is on. Tags get a FenneVex prefix, a null or empty message becomes an empty
 * string, and only the first throwable is passed on.
 */
package app.weblog;

import android.text.TextUtils;
import android.util.Log;

public class FenneVexLogger implements Logger2 {
  /**
   * Static, so one switch covers every instance. It starts false, so nothing is logged until
   * setEnabled(true) is called.
   */
  public static boolean enabled;

  public static boolean isEnabled() {
    return enabled;
  }

  public static void setEnabled(boolean enabled) {
    FenneVexLogger.enabled = enabled;
  }

  @Override
  public void warn(String tag, String format, Throwable... t) {
    if (!isEnabled()) {
      return;
    }
    Log.w(tagOf(tag), messageOf(format), firstThrowable(t));
  }

  @Override
  public void error(String tag, String format, Throwable... t) {
    if (!isEnabled()) {
      return;
    }
    Log.e(tagOf(tag), messageOf(format), firstThrowable(t));
  }

  @Override
  public void debug(String tag, String format, Throwable... t) {
    if (!isEnabled()) {
      return;
    }
    Log.d(tagOf(tag), messageOf(format), firstThrowable(t));
  }

  @Override
  public void info(String tag, String format, Throwable... t) {
    if (!isEnabled()) {
      return;
    }
    Log.i(tagOf(tag), messageOf(format), firstThrowable(t));
  }

  /**
   * A null or empty array gives null, so the entry has no stack trace. Any throwables after the
   * first are dropped.
   */
  public final Throwable firstThrowable(Throwable... t) {
    if (t == null || t.length == 0) {
      return null;
    }
    return t[0];
  }

  public final String tagOf(String tag) {
    if (TextUtils.isEmpty(tag)) {
      // An empty tag gives "FenneVex"; "net" gives "FenneVex.net".
      return "FenneVex";
    }
    return "FenneVex." + tag;
  }

  public final String messageOf(String format) {
    return TextUtils.isEmpty(format) ? "" : format;
  }
}

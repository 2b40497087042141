/*
 * Checked throwable that carries an arbitrary extra object beside its cause, read back through
 * getExtra; the message-only constructor leaves extra null.
 */
package com.heytap.heymedia.player.exception;

public class ExtraException extends Throwable {

  public Object extra;

  public ExtraException(String message) {
    super(message);
  }

  public ExtraException(Throwable cause, Object extra) {
    super(cause);
    this.extra = extra;
  }

  /** Suppression is always enabled. */
  public ExtraException(Throwable cause, Object extra, boolean reenablingStackTrace) {
    // cause must be non-null because its message is read; false skips filling in the stack trace.
    super(cause.getMessage(), cause, true, reenablingStackTrace);
    this.extra = extra;
  }

  public Object getExtra() {
    return extra;
  }
}

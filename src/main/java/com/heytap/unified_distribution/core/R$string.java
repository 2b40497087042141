package com.heytap.unified_distribution.core;

/**
 * Integer resource IDs for the app name and for a mobile reminder dialog's title and message.
 */
public final class R$string {
  public static final int app_name = 0x7f050068;

  public static final int mobile_remind_dialog_message = 0x7f050732;

  public static final int mobile_remind_dialog_title = 0x7f050733;

  private R$string() {
  }
}

/*
 * Turns a result code into a toast shown through ServiceManger: known local failure codes and
 * codes outside 200 to 299 get the generic network error text, resource-not-found shows the
 * message as given, and 2xx codes show the message with the code.
 */
package com.platform.spacesdk.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.platform.spacesdk.R;
import com.platform.spacesdk.core.ServiceManger;
import com.platform.usercenter.tools.log.UCLogUtil;

public class ToastUtils {

  private static final String TAG = AppUtil.getCommonTag("ToastUtils");

  private static final int RESOURCE_NOT_FOUND = -10006;

  /**
   * Local failure codes that all map to the generic network error text.
   */
  private static final int NUMBER_PARSE_ERROR = -1000;
  private static final int NET_ERROR = -1001;
  private static final int SOCKET_TIMEOUT_ERROR = -1002;
  private static final int CONNECT_ERROR = -1003;
  private static final int JSON_ERROR = -1004;

  private static final int HTTP_CODE_1 = 200;
  private static final int HTTP_CODE_2 = 300;

  /**
   * Lint is suppressed because String.format formats the code digits with the default locale.
   */
  @SuppressLint("DefaultLocale")
  public static void showErrorToast(Context context, int code, String msg, int duration) {
    switch (code) {
      case RESOURCE_NOT_FOUND:
        showToast(context, msg, duration);
        break;
      case NUMBER_PARSE_ERROR:
      case NET_ERROR:
      case SOCKET_TIMEOUT_ERROR:
      case CONNECT_ERROR:
      case JSON_ERROR:
        UCLogUtil.w(TAG, "code " + code + "showToast " + msg);
        showToast(context, context.getString(R.string.err_net_invalid), duration);
        break;
      default:
        // E.g. msg "Saved" with code 201 shows "Saved [201]"; code 300 falls to the generic text.
        if (code >= HTTP_CODE_1 && code < HTTP_CODE_2) {
          showToast(context, String.format("%1$s [%2$d]", msg, code), duration);
        } else {
          UCLogUtil.w(TAG, "code " + code + "showToast " + msg);
          showToast(context, context.getString(R.string.err_net_invalid), duration);
        }
    }
  }

  public static void showToast(Context context, String msg, int duration) {
    ServiceManger.get().showToast(context, msg, duration);
  }
}

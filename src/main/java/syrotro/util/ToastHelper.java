/*
 * Shows short toasts through ToastUtil and suppresses a repeat of the same text within two seconds
 * of when it was last shown. The static lastMessage and lastShowTime hold this state for all
 * callers.
 */
package syrotro.util;

import android.content.Context;
import android.widget.Toast;

import com.heytap.pictorial.common_ui.utils.ToastUtil;
import com.cyberia.haokan.R;

public class ToastHelper {
    /**
     * 上次显示信息的时间戳
     */
    public static long lastShowTime = 0l;

    public static String lastMessage;
    public static void showNetError(Context context) {
        if (context == null) {
            return;
        }
        showResourceMessage(context, R.string.lh_toast_error_net);
    }

    public static void showServerError(Context context) {
        if (context == null) {
            return;
        }
        showResourceMessage(context, R.string.lh_toast_error_server);
    }

    public static void showResourceMessage(Context context, int resourceId) {
        if (context == null) {
            return;
        }
        String message = context.getResources().getString(resourceId);
        showMessage(context, message);
    }

    public static void showMessage(Context context, String message) {
        if (context == null || message == null) {
            return;
        }
        //当消息内容与前次一样，且与上次间隔小于2000ms时，不显示本次Toast
        if (!message.equals(lastMessage)) {
            ToastUtil.showToastWithDuration(context, message, Toast.LENGTH_SHORT);
            lastShowTime = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - lastShowTime > 2000) {
            ToastUtil.showToastWithDuration(context, message, Toast.LENGTH_SHORT);
            lastShowTime = System.currentTimeMillis();
        }
        // This is recorded even when the toast is suppressed, so a different message in between
        // resets the repeat check.
        lastMessage = message;
    }
}

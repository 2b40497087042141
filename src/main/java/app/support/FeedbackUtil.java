/*
 * Passes a log file path to the feedback SDK for upload, and wraps that in a call that uploads a
 * fixed external log path only in debug builds.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import com.customer.feedback.sdk.FeedbackHelper;
import com.heytap.mvvm.network.consts.PictorialConstant;
import com.heytap.pictorial.common.PictorialLog;
import app.bridge2.AppInfoHolder;

public class FeedbackUtil {

    /**
     * 上传客户提供的日志文件路径到反馈服务
     * @param context
     * @param path
     * 日志文件路径
     */
    public static void uploadLogFile(Context context, String path) {
        // The returned helper is not used. The helper is obtained with the context before the
        // static upload call.
        FeedbackHelper.getInstance(context);
        FeedbackHelper.setCustomerLogPathAndUpload(path);
    }

    // 反馈上传外部日志(仅调试模式)
    public static void uploadExternalLogIfDebug(Context context) {
        if (AppInfoHolder.INSTANCE.isDebug()) {
            String path = PictorialConstant.FEEDBACK_LOG_EXTERNAL_PATH;
            // isEmpty is true for both null and an empty string, so no upload is attempted without
            // a path.
            if (!TextUtils.isEmpty(path)) {
                PictorialLog.logDebug("FeedBackUtil", "path =" + path);
                FeedbackUtil.uploadLogFile(context, path);
            }
        }
    }
}

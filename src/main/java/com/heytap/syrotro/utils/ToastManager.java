/*
 * Shows short toasts through ToastUtil while suppressing repeats: the same text is shown again
 * only after more than two seconds. oldContent and lastTime are static, so the throttle is shared
 * by every caller.
 */
package com.heytap.syrotro.utils;

import android.content.Context;
import android.widget.Toast;

import com.heytap.pictorial.common_ui.utils.ToastUtil;
import com.cyberia.haokan.R;

public class ToastManager {
    private static String oldContent;
    private static long lastTime = 0;

    /**
     * A null context is ignored here and in the other methods.
     */
    public static void showNetErrorToast(Context context){
        if(null==context){
            return;
        }
        showShort(context, R.string.lh_toast_error_net);
    }

    public static void showServerErrorToast(Context context){
        if(null==context){
            return;
        }
        showShort(context, R.string.lh_toast_error_server);
    }

    public static void showShort(Context context, String content) {
        if (null == context || null == content) {
            return;
        }
        // 相同内容 2 秒内只提示一次
        if(!content.equals(oldContent)){
            ToastUtil.showTextToastWithDuration(context, content, Toast.LENGTH_SHORT);
            lastTime = System.currentTimeMillis();
        }else{
            // lastTime moves only when a toast is shown, but oldContent is updated below even when
            // one is suppressed.
            if(System.currentTimeMillis()-lastTime>2000){
                ToastUtil.showTextToastWithDuration(context, content, Toast.LENGTH_SHORT);
                lastTime = System.currentTimeMillis();
            }
        }
        oldContent = content;
    }

    public static void showShort(Context context, int content) {
        if (null == context ) {
            return;
        }
        // Resolves the resource id to text so the repeat check compares strings.
        showShort(context,context.getResources().getString(content));
    }
}

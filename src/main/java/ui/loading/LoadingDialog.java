/*
 * Shows a full-screen, non-cancelable loading dialog with a transparent background, but only when
 * it is built from an Activity context. The constructor records this in attached and, only in that
 * case, sets the content, the cancel behaviour and a window size equal to the display's pixel
 * size. show refuses and logs when attached is false, and onStart hides the system bars each time
 * the dialog starts.
 */
package ui.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.oplus.pay.opensdk.R;
import com.oplus.pay.opensdk.statistic.helper.AppContext;

/**
 * The type Loading dialog.
 */
public class LoadingDialog extends Dialog {

    // 只有Activity上下文才能显示对话框
    public boolean attached;

    /**
     * Instantiates a new Loading dialog.
     *
     * @param context the context
     */
    public LoadingDialog(Context context) {
        super(context, R.style.MyDialog);

        // attached is assigned before the window check, so with an Activity context but no window
        // it is still true and show proceeds on an unconfigured dialog.
        if ((attached = context instanceof Activity) && getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.dialog_loading);
            setCanceledOnTouchOutside(false);// 触摸其他地方不能取消对话框
            this.setCancelable(false);// 返回键不能取消对话框

            DisplayMetrics dm = new DisplayMetrics();
            // The window takes the display's full pixel size, so a 1080×2400 display gives a
            // 1080×2400 dialog, centred.
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

            WindowManager.LayoutParams p = getWindow().getAttributes();
            p.width = dm.widthPixels;
            p.height = dm.heightPixels;
            p.gravity = Gravity.CENTER;
            getWindow().setAttributes(p);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs on every show, so the immersive flags are applied again each time the
        // dialog appears.
        View decorView = getWindow().getDecorView();
        // 设置全屏
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    @Override
    public void show() {
        // A non-Activity context cannot host a dialog window, so the dialog only logs and returns
        // instead of calling the superclass show.
        if (!attached) {
            AppContext.log("applicationContext not support Dialog");
            return;
        }
        super.show();
    }
}

/*
 * Static helpers that set status bar colour, layout flags and icon tint for activities and
 * dialogs, choosing by API level, night mode and the shared IS_STATUS_WHITE switch. The view-based
 * setStatusBar derives a colour and hands it to the colour overload, which hands tint to
 * setStatusBarWhiteFont.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.common.statement.R;
import com.heytap.nearx.uikit.utils.ViewUtils;

/**
 * 状态栏的一些方法
 *
 */
public class StatusBarUtil {

    /**
     * Public mutable global read by both transparent-bar methods: on the API 23+ non-night branch,
     * true makes them add 0x00000100 instead of 0x00002000.
     */
    public static boolean IS_STATUS_WHITE = false;
    public static final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;


    /**
     * The colour comes from the view's solid colour, else from a ColorDrawable background, else
     * only tint is set. Light status is true below Q or outside night mode; on API 29 in night
     * mode it is false.
     */
    public static void setStatusBar(Activity activity, View view) {
        int color = view.getSolidColor();
        if (color != 0) {
            setStatusBar(activity, color, color, Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !ViewUtils.isNightMode(activity));
        } else {
            if (view.getBackground() instanceof ColorDrawable) {
                int colorValue = ((ColorDrawable) view.getBackground()).getColor();
                setStatusBar(activity, colorValue, colorValue, Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !ViewUtils.isNightMode(activity));
            } else {
                setStatusBarWhiteFont(activity, Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !ViewUtils.isNightMode(activity));
            }
        }
    }

    /**
     * A null activity or an API below Lollipop does nothing. From M, colorAboveM is used and
     * isLightStatus applied; on Lollipop and L MR1, color is used and isLightStatus is ignored.
     */
    public static void setStatusBar(Activity activity, int color, int colorAboveM, boolean isLightStatus) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(colorAboveM);
                setStatusBarWhiteFont(activity, isLightStatus);
            } else {
                window.setStatusBarColor(color);
            }
        }
    }

    public static void setStatusBarTransparentAndBlackFont(final Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(0x00000000);
            window.setNavigationBarColor(Color.WHITE);
            View decor = window.getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int ui = decor.getSystemUiVisibility();
            // Flags are read after the fullscreen layout flag is set, so that flag is kept. In
            // night mode on Q and above, both tint bits are cleared instead of added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ViewUtils.isNightMode(activity)) {
                ui &= ~0x00002000;
                ui &= ~SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            } else if (Build.VERSION.SDK_INT >= 0x17/*23*/) {
                if (!IS_STATUS_WHITE) {
                    ui |= 0x00002000;
                } else {
                    ui |= 0x00000100;
                }
            } else {
                ui |= 0x00000010;
            }
            decor.setSystemUiVisibility(ui);
        }
    }

    /**
     * Returns early when the dialog has no window. isStatusWindowDark only decides the fullscreen
     * layout flag, and the flag block below runs on every API level.
     */
    public static void setDialogStatusBarTransparentAndBlackFont(final Context context, final Dialog dialog, boolean isStatusWindowDark) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        View view = window.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isStatusWindowDark) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(context.getResources().getColor(R.color.nx_color_navigation_bar_color));
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        int uiFlag = view.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ViewUtils.isNightMode(context)) {
            uiFlag &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            uiFlag &= ~SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
        } else if (Build.VERSION.SDK_INT >= 0x17/*23*/) {
            if (!IS_STATUS_WHITE) {
                uiFlag |= 0x00002000;
            } else {
                uiFlag |= 0x00000100;
            }
        } else {
            uiFlag |= 0x00000010;
        }
        view.setSystemUiVisibility(uiFlag);

    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void setStatusBarWhiteFont(Activity activity, boolean isLightStatus) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        if (isLightStatus) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * A solid colour of 0 counts as none. When refer has neither a solid colour nor a
     * ColorDrawable background, view is left unchanged.
     */
    public static void setConsistentColor(View view, View refer) {
        int backGroundColor = refer.getSolidColor();
        if (backGroundColor != 0) {
            view.setBackgroundColor(backGroundColor);
        } else {
            if (refer.getBackground() instanceof ColorDrawable) {
                view.setBackgroundColor(((ColorDrawable) refer.getBackground()).getColor());
            }
        }
    }

}

/*
 * Screen measurements cached in static fields for the life of the process. getScreenSize measures
 * the real display once and stores the short side, then the long side. For each caller it orients
 * a fresh copy by the portrait flag or the current configuration, and the short- and long-side
 * helpers force portrait order. getStatusBarHeight keeps the first positive height, taken from an
 * activity's visible frame or else from the system dimension resource.
 */
package com.heytap.unified.comment.interaction.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Description : 手机屏幕相关工具
 */
public class ScreenUtil2{
    /**
     * Zero means not yet known; once positive it is returned without being measured again.
     */
    public static int statusBarHeight;//缓存
    /**
     * Holds {short, long} in pixels from the first measurement; this class does not refresh it
     * afterwards.
     */
    public static int[] screenSize;//缓存

    /**
     * 获取屏幕的宽高
     * 以竖屏方式计算：screenSize[0] 为短边，screenSize[1] 为长边；isPortrait 为 false 且当前为横屏时，宽高互换
     * @return 屏幕的宽高
     */
    public static int[] getScreenSize(Context context,boolean isPortrait) {
        if (null == screenSize) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics metrics=new DisplayMetrics();
            try{//实际上就是{display.getRealMetrics(metrics);}
                Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class).invoke(display, metrics);
            }catch (Exception e) {
                // If the reflective call fails, the app's resource display metrics are used
                // instead.
                metrics= context.getResources().getDisplayMetrics();
            }
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;
            // Sorting by size makes the cache orientation-free: a 1080x2400 or a 2400x1080 display
            // is stored as {1080, 2400}.
            screenSize=new int[]{Math.min(widthPixels,heightPixels),Math.max(widthPixels,heightPixels)};
        }
        // A new array each time keeps callers from changing the cache; only isPortrait false in
        // landscape returns {2400, 1080}.
        if(isPortrait||isPortrait(context)) {
            return new int[]{screenSize[0], screenSize[1]};
        }

        return new int[]{screenSize[1], screenSize[0]};
    }


    /**
     * 获取屏幕的短边
     * 获取屏幕宽高都是基于竖屏方式的，即获取竖屏时（如果程序被旋转，那么宽高可能颠倒）的屏幕的较小值
     * @return 竖屏时，屏幕的短边
     */
    public static int getScreenShortSide(Context context) {
        return getScreenSize(context,true)[0];
    }

    /**
     * 获取屏幕的长边
     * 获取屏幕宽高都是基于竖屏方式的，即获取竖屏时（如果程序被旋转，那么宽高可能颠倒）的屏幕的较大值
     * @return 竖屏时，屏幕的长边
     */
    public static int getScreenLongSide(Context context) {
        return getScreenSize(context,true)[1];
    }

    /**
     * 获取当前屏幕是否是竖屏
     * @return true 为竖屏
     */
    public static boolean isPortrait(Context context) {
        Configuration configuration= context.getResources().getConfiguration();
        // A null configuration is treated as portrait.
        return null==configuration||configuration.orientation== Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 获取状态栏高度，结果会缓存
     */
    public static int getStatusBarHeight(Context context) {
        if(statusBarHeight>0){
            return statusBarHeight;
        }
        if(context instanceof Activity) {
            Rect frame = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            // If frame.top is 0 or less, the resource lookup below supplies the height.
            statusBarHeight =frame.top;
        }
        if(statusBarHeight<=0){
            statusBarHeight=queryStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    public static int queryStatusBarHeight(Context context){
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        // A fixed pixel value, returned when the system dimension cannot be found.
        return 38;
    }

}

package com.platform.spacesdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;

/**
 * Image loading is supplied by the host; overloads differ by target size, corner radius,
 * placeholder and whether the target is an ImageView, a TextView or a callback.
 */
@Keep
public interface IImageLoad {

    /**
     * 加载view
     *
     * @param context       上下文
     * @param url           请求路径
     * @param defaultResId  默认图片
     * @param imageView     imageview
     */
    void loadView(Context context, String url, int defaultResId, ImageView imageView);

    /**
     * 加载view
     *
     * @param context       上下文
     * @param url           请求路径
     * @param width         宽度
     * @param height        高度
     * @param imageView     imageview
     */
    void loadView(Context context, String url, int width, int height, ImageView imageView);

    /**
     * 加载view
     *
     * @param activity      activity
     * @param url           请求路径
     * @param width         宽度
     * @param height        高度
     * @param imageView     imageview
     */
    void loadView(Activity activity, String url, int width, int height, ImageView imageView);

    /**
     * 加载view
     *
     * @param context       上下文
     * @param url           请求路径
     * @param width         宽度
     * @param height        高度
     * @param imageView     imageview
     * @param radius        圆角
     */
    void loadView(Context context, String url, int width, int height, ImageView imageView, int radius);

    /**
     * 加载view
     *
     * @param activity      activity
     * @param url           请求路径
     * @param width         宽度
     * @param height        高度
     * @param imageView     imageview
     * @param radius        圆角
     */
    void loadView(Activity activity, String url, int width, int height, ImageView imageView, int radius);

    /**
     * 加载view
     *
     * @param context       上下文
     * @param url           请求路径
     * @param width         宽度
     * @param defaultResId  默认图片
     * @param imageView     imageview
     */
    void loadView(Context context, String url, int width, Drawable defaultResId, ImageView imageView);

    /**
     * 加载view
     *
     * @param context       上下文
     * @param url           请求路径
     * @param textView      textView
     */
    void loadView(Context context, String url, TextView textView);

    /**
     * 加载view
     *
     * @param context       上下文
     * @param url           请求路径
     * @param callback      callback
     */
    void loadLister(Context context, String url, ImageLoadCallback callback);

    /**
     * 加载Circular 图片
     *
     * @param imageView       保存图片的imageView
     * @param source          图片地址
     * @param downSampling    是否降采样
     * @param defaultResId    defaultResID
     */
    <T> void setCircularImage(ImageView imageView, T source, boolean downSampling, int defaultResId);

    /**
     * 暂停加载
     * @param context 上下文
     */
    void pause(Context context);

    /**
     * 恢复加载
     * @param context 上下文
     */
    void resume(Context context);
}

package com.nearme.themespace.framework.common.ad;

/**
 * Splash ad callbacks. onAdDismiss carries the ad object, while onDismiss marks a natural
 * dismissal without one.
 */
public interface SplashAdListener {

    /**
     * 开屏广告数据获取成功
     * @param data
     */
    void onLoadAdData(Object data);

    /**
     * 开屏广告数据获取失败
     */
    void onLoadFailed();

    /**
     * 开屏广告曝光
     * @param rspBannerDto
     */
    void onAdExpose(Object rspBannerDto);

    /**
     * 开屏广告点击
     * @param rspBannerDto
     */
    void onAdClick(Object rspBannerDto);

    /**
     * 开屏广告消失
     * @param rspBannerDto
     */
    void onAdDismiss(Object rspBannerDto);

    /**
     * 开屏广告自然消失
     */
    void onDismiss();
}

package com.ixtavio.overseas.ad.api;

import com.ixtavio.overseas.ad.strategy.api.response.ChannelAppInfo;

import org.jetbrains.annotations.Nullable;

/**
 * 初始化回调接口
 */
public interface IInitCallback {
    /**
     * 瀑布流参数初始化完成
     */
    void onStrategyInitComplete();
    /**
     * 混排广告下载、展示初始化完成
     */
    void onIxteDorInitComplete();
    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 渠道初始化成功回调
     * @param channel 渠道
     * @param channelAppInfo 渠道初始化成功携带的数据, 可能为空
     */
    void onChannelInitComplete(int channel, @Nullable ChannelAppInfo channelAppInfo);
}

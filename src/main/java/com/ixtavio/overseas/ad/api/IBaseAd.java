package com.ixtavio.overseas.ad.api;

import androidx.annotation.Nullable;

public interface IBaseAd {

    /**
     * pos type,参见{@link AdType}
     * @return pos 类型
     */
    int getAdType();


    /**
     * is video
     * @return true 是
     */
    boolean isVideo();

    /**
     * 获取mediaTransparency 透传字段
     */
    String getMediaTransparency();

    /**
     * 设置mediaTransparency 透传字段
     */
    void setMediaTransparency(String mediaTransparency);

    /**
     * 获取广告id
     */
    String getAdId();

    /**
     * get ad server request id
     * @return ad req id
     */
    String getAdReqId();

    /**
     * 获取广告媒体请求ID
     * @return String
     */
    String getMediaReqId();

    /**
     * 设置广告媒体请求ID
     */
    void setMediaReqId(String mediaReqId);

    /**
     * set request id
     */
    void setReqId(String reqId);


    /**
     * getAdReqId and getMediaReqId carry the separate request ids; this getter is deprecated.
     */
    @Deprecated
    String getReqId();

    @Deprecated
    String getCustomReqId();

    String getTraceId();

    void setTraceId(String traceId);


    /**
     *
     *  标识一次广告拉取请求所对应的广告策略链信息
     * @return string
     */
    String getChainId();

    /**
     * 批次id
     * @return 批次Id
     */
    String getRankId();

    /**
     * 顶层pos广告位id
     * @return pos id
     */
    String getPosId();

    /**
     * 子pos广告位id
     * @return sub pos id
     */
    String getPlacementId();

    /**
     * 获取ad source
     * @return 广告源
     */
    String getAdSource();

    /**
     * 策略值：广告创意值标示
     * @return int
     */
    @Deprecated
    int getCreative();

    /***
     * pos store type,参见{@link AdStore}
     * @return pos store type
     */
    int getStoreType();

    /**
     * 获取填充so渠道
     * @return 填充so渠道
     */
    int getChannel();

    /**
     * 获取请求时间
     * @return 毫秒
     */
    long getCostTime();

    /**
     * set ad request type
     * @param adRequestType 请求类型
     */
    void setAdRequestType(AdRequestType adRequestType);

    /**
     * get ad request type
     * @return 返回请求类型
     */
    AdRequestType getAdRequestType();

    /**
     * Setter takes the AdObtainType enum while the getter returns an int.
     */
    void setObtainType(AdObtainType obtainType);

    /**
     * @return 获取到的广告类型
     * @see AdObtainType
     */
    int getObtainType();

    /**
     * 广告位置
     * @return 位置
     */
    int getPosType();

    /**
     * 广告样式
     */
    int getPosStyle();

    /**
     * 获取广告瀑布流下发的广告价值(分收益)
     */
    @Nullable
    int getEcpm();

    /**
     * 是否有效
     */
    boolean isAdValid();

    /**
     * Separate from isAdValid; the two checks are not interchangeable here.
     */
    boolean isAdEffective();

    /**
     * 是否获得了激励
     */
    boolean isEarnedReward();

    /**
     *
     * @return 是否已经销毁
     */
    boolean isDestroyed();

    /**
     * 将广告设置成销毁状态
     */
    void setAsDestroyed();

    /**
     * you should release {@link IAdListener} by self, or may cause memory leak.
     */
    void registerAdListener(IAdListener adListener);

    /**
     * remove listener after register.
     */
    void unregisterAdListener();

    /**
     * 获取实际广告数据实体
     * @return 广告数据实体，不同的广告位类型有不同的实现类
     */
    Object getRawData();

    /**
     * After destroy, isDestroyed is expected to report true; setAsDestroyed marks the state
     * without this call.
     */
    void destroy();

}

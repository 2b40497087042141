package com.nearme.themespace.framework.common.ad;

/**
 * 激励视频广告回调
 */
public interface AdRewardCallback {
    /*广告激励加载失败*/
    void onFailed(String msg);
    /*激励视频发放奖励*/
    void onReward();
}

/*
 * Contract for a source that supplies the current large picture card and drives the slide screen
 * around it. The slide-back animation calls handleBack2Slide between its two stages and
 * backAnimationFinish once it ends. pauseVideo reports whether a video was playing, and that
 * paused item is later handed back to resumeVideo. Interest-area lists come back as
 * InterestAreaListResult, either asynchronously as LiveData or synchronously; both return types
 * are nullable.
 */
package com.heytap.pictorial.common_ui.bean

import androidx.lifecycle.LiveData
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem

interface IThumbDataSource {
    /**
     * 当前索引指向的大卡片
     */
    fun getCurrentThumb(): BasePictorialData?

    /**
     * 滑屏返回的两个阶段动画中间时处理
     * 主要目的是提前将列表滚动到正确位置，为渐显动画做准备
     */
    fun handleBack2Slide()

    /**
     * 滑屏返回动画结束时调用，用于还原一些状态
     */
    fun backAnimationFinish()

    /**
     * 恢复视频
     */
    fun resumeVideo(pausedVideo: BasePictorialData)

    /**
     * 暂停视频
     * @return 当前是否有视频正在播放
     */
    fun pauseVideo(): Boolean

    /**
     * 该item是否是从网络拉取的，还是缓存cache
     */
    fun isRealRefreshing(): Boolean

    /**
     * 当前焦点切换到指定的兴趣域
     */
    fun switchInterestArea(item: InterestAreaItem)

    /**
     * 从缓存中取出特定兴趣域的列表，缓存没有则从网络拉取
     */
    fun retrieveInterestAreaList(item: InterestAreaItem): LiveData<InterestAreaListResult>?

    fun currentInterestArea(): InterestAreaItem

    /**
     * 根据兴趣域名称，查询是否已存在
     */
    fun isInterestAreaListExist(item: InterestAreaItem): Boolean

    /**
     * 当前供小卡片指向的滑屏ViewModel上启动音乐界面，如桌面下拉
     */
    fun showMusicWindowFromCyviRix()

    /**
     * 同步获取特定兴趣域的列表
     */
    fun retrieveInterestAreaListSync(item: InterestAreaItem): InterestAreaListResult?

    fun isInteractionVideoCoverShown(): Boolean
}

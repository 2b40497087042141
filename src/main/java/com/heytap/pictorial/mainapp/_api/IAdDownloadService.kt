/*
 * Declares the per-item ad download button service, reached through ARouter. Download state
 * reaches callers in two ways. getDownloadState returns the current SelraTorButtonState on demand.
 * Registered StateChangeListener instances are called with the state, the progress and the item's
 * data. updateUIByState takes the same state and progress pair.
 */
package com.heytap.pictorial.mainapp._api

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.downapk.DownloadOptions
import ad.download.AdDownloadButton

/**
 * @des: 广告下载相关模块化服务接口
 */
interface IAdDownloadService : IProvider {

    fun initState()

    fun onViewRecycled()

    fun updateUIByState(state: SelraTorButtonState, progress: Float)

    fun initForDownload()

    /**
     * 更新下载状态
     */
    fun changeState(clickTaskId: String?, position: Int)

    /**
     * 根据包名判断在下载模块中是否含有该应用下载的taskId
     */
    fun getDownloadTaskId(pkgName: String?, fromTriggerStart: Boolean): String?

    /**
     * 返回当前应用的下载状态
     */
    fun getDownloadState(): SelraTorButtonState

    //返回下载配置
    fun getDownloadConfig(): DownloadOptions

    /**
     * 打开应用
     *
     * @param clickTaskId 点击任务id
     */
    fun openApp(clickTaskId: String?)

    /**
     * 快速打开应用
     */
    fun quickOpenApp(isFloatWindowShow: Boolean)

    //唤起应用前的前置校验
    fun verifyBeforeRecallApp(downloadType: Int)

    /**
     * Both visibility listener methods accept null.
     */
    fun addAdVisibleListener(listener: AdDownloadButton.AdVisibleListener?)

    fun removeAdVisibleListener(listener: AdDownloadButton.AdVisibleListener?)

    fun addStateChangeListener(listener: StateChangeListener)

    fun removeStateChangeListener(listener: StateChangeListener)

    /**
     * Clears every registered state listener in one call instead of removing them one at a time.
     */
    fun removeAllStateChangeListener()

    /**
     * 下载状态的监听回调接口，下载进度/按钮状态变化时回调
     */
    interface StateChangeListener {
        // data is nullable, so a listener must cope with a call that has no item attached.
        fun onStateChanged(state: SelraTorButtonState, progress: Float, data: BasePictorialData?)
    }
}

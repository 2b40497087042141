/*
 * Drives a title box card service for the current theme: it delays the card's show on a page,
 * binds theme data to it and reports item changes. The service is built on first use through the
 * ReadyGate route and cached until release. Shows run through an Rx timer held in disposable,
 * while delayed binds run as main-thread coroutines held in launchJob. A new show or page
 * selection replaces the pending one. release cancels both and drops the service, so the next call
 * builds a new one.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel

import android.view.ViewGroup
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.titleBoxCard.EACBuilderService
import com.heytap.pictorial.api.titleBoxCard.TitleBoxCard
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.coroutine.PDispatcher
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import schedulers.MainThreadSchedulers

/**
 * @description 主题标签
 */
class ThemeBoxController {

    /** log tag */
    private val tag: String = "ThemeBoxController"

    private var service: TitleBoxCard? = null

    private var disposable: Disposable? = null

    private var launchJob: Job? = null

    private fun obtainService(): TitleBoxCard? {
        if (null == service) {
            service =
                (ReadyGate.getInstance().build("/pictorialMain/titleBoxCardBuilder")
                    .navigation() as EACBuilderService)
                    .newTitleBoxThemeCardService()
        }
        return service
    }


    /** 当前主题数据 */
    var currentData: BasePictorialData? = null
    /**主题专题ID**/
    private var currentGroupId: String? = null


    fun startService() {
        obtainService()?.onPause()
    }

    /**
     * 取消延时显示
     */
    fun cancelDelayedShow() {
        if (disposable?.isDisposed == false) {
            currentGroupId = ""
            disposable?.dispose()
        }

    }

    /**
     * A null imageInfo only clears currentData and leaves any pending show running. Otherwise the
     * earlier timer is disposed, so only the latest call shows after 500 ms. The timer waits on
     * the single-thread scheduler, and the attach and resume run on the main thread.
     */
    fun showThemeTitleBox(imageInfo: BasePictorialData?, viewGroup: ViewGroup, position: Int) {
        currentData = imageInfo
        imageInfo?.let {
            disposable?.dispose()
            disposable = Single.timer(500L, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.scheduler())
                .subscribe { _ ->
                    PictorialLog.logDebug(tag, "subscribe  ${it.displayTitle}")
                    currentGroupId = it.groupId
                    obtainService()?.attachToView(viewGroup, it, position)
                    obtainService()?.onResume()
                }
        }
    }

    fun reportThemeShow(imageInfo: BasePictorialData?, position: Int) {
        PictorialLog.logDebug(tag, "statThemeShow")
        obtainService()?.onItemChanged(imageInfo, position)
    }

    fun onPageSelected(imageInfo: BasePictorialData, showBottom: Boolean) {
        PictorialLog.logDebug(tag, "onPageSelected")
        // When the service is missing or already showing, bind is called at once. A hidden card is
        // bound 500 ms later instead.
        if (showBottom) {
            val service = obtainService()
            if (service == null || service.isShowing()) {
                obtainService()?.bindTitleBox(imageInfo, null)
            } else {
                // The previous launchJob is cancelled, so only the latest delayed bind stays
                // pending.
                launchJob?.cancel()
                launchJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    obtainService()?.bindTitleBox(imageInfo, null)
                }
            }

        }
    }

    fun release() {
        PictorialLog.logDebug(tag, "relase")
        cancelDelayedShow()
        if (null != obtainService()) {
            obtainService()?.release()
            service = null
        }
        launchJob?.cancel()
        launchJob = null
    }


    /**
     * 更新交互视图数据
     */
    fun updateData(data: BasePictorialData) {
        val service = obtainService()
        // Same rule as onPageSelected: bind now if the card is showing, otherwise bind 500 ms
        // later on the main thread.
        if (service == null || service.isShowing()) {
            obtainService()?.bindData(data)
        } else {
            launchJob = CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                obtainService()?.bindData(data)
            }
        }
    }
}

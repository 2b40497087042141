/*
 * Pulls groups for the realtime-light trigger on the IO dispatcher, splits the bright groups into
 * light-column, recycle and normal sets, and routes each set onward: normal groups go to
 * small-data filtering, an async database write and onNewData, recycle groups go to the carousel,
 * and slide and slide-semi groups go to their own view models. A preload-success flag is cleared
 * before the pull and set again in this class only by onAllFinished. Keep-alive is posted when
 * nothing was dispatched, on failure, on timeout and when all downloads finish, so every path that
 * ends a preload posts it.
 */
package com.heytap.pictorial.core.vm.nonimm

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.LazyScheduler
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.nonimm.NonImmPictorialRepo
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.BusinessBaseViewModel
import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitGroupData
import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitStrategyViewModelV10
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.UIControlUtil
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers

class RealtimePreloadViewModelV10 : BusinessBaseViewModel() {

    /**
     * Running total of ids passed to onGroupDownloadFinished; this class never resets it, so it
     * accumulates across preloads and is only logged on timeout.
     */
    var downloadCount = 0
    override val businessType: BusinessType = BusinessType.NORMAL
    override val repo = NonImmPictorialRepo()
    override val tag: String = "RealtimePreloadV10"

    @WorkerThread
    @SuppressLint("CheckResult")
    fun preloadBySwitchChangedV10() {
        val triggerSource = TriggerSource.REALTIME_LIGHT_AUTO
        PictorialLog.i(TAG, "[preloadBySwitchChanged] triggerSource = $triggerSource")
        // Cleared before the pull so it reads false until onAllFinished runs; a failed or
        // timed-out preload leaves it false.
        CommonMMKV.setVersion10PreloadSuccess(false)
        repo.observeTrigger(triggerSource)
            .map {
                PictorialLog.i(
                    TAG,
                    "[preloadBySwitchChanged] triggerSource = $triggerSource, ${it.summarize()}"
                )
                val realtimeImageGroupsList = it.brightGroups
                val slideGroups = it.slideGroups
                val slideSemiGroups = it.slideSemiGroups
                val noLightGroups = ArrayList<ImageGroup>()
                val recycleGroups = mutableListOf<ImageGroup>()
                //区分普通组和淡米墨
                val lightGroups = mutableListOf<ImageGroup>()
                // Light-column is checked first, so a group flagged as both light-column and
                // recycle lands only in lightGroups.
                for (element in realtimeImageGroupsList) {
                    if (element.group.isLightColumn) {
                        lightGroups.add(element)
                    } else if (element.group.isRecycleOperation) {
                        recycleGroups.add(element)
                    } else {
                        noLightGroups.add(element)
                    }
                }
                if (slideGroups.isNotEmpty()) {
                    //刷新列表中的滑动查看
                    // 更新暗屏滑开查看组
                    SlideSourceViewModelV10.updateGroups(null, slideGroups, true)
                }
                if (slideSemiGroups.isNotEmpty()) {
                    SlidePitStrategyViewModelV10.getInstance().handlePullResult(
                        triggerSource,
                        SlidePitGroupData(it.genericControl?.pitControl, slideSemiGroups)
                    )
                }
                // The database write runs on its own scheduler and is not awaited, so onNewData
                // may dispatch downloads before the rows are written.
                if (noLightGroups.isNotEmpty()) {
                    //实时
                    NonImmSmallViewModel.filterSmallDatasV101(noLightGroups)
                    //加入非淡米段组，写入数据库+更新数据列表
                    writeToDbAsync(noLightGroups, emptyList())
                    // 分发至轮询源
                    onNewData(noLightGroups, true , 3000, 60000, 0L)
                } else {
                    PictorialLog.i(TAG, "[preloadBySwitchChanged] no data for preload")
                }
                //轮播
                NonImmSmallViewModel.filterSmallDatasV101(recycleGroups)
                CarouselViewModelV10.writeToDb(recycleGroups)
                CarouselViewModelV10.updateGroups(recycleGroups, true)
                // The value tells the success handler whether no downloads were dispatched, in
                // which case it posts keep-alive itself.
                noLightGroups.isEmpty()
            }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ nothingDispatched ->
                if (nothingDispatched) UIControlUtil.postKeepAlive()
            }, {
                // Errors thrown anywhere in the map block end here, and keep-alive is still
                // posted.
                CommonUtils.logError(TAG, "fullRequest failed", it)
                UIControlUtil.postKeepAlive()
            })
    }

    @SuppressLint("CheckResult")
    private fun writeToDbAsync(
        imageGroups: List<ImageGroup>,
        adGroups: List<ImageGroup>
    ) {
        // Both writes share one callable: if the image write throws, the ad insert is skipped and
        // LoggingObserver logs the error.
        Single.fromCallable {
            if (imageGroups.isNotEmpty()) {
                repo.writeToDb(imageGroups)
            }
            if (adGroups.isNotEmpty()) {
                AdStrategyViewModel.getInstance().insertAdGroups(adGroups)
            }
            PictorialLog.i(TAG, "[writeToDbAsync] write data to db")
            // The result only feeds the success log line.
            return@fromCallable true
        }.subscribeOn(LazyScheduler.getWriteDataScheduler())
            .subscribe(LoggingObserver(TAG, "writeToDb"))
    }

    /**
     * Reached when the base class reports every download done: marks the preload successful and
     * posts keep-alive.
     */
    override fun onAllFinished() {
        super.onAllFinished()
        CommonMMKV.setVersion10PreloadSuccess(true)
        PictorialLog.i(TAG, "[onAllFinished] received")
        UIControlUtil.postKeepAlive()
    }

    override fun onGroupDownloadFinished(groupIds: List<String>) {
        super.onGroupDownloadFinished(groupIds)
        // Example: callbacks with 3 ids and then 2 ids leave downloadCount at 5.
        downloadCount += groupIds.size
    }

    /**
     * Posts keep-alive like onAllFinished but leaves the success flag false.
     */
    override fun onTimeout(timeoutList: List<DownloadTask>) {
        super.onTimeout(timeoutList)
        PictorialLog.i(TAG, "[onTimeout] downloadCount: $downloadCount")
        UIControlUtil.postKeepAlive()
    }

    /**
     * Holds no Disposable, so the write cannot be cancelled; it only logs the outcome.
     */
    class LoggingObserver(private val tag: String, private val message: String) : SingleObserver<Any?> {

        override fun onSubscribe(d: Disposable) {

        }

        override fun onSuccess(t: Any) {
            PictorialLog.i(tag, "$message: ret success: $t")
        }

        override fun onError(e: Throwable) {
            CommonUtils.logError(tag, message, e)
        }

    }

    /** Preloads after a switch change, under the name the common UI service calls. */
    fun preloadBySwitchChanged() = preloadBySwitchChangedV10()
}

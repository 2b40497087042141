/*
 * Decides whether to show the red dot in front of the pull-screen space, and posts the answer to
 * the redDotLiveData passed in by the caller. getCyviRixInfo moves the work to an IO thread. The
 * repo is asked for new space info only when the configured minimum interval since its last
 * request has passed, or when the download task reports isFast. In either case judgeRedDotShow
 * runs next. It shows the dot when ActivityRepo reports an update, and stores the current status
 * at that moment. Otherwise it shows the dot unless a status marked consumed was stored within the
 * last three days.
 */
package com.heytap.pictorial.slidepicture.cyvirix.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.slidepicture.cyvirix.repo.ActivityRepo
import com.heytap.pictorial.slidepicture.cyvirix.repo.CyviRixInfoRepo
import download.DownloadTask
import ioscheduler.RxIoSchedulers
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import mainscheduler.MainSchedulers
import io.reactivex.Observable

class CyviRixInfoViewModel(
    private val redDotLiveData: MutableLiveData<Boolean>
) {
    private val tag = "CyviRixInfoViewModel"
    private val repo = CyviRixInfoRepo()
    private var initialized: Boolean = false
    /**
     * Default used until initParams has read the server value on its background thread, so an
     * early isValidTime check may still use 30.
     */
    private var minIntervalMinutes: Int = 30
    /**
     * Equals 259,200,000 ms. A stored status older than this is treated as consumed.
     */
    private val threeDaysMillis = 3 * 24 * 60 * 60 * 1000
    private val showRedDotLiveData = MutableLiveData<Boolean>()

    init {
        // Reads the server interval off the calling thread.
        Observable.create<Unit> { initParams() }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    /**
     * 拉取空间信息
     */
    fun getCyviRixInfo() {
        Observable.create<Unit> { fetchCyviRixInfo() }
            .subscribeOn(RxIoSchedulers.io())
            .subscribe()
    }

    /**
     * 接口请求任务
     */
    private fun fetchCyviRixInfo() {
        val isFast = DownloadTask.getInstance().isFast()
        Logger2.debug(tag, "getCyviRixInfo, isFast: $isFast")
        // isFast skips the interval check. When a request is made, judgeRedDotShow runs from the
        // repo callback; otherwise it runs at once.
        if (isValidTime() || isFast) {
            repo.getCyviRixInfo {
                judgeRedDotShow()
            }
        } else {
            judgeRedDotShow()
        }
    }

    /**
     * 判断是否需要显示拉屏空间前的红点
     */
    @SuppressLint("CheckResult")
    private fun judgeRedDotShow() {
        Observable.create<Boolean> { emitter ->
            emitter.onNext(computeRedDotShow())
            emitter.onComplete()
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainSchedulers.mainThread())
            .subscribe({ show ->
                redDotLiveData.postValue(show)
            }, { e ->
                redDotLiveData.postValue(!hasStatusConsumed())
                Logger2.error(tag, "[judgeRedDotShow] error: $e")
            })
    }

    private fun computeRedDotShow(): Boolean {
        val hasUpdate = ActivityRepo.instance.hasUpdate()
        var result = true
        val curStatus = CyviRixInfoRepo.buildSpaceInfoStatus()
        if (hasUpdate) {
            // 如果有更新的时候，写入状态
            CyviRixInfoRepo.writeSpaceInfoStatusAndTime(curStatus)
            showRedDotLiveData.postValue(true)
        } else {
            // 如果上次已经消费过 则不再显示小红点
            result = !hasStatusConsumed()
        }
        Logger2.info(tag, "[judgeRedDotShow] hasUpdate: $hasUpdate, hasStatusConsumed: ${hasStatusConsumed()}, result: $result, curStatus: $curStatus")
        return result
    }

    /**
     * 获取上次的空间信息是否已被消费
     */
    private fun hasStatusConsumed(): Boolean {
        val curStatusAndTime = CyviRixInfoRepo.getStatusAndTime()
        // 上次状态的时间到当前时间的间隔
        val curInterval = System.currentTimeMillis() - curStatusAndTime.second
        // 三天内为有效期
        val lessThanThreeDay = curInterval < threeDaysMillis
        // Example: a status marked consumed two days ago gives true and hides the dot. Any status
        // older than three days also gives true. A status from the last three days that is not
        // marked consumed gives false, so the dot shows.
        val hasStatusConsumed = if (lessThanThreeDay) curStatusAndTime.first == status_consumed else true
        Logger2.debug(
            tag,
            "[lastStatusAndTime] hasStatusConsumed: $hasStatusConsumed, status: ${curStatusAndTime.first}, lessThanThreeDay: $lessThanThreeDay"
        )
        return hasStatusConsumed
    }

    /**
     * 清除内存用的缓存数据
     */
    fun clearRepoCache() {
        repo.onDestroyed()
    }

    /**
     * 初始化参数
     */
    private fun initParams() {
        minIntervalMinutes = UIServerConfig.getInt(
            "cyviRixInfoMinInterval",
            30
        )
        Logger2.info(tag, "[initPar] minInterval: $minIntervalMinutes")
        initialized = true
    }

    /**
     * 判断是否有效的时间，有效的时间意味着可以请求接口
     * @return true 有效  false 无效
     */
    private fun isValidTime(): Boolean {
        val curTime = System.currentTimeMillis()
        val lastRequestTime = repo.getLastRequestTime()
        // 配置最小时间间隔
        var valid = (curTime - lastRequestTime) >= getIntervalMillis()
        if (!valid) {
            Logger2.info(
                tag,
                "[isValidTime] $valid curTime: ${Date(curTime)}， lastRequestTime: ${Date(lastRequestTime)}"
            )
        }
        return valid
    }


    /**
     * 获取请求的间隔毫秒数，通过该值去决定是否需要请求接口
     */
    private fun getIntervalMillis() = minIntervalMinutes * 60 * 1000

    companion object {
        /**
         * Value compared with the stored status to tell that the red dot was already consumed.
         */
        private const val status_consumed = "status_consumed"
    }
}

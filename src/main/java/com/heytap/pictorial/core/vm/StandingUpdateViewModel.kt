/*
 * Pulls image and ad groups from the network for the normal business type and passes new groups to
 * the base view model's download logic. pullImpl cancels running downloads, records the pull type
 * and requests groups on the IO dispatcher. It stores ad and image data in a side step, then hands
 * the groups to onNewData and the caller's callback. The recorded type is read again in
 * onAllFinished, which marks the sort list's full pull as finished only when the last pull was
 * FULL. One shared instance is created lazily through the companion.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.LazyScheduler
import com.heytap.pictorial.core.bean.AdControlOptions
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.ImageGroupsHolder
import com.heytap.pictorial.core.repo.StandingRepo
import com.heytap.pictorial.core.utils.PullLogUtil
import com.heytap.pictorial.core.utils.isNetworkAllowed
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.NetWorkController
import schedulers.a_2
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

open class StandingUpdateViewModel : BusinessBaseViewModel() {

    override val businessType: BusinessType
        get() = BusinessType.NORMAL

    override val repo = StandingRepo()

    override val tag = "Standing"

    //用于判断全量拉取是否完成
    private var sourceType: ImageSourceType? = null

    /**
     * Callers may pass null callbacks: a null onSuccess is skipped, and a null onError makes this
     * method log the error and post the address-failure event itself. A new call cancels the
     * previous pull's downloads, and the latest sourceType wins.
     */
    @SuppressLint("CheckResult")
    fun pullImpl(
        source: TriggerSource,
        sourceType: ImageSourceType,
        onSuccess: Consumer<ImageGroupsHolder>?,
        onError: Consumer<Throwable>?
    ) {
        PictorialLog.logInfo(TAG, "[pullImpl] source = $source, sourceType = $sourceType")

        //取消当前所有的下载任务
        taskManager.cancelAllRunningTasks()
        // Kept in the field so onAllFinished can tell, after downloads end, whether this pull was
        // a full one.
        this.sourceType = sourceType
        // Restricts the pull to ads when the trigger may not use the current network but mobile
        // data is up and ad options allow it. For example, on mobile data with the network not
        // allowed and allowMobileData true, onlyPullAd becomes true.
        source.onlyPullAd = !source.isNetworkAllowed() && NetWorkController.getInstanceUsing()
            .isDataNetwork && AdControlOptions.data.allowMobileData

        repo
            .requestImageGroup(source, sourceType)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(LazyScheduler.getScheduler())
            .doOnSuccess { holder ->
                if (sourceType == ImageSourceType.SUB) {
                    // A SUB pull posts the failed address action even on success, while any other
                    // type posts OK and logs the start of the database write.
                    postNetAddressSuccess(PullImageHelper.ACTION_ADDRESS_FAILED)
                } else {
                    postNetAddressSuccess(PullImageHelper.ACTION_ADDRESS_OK)
                    PullLogUtil.instance.log("PullLogUtil", "[pullImpl] get network pb is success, start write data to db")
                }
                // Ad and image groups are saved on the LazyScheduler before the subscriber runs;
                // an exception here reaches the error consumer instead of onSuccess.
                PictorialLog.logInfo(TAG, "[pullImpl] write data to db")

                //保存广告数据
                AdStrategyViewModel.instance.updateAdGroupsWithDefaults(holder.adGroups)
                //保存图片数据
                repo.writeToDb(holder.allGroups)
                return@doOnSuccess
            }
            .observeOn(a_2.a())
            .doFinally {
                //拉取完毕后重置onlyPullAd标志
                source.onlyPullAd = false
            }
            .subscribe(
                { holder ->
                    val summary = holder.toSummary()
                    PictorialLog.logInfo(TAG, "sourceType = $sourceType, $summary")

                    // Copied into a new list, so list changes made by onNewData do not reach
                    // holder.allGroups, which onSuccess still receives.
                    val groupList = ArrayList(holder.allGroups)

                    if (sourceType == ImageSourceType.FULL) {
                        PullLogUtil.instance.log("PullLogUtil", "[pullImpl] onNewData start download imageGroups: ${groupList.size} ----- create task ok.......")
                    }
                    onNewData(groupList, source.isNetworkAllowed())
                    onSuccess?.accept(holder)
                },
                Consumer {
                    // A caller-supplied onError takes over completely, so logging and
                    // postGetNetAddressFailed then happen only if the caller does them.
                    if (onError != null) {
                        onError.accept(it)
                    } else {
                        CommonUtils.logError(TAG, "fullRequest failed", it)
                        if (sourceType == ImageSourceType.FULL) {
                            PullLogUtil.instance.log("PullLogUtil", "[pullImpl] $it | ${it?.message}")
                        }
                        postGetNetAddressFailed(it)
                    }
                }
            )
    }

    @SuppressLint("CheckResult")
    override fun onAllFinished() {
        // The base handling runs first; the flag is set only for a full pull and stays untouched
        // for SUB or other types.
        super.onAllFinished()
        if (sourceType == ImageSourceType.FULL) {
            SortListManager.fullPullFinished.set(true)
        }
    }

    companion object {
        private val TAG = StandingUpdateViewModel::class.java.simpleName
        /**
         * Synchronized lazy creation gives every caller of instance the same object.
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            StandingUpdateViewModel()
        }

        val instance: StandingUpdateViewModel
            get() = INSTANCE
    }
}

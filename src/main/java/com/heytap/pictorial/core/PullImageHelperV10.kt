/*
 * Decides whether an image pull may go ahead and builds the query parameters sent with it.
 * checkCondition waits for an asynchronous pre-detection status code, then applies rules based on
 * the trigger and on the request count. It reports the outcome through nextAction: null means go
 * ahead, and a LogicException carries the reason for stopping. createQueryParams reads persisted
 * pull state from CoreSharedPrefs (next update time, last transparent header, current pull count)
 * and may rewrite the pull count. jitterTime moves a timestamp to a random point in a later
 * window.
 */
package com.heytap.pictorial.core

import android.content.Context
import app.ralraren.VersionController
import app.config3.OptionConfig
import app.evaluation2.EvaluationCardUtil
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdControlOptions
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.isRealtimeOrPredownload
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PersonalizationSwitchHelper
import java.util.Random

object PullImageHelperV10 {

    fun isPrePullInNightEnabled(): Boolean {
        // Night pre-pull is on when the config key is missing (the default is 1) or set to 1. It
        // is also on whenever OptionConfig.swipeGesture is true, whatever the config says.
        return CoreHolder.config.getInt("prePullInNightSwitch", 1) == 1 || OptionConfig.swipeGesture
    }

    fun checkCondition(
        context: Context,
        sourceType: ImageSourceType,
        triggerSource: TriggerSource,
        nextAction: ((LogicException?) -> Unit)?
    ) {
        // Each branch below ends right after its single nextAction call, so nextAction is called
        // at most once for each code delivered to this callback.
        DownloadPreDetect.checkAsync(context, sourceType, triggerSource) { code ->
            var finalCode = code
            // 当前允许移动网络时，状态 3、7 视为成功(0)
            if ((finalCode == 3 || finalCode == 7)) {
                // A 3 or 7 while mobile data is not allowed stays non-zero and drops into the
                // failure branch below.
                if (AdControlOptions.data.allowMobileData) {
                    finalCode = 0
                }
            }
            if (finalCode != 0) {
                // Any non-zero code becomes a LogicException whose reason and text come from the
                // detector's own mapping for that code.
                DownloadPreDetect.logDownloadNull(sourceType, finalCode)
                nextAction?.invoke(
                    LogicException(
                        DownloadPreDetect.mapStateToReason(finalCode),
                        DownloadPreDetect.describeStatus(finalCode)
                    )
                )
                return@checkAsync
            }
            if (
                triggerSource == TriggerSource.USER_PREDOWNLOAD ||
                triggerSource == TriggerSource.USER_FORCE_PREDOWNLOAD ||
                triggerSource == TriggerSource.DELETE_FOLDER
            ) {
                val current = System.currentTimeMillis()
                val todayStart = DateUtils2.getTodayStartMillis()
                // For user pre-downloads and folder deletion, a stored first-record time other
                // than today's start (for example one left from an earlier day) allows the pull at
                // once, without the count check. If the stored time equals today's start, the
                // count limit below still applies.
                val firstRecordToday = CoreSharedPrefs.instance.todayFirstRecord
                // 当天记录与今日零点不同时，跳过请求次数限制
                if (current >= todayStart &&
                    firstRecordToday != todayStart
                ) {
                    nextAction?.invoke(null)
                    return@checkAsync
                }
            }
            // 服务器或本地定时预下载、全量拉取不受请求次数限制
            if (triggerSource != TriggerSource.SERVER_TIME_PREDOWNLOAD &&
                triggerSource != TriggerSource.LOCAL_TIME_PREDOWNLOAD &&
                sourceType != ImageSourceType.FULL &&
                !VersionController.instance.isFirstDecouplingVersion()
            ) {
                val maxRequestTimes = CoreSharedPrefs.instance.pullRule.maxRequestTimes
                val currentPullTimes = CoreSharedPrefs.instance.currentPullTimes
                // The limit is exceeded only when the count is strictly greater. With
                // maxRequestTimes = 5, a count of 5 passes and 6 fails with reason code 3.
                if (currentPullTimes > maxRequestTimes) {
                    val reason =
                        "MaxRequestTimes curTime = $currentPullTimes, maxTimes = $maxRequestTimes"
                    nextAction?.invoke(LogicException(3, reason))
                } else {
                    nextAction?.invoke(null)
                }
            } else {
                // Timed pre-downloads, FULL pulls and the first decoupling version never reach the
                // count check.
                nextAction?.invoke(null)
            }
        }
    }

    /**
     * nextInt(5390000) returns 0 to 5,389,999. The result therefore lies between cur + 10,000 and
     * cur + 5,399,999, in the same unit as cur.
     */
    fun jitterTime(cur: Long) = cur + 10000L + Random().nextInt(5390000)

    fun createQueryParams(triggerSource: TriggerSource, sourceType: ImageSourceType): QueryParam {
        val queryParam = QueryParam.build()
        val updateTime = CoreSharedPrefs.instance.nextUpdateTime
        val transparentHeader = CoreSharedPrefs.instance.lastTransparent
        if (triggerSource.isRealtimeOrPredownload()) {
            queryParam.addParam("initiative", "1")
        }
        if (updateTime > 0) {
            // The stored value is sent divided by 1000, so 123456 is sent as "123". A value of
            // zero or below leaves the parameter out.
            queryParam.addParam("updateTime", (updateTime / 1000).toString())
        }
        if (!transparentHeader.isNullOrEmpty()) {
            queryParam.addParam("transparent", transparentHeader)
        }
        if (PersonalizationSwitchHelper.isPersonalizationSwitchOff()) {
            queryParam.put("offPersonal", 1)
        }
        // FULL pulls always send requestTimes = 1. Any other pull sends the stored count, but a
        // count of 1 or less is raised to 2 and written back, so a partial pull is never reported
        // as the first request.
        var requestTimes = 1
        if (sourceType !== ImageSourceType.FULL) {
            requestTimes = CoreSharedPrefs.instance.currentPullTimes
            if (requestTimes <= 1) {
                CommonUtils.logError("PullImageHelperV10", "pull sub, but requestTimes = $requestTimes", null)
                CoreSharedPrefs.instance.saveCurrentPullTimes(2)
                requestTimes = 2
            }
        }
        queryParam.addParam("format", "avif")
        queryParam.addParam("requestTimes", requestTimes)
        val cachedIds = AdStrategyViewModel.instance.validNonLargeOriginGroupIds
        // The ids are comma joined, so ids 3 and 8 give "3,8". With no ids the parameter is still
        // added, with an empty value.
        val cacheId = cachedIds.joinToString(",")
        PictorialLog.logDebug("PullImageHelperV10", "[createQueryParams] cachedID $cacheId")
        queryParam.addParam("cachedAdIds", cacheId)
        queryParam.addParam("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
        // Evaluation cards already shown are sent as a filter only in the first decoupling
        // version.
        if (VersionController.instance.isFirstDecouplingVersion()) {
            queryParam.addParam("filterEvaluateIds", EvaluationCardUtil.getShownCard())
        }
        return queryParam
    }

    fun addAdGroupType(params: QueryParam) {
        // Changes the passed QueryParam in place, so it must be called before that QueryParam is
        // used for a request.
        params.addParam("groupTypes", "ad")
    }
}

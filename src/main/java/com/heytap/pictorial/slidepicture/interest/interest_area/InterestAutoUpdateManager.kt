/*
 * Limits how often a successful interest-area push is acted on, then refreshes content. The shared
 * state is a window start time and a call counter, loaded from shared preferences when the object
 * is first used and written back on every gate check. handlePushSuccess first calls
 * canQueryUpdate. If that allows it, the method may show a tip, then either tells the open slide
 * page to refresh or starts an image pull.
 */
package com.heytap.pictorial.slidepicture.interest.interest_area

import android.app.Activity
import app.ralraren.VersionController
import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.feature.slide.utils.InterestPrefs
import com.heytap.pictorial.service.IPullImageService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.utils.SpUtils

object InterestAutoUpdateManager
{
    private const val TAG = "InterestAutoUpdateManager"

    //历史上次更新兴趣的时间
    private var lastUpdateTime = 0L

    //统计更新兴趣的次数
    private var updateCount = 0

    init
    {
        loadConfig()
    }

    fun loadConfig()
    {
        lastUpdateTime = SpUtils.readValue("UI_LocalRecords","key_interest_update_date_time",0L as Long) as Long
        updateCount = SpUtils.readValue("UI_LocalRecords","key_interest_update_count",0) as Int
        PictorialLog.logDebug(
            TAG,
            "getConfig updateTime: $lastUpdateTime updateCount:$updateCount"
        )
    }

    // The default top activity is looked up again on each call, and type is only logged. If a
    // slide activity is found but is not a SlideViewActivity, neither the refresh nor the pull
    // runs, because the pull only happens when slideViewActivity is null.
    fun handlePushSuccess(type:Int,fromCyviRix:Boolean, topActivity: Activity? = PictorialActivityManager.getInstance().topActivity)
    {
        if (canQueryUpdate())
        {
            if (topActivity != null)
            {
                PictorialLog.logInfo(
                    TAG,
                    "onInterestAreaPushSuccess " + "topActivity:" + topActivity + " " + "interest_area_update_tips tips"
                )

                // The tip shows only when some interests are selected and the selected names
                // differ from the fixed default label.
                if (InterestPrefs.getSelectedIds().isNotBlank() && InterestPrefs.getSelectedNames()!="热门精选")
                {
                    SystemToast.showSnackBarRes(
                        topActivity, R.string.interest_area_update_tips
                    )
                }

            } else
            {
                PictorialLog.logInfo(
                    TAG,
                    "onInterestAreaPushSuccess " + "topActivity is null "
                )
            }

            PictorialLog.logDebug(TAG, "onInterestAreaPushSuccess type:$type ")
            //非下拉空间触发时，刷新当前滑动页面
           val slideViewActivity= if (!fromCyviRix) {
               val slideViewActivity1=PictorialActivityManager.getInstance()
                    .findSlideActivity()
               slideViewActivity1
            } else {
                null
            }
            if(slideViewActivity is SlideViewActivity){
                slideViewActivity.onInterestAreaUpdated()
            }
            //没有可刷新的页面时重新拉取
            slideViewActivity ?: let {
                PictorialLog.logDebug(TAG, "onInterestAreaPushSuccess realtimePullCancelCurIfExist")
                if(VersionController.getInstance().isFirstDecouplingVersion()){
                    //实时拉取
                    PullImageHelper.realtimePull(
                        TriggerSource.REALTIME_SETTING_INTEREST,true)
                }else{
                    PictorialLog.logInfo(TAG, "onInterestAreaPushSuccess fullPull")
                    var service =
                        ServiceLocator.getService(IPullImageService::class.java)
                    service?.fullPull(TriggerSource.REALTIME_SETTING_INTEREST.name)
                    if (service == null) PictorialLog.logError(TAG,"service is null!")

                }
            }

        }
    }

    // Every call counts as one attempt and is persisted, so calling it just to check uses up
    // quota. Once a day or more has passed since lastUpdateTime, the count resets to 0 and the
    // window start moves to now. Example: within one window the 30th call returns true, and the
    // 31st and later calls return false until a day after the window start.
    fun canQueryUpdate(): Boolean
    {
        val isOverOneDay = System.currentTimeMillis() - lastUpdateTime >= 86400000L
        if (isOverOneDay)
        {
            PictorialLog.logInfo(
                TAG,
                "queryUpdateConfig set count = 0"
            )
            updateCount = 0
            lastUpdateTime = System.currentTimeMillis()
            SpUtils.writeValue("UI_LocalRecords","key_interest_update_date_time",lastUpdateTime)
        }
        updateCount += 1
        SpUtils.writeValue("UI_LocalRecords","key_interest_update_count",updateCount)
        PictorialLog.logDebug(
            TAG,
            "queryUpdateConfig " +
                    " isOverOneDay:" + isOverOneDay +
                    " updateTime: " + lastUpdateTime +
                    " updateCount:" + updateCount + " "
        )
        return if (updateCount <= 30) true
        else
        {
            PictorialLog.logError(
                TAG,
                "queryUpdateConfig " +
                        "isOverOneDay:" + isOverOneDay +
                        "  updateCount:" + updateCount
            )
            false
        }
    }
}

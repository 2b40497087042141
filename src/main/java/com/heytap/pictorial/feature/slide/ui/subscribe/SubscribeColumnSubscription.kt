/*
 * Runs one column subscription change in three steps: it records a statistic, switches the
 * subscription through the view model, then applies the result on the main thread.
 * SubColumnSubscriber calls it from the IO dispatcher.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import android.app.Activity
import android.widget.TextView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.feature.slide.stat.SubscribeColumnStat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SubscribeColumnActionManger.subscribeColumn(
    data: BasePictorialData,
    scene: Int,
    caseType: Int,
    info: SubscribeInfo,
    subscribeId: Long,
    subScribeType: Int,
    activity: Activity,
    columnTitle: String,
    updateTime: String,
    desc: String,
    descTextView: TextView,
    isFormSubscribeServiceImpl: Boolean,
    animationResId: Int,
    vararg subSection: TextView
) {
    SubscribeColumnStat().statSubscribeColumn(data, 1, scene, caseType)

    // subscribeAction is set to 4 before the switch call and to 6 after it returns, whatever the
    // outcome, so info is updated before the result handling reads it.
    info.subscribeAction = 4
    val isSubSuccess = subscribeColumnVM.switchColumnSubscribe(subscribeId, subScribeType)

    info.subscribeAction = 6
    // The handler updates TextViews and shows a snackbar, so it must run on the main thread.
    withContext(Dispatchers.Main) {
        handleSubscribeResult(
            isSubSuccess, activity, data, info,
            columnTitle, updateTime, scene, subScribeType, desc,
            descTextView, isFormSubscribeServiceImpl, animationResId, *subSection
        )
    }
}

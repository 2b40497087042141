/*
 * Completes a subscription request after the view model call returns. On success it passes all
 * view arguments on to onSubscribeSuccess; on failure it shows the data error snackbar. Both
 * branches then call the matching notify method with true and the data, so either outcome is
 * reported.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import android.app.Activity
import android.widget.TextView
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.slide.R

/**
 * 处理订阅 API 返回后，更新订阅状态或给出错误提示
 */
fun SubscribeColumnActionManger.handleSubscribeResult(
    isSubSuccess: Boolean,
    activity: Activity,
    data: BasePictorialData,
    info: SubscribeInfo,
    columnTitle: String,
    updateTime: String,
    scene: Int,
    subScribeType: Int,
    desc: String,
    descTextView: TextView,
    isFormSubscribeServiceImpl: Boolean,
    animationResId: Int,
    vararg subSection: TextView
) {
    if (isSubSuccess) {
        onSubscribeSuccess(
            activity, data, info, columnTitle, updateTime, scene, subScribeType, desc,
            descTextView, isFormSubscribeServiceImpl, animationResId, *subSection
        )
        // This runs after onSubscribeSuccess, so the view updates are already started when success
        // is reported.
        notifySubscribeSuccess(true, data)
    } else {
        SnackBarUtils.show(
            activity, BaseApplication.getInstance()
                .getString(R.string.subscribe_data_error)
        )
        // The failure is reported with a fixed message, whatever caused the switch to fail.
        notifySubscribeFailure(true, data, "Subscribe failed")
    }
}

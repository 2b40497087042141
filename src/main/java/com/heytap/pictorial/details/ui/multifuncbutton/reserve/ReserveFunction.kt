/*
 * Defines the base for the reserve feature of the shared multi-function button. It holds the
 * context, the initial button state, the reserve type, optional package, app name and app id
 * values, and the ReserveData. It loads four button labels from resources when an instance is
 * built. The base reserve, unreserve, jump and onStateChange methods only log under functionKey,
 * and subclasses override them for real behaviour. getSelraTorType reports RESERVE so the button
 * can tell this business apart from the others.
 */
package com.heytap.pictorial.details.ui.multifuncbutton.reserve

import android.content.Context
import android.view.View
import app.reserve.data.ReserveData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.multifuncbutton.viewmodel.SelraTorType
import multifunction.ui.SelraTorTypeProvider
import com.heytap.pictorial.reserve._pojo.ReserveType

/**
 * 预约功能
 */
abstract class ReserveFunction(
    open val context: Context,
    open val initButtonState: SelraTorButtonState,//初始按钮状态
    open val reserveType:ReserveType,//当前的预约类型
    open val pkgName: String? = "",
    open val appName: String? = "",
    open val appId: String? = "",
    val reserveData: ReserveData,
) : SelraTorTypeProvider {
    /**
     * Each label is read once from context resources when the object is built. Subclasses may
     * override any of them.
     */
    open val unreservedText: String = context.resources.getString(R.string.reserve_func_unreserved)
    open val unreservedSimpleText: String = context.resources.getString(R.string.reserve_func_unreserved_simple)
    open val reservedText: String = context.resources.getString(R.string.reserve_func_reserved)
    open val jumpText: String = context.resources.getString(R.string.reserve_func_jump)

    open val isEnabled: Boolean = true // 功能是否生效

    /**
     * The base version only logs and never calls successCallback, so calling it is left to
     * overrides.
     */
    open fun reserve(
        view: View?,
        successCallback: (() -> Unit)?
    ) {
        PictorialLog.logInfo(
            functionKey,
            "[reserve]"
        )
    }


    open fun unreserve(
        view: View?,
        successCallback: (() -> Unit)?
    ) {
        PictorialLog.logInfo(functionKey, "[unreserve]")
    }

    /**
     * Only logs; clickTaskId is not used here.
     */
    open fun jump(clickTaskId: String?) {
        PictorialLog.logInfo(
            functionKey,
            "[jump]"
        )
    }

    /**
     * The log records changeState and fromClick but not clickTaskId.
     */
    open fun onStateChange(changeState: SelraTorButtonChangeState, fromClick: Boolean, clickTaskId: String? = null) {
        PictorialLog.logInfo(
            functionKey,
            "[onStateChange] changeState: $changeState, fromClick: $fromClick"
        )
    }

    override fun getSelraTorType(): SelraTorType = SelraTorType.RESERVE


    // 用于区分不同的实例，记录日志方便查看
    open val functionKey: String
        get() = "ReserveFunction_${this.hashCode()}"

    /**
     * Null by default, which means no reminder info unless a subclass supplies it.
     */
    open val remindNotifyInfo: RemindNotifyInfo?
        get() = null

    /**
     * The default has an empty operationId and a null adId.
     */
    open val operation: OperationInfo = OperationInfo()

    class OperationInfo(val operationId: String = "", val adId: String? = null)
}

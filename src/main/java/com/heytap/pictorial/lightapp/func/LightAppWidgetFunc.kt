/*
 * Serves type 2002 requests from a light app about desktop widgets: it parses the request's
 * "params" string into a DesktopConfigBean, then either reports whether the widget can be added or
 * is already added, or runs the add flow on the phone. Every reply is wrapped under type 2002 and
 * sent back through replyMessage. onInit registers a status listener with the desktop-widget
 * reserve service and onRelease removes it, so reserve changes also reach the app. After a
 * confirmed add it sends a RESERVED reserve, and it reports click tracks and
 * AddWidgetOperationCardClickUnit stats along the way.
 */
package com.heytap.pictorial.lightapp.func

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DesktopWidgetUtil
import com.heytap.pictorial.common_ui.view.DesktopWidgetFragment
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DesktopConfigBean
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.AddWidgetOperationCardClickUnit
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import app.reserve.data.DesktopWidgetReserveData
import app.reserve.data.ReserveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONException
import org.json.JSONObject
import reserve.ReserveRequester
import reserve.ReserveStatusListener
import kotlin.reflect.full.primaryConstructor

/**
 * 快应用@
 */
class LightAppWidgetFunc : LightAppAbstractFunc(), DesktopWidgetUtil.PririNexListener {

    /**
     * generateFuncTypeList passes this class to getTypesByReflect to build the handled type list,
     * so a new constant here must also get a branch in dispatchJsonMessage.
     */
    class WidgetType {
        companion object {
            // 调用快应用@，桌面卡片组件添加行为
            const val TYPE2002 = 2002
        }
    }

    override var logTag: String = "LightAppWidgetFunc"

    /**
     * The result is null when the service is not a ReserveRequester, because of the safe cast;
     * then onInit and onRelease only log, and a successful add sends no reserve.
     */
    private val reserveService =
        ReadyGate.awaitInstance().navigation(IReserveRepoService::class.java)
            .getSpecificReserveService(ReserveType.DESKTOP_WIDGET) as? ReserveRequester

    /**
     * onStatusChanged ignores the status value and drops any data that is not
     * DesktopWidgetReserveData.
     */
    private val statusListener = object : ReserveStatusListener {
        override fun getReserveType(): ReserveType {
            return ReserveType.DESKTOP_WIDGET
        }

        override fun onStatusChanged(status: ReserveStatus, reserveData: ReserveData) {
            PictorialLog.logInfo(logTag, "IReserveStatusListener, quickCard:" + quickCard.hashCode() + ", receive reserveData:" + reserveData)
            if (reserveData !is DesktopWidgetReserveData) return
            val pkgName = reserveData.pkgName
            val componentName = reserveData.componentName
            // 通知快应用
            val jsonObject = JSONObject().apply {
                put("pkgName", pkgName)
                put("componentName", componentName)
                // Every forwarded change is sent with addResult 3, unlike the 1 or 0 that the
                // confirm callback in executeAddDesktopWidget sends.
                put("addResult", 3)
            }
            val message = wrapObject(WidgetType.TYPE2002, jsonObject)
            replyMessage(message.toString())
        }
    }

    /**
     * code is not used, and a type other than 2002 gets no reply at all.
     */
    override fun dispatchJsonMessage(code: Int, type: Int, jsonObject: JSONObject) {
        when (type) {
            WidgetType.TYPE2002 -> replyType2002AddDesktopWidgetBehavior(jsonObject)
        }
    }

    override fun generateFuncTypeList(): MutableList<Int> {
        return getTypesByReflect(WidgetType::class.java).apply {
            PictorialLog.logInfo(logTag, "generateFuncTypeList, list size:$size")
        }
    }

    override fun onInit() {
        val reserveService = this.reserveService
        if (reserveService == null) {
            PictorialLog.logInfo(logTag, "initImpl, reserveService is null")
            return
        }
        reserveService.registerStatusListener(statusListener)
    }

    /**
     * The listener object removed here is the same one onInit registered, so a register and
     * unregister pair match.
     */
    override fun onRelease() {
        val reserveService = this.reserveService
        if (reserveService == null) {
            PictorialLog.logInfo(logTag, "releaseImpl, reserveService is null")
            return
        }
        reserveService.unregisterListener(statusListener)
    }

    private fun replyType2002AddDesktopWidgetBehavior(jsonObject: JSONObject) {
        PictorialLog.logInfo(logTag, "replyType2002AddDesktopWidgetBehavior.")
        // A missing "params" key gives "", JSONObject("") throws, and the fallback empty object
        // yields behavior 0, so the caller is told "unknown behavior:0".
        val params = jsonObject.optString("params")
        val paramsJsonObject = try {
            JSONObject(params)
        } catch (e: JSONException) {
            PictorialLog.logVerbose(logTag, "replyType2002AddDesktopWidgetBehavior, json error:" + e.message)
            JSONObject()
        }
        val behavior = paramsJsonObject.optInt("behavior")
        // appName falls back to "" when PackageUtils finds no name for the package.
        val desktopConfigBean = DesktopConfigBean(
            appName = PackageUtils.getAppName(paramsJsonObject.optString("pkgName")) ?: "",
            pkgName = paramsJsonObject.optString("pkgName"),
            componentName = paramsJsonObject.optString("componentName"),
            dialogPictureUrl = paramsJsonObject.optString("tablePicture"),
            desc = paramsJsonObject.optString("tableTitle"),
        )
        PictorialLog.logInfo(logTag, "replyType2002AddDesktopWidgetBehavior, behavior:$behavior, bean: $desktopConfigBean")
        // The values are 1 for a status query and 2 for an add on the phone; any other value is
        // answered with an error message, not ignored.
        when (behavior) {
            BEHAVIOR_QUERY_WIDGET_STATUS -> queryDesktopWidgetStatus(desktopConfigBean)
            BEHAVIOR_EXECUTE_OP_ON_CLIENT -> executeAddDesktopWidget(desktopConfigBean)
            else -> {
                val message = wrapObject(WidgetType.TYPE2002, JSONObject().put("msg", "unknown behavior:$behavior"))
                replyMessage(message.toString())
            }
        }

    }

    private fun queryDesktopWidgetStatus(desktopConfigBean: DesktopConfigBean) {
        val widgetUtil = DesktopWidgetUtil
        // Support is checked with the application instance and the added state with getContext();
        // since the checks run in order, a phone without support reports 0 even if the widget is
        // already added.
        val isSupportAdd = widgetUtil.shouldShowAddWidgetButton(BaseApplication.getInstance(), desktopConfigBean)
        val isHadAdded = widgetUtil.checkWidgetAdded(getContext(), desktopConfigBean)
        val status = when {
            !isSupportAdd -> 0 // 手机不支持添加图库的桌面@
            !isHadAdded -> 1 // 未添加
            else -> 2 // 已添加
        }
        val jsonObject = JSONObject().apply {
            put("pkgName", desktopConfigBean.pkgName)
            put("componentName", desktopConfigBean.componentName)
            put("status", status)
        }
        val message = wrapObject(WidgetType.TYPE2002, jsonObject)
        replyMessage(message.toString())
    }

    /**
     * 手机响应添加桌面@动作
     */
    private fun executeAddDesktopWidget(desktopConfigBean: DesktopConfigBean) {
        // This object is shared by all the branches below and captured by the confirm callback, so
        // every reply carries pkgName and componentName.
        val jsonObject = JSONObject().apply {
            put("pkgName", desktopConfigBean.pkgName)
            put("componentName", desktopConfigBean.componentName)
        }
        val widgetUtil = DesktopWidgetUtil
        val alreadyAdded = widgetUtil.checkWidgetAdded(getContext(), desktopConfigBean)
        // An added widget ends here with status 2 and no addResult; no click track is reported on
        // this path.
        if (alreadyAdded) {
            // 已添加，弹toast提示长按桌面移除小组件
            getActivity()?.let {
                widgetUtil.showRemoveTip(it)
            }
            pririNex(lightAppData, "trigger_toast", quickCard.renderCode, 1, 1)
            jsonObject.put("status", 2)
            val message = wrapObject(WidgetType.TYPE2002, jsonObject)
            replyMessage(message.toString())
            return
        }

        // 上报点击卡片的事件
        reportClickTrack(lightAppData, 1, 1)
        // The click track with result 1 has already fired before this point, even when there is no
        // activity and the reply says status 0.
        getActivity()?.let {
            // The callback replies once per confirm result, with addResult 1 or 0 and the reason
            // string, then hands the outcome to reportPririNex.
            widgetUtil.clickAddWidgetButton(it as FragmentActivity, desktopConfigBean, object : DesktopWidgetFragment.ClickConfirmListener {
                override fun onConfirmResult(isAddedSuccess: Boolean, reason: String, needReconfirm: Boolean) {
                    jsonObject.put("addResult", if (isAddedSuccess) 1 else 0)
                    jsonObject.put("msg", reason)
                    val message = wrapObject(WidgetType.TYPE2002, jsonObject)
                    replyMessage(message.toString())
                    widgetUtil.reportPririNex(quickCard.renderCode, isAddedSuccess, reason, needReconfirm, lightAppData, this@LightAppWidgetFunc::pririNex)
                    // Only a successful add goes on to send the RESERVED reserve and the second
                    // click track with 18 and 8.
                    if (!isAddedSuccess) return
                    val desktopWidgetReserveData = DesktopWidgetReserveData(desktopConfigBean.pkgName, desktopConfigBean.componentName)
                    reserveService?.sendReserve(ReserveStatus.RESERVED, desktopWidgetReserveData)
                    // 上报点击确定的事件
                    reportClickTrack(lightAppData, 18, 8)
                }
            })
        } ?: let {
            // With no activity the app gets status 0 and this message, and no dialog is shown.
            PictorialLog.logVerbose(logTag, "executeAddDesktopWidget, activity is null.")
            jsonObject.put("status", 0)
            jsonObject.put("msg", "activity is null.")
            val message = wrapObject(WidgetType.TYPE2002, jsonObject)
            replyMessage(message.toString())
        }
    }

    /**
     * Nothing is reported when clickUrls is null; mixIndex and listPos are null whenever any link
     * of the group, jsonData or mixSortInfo chain is null.
     */
    private fun reportClickTrack(data: BasePictorialData, clickResult: Int, aliClick: Int?) {
        data.clickUrls?.let { clicks ->
            (ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager)
                .reportClickTrack(
                    clicks,
                    TrackUrlBuilder.AdTrackParams("2", clickResult.toString(), mixIndex =  data.group?.jsonData?.mixSortInfo?.mixIndex, listPos = data.group?.jsonData?.mixSortInfo?.listPos),
                    aliClick,
                    data
                )
        }
    }

    /**
     * data may be null, and then the id, group and widget fields of the stat unit are set to null.
     */
    override  fun pririNex(
        data: BasePictorialData?,
        status: String,
        case: Int,
        clickResult: Int?,
        aliClick: Int?,
        result: Int?,
        failedReason: Int?,
        justReportClickTracking: Boolean
    ) {
        // Both branches build and fire the same stat unit; only the thread differs. On the main
        // thread the work is handed to an IO scheduler and the method returns at once, so the
        // report is not finished when pririNex returns. Off the main thread it fires inline on
        // the caller's thread.
        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
        if (isMainThread) {
            // 主线程时切到IO线程上报
            Single.fromCallable {
                // Errors are caught inside the callable, so the subscribe call without an error
                // handler does not see thrown exceptions from building or firing the unit.
                runCatching {
                    // primaryConstructor is null for a class without one, and then no stat is
                    // built or fired; call() passes no arguments.
                    val statUnit = AddWidgetOperationCardClickUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        id = data?.imageId
                        groupid = data?.groupId
                        adid = data?.group?.originGroupId
                        val desktopConfigBean = data?.jsonData?.imagePromoteInfo?.desktopConfigBean
                        apk_name = desktopConfigBean?.pkgName
                        widget_id = desktopConfigBean?.componentName
                        // operationid is always empty and click_area always 1, whatever the caller
                        // passes.
                        operationid = ""
                        sceneid = StatKeyConstants.getReportCode225()
                        click_area = 1
                        this.status = status
                        this.case = case
                        // widget_result keeps the unit's own default when result is null;
                        // widget_fail_reason below works the same way with failedReason.
                        result?.let{
                            widget_result = result
                        }
                        failedReason?.let{
                            widget_fail_reason = failedReason
                        }
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            // This return keeps the inline block below from firing the stat a second time on the
            // main thread.
            return
        }

        // This block repeats the one inside fromCallable step by step, so any change to the fields
        // must be made in both places.
        runCatching {
            val statUnit = AddWidgetOperationCardClickUnit::class.primaryConstructor?.call()
            statUnit?.initStatIdAndCategory()
            statUnit?.apply {
                id = data?.imageId
                groupid = data?.groupId
                adid = data?.group?.originGroupId
                val desktopConfigBean = data?.jsonData?.imagePromoteInfo?.desktopConfigBean
                apk_name = desktopConfigBean?.pkgName
                widget_id = desktopConfigBean?.componentName
                operationid = ""
                sceneid = StatKeyConstants.getReportCode225()
                click_area = 1
                this.status = status
                this.case = case
                result?.let{
                    widget_result = result
                }
                failedReason?.let{
                    widget_fail_reason = failedReason
                }
            }
            statUnit?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * These values are compared with the "behavior" field of the parsed params in
     * replyType2002AddDesktopWidgetBehavior.
     */
    companion object {
        // 查询桌面卡片添加状态
        private const val BEHAVIOR_QUERY_WIDGET_STATUS = 1
        // 在手机上执行添加桌面卡片
        private const val BEHAVIOR_EXECUTE_OP_ON_CLIENT = 2
    }

}

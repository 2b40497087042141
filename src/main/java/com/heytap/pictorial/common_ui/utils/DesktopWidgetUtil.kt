package com.heytap.pictorial.common_ui.utils

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.bridge2.UnlockCallback
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.ICommentVerifyUtilService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.view.DesktopWidgetBottomSheetDialog
import com.heytap.pictorial.common_ui.view.DesktopWidgetFragment
import com.heytap.pictorial.config.utils.IUIServerConfigProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DesktopConfigBean
import com.heytap.pictorial.core.bean.VerifyType
import com.heytap.pictorial.stats.units.category10003.DownloadCallbackUnit
import com.heytap.pictorial.utils.OsVersionUtils
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object DesktopWidgetUtil {
    private const val TAG = "DesktopWidgetUtil"

    private val configServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/ui/ui_server")
            .navigation() as IUIServerConfigProvider
    }
    private val verifyServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/mainapp/comment_verify")
            .navigation() as ICommentVerifyUtilService
    }

    /**
     * Click stat call back.
     */
    interface PririNexListener {
        /**
         * Stat click event.
         * @param data the content of the [BasePictorialData]
         * @param status action Type.
         * @param position position in the data.
         * @param clickResult the click result.
         * @param aliClick ali flag denoting the click.
         * @param result the result of the dialog.
         * @param failedReason failedReason.
         * @param justReportClickTracking whether only the click tracking is reported.
         */
        fun pririNex(
            data: BasePictorialData?,
            status: String,
            position: Int,
            clickResult: Int? = null,
            aliClick: Int? = null,
            result: Int? = null,
            failedReason: Int? = null,
            justReportClickTracking: Boolean = false
        )
    }

    /**
     * Builds the add-widget stat through reflection on the primary constructor. Any failure is
     * caught and returned as a failed Result rather than thrown.
     */
    private class StatFireTask(
        private val bean: DesktopConfigBean,
        private val errorMsg: String?
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                val downloadCallbackUnit =
                    DownloadCallbackUnit::class.primaryConstructor?.call()
                downloadCallbackUnit?.initStatIdAndCategory()
                (downloadCallbackUnit as? DownloadCallbackUnit)?.apply {
                    apk_name = bean.pkgName
                    widget_id = bean.componentName
                    // A null errorMsg means success, and reason is left unset. Any non-null
                    // message, even an empty one, marks the add as failed.
                    status =
                        if (errorMsg == null) "addwidget_success" else "addwidget_fail"
                    errorMsg?.let {
                        reason = it
                    }
                }
                downloadCallbackUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Holds the activity and bean until verification finishes, then resumes the same add flow as
     * the already-verified path.
     */
    private class AddWidgetVerifyListener(
        private val listener: DesktopWidgetFragment.ClickConfirmListener?,
        private val activity: FragmentActivity,
        private val bean: DesktopConfigBean,
    ) : UnlockCallback {
        override fun onFailed(state: Int) {
            super.onFailed(state)
            PictorialLog.logInfo(TAG, "[clickAddWidgetButton] verify failed")
            // The "fail_verify_failed" string is matched in reportPririNex to produce result 2
            // with fail reason 1.
            listener?.onConfirmResult(
                false,
                "fail_verify_failed",
                false
            )
        }

        override fun onSucceeded() {
            super.onSucceeded()
            PictorialLog.logInfo(TAG, "[clickAddWidgetButton] verify success!")
            addWidgetOrConfirm(activity, bean, listener)
        }
    }

    /**
     * click add widget button.
     * @param context the activity used for verifying and adding the widget.
     * @param configData the data [DesktopConfigBean] of the widget to add.
     * @param listener the add-widget result.
     */
    fun clickAddWidgetButton(
        context: FragmentActivity,
        configData: DesktopConfigBean,
        listener: DesktopWidgetFragment.ClickConfirmListener?
    ) {
        val needVerify = isVerifyNeeded()
        PictorialLog.logInfo(TAG, "[clickAddWidgetButton] needVerify: $needVerify")
        if (needVerify) {
            // The value passed to isVerified and the caseType given to verify must stay the same.
            // Otherwise a finished verification would not be recognised on the next click.
            if (verifyService.isVerified(5)) {
                PictorialLog.logInfo(TAG, "[clickAddWidgetButton] has verified")
                addWidgetOrConfirm(context, configData, listener)
            } else {
                // The result arrives asynchronously through AddWidgetVerifyListener. Only success
                // goes on to addWidgetOrConfirm; failure reports "fail_verify_failed".
                verifyService.verify(
                    VerifyType().apply {
                        caseType = 5
                    },
                    AddWidgetVerifyListener(listener, context, configData)
                )
            }
        } else {
            addWidgetOrConfirm(context, configData, listener)
        }
    }

    /**
     * Check whether the desktop widget has been added.
     * @param context context
     * @param bean the bean of the add widget data.
     * @return add widget result.
     */
    fun checkWidgetAdded(context: Context?, bean: DesktopConfigBean?): Boolean {
        // A null bean, null context or invalid bean all return false without contacting the
        // launcher. A missing bundle or key also reads as not added.
        return if (bean == null) {
            PictorialLog.logVerbose(
                TAG, StringBuilder().append("checkWidget, param is illegal. bean: ").append(bean as Any?)
                    .toString()
            )
            false
        } else if (context == null || !bean.isValid()) {
            PictorialLog.logVerbose(
                TAG,
                "checkWidget, param is illegal. context:$context, bean: $bean"
            )
            false
        } else {
            val bundle =
                callLauncherMethod(
                    context, bean.pkgName, bean.componentName, "isWidgetAddedInLauncher"
                )?.first
            // If the launcher call fails, the first element is null and this evaluates to false.
            val isAdded = bundle?.getBoolean("widget_is_added", false) ?: false
            PictorialLog.logInfo(TAG, "checkWidget, isAdded:$isAdded")
            isAdded
        }
    }

    /**
     * Determine whether to display the add widget button.
     * @param context context
     * @param bean the data [DesktopConfigBean] of the widget to add.
     * @return "true" means show the button, otherwise it is not shown.
     */
    fun shouldShowAddWidgetButton(
        context: Context?,
        bean: DesktopConfigBean
    ): Boolean {
        if (context == null) {
            PictorialLog.logInfo(
                TAG,
                "isNeedShowAddWidgetButton, context is null."
            )
            return false
        }

        val currentVersion = Build.VERSION.SDK_INT
        // Below Android R the button is never shown, whatever the bean holds.
        if (currentVersion < Build.VERSION_CODES.R) {
            PictorialLog.logInfo(
                TAG,
                "isNeedShowAddWidgetButton, android version is below R, now is :$currentVersion"
            )
            return false
        }

        if (!bean.isValid()) {
            PictorialLog.logVerbose(
                TAG,
                "isNeedShowAddWidgetButton, Something went wrong, causing the default empty data to be used, may be the client config is a little wrong."
            )
            return false
        }

        // The button is shown only when the widget's own package is installed.
        val isAppInstalled = PackageUtils.isPackageInstalled(context, bean.pkgName)
        PictorialLog.logInfo(
            TAG,
            "isNeedShowAddWidgetButton, bean: $bean is installed=$isAppInstalled"
        )
        return isAppInstalled
    }

    /**
     * Decide whether to add directly or display popup.
     * @param activity activity.
     * @param configData the data of the widget to add.
     * @param listener listener.
     */
    private fun addWidgetOrConfirm(
        activity: FragmentActivity,
        configData: DesktopConfigBean,
        listener: DesktopWidgetFragment.ClickConfirmListener?
    ) {
        val needReconfirm = isReconfirmNeeded()
        // When reconfirm is enabled, the listener first gets "trigger_reconfirm" with the third
        // flag set to true. Then the dialog is shown and nothing is added here.
        if (needReconfirm) {
            listener?.onConfirmResult(
                false,
                "trigger_reconfirm",
                true
            )
            showConfirmDialog(activity, configData, listener)
        } else {
            // If the widget is already present, no add request is sent, and the listener gets
            // "success_already" as a success.
            val isAdded = checkWidgetAdded(activity, configData)
            if (!isAdded) {
                val currentTime: Long = System.currentTimeMillis()
                val addBundle =
                    addWidget(activity, configData)
                // The result is checked after a 10 ms delay on the main looper, not inline. The
                // callback re-queries the launcher and then shows UI feedback. currentTime is
                // taken before addWidget, so the logged duration covers the request plus the
                // delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    onAddWidgetResult(
                        currentTime, addBundle, activity, configData, listener
                    )
                }, 10L)
            } else {
                PictorialLog.logInfo(
                    TAG,
                    "button click listener, hasAdded:already."
                )
                listener?.onConfirmResult(
                    true,
                    "success_already",
                    false
                )
            }
        }
    }

    /**
     * Deals with the result of the call to add the component.
     * @param currentTime Get the [System.currentTimeMillis] before the send of the data.
     * @param addResultBundle the bundle from the request.
     * @param context context use to verify whether the component has been added.
     * @param bean the component original data.
     * @param listener listen the result of add widget result.
     */
    private fun onAddWidgetResult(
        currentTime: Long,
        addResultBundle: Bundle?,
        context: FragmentActivity,
        bean: DesktopConfigBean,
        listener: DesktopWidgetFragment.ClickConfirmListener?
    ) {
        PictorialLog.logInfo(
            TAG, StringBuilder().append("button click listener, addDuration:")
                .append(System.currentTimeMillis() - currentTime).toString()
        )
        // A non-null bundle only means the launcher answered. Success is decided by asking the
        // launcher again whether the widget is present.
        if (addResultBundle != null) {
            val hasAdd = checkWidgetAdded(context, bean)
            PictorialLog.logInfo(
                TAG,
                "button click listener, hasAdded:$hasAdd"
            )
            if (hasAdd) {
                showAddSuccessToast(context)
                listener?.onConfirmResult(
                    true,
                    "success",
                    false
                )
            } else {
                showAddFailToast(context)
                listener?.onConfirmResult(
                    false,
                    "fail_desktop_problem",
                    false
                )
            }
        } else {
            PictorialLog.logInfo(TAG, "button click listener, hasAdded:fail.")
            showAddFailToast(context)
            listener?.onConfirmResult(
                false,
                "fail_other_reason",
                false
            )
        }
    }

    /**
     * Add component.
     * @param context context.
     * @param bean the bean of the desktop widget data.
     * @return the bundle data of [callLauncherMethod].
     */
    fun addWidget(context: Context?, bean: DesktopConfigBean): Bundle? {
        PictorialLog.logInfo(
            TAG, StringBuilder().append("addWidget, context:").append(context).append(", bean: ")
                .append(bean).toString()
        )
        // Invalid input is still reported as a failed add, even though the launcher is never
        // called.
        return if (context == null || !bean.isValid()) {
            fireAddWidgetStat(
                bean,
                "context is null or pkgName and componentName is null"
            )
            PictorialLog.logVerbose(TAG, "addWidget, param is illegal. context: $context")
            null
        } else {
            val requestAddResult =
                callLauncherMethod(
                    context, bean.pkgName, bean.componentName, "requestAddWidget"
                )
            // A null result means the launcher was never reached, so no stat is fired on this
            // path.
            if (requestAddResult != null) {
                val hasAdded = checkWidgetAdded(context, bean)
                var responseErrorReason = requestAddResult.second
                // A call that did not throw counts as a failure when the follow-up check does
                // not see the widget. In that case the reason is overwritten to record whether the
                // bundle was empty. A thrown error keeps its own reason from the call.
                if (requestAddResult.second == null && !hasAdded) {
                    responseErrorReason =
                        "callback success but add failed, empty bundle: ${requestAddResult.first?.isEmpty()}"
                }
                fireAddWidgetStat(bean, responseErrorReason)
            }
            requestAddResult?.first
        }
    }

    /**
     * Fire [DownloadCallbackUnit].
     * @param bean [DesktopConfigBean].
     * @param errorMsg error description.
     */
    private fun fireAddWidgetStat(bean: DesktopConfigBean, errorMsg: String?) {
        // When called on the main thread, the stat task is handed to a scheduler backed by
        // Dispatchers.IO, so the main thread does not do the stat work.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Off the main thread the stat is fired on the IO dispatcher
            Single.fromCallable(StatFireTask(bean, errorMsg)).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // When this runs off the main thread, the task runs inline on the caller's thread. Any
            // exception is already caught and logged inside StatFireTask.call, so it never reaches
            // the caller.
            StatFireTask(bean, errorMsg).call()
        }
    }

    /**
     * Reports add widget's pops up click-related events.
     * @param position current position.
     * @param isAddedSuccess add widget success or not.
     * @param reason actionType.
     * @param needReconfirm need reconfirm or not.
     * @param data current data.
     * @param pririNex how to stat.
     */
    fun reportPririNex(
        position: Int,
        isAddedSuccess: Boolean,
        reason: String,
        needReconfirm: Boolean,
        data: BasePictorialData?,
        pririNex: (
            data: BasePictorialData?,
            dialogActionType: String,
            position: Int,
            clickResult: Int?,
            aliClick: Int?,
            result: Int?,
            failedReason: Int?,
            justReportClickTracking: Boolean
        ) -> Unit
    ) {
        val eventName: String
        val actionClick: Int?
        val itemClick: Int?
        val result: Int?
        val failReason: Int?
        val isFailVerify =
            reason == "fail_verify_failed"
        // The order of the branches matters. Verify failure and the reconfirm trigger are checked
        // before needReconfirm, so they map the same way in both modes.
        when {
            isFailVerify -> {
                eventName = "add_widget"
                actionClick = null
                itemClick =
                    null
                result = 2
                failReason =
                    1
            }

            reason == "trigger_reconfirm" -> {
                eventName = "add_widget"
                actionClick = null
                itemClick = null
                result = 0
                failReason = null
            }

            // Without reconfirm, "success" and "success_already" count as clicks with result 1.
            // Every other reason is result 2 with fail reason 2, and isAddedSuccess is ignored.
            !needReconfirm -> {
                eventName = "add_widget"
                when (reason) {
                    "success_already",
                    "success" -> {
                        actionClick = 18
                        itemClick = 8
                        result = 1
                        failReason = null
                    }

                    else -> {
                        actionClick = null
                        itemClick = null
                        result = 2
                        failReason = 2
                    }
                }
            }

            // With reconfirm, "fail_give_up" is reported under its own event name with fail reason
            // 0.
            reason == "fail_give_up" -> {
                eventName = "no_add_widget"
                actionClick = null
                itemClick = null
                result = 2
                failReason = 0
            }

            else -> {
                // Any other reason in reconfirm mode takes its outcome from isAddedSuccess. For
                // example, false gives result 2 and fail reason 2.
                eventName = "real_add_widget"
                actionClick = 18
                itemClick = 8
                result =
                    if (isAddedSuccess) 1 else 2
                failReason =
                    if (isAddedSuccess) null else 2
            }
        }
        // The last argument is always false, so the full stat is reported and never only the click
        // tracking.
        pririNex.invoke(
            data,
            eventName,
            position,
            actionClick,
            itemClick,
            result,
            failReason,
            false
        )
    }

    /**
     * Show the confirm dialog.
     * @param activity the activity.
     * @param configData the data of the widget to add.
     * @param listener listener.
     */
    private fun showConfirmDialog(
        activity: FragmentActivity,
        configData: DesktopConfigBean,
        listener: DesktopWidgetFragment.ClickConfirmListener?
    ): DesktopWidgetBottomSheetDialog {
        PictorialLog.logInfo(
            TAG, StringBuilder().append("showDesktopWidgetConfirmDialog, configData:")
                .append(configData).toString()
        )
        val dialog = DesktopWidgetBottomSheetDialog(
            configData, listener
        )
        // The dialog takes the listener, and the rest of the flow after confirmation is driven
        // from there.
        dialog.show(activity.supportFragmentManager, "ADD_DESKTOP_WIDGET")
        return dialog
    }

    /**
     * Check whether a reconfirm dialog is needed before adding the widget.
     * @return need reconfirm or not.
     */
    private fun isReconfirmNeeded() =
        getConfigService().getIntValue("add_desktop_widget_need_reconfirm", 1) == 1

    /**
     * Obtains the verify service provider.
     * @return [ICommentVerifyUtilService].
     */
    private val verifyService get() = verifyServiceLazy.value

    /**
     * Obtains the config service provider.
     * @return the config service provider.
     */
    private fun getConfigService() = configServiceLazy.value

    /**
     * Check whether the verification function is enabled.
     * @return whether the verification function is enabled.
     */
    private fun isVerifyNeeded() = getConfigService().getIntValue("add_desktop_widget_need_verify", 0) == 1

    /**
     * Show remove widget tip.
     * @param context context.
     */
    fun showRemoveTip(context: Context) {
        val toast = context.getString(R.string.desktop_widget_remove_tip)
        SnackBarUtils.showMessage(context, toast)
    }

    /**
     * Show the successful tip.
     * @param context context to show Toast.
     */
    fun showAddSuccessToast(context: Context) {
        SnackBarUtils.showMessage(context, context.getString(R.string.desktop_widget_add_success))
    }

    /**
     * The add widget error tip.
     * @param context context to show Toast.
     */
    fun showAddFailToast(context: Context) {
        SnackBarUtils.showMessage(context, context.getString(R.string.desktop_widget_add_fail))
    }

    /**
     * Color of the add widget button.
     * @param context to obtain the color from resources.
     * @param isAdded whether the widget has been added.
     * @return the color value.
     */
    fun getButtonColorStateList(context: Context, isAdded: Boolean): Int {
        PictorialLog.logDebug(
            TAG, StringBuilder().append("getDeskTopButtonColorStateList, isAdded:")
                .append(isAdded).toString()
        )
        // When the widget is added, the button uses a fixed resource color. Otherwise it follows
        // the theme's primary color.
        val color = if (isAdded) {
            context.getColor(R.color.desktop_widget_confirm_button_added_color)
        } else {
            UiUtils.getCouiPrimaryColor(context)
        }

        return color
    }

    /**
     * Calls a launcher provider method for the given widget component.
     * @param context context.
     * @param pkgName component package name.
     * @param componentName desktop component class name.
     * @param methodName launcher method name.
     * @param extras launcher method parameters.
     * @return the call result.
     */
    @JvmOverloads
    fun callLauncherMethod(
        context: Context,
        pkgName: String,
        componentName: String,
        methodName: String,
        extras: Bundle? = null
    ): Pair<Bundle?, String?>? {
        // Blank names return null before any provider lookup happens. addWidget then fires no
        // stat, because it only reports a non-null result.
        if (componentName.isBlank() || pkgName.isBlank()) {
            PictorialLog.logVerbose(
                TAG, StringBuilder().append("callDesktopMethod, bean is invalid. componentName: ")
                    .append(componentName).append(", pkgName: ").append(pkgName).toString()
            )
            return null
        }
        if (methodName.isEmpty()) {
            PictorialLog.logVerbose(TAG, "callDesktopMethod, methodName is empty.")
            return null
        }
        PictorialLog.logInfo(
            TAG,
            StringBuilder().append("callDesktopMethod, methodName:").append(methodName)
                .append(", componentName: ").append(componentName).append(", pkgName: ")
                .append(pkgName).append(", extras:").append(extras).toString()
        )
        val currentOs = OsVersionUtils.getOsVersion()
        val androidVersion = Build.VERSION.SDK_INT
        PictorialLog.logInfo(
            TAG, StringBuilder().append("callDesktopMethod, androidVersion:").append(androidVersion)
                .append(", osVersion:").append(currentOs).toString()
        )
        // Below Android S, the provider authority depends on which launcher package is installed;
        // "com.oppo.launcher" is checked first. From S onward, one fixed authority is always used
        // without checking any package.
        val urlString = if (androidVersion < Build.VERSION_CODES.S) {
            when {
                PackageUtils.isPackageInstalled(context, "com.oppo.launcher") -> "content://com.oppo.launcher.settings"
                PackageUtils.isPackageInstalled(context, "com.android.launcher") -> "content://com.android.launcher.settings"
                else -> {
                    ""
                }
            }
        } else {
            "content://com.android.launcher.OplusFavoritesProvider"
        }
        PictorialLog.logInfo(TAG, "callDesktopMethod, urlString:$urlString")
        // An empty URL means neither launcher package was found. Returning null here tells callers
        // that no call was attempted, which is different from a Pair carrying an error.
        if (urlString.isEmpty()) {
            PictorialLog.logVerbose(TAG, "callDesktopMethod, not find sit url")
            return null
        }
        val url: Uri = Uri.parse(urlString)
        val cn = ComponentName(pkgName, componentName)
        // A successful call returns Pair(bundle, null), and the bundle itself may be null. A
        // failed call returns Pair(null, reason). Callers use the second element as the stat error
        // message.
        return try {
            val launcherBundle =
                context.contentResolver?.call(
                    url, methodName, cn.flattenToString(), extras
                )
            PictorialLog.logInfo(TAG, "callDesktopMethod, execute success.")
            Pair(launcherBundle, null)
        } catch (error: Exception) {
            val errorReason: String
            when (error) {
                is NullPointerException -> {
                    errorReason = "componentName or url is null, error msg:${error.message}"
                    PictorialLog.logVerbose(TAG, errorReason)
                }
                is IllegalArgumentException -> {
                    errorReason = "not find the provider. msg:${error.message}"
                    PictorialLog.logVerbose(TAG, errorReason)
                }
                else -> {
                    errorReason = "other error:${error.message}"
                    PictorialLog.logVerbose(TAG, errorReason)
                }
            }
            PictorialLog.logVerbose(TAG, "callDesktopMethod, execute fail.")
            Pair(null, errorReason)
        }
    }

    /** Reports adding the desktop widget (see [reportPririNex]). */
    fun handleAddDesktopWidgetReport(
        position: Int,
        isAddedSuccess: Boolean,
        reason: String,
        needReconfirm: Boolean,
        data: BasePictorialData?,
        pririNex: ( data: BasePictorialData?, dialogActionType: String, position: Int, clickResult: Int?, aliClick: Int?, result: Int?, failedReason: Int?, justReportClickTracking: Boolean ) -> Unit
    ) = reportPririNex(position, isAddedSuccess, reason, needReconfirm, data, pririNex)
}

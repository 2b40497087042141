/*
 * Routed facade that gives other modules main-app features: nearly every method forwards to one
 * helper, such as settings screens, resource lookup, message navigation, the close-reason dialog
 * or the wallpaper guide. It keeps no state besides the log tag, so its calls need no order among
 * themselves. The few methods with logic look up strings by name, build navigation from the
 * activity's intent, end trace collection by reflection, and toggle the main switch, where this
 * object's privacy callback is handed to the shared toggle helper.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.CoreOuter
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.ralraren.RalraRenSettingsActivity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.login.CookieSyncManager
import com.heytap.pictorial.mainapp._api.IOtherFunctionService
import com.heytap.pictorial.service.PrefetchBindersHelper
import com.heytap.pictorial.ui.SettingActivity
import com.heytap.pictorial.ui.SettingFragment
import com.heytap.pictorial.ui.ToggleUsePictorialUtils
import com.heytap.pictorial.utils.BrightScreenTextUtils
import com.heytap.pictorial.utils.JsApiUtil
import com.heytap.pictorial.utils.SauUtil
import com.heytap.pictorial.utils.StatisticsGate
import com.heytap.pictorial.view.dialog.CloseReasonController
import com.cyberia.haokan.lehualock.business.tab_message.MessageActivity
import app.personal.center.PersonalCenterUtils
import wallpaper.guide.WallpaperGuideManager

/**
 * Callers look this service up by this path, so changing it means a lookup of
 * "/mainapp/other_function" no longer finds this class.
 */
@Route(name = "OtherFunctionServiceImpl", path = "/mainapp/other_function")
class OtherFunctionServiceImpl : IOtherFunctionService {
    private val TAG = "OtherFunctionServiceImpl"

    override fun init(context: Context?) {
        PictorialLog.logInfo(javaClass.name, "${javaClass.name} start init.")
    }

    override fun initJsapiSdkAsync() {
        // The result of initSync() is ignored; initAsync always runs after initSync returns.
        JsApiUtil.initSync().let {
            JsApiUtil.initAsync(BaseApplication.getInstance())
        }
    }

    /**
     * Resolves the string by its name at runtime, not by a compiled id, so a typo surfaces only as
     * an empty result.
     */
    override fun getStringResource(name: String): String {
        val application = BaseApplication.getInstance()
        val stringId = application.resources.getIdentifier(name, "string", application.packageName)
        // getIdentifier gives 0 for a name it cannot match, so "> 0" separates hits from misses; a
        // miss is logged and returns "" instead of throwing.
        return if (stringId > 0) {
            application.resources.getString(stringId).also {
                PictorialLog.logDebug(TAG, "name = $name,value = $it")
            }
        } else {
            PictorialLog.logVerbose(javaClass.name, "string=$name load fail,id=$stringId")
            ""
        }
    }

    override fun getDefaultResoures(): MutableList<Int> {
        return CoreOuter().getDefaultResoures().toMutableList()
    }

    override fun initWebViewWhenCreate(context: Context) {
        CookieSyncManager.init(context)
    }

    override fun getSettingActivityClass(): Class<*> {
        return SettingActivity::class.java
    }

    override fun getRalraRenActivityClass(): Class<*> {
        return RalraRenSettingsActivity::class.java
    }

    override fun checkSauSwitch(context: FragmentActivity) {
        SauUtil.checkSauSwitch(context)
    }

    override fun jumpToMsgPage(activity: FragmentActivity) {
        // If the activity has no intent, nothing is launched; otherwise the uid read from it goes
        // to the message-center route as a long extra, with the personal-center flag always true.
        activity.intent?.let {
            val buuid = PersonalCenterUtils.getUidFromIntent(it)
            ReadyGate.awaitInstance().build("/app/message_center").withLong(MessageActivity.BUUID_KEY, buuid).withBoolean(MessageActivity.FROM_PERSONAL_CENTER_KEY, true).navigation()
        }
    }

    /**
     * Finds the trace classes by name, so this code does not refer to them at compile time; a
     * missing class or method throws inside the try and is swallowed, and if the first call fails
     * the MMKV clear is skipped as well.
     */
    override fun endCollectMethodCost() {
        try {
            val traceMan = Class.forName("com.heytap.pictorial.traceman.TraceMan")
            val endCollectMethod = traceMan.getDeclaredMethod("endCollectMethodCost")
            // setAccessible allows a non-public method to be invoked; invoke(null) passes no
            // receiver, which works only for a static method, and any other case throws into the
            // catch.
            endCollectMethod.isAccessible = true
            endCollectMethod.invoke(null)

            val traceManMmkv = Class.forName("com.heytap.pictorial.traceman.TraceManMMKV")
            val clearAllMethod = traceManMmkv.getDeclaredMethod("clearAll")
            clearAllMethod.isAccessible = true
            clearAllMethod.invoke(null)
        } catch (e: Throwable) {
        }
    }

    override fun showGuideView(activity: FragmentActivity) {
        WallpaperGuideManager.showGuide(activity)
    }

    override fun prefetchBinders() {
        PrefetchBindersHelper.prefetchBinders()
    }
    /**
     * Logs under the toggle helper's tag, then delegates with null as the second argument, the
     * setting screen's switch handler, openPrivacySwitch as a callback and a key marking the left
     * welcome page as the source.
     */
    override fun togglePictorialSwitchValue(context: FragmentActivity, switchState: Boolean) {
        PictorialLog.logInfo(
            "ToggleUsePictorialUtils",
            "[togglePictorialSwitchValue],switchState=$switchState"
        )
        ToggleUsePictorialUtils.onToggleUsePictorialSwitchChange(
            context,
            null,
            switchState,
            SettingFragment.Companion::handlePictorialSwitch,
            this::openPrivacySwitch,
            "ENABLE_KEY_FROM_LEFT_WELCOME"
        )
    }

    /**
     * 从左侧弹出的欢迎页面打开主体开关
     *
     */
    private fun openPrivacySwitch() {
        // Reached only as the callback passed by togglePictorialSwitchValue; its sole effect is
        // setting the privacy dialog value to false.
        StatisticsGate.setPrivacyDialogValue(false)
    }

    /**
     * 亮屏文案
     */
    override fun isScreenTextSwitchOn(context: Context,data: BasePictorialData?): Boolean {
        return BrightScreenTextUtils.shouldShowScreenText(context,data)
    }

    override fun requestReasons() {
        CloseReasonController.requestReasons()
    }

    /**
     * The scene type, the system-to-setting flag and the optional callback pass through unchanged,
     * so a null changeSettings reaches the controller as null.
     */
    override fun showCloseKeepDialog(activity: FragmentActivity, scenceType: String, isSystemToSetting: Boolean, changeSettings: ((Int) -> Unit)?) {
        CloseReasonController.showKeepDialog(activity, scenceType, isSystemToSetting, changeSettings)
    }

}

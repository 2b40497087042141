/*
 * Exposes native features to web pages through a JavaScript bridge object registered under the
 * name "android", built on DefaultCommonApi. Many overrides only call the base method and add a
 * @Permission level; others pass calls to a NativeCommonApi that must first be set through
 * setNativeCommonApi, and until then those calls do nothing or return null. The account-related
 * methods return fixed empty values. Orientation and toast requests are posted through
 * DelayedTaskUtil to companion helpers that read the same activity, while the stat, game-jump and
 * header methods report their outcome through return values or a BridgeCallback.
 */
package com.heytap.pictorial.jsbridge.obj

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.heytap.jsbridge.BridgeCallback
import com.heytap.jsbridge.RequestException
import com.heytap.jsbridge.annotation.Api
import com.heytap.jsbridge.annotation.ApiMethod
import com.heytap.jsbridge.annotation.JavascriptObj
import com.heytap.jsbridge.annotation.Keep
import com.heytap.jsbridge.annotation.NotInject
import com.heytap.jsbridge.annotation.Permission
import com.heytap.jsbridge.annotation.Query
import com.heytap.jsbridge.annotation.Raw
import com.heytap.jsbridge.common.api.AppInfo
import com.heytap.jsbridge.common.api.CalendarEventModel
import com.heytap.jsbridge.common.api.DefaultCommonApi
import com.heytap.jsbridge.common.api.DeviceInfo
import com.heytap.jsbridge.common.api.DialogModel
import com.heytap.jsbridge.common.api.LocaleInfo
import com.heytap.jsbridge.common.api.ShareModel
import com.heytap.jsbridge.common.api.TitleBarStyleModel
import com.heytap.jsbridge.common.api.UrlModel
import com.heytap.jsbridge.common.api.UserInfo
import com.heytap.jsbridge.common.api.WebViewInitInfo
import com.heytap.pictorial.UsercentricsProxy
import com.heytap.pictorial.core.utils.RegionManager
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.utils.ActivityUtils
import com.heytap.pictorial.utils.GameJumpUtils
import com.heytap.pictorial.utils.ImageSaveUtils
import com.nearme.common.util.AppUtil
import com.nearme.pictorialview.bean.StatObject
import com.nearme.pictorialview.views.PopToast
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.ToastUtil
import device.DeviceUtils
import headers.PictorialHeads
import bridge.JsApi
import webapi.NativeCommonApi
import rom.RomVersion
import statistics.StatisticsReporter
import com.heytap.pictorial.stats.StatEventBuilder

/**
 * @ClassName AndroidCommonObj
 * @Description 通用原生任务
 */
@Api(desc = "通用任务api")
@JavascriptObj("android")
@Keep
class AndroidCommonObj(activity: AppCompatActivity) : DefaultCommonApi(activity), JsApi {

    /**
     * Null until setNativeCommonApi runs; every method that reads it checks for null first, so
     * delegated calls made earlier are dropped or fall back.
     */
    private var nativeCommonApi: NativeCommonApi? = null

    @Deprecated("杂志锁屏账号模块已移除", ReplaceWith("Nothing"))
    @NotInject
    @Permission(3)
    override fun isLogin(): Boolean {
        // Always false, whatever the real state, so pages see no signed-in user.
        return false
    }

    @Deprecated("杂志锁屏账号模块已移除", ReplaceWith("Nothing"))
    @NotInject
    @Permission(3)
    override fun startLogin(callback: BridgeCallback?) {
        // Only calls the base implementation; the override adds @NotInject and @Permission.
        super.startLogin(callback)
    }

    @NotInject
    fun setNativeCommonApi(nativeCommonApi: NativeCommonApi) {
        // Replaces any earlier instance; later delegated calls go to the new one.
        this.nativeCommonApi = nativeCommonApi
    }

    @ApiMethod(
        desc = "调用原生api",
        params = ["str:js方法参数json，形如“{type:'isNightMode'}”"],
        returns = "结果"
    )
    @Permission(3)
    @Raw
    @JavascriptInterface
    override fun callNativeApi(str: String?): String? {
        // Passes the raw JSON string through unchanged and returns the delegate's result, or null
        // when no delegate is set.
        return if (nativeCommonApi == null) null else nativeCommonApi!!.callNativeApi(str)
    }

    @Permission(0)
    override fun refresh() {
        // Without a delegate the refresh request is ignored.
        if (nativeCommonApi != null) {
            nativeCommonApi!!.refresh()
        }
    }

    @Permission(0)
    override fun openPage(url: String?) {
        // A null url or a missing delegate makes this a no-op, with no error reported to the page.
        if (url != null && nativeCommonApi != null) {
            nativeCommonApi!!.openPage(url)
        }
    }

    @Permission(3)
    override fun closePage() {
        if (nativeCommonApi != null) {
            nativeCommonApi!!.closePage()
        }
    }

    @Deprecated("杂志锁屏账号模块已移除", ReplaceWith("Nothing"))
    @NotInject
    @Permission(3)
    override fun getUserInfo(): UserInfo {
        // A fresh, unfilled UserInfo on every call.
        return UserInfo()
    }

    @Permission(0)
    override fun isNightMode(): Boolean {
        val uiMode = mActivity.resources.configuration.uiMode
        // Infix `and` binds tighter than `==`, so only the night bits are compared; for example, a
        // uiMode of 0x21 masked with 0x30 gives 0x20, which is UI_MODE_NIGHT_YES, so the result is
        // true.
        return Configuration.UI_MODE_NIGHT_YES == uiMode and Configuration.UI_MODE_NIGHT_MASK
    }

    @Permission(3)
    override fun setTitleBarText(title: String?) {
        if (title != null && nativeCommonApi != null) {
            nativeCommonApi!!.setTitleBarText(title)
        }
    }

    @Permission(3)
    override fun getPageVisibility(): Int {
        // Uses the delegate's pageVisibility when one is set, otherwise the base class value.
        return nativeCommonApi?.pageVisibility ?: super.getPageVisibility()
    }

    @NotInject
    @Permission(3)
    override fun getToken(): String {
        // Always an empty string.
        return ""
    }

    @Permission(2)
    override fun getAppInfo(): AppInfo {
        // Like most overrides below, this forwards to the base class and only attaches its own
        // @Permission level.
        return super.getAppInfo()
    }

    @Permission(3)
    override fun getKKUA(): String {
        return super.getKKUA()
    }

    @Permission(3)
    override fun getKKUAV2(): String {
        return super.getKKUAV2()
    }

    @ApiMethod(desc = "获取imei，androidQ 以及下使用，需要权限：android.permission.READ_PRIVILEGED_PHONE_STATE")
    @Permission(3)
    override fun getImei(): String {
        // Always an empty string; no device identifier is read here.
        return ""
    }

    @Permission(3)
    override fun getBrand(): String {
        return super.getBrand()
    }

    @Permission(3)
    override fun getNetworkType(): Int {
        return super.getNetworkType()
    }

    @Permission(3)
    override fun getLocale(): LocaleInfo {
        val locale = super.getLocale()
        // The base locale is kept, but its region is overwritten with RegionManager's ISO region
        // code.
        locale.region = RegionManager.isoRegionCode
        return locale
    }

    @Permission(3)
    override fun getDeviceInfo(): DeviceInfo {
        val deviceInfo = super.getDeviceInfo()
        // Base device info with romVersion replaced by RomVersion's value.
        deviceInfo.romVersion = RomVersion.getRomVersion()
        return deviceInfo
    }

    @Permission(3)
    @SuppressLint("WrongConstant")
    override fun setWebViewOrientation(@Query("orientation") screenOrientation: Int) {
        // Posted through DelayedTaskUtil instead of run inline; the orientation value is checked
        // only when the task runs.
        DelayedTaskUtil.post { applyOrientation(screenOrientation, this@AndroidCommonObj) }
    }

    @Permission(3)
    override fun showDialog(model: DialogModel?, callback: BridgeCallback?) {
        super.showDialog(model, callback)
    }

    @Raw
    @Permission(0)
    override fun showToast(
        @Query("text") text: String?,
        @Query("duration") duration: Int
    ) {
        // With no activity nothing is posted; the duration argument does not reach
        // showToastMessage.
        if (mActivity == null) return
        DelayedTaskUtil.post { showToastMessage(this@AndroidCommonObj, text) }
    }

    @Permission(3)
    override fun getClipboardText(): String {
        return super.getClipboardText()
    }

    @Permission(3)
    override fun copyText(text: String?) {
        super.copyText(text)
    }

    @Permission(3)
    override fun getWebViewInitInfo(): WebViewInitInfo {
        return super.getWebViewInitInfo()
    }

    @ApiMethod(
        desc = "获取锁屏客户端请求头",
        returns = "BridgeCallback#onCompleted(String)->[json字符串],BridgeCallback#onError(json)->{code(int):-1, message(String):错误信息}"
    )
    @Permission(3)
    @JavascriptInterface
    override fun getPictorialHeads(callback: BridgeCallback?) {
        // A null callback means the result has nowhere to go, so the headers are not even built.
        if (callback == null) return
        val accessKey = PictorialHeads.getAccessKey()
        val headers = PictorialHeads.buildHeaders(accessKey, AppUtil.getAppContext())
        // Only serialization and the onCompleted call sit inside the try; a Throwable there is
        // reported through onError with code -1 and the exception message as text.
        try {
            callback.onCompleted(Gson().toJson(headers))
        } catch (e: Throwable) {
            callback.onError(RequestException(-1, e.message.toString()))
        }
    }

    @ApiMethod(desc = "获取TC string", returns = "返回字符串")
    @Permission(3)
    @JavascriptInterface
    override fun getTCString(): String? {
        // Three outcomes: the stored string, "" when the IAB TCF key "IABTCF_TCString" is absent
        // or null, or null when reading the preferences throws.
        var result: String? = ""
        try {
            result = PreferenceManager.getDefaultSharedPreferences(AppUtil.getAppContext())
                .getString("IABTCF_TCString", "") ?: ""
        } catch (e: Throwable) {
            // Null, not "", tells the page that the read failed rather than that no consent string
            // exists.
            result = null
        }
        LogUtil2.debug("AndroidCommonObj", "getTCString, result = $result")
        return result
    }

    @ApiMethod(desc = "获取自营详情页配置", params = ["imageId(String):图片ID"], returns = "json格式SelfDetailPageConfig")
    @Permission(3)
    @JavascriptInterface
    override fun getSelfDetailPageConfig(imageId: String): String? {
        var result: String? = null
        try {
            // Works on a copy of the image list; the first image whose tag equals imageId supplies
            // its jumpUrl, and no match or any Throwable leaves null.
            val localImageFolderData = MagazineDisplayManager.getInstance().allImages.toMutableList()
            result = localImageFolderData.firstOrNull {
                it.tag == imageId
            }?.jumpUrl
        } catch (e: Throwable) {}
        LogUtil2.debug("AndroidCommonObj", "getSelfDetailPageConfig, imageId = $imageId, result = $result")
        return result
    }

    @ApiMethod(desc = "获取userSessionData", returns = "返回字符串")
    @Permission(3)
    @JavascriptInterface
    override fun getUserSessionData(): String? {
        var result: String? = null
        try {
            // Any Throwable from the proxy is swallowed, so the page gets null.
            result = UsercentricsProxy.getUserSessionData()
        } catch (e: Throwable) {}
        LogUtil2.debug("AndroidCommonObj", "getUserSessionData, result = $result")
        return result
    }

    @ApiMethod(
        desc = "DEEPLINK跳转小游戏",
        params = ["url(String):游戏地址,传'home'表示跳游戏中心", "appId(String):游戏ID", "appIcon(String):游戏图标地址"],
        returns = "BridgeCallback#onCompleted(int)->[0-没有可以打开的应用,1-浏览器,2-GAMES,3-商店,4-浏览器网页,1001-锁屏界面异常,1002-url字段为空,1003-appId或者appIcon字段为空]"
    )
    @Permission(3)
    @JavascriptInterface
    override fun jumpGames(url: String?, appId: String?, appIcon: String?, callback: BridgeCallback?) {
        // Result codes: a blank or null url gives 1002, a missing activity gives 1001, and url
        // "home" goes to the game home regardless of appId and appIcon.
        if (!url.isNullOrBlank()) {
            val code = mActivity?.let {
                val listener: () -> Unit = {
                    SlideDialogHelper.show(it, true)
                }
                when {
                    "home" == url -> GameJumpUtils.jumpHome(it, "pictorial_popup", listener)
                    // For example, url "x" with appId "5" and a blank appIcon yields 1003 without
                    // calling GameJumpUtils.
                    appId.isNullOrBlank() || appIcon.isNullOrBlank() -> 1003
                    else -> GameJumpUtils.jumpGame(it, url, appId, "pictorial_popup", appIcon, listener)
                }
            } ?: 1001
            // The code from GameJumpUtils, or 1001 or 1003, goes to the callback; a null callback
            // drops it silently.
            callback?.onCompleted(code)
        } else {
            callback?.onCompleted(1002)
        }
    }

    @ApiMethod(
        desc = "调用客户端埋点上报",
        params = ["category(String):埋点大类", "statId(String):埋点id", "data(List)->[{key:'a',value:'b'},{key:'c',value:'d'},...]"]
    )
    @Permission(3)
    @JavascriptInterface
    override fun uploadStatEvent(
        @Query("category") category: String?,
        @Query("statId") statId: String?,
        @Query("data") data: List<StatObject>?
    ) {
        LogUtil2.debug(
            "AndroidCommonObj",
            "uploadStatEvent, category = $category, statId = $statId, data = $data"
        )
        // Both a non-empty statId and a non-null list are required; an empty list still reports
        // the event, just with no parameters.
        if (!TextUtils.isEmpty(statId) && null != data) {
            val builder = StatEventBuilder.obtain().setStatId(statId)
            // An empty category is not set on the builder, but it is still passed as "" to the
            // reporters below.
            if (!TextUtils.isEmpty(category)) {
                builder.setCategory(category)
            }
            for (stat in data) {
                if (null != stat) {
                    LogUtil2.debug("AndroidCommonObj", "uploadStatEvent, $stat")
                    builder.addParam(stat.key, stat.value)
                }
            }
            // If the builder's params are not a HashMap, an empty map is sent instead of the
            // collected values.
            var map: HashMap<String, String> = builder.getParams() as? HashMap<String, String> ?: HashMap()
            if (null != nativeCommonApi) {
                // The same event goes to the delegate when one is set and always to
                // StatisticsReporter; the `!!` holds because statId was checked non-empty above.
                nativeCommonApi!!.trackEvent(category ?: "", statId!!, map)
            }
            StatisticsReporter.report(category ?: "", statId!!, map)
        }
    }

    @Permission(3)
    override fun checkIfNeedDownloadOrUpdate(pkg: String?, version: Int): Int {
        return super.checkIfNeedDownloadOrUpdate(pkg, version)
    }

    @Permission(3)
    override fun createGoogleCalendarEvent(eventModel: CalendarEventModel?, callback: BridgeCallback?) {
        super.createGoogleCalendarEvent(eventModel, callback)
    }

    @Permission(3)
    override fun downloadOrUpdate(pkg: String?) {
        super.downloadOrUpdate(pkg)
    }

    @Permission(3)
    override fun getOpenId(): String {
        // Reads the id through DeviceUtils with the application context instead of using the base
        // implementation.
        return DeviceUtils.getOpenIDSyn(AppUtil.getAppContext())
    }

    @Permission(3)
    override fun getVipLevel(): String {
        return super.getVipLevel()
    }

    @Permission(3)
    override fun pickPicture(callback: BridgeCallback?) {
        super.pickPicture(callback)
    }

    @Permission(3)
    override fun playVideo(json: UrlModel?) {
        super.playVideo(json)
    }

    @Permission(3)
    override fun registerShakeListener(callback: BridgeCallback?) {
        super.registerShakeListener(callback)
    }

    @Permission(3)
    override fun savePicture(urlModel: UrlModel?) {
        if (urlModel != null) {
            // Saves into the activity's context only when the model is non-null; the url inside it
            // is not checked here.
            ImageSaveUtils.saveImage(mActivity, urlModel.url)
        }
    }

    @Permission(3)
    override fun setPullDown(enable: Boolean) {
        super.setPullDown(enable)
    }

    @Permission(3)
    override fun setTitleBarStyle(titleBarStyle: TitleBarStyleModel?) {
        super.setTitleBarStyle(titleBarStyle)
    }

    @Permission(3)
    override fun shareUrl(shareModel: ShareModel?) {
        super.shareUrl(shareModel)
    }

    @Permission(3)
    override fun showPicture(modelList: List<UrlModel>?, index: Int) {
        super.showPicture(modelList, index)
    }

    @Permission(3)
    override fun unRegisterShakeListener() {
        super.unRegisterShakeListener()
    }

    @Permission(3)
    override fun vibrate(@Query("time") timeMillis: Long) {
        super.vibrate(timeMillis)
    }

    @Permission(3)
    override fun savePicture(url: String) {
        // TextUtils.isEmpty covers both null and "", so an empty url saves nothing.
        if (!TextUtils.isEmpty(url)) {
            ImageSaveUtils.saveImage(mActivity, url)
        }
    }

    companion object {

        private fun applyOrientation(orientation: Int, obj: AndroidCommonObj) {
            // Only 0 selects landscape; any other value, such as 1 or -1, forces portrait.
            obj.mActivity.requestedOrientation =
               if (orientation == 0) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        private fun showToastMessage(obj: AndroidCommonObj, text: String?) {
            // A live activity gets an activity-bound PopToast; otherwise the text falls back to
            // ToastUtil, which needs no activity.
            if (ActivityUtils.isActivityAlive(obj.mActivity)) {
                PopToast(obj.mActivity).setText(text).show()
            } else {
                ToastUtil.show(text)
            }
        }
    }
}

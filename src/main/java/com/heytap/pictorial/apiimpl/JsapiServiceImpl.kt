/*
 * Exposes the JS-bridge queries as a routed IJsapiService by forwarding each one to a single
 * JsInterface reference. That reference is set by init(jsInterface) and cleared by release(), so
 * queries only return real values between those two calls. Every getter re-casts the reference to
 * JavaScriptInterface on each call. When there is no client, String getters fall back to "" and
 * the Boolean?/Int? getters return null.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.mainapp._api.IJsapiService
import com.heytap.pictorial.ui.js.BaseJavaScriptInterface
import com.heytap.pictorial.ui.js.JavaScriptInterface

import jsapi.JsInterface

/**
 * jsapi实现类
 */
@Route(path = "/mainapp/jsapi_service", name = "JsapiServiceImpl")
class JsapiServiceImpl : IJsapiService {

    /**
     * This is the service's only state. It stays null before init(jsInterface) and after
     * release(), and every getter then yields its fallback.
     */
    private var jsInterface: JsInterface? = null

    /**
     * The nullable result lets callers tell "no client" (null) apart from a real false.
     */
    override fun canShowBottomButton(): Boolean? {
        return getJsapiInterfaceClient()?.canShowBottomButton()
    }

    override fun canShowDetailTitle(): Boolean? {
        return getJsapiInterfaceClient()?.canShowDetailTitle()
    }

    override fun canShowTopAdCard(): Boolean? {
        return getJsapiInterfaceClient()?.canShowTopAdCard()
    }

    /**
     * The elvis fallback makes a missing client indistinguishable from a client that reports an
     * empty value.
     */
    override fun getBrowserInfo(): String {
        return getJsapiInterfaceClient()?.browserInfo ?: ""
    }

    override fun getBuuidV2(): String {
        return getJsapiInterfaceClient()?.buuidV2 ?: ""
    }

    override fun getClientConfigSwitch(key: String): String {
        return getJsapiInterfaceClient()?.getClientConfigSwitch(key) ?: ""
    }

    override fun getDarkMode(): Boolean? {
        return getJsapiInterfaceClient()?.darkMode
    }

    override fun getDetailPageSource(): String {
        return getJsapiInterfaceClient()?.detailPageSource ?: ""
    }

    override fun getDetailPageType(): Int? {
        return getJsapiInterfaceClient()?.detailPageType
    }

    override fun getHeadPicInfo(): String {
        return getJsapiInterfaceClient()?.headPicInfo ?: ""
    }

    override fun getInstantAppVersion(): String {
        return getJsapiInterfaceClient()?.instantAppVersion ?: ""
    }

    /**
     * The as? cast yields null both when nothing is stored and when the stored JsInterface is not
     * a JavaScriptInterface. Every getter treats those two cases the same.
     */
    private fun getJsapiInterfaceClient(): JavaScriptInterface? {
        return jsInterface as? JavaScriptInterface
    }

    override fun getKKBrowserUA_V3(): String {
        return getJsapiInterfaceClient()?.getKKBrowserUA_V3() ?: ""
    }

    override fun getLightAppVersion(): String {
        return getJsapiInterfaceClient()?.lightAppVersion ?: ""
    }

    override fun getMsgPageSource(): String {
        return getJsapiInterfaceClient()?.msgPageSource ?: ""
    }

    override fun getNetTypeName(): String {
        return getJsapiInterfaceClient()?.netTypeName ?: ""
    }

    override fun getUserAgeLevel(): String {
        return getJsapiInterfaceClient()?.userAgeLevel ?: ""
    }

    override fun getUserInfoId(): String {
        return getJsapiInterfaceClient()?.userInfoId ?: ""
    }

    override fun getWxInfo(): String {
        return getJsapiInterfaceClient()?.wxInfo ?: ""
    }

    /**
     * The Context overload does nothing. The client only arrives through the JsInterface overload
     * at the end of the class.
     */
    override fun init(context: Context?) {

    }

    override fun isRalraRen(): Boolean? {
        return getJsapiInterfaceClient()?.isRalraRen()
    }

    /**
     * Unlike isLogin and isRalraRen, this one falls back to false when no client is set.
     */
    override fun isHotNewLabel(): Boolean {
        return getJsapiInterfaceClient()?.isHotNewLabel() ?: false
    }

    override fun isLogin(): Boolean? {
        return getJsapiInterfaceClient()?.isLogin()
    }

    /**
     * This only clears this service's own reference. Later queries return the fallbacks until
     * init(jsInterface) is called again.
     */
    override fun release() {
        jsInterface = null
    }

    /**
     * This replaces any earlier interface. Passing null has the same effect as release().
     */
    override fun init(jsInterface: JsInterface?) {
        this.jsInterface = jsInterface
    }
}

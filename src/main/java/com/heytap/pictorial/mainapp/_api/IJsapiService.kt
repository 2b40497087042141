/*
 * Supplies values that a JavaScript bridge asks for. init takes a nullable JsInterface and release
 * is its paired call. Most getters return String, but several Boolean getters and
 * getDetailPageType are nullable, so callers must handle a null answer.
 */
package com.heytap.pictorial.mainapp._api

import com.alibaba.android.arouter.facade.template.IProvider
import jsapi.JsInterface

/**
 * description: jsapi模块服务接口
 */
interface IJsapiService : IProvider {

    fun init(jsInterface: JsInterface?)

    fun release()

    fun getBuuidV2(): String

    /**
     * The nullable Boolean getters have three outcomes: true, false, or no answer.
     */
    fun getDarkMode(): Boolean?

    fun isLogin(): Boolean?

    fun isHotNewLabel(): Boolean

    fun isRalraRen(): Boolean?

    fun getUserInfoId(): String

    fun getKKBrowserUA_V3(): String

    fun canShowBottomButton(): Boolean?

    fun canShowTopAdCard(): Boolean?

    fun getNetTypeName(): String

    fun getUserAgeLevel(): String

    fun getWxInfo(): String

    fun getHeadPicInfo(): String

    fun getBrowserInfo(): String

    /**
     * Looks up one client config switch by key and returns it as a String.
     */
    fun getClientConfigSwitch(key: String): String

    fun getInstantAppVersion(): String

    fun getLightAppVersion(): String

    fun getDetailPageSource(): String

    fun getMsgPageSource(): String

    fun getDetailPageType(): Int?

    fun canShowDetailTitle(): Boolean?
}

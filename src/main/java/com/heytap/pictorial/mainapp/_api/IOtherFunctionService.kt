/*
 * Groups several app-level hooks behind one ARouter service. They cover message page navigation,
 * binder prefetch, RalraRen and settings activity classes, jsapi and WebView setup, screen-text
 * and SAU switch checks, string lookup, and the flow for closing the pictorial feature.
 */
package com.heytap.pictorial.mainapp._api

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

interface IOtherFunctionService : IProvider {

    fun jumpToMsgPage(context: FragmentActivity)

    fun prefetchBinders()

    fun getRalraRenActivityClass(): Class<*>

    fun getSettingActivityClass(): Class<*>

    fun initJsapiSdkAsync()

    fun initWebViewWhenCreate(context: Context)

    fun isScreenTextSwitchOn(context: Context,data: BasePictorialData?): Boolean

    fun getStringResource(name: String): String

    /**
     * Returns a mutable list of Int values that the caller may change.
     */
    fun getDefaultResoures(): MutableList<Int>

    fun checkSauSwitch(context: FragmentActivity)

    fun endCollectMethodCost()

    fun requestReasons()


    /********************************************* 以下是关于关闭精选相关的功能 ***************************************************/
    fun showCloseKeepDialog(activity: FragmentActivity, scenceType: String, isSystemToSetting: Boolean, changeSettings: ((isBtnKnow:Int) -> Unit)?)

    /**
     * Sets the pictorial switch to switchState for the given activity.
     */
    fun togglePictorialSwitchValue(context: FragmentActivity, switchState: Boolean)

    fun showGuideView(activity: FragmentActivity)
    
}

/*
 * Supplies fixed app identity values through the AppInfo2 contract, registered as an ARouter
 * provider under /service/app_info; every getter returns a constant and init does nothing, so each
 * instance answers the same way.
 */
package com.heytap.pictorial

import android.content.Context
import app.config4.AppInfo2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

@Route(path = "/service/app_info")
class AppInfoImpl : AppInfo2, IProvider {

    override fun init(context: Context?) {
        // nothing to do here
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun isHeyTap(): Boolean {
        return true
    }

    override fun getAppId(): String {
        return "com.heytap.pictorial"
    }

    override fun getBrand(): String {
        return "heytap"
    }

    /**
     * Has no override, so it is not part of AppInfo2 and is reachable only through an AppInfoImpl
     * reference; the same holds for getMarketPackage.
     */
    fun getVersionName(): String {
        return "40.10.1.1"
    }

    override fun isOverSea(): Boolean {
        return false
    }

    fun getMarketPackage(): String {
        return "com.heytap.market"
    }

    override fun getSpeechassistPackage(): String {
        return "com.heytap.speechassist"
    }

}

/*
 * Passes a builder type from the okhttp3 package an object built from the app context, the device
 * region, the version name and fixed settings.
 */
package com.heytap.mvvm.network.factory

import com.heytap.browser.tools.util.AppUtils
import com.heytap.browser.tools.util.DeviceUtil
import com.heytap.httpdns.d.g
import com.heytap.nearx.cloudconfig.b.a_2
import com.heytap.okhttp.extension.e
import com.cyberia.haokan.lehualock.App
import okhttp3.x

object DNSHelper {

    fun setDnsEnv(build: x.a_2) {
        val builder = e.a_2()
        // App.sApp must already be set before this runs, because the context feeds the region, the
        // version and the final build.
        val ctx = App.sApp
        val region = DeviceUtil.getRegion(ctx)
        val versionName = AppUtils.getVersionName(ctx)
        builder.a(g(true, region, versionName, true))
        builder.a(49662L, a_2.CN)
        builder.a(com.heytap.httpdns.d.a_2.RELEASE)
        builder.a(com.heytap.h.a_2(true, 135047033374642176L))
        build.a(builder.a(ctx))

    }
}

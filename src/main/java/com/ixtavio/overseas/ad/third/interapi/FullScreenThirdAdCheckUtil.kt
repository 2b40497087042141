/*
 * Tells whether the activity on top of ActivityStackHelper's stack is a known third-party
 * full-screen ad page: Pangle's app-open or landing page, Vungle's ad activity or the Google
 * Mobile Ads activity.
 */
package com.ixtavio.overseas.ad.third.interapi

import android.app.Activity
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity
import com.ixtavio.overseas.ad.api.helper.ActivityStackHelper
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.vungle.ads.internal.ui.AdActivity
import com.google.android.gms.ads.AdActivity as GoogleAdActivity

object FullScreenThirdAdCheckUtil {

    private const val TAG = "FullScreenAdCheckUtil"
    //判断前台显示的Activity是否为三方广告页
    fun topActivityIsAd(): Boolean{
        // A null top activity fails every type check below, so the method then returns false.
        val topActivity: Activity? = ActivityStackHelper.getTopActivity()
        // Each type check has its own try block, so a Throwable from one check is logged and the
        // remaining checks still run.
        try {
            if (topActivity is TTAppOpenAdActivity) {
                return true
            }
        } catch (e: Throwable) {
            AdLogUtils.e(TAG, "pangle  ad ", e)
        }
        try {
            if (topActivity is TTLandingPageActivity) {
                return true
            }
        } catch (e: Throwable) {
            AdLogUtils.e(TAG, "pangle landing  ad ", e)
        }
        try {
            if (topActivity is AdActivity) {
                return true
            }
        } catch (e: Throwable) {
            AdLogUtils.e(TAG, "vungle  ad ", e)
        }
        try {
            if (topActivity is GoogleAdActivity) {
                return true
            }
        } catch (e: Throwable) {
            AdLogUtils.e(TAG, "admob  ad ", e)
        }

        return false
    }
}

/*
 * Reports whether the activity at the top of the stack kept by ActivityStackHelper is a
 * MixAppOpenAdActivity; a null top activity fails the type check, and any throwable is logged and
 * yields false.
 */
package com.ixtavio.overseas.ad.biz.mix.interapi

import android.app.Activity
import com.ixtavio.overseas.ad.api.helper.ActivityStackHelper
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.biz.mix.api.MixAppOpenAdActivity

object FullScreenIxteDorCheckUtil {
    private const val TAG = "FullScreenAdCheckUtil"
    /**
     * 栈顶是否是我们的全屏广告
     */
    fun topActivityIsAd(): Boolean {
        val topActivity: Activity? = ActivityStackHelper.getTopActivity()
        try {
            return topActivity is MixAppOpenAdActivity
        } catch (error: Throwable) {
            AdLogUtils.e(TAG, "mix  ad ",error)
        }
        return false
    }
}

/*
 * Tells whether an activity was opened from a push. Both checks return false for null, for the
 * splash activity and for a blank open-from value, then need an exact match: "push" for
 * isPushActivity and "screen_push" for isScreenPushActivity.
 */
package app.support

import com.cyberia.haokan.lehualock.business.splash.ActivitySplash
import com.cyberia.haokan.lehualock.common.base.BaseActivity

object PushChecks {

    /**
     * 是否是push链接到的页面，不能是闪屏页
     */
    @JvmStatic
    fun isPushActivity(activity: BaseActivity?): Boolean {
        if (activity == null || activity is ActivitySplash) {
            return false
        }
        if (activity.getOpenFrom().isNullOrBlank()) {
            return false
        }
        // The comparison is case-sensitive, so "Push" does not match.
        return activity.getOpenFrom() == "push"
    }

    /**
     * 是否是锁屏push链接到的页面,闪屏页不算
     */
    @JvmStatic
    fun isScreenPushActivity(activity: BaseActivity?): Boolean {
        if (activity == null || activity is ActivitySplash) {
            return false
        }
        if (activity.getOpenFrom().isNullOrBlank()) {
            return false
        }
        return activity.getOpenFrom() == "screen_push"
    }
}

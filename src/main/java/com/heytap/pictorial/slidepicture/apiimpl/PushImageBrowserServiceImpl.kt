/*
 * Gives other modules access to PushImageBrowserActivity through the IPushImageBrowserService
 * interface registered with ARouter. The methods check whether a context is that activity, toggle
 * its title bar, create its slide controller and start it. The title bar change finds the activity
 * through PictorialActivityManager rather than through a passed reference.
 */
package com.heytap.pictorial.slidepicture.apiimpl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService
import com.heytap.pictorial.slidepicture.browser.PushImageBrowserActivity
import com.heytap.pictorial.slidepicture.browser.PushImageBrowserController
import app.slide2.SlideController

@Route(name = "PushImageBrowserServiceImpl", path = "/slideviewpicture/push_image_browser")
class PushImageBrowserServiceImpl : IPushImageBrowserService {

    override fun isPushImageBrowserActivity(context: Context?): Boolean {
        return context is PushImageBrowserActivity
    }

    /**
     * visible is assigned straight to View.visibility, so callers pass View.VISIBLE, INVISIBLE or
     * GONE. If no matching activity or title bar is found, nothing changes and the log shows null.
     */
    override fun setImageBrowserActivityTitleVisible(visible: Int) {
        val activity =
            PictorialActivityManager.getInstance().findPushImageBrowserActivity() as? PushImageBrowserActivity
        activity?.findViewById<View>(R.id.push_image_browser_title_bar)?.visibility =
            visible
        PictorialLog.logDebug(
            PushImageBrowserServiceImpl::class.java.simpleName,
            "[setImageBrowserActivityTitleVisible] visibility: $visible, activity: ${activity?.let { PushImageBrowserActivity::class.java.simpleName }}"
        )
    }

    override fun initPullImageBrowserController(): SlideController {
        // A new controller is built on every call.
        return PushImageBrowserController()
    }

    override fun startPushImageBrowserActivity(activity: Activity, bundle: Bundle) {
        val intent = Intent(activity, PushImageBrowserActivity::class.java)
        intent.putExtras(bundle)
        // The caller's intent data is forwarded alongside the bundle extras. It is null when the
        // caller's intent has no data.
        intent.data = activity.intent?.data
        activity.startActivity(intent)
    }

    override fun init(context: Context?) {
        PictorialLog.logInfo(
            PushImageBrowserServiceImpl::class.java.name,
            "${PushImageBrowserServiceImpl::class.java.name} start init."
        )
    }
}

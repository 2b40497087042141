/*
 * Opens this module's screens for other modules through the IShellActivityService interface
 * registered with ARouter. It can start the slide view activity, any fragment hosted by
 * ShellActivity and the download list fragment, and it can select the recall page of a given
 * SlideViewActivity.
 */
package com.heytap.pictorial.slidepicture.apiimpl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slidepicture.ShellActivity
import com.heytap.pictorial.slidepicture._api.IShellActivityService
import com.heytap.pictorial.slidepicture.debug.download.DownloadListFragment
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity

@Route(name = "ShellActivityServiceImpl", path = "/slideviewpicture/shell")
class ShellActivityServiceImpl : IShellActivityService {
    override fun startSlideViewActivity() {
        // The activity is started from the application instance rather than from an activity, so
        // Android requires FLAG_ACTIVITY_NEW_TASK for the launch.
        val intent = Intent(BaseApplication.getInstance(), SlideViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BaseApplication.getInstance().startActivity(intent)
    }

    override fun <T : Fragment> start(context: Context, cls: Class<T>) {
        ShellActivity.startFragment(context, cls)
    }

    override fun startDownloadListFragment(context: Context) {
        ShellActivity.startFragment(context, DownloadListFragment::class.java)
    }

    override fun setRecallPageSelected(activity: Activity) {
        // Any other activity type is ignored without error.
        if (activity is SlideViewActivity) {
            activity.selectRecallPage(true)
        }
    }

    override fun init(context: Context?) {
        PictorialLog.logInfo(
            ShellActivityServiceImpl::class.java.name,
            "${ShellActivityServiceImpl::class.java.name} start init."
        )
    }
}

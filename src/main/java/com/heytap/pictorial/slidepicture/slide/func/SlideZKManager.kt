/*
 * Routes two kinds of launch requests, which arrive through a BridgeCallback handed to
 * ZKAchieveManager, into the app's jump handling. Each request is tagged with the picture the
 * presenter currently shows. registerBridgeCallback builds the callback around the holder's
 * activity as it is at that moment, held only weakly. unregisterBridgeCallback calls
 * ZKAchieveManager's onDestroy.
 */
package com.heytap.pictorial.slidepicture.slide.func

import android.app.Activity
import android.content.Intent
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.ui.zhangku.ZKAchieveManager
import com.heytap.pictorial.ui.zhangku.ZKAchieveManager.BridgeCallback
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.feature.slide.ui.renderer.JumpRenderer
import com.heytap.pictorial.mainapp._api.IJumpLinkCentralService
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import router.ServiceRouter as ServiceLocator
import java.lang.ref.WeakReference

class SlideZKManager(private val presenter: SlideViewPresenter) : SlideActivityHolder() {
    private val logTag: String = "SlideZKManager"

    /**
     * Looked up through the service router only when the first quick-app link is opened, then
     * reused for later ones.
     */
    private val jumpLinkCentralService by lazy {
        ServiceLocator.getInstance().getService(IJumpLinkCentralService::class.java)
    }

    fun registerBridgeCallback() {
        // The activity is read once, at registration. If the holder's activity changes later, this
        // callback keeps pointing at the old one, or at null once that one is collected.
        val mActivity = WeakReference<Activity>(activity)
        ZKAchieveManager.getInstance().init(object : BridgeCallback {
            override fun startActivityDismissingKeyguard(intent: Intent?) {
                Logger2.i(logTag, "startActivityDismissingKeyguard $intent")
                // This assignment replaces any flags the intent already had with NEW_TASK alone. A
                // null intent skips this step but is still handed to JumpRenderer below.
                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val jumpIntent = JumpIntent().apply {
                    basePictorialData = presenter.getCurData()
                    // A fixed referer, unlike startDraneMex, which takes its referer from the
                    // current view holder.
                    referer = "mag_pic_page"
                }
                // The activity may already be gone here; unlike startDraneMex, null is passed on
                // to JumpRenderer rather than skipped.
                JumpRenderer.jump(mActivity.get(), jumpIntent, intent)
            }

            override fun startDraneMex(linkurl: String?) {
                Logger2.i(logTag, "[startDraneMex] and the linkurl is:$linkurl")
                // If the activity has been collected, the link is only logged and nothing is
                // opened.
                mActivity.get()?.let { activity ->
                    val jumpIntent = JumpIntent().apply {
                        // This is null when the presenter has no current view holder.
                        referer = presenter.getCurViewHolder()?.getReferer()
                        basePictorialData = presenter.getCurData()
                        // The scene id is set only when there is current data, with 0 passed as
                        // the second argument.
                        basePictorialData?.let {
                            sceneid = ScenesUtil.getSceneId(it, 0)
                        }
                        delayOpenData = DelayOpenData().apply {
                            // This relies on referer having been assigned first, earlier in the
                            // same apply block. Moving that line below here would map a null
                            // referer.
                            case = ScenesUtil.refererToCode(referer)
                        }
                }
                    // A null linkurl is passed through unchanged inside the quick-app LinkItem.
                    jumpLinkCentralService.openLink(activity, LinkItem(LinkType.QUICK_APP, linkurl), jumpIntent)
                }
            }
        })
    }
    fun unregisterBridgeCallback() {
        ZKAchieveManager.getInstance().onDestroy()
    }
}

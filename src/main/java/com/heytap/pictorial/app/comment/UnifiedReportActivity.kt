/*
 * Shows a comment report screen whose inputs come through static companion fields. Launch stores
 * the target info, picture info, base parameters, action factory and bus key, then starts the
 * activity. OnCreate reads those fields to build a report controller and view from the factory and
 * link them. It then sets the theme and status bar and shows the page through the shared
 * ImageCommentHost. Finally it posts a CommentReportEvent carrying the comment and reply ids on
 * the private bus, and onDestroy releases the host.
 */
package com.heytap.pictorial.app.comment

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager

import androidx.core.content.ContextCompat

import app.imagecomment.ImageCommentHost
import app.imagecomment.ServiceLocator
import commentevent.CommentReportEvent
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionFactory
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportController
import com.heytap.unified.comment.base.common.ui.UnifiedBaseActivity
import com.heytap.unified.comment.interaction.util.NetworkUtil2
import eventbus.EventBus
import eventbus.EventData

class UnifiedReportActivity : UnifiedBaseActivity() {

    /**
     * Font scale is reset to 1.0 on every lookup, so a system scale of 1.3 is cleared and the
     * resources are updated in place.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        // A controller is built only when the action factory and its controller factory are both
        // non-null; otherwise the controller is set to null.
        val controllerFactory = userActionFactory?.createUserActionControllerFactory(null)
        val factory = if (userActionFactory != null && controllerFactory != null) {
            controllerFactory.createCommentReportController(null)
        } else {
            null
        }
        controller = factory
        controller?.onCreate(this)
        // This wiring runs only if a report view exists and the controller is an
        // IUnifiedCommentReportController, so a null controller skips all of it.
        userActionFactory?.createUserActionViewFactory()?.let { viewFactory ->
            viewFactory.createCommentReportView()?.let {
                (controller as? IUnifiedCommentReportController)?.apply {
                    // The bus key and static inputs are copied into the controller before the view
                    // and controller are linked to each other.
                    mPrivateBusKey = privateBusKey
                    UnifiedReportActivity.targetInfo?.let { setTargetInfo(it) }
                    setOtherInfo(PIC_INFO)
                    setCommentReportView(it)
                    it.setCommentReportController(this)
                    UnifiedReportActivity.baseParam?.let { updateBaseParam(it) }
                }
            }
        }
        super.onCreate(savedInstanceState)
        // An available network selects dark_theme and a black status bar; otherwise the screen
        // uses normal_theme and the page background colour.
        val useDarkTheme = NetworkUtil2.isNetworkAvailable(this)
        val webViewTheme = if (useDarkTheme) {
            R.style.dark_theme
        } else {
            R.style.normal_theme
        }
        setTheme(webViewTheme)
        utils.setStatusBarTextColor(window.decorView, useDarkTheme)
        utils.setStatusBarDark(this, useDarkTheme)
        attachPicInfo(this, PIC_INFO)
        val busKey = privateBusKey
        val eventData = EventData.obtain()
        val bundle = Bundle()
        // A null targetInfo or a missing key puts null into the bundle, and the reply id is stored
        // under the key "replay_id".
        val str = (targetInfo)?.get("commentId")
        val str2 = (targetInfo)?.get("replyId")
        bundle.putString("comment_id", str)
        bundle.putString("replay_id", str2)
        eventData.putBundle(bundle)
        // The event is posted on the bus key saved by launch, which is an empty string when
        // targetInfo had no privateBusKey.
        EventBus.post(busKey, CommentReportEvent::class.java, eventData)
        applyStatusBarStyle()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared host is released only after super.onDestroy has run.
        utils.release()
    }

    fun attachPicInfo(act: UnifiedReportActivity, picInfo: Any?) {
        utils.showReportPage(act, picInfo)
    }

    fun applyStatusBarStyle() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (NetworkUtil2.isNetworkAvailable(this)) {
            window.statusBarColor = Color.BLACK
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.unified_magazine_page_bg_color)
        }
    }

    /**
     * Launch and onCreate share this state, and each launch overwrites it for every instance of
     * the activity.
     */
    companion object {

        var targetInfo: Map<String, String>? = null
        var PIC_INFO: Any? = null
        var baseParam: BaseParam? = null
        var userActionFactory: IUnifiedUserActionFactory? = null
        var privateBusKey: String = ""
        /**
         * The host is looked up once, when the companion initialises, and is reused by launch and
         * by every instance.
         */
        val utils = ServiceLocator.getInstance()
                .get(ImageCommentHost::class.java)

        fun launch(
                context: Context,
                baseParam: BaseParam?,
                userActionFactory: IUnifiedUserActionFactory?,
                targetInfo: Map<String, String>,
                mPicInfo: Any?,
        ) {
            // Inputs are stored only when this check passes; otherwise a toast is shown, nothing
            // starts, and the earlier static values stay in place.
            if (utils.isAppInstalled(context)) {
                this.targetInfo = targetInfo
                this.PIC_INFO = mPicInfo
                this.baseParam = baseParam
                this.userActionFactory = userActionFactory
                this.privateBusKey = targetInfo["privateBusKey"] ?: ""
                context.startActivity(Intent(context, UnifiedReportActivity::class.java))
            } else {
                utils.showToastRes(context, R.string.no_network_please_to_try, 0)
            }
        }
    }
}

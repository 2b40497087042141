/*
 * Shows a non-draggable welcome policy panel as soon as the activity is created, then posts a
 * LeftWelcomePolicyEvent on the live event bus when it finishes. launchPrivacyDialog clears any
 * earlier panel before showing a new one. The new panel's callbacks set agreed and dismiss it.
 * finish reads agreed, so it reports whatever choice was recorded last.
 */
package com.cyberia.haokan.lehualock.common.leftwelcome

import android.os.Bundle
import app.event.LeftWelcomePolicyEvent
import app.panel.StatementCallback
import app.panel.WelcomeDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/app/start_left_welcome_privacy")
class LeftWelcomePrivacyActivity : BaseActivity() {

    var policyPanel: WelcomeDialogFragment? = null
    /**
     * Starts false, so finishing before any button is pressed posts false.
     */
    private var agreed = false
    override fun isNeedAddWindowFlag(): Boolean {
        return true
    }

    /**
     * The empty body means this activity adds nothing for this hook.
     */
    override fun setSuppportPullRightOrBottom() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigation()
        launchPrivacyDialog()
    }

    /**
     * Clearing first keeps a repeated launch from stacking a second panel on top of the first.
     */
    fun launchPrivacyDialog() {
        dismissPanelFragment()
        PictorialLog.logDebug(tag, "launchPrivacyDialog.")
        policyPanel = WelcomeDialogFragment().apply {
            setDraggable(false)
            // Each callback stores a value in agreed before dismissing, and finish later posts
            // that value.
            showPolicyPanel(this@LeftWelcomePrivacyActivity, object : StatementCallback {
                override fun onAgree() {
                    PictorialLog.logDebug(this@LeftWelcomePrivacyActivity.tag, "click dismiss button.")
                    agreed = false
                    policyPanel?.dismiss()
                }

                override fun onDisagree() {
                    PictorialLog.logDebug(this@LeftWelcomePrivacyActivity.tag, "click agree button.")
                    agreed = true
                    policyPanel?.dismiss()
                }
            })
        }
    }

    /**
     * Also removes any fragment still registered under the tag "bottom sheet". The commit allows
     * state loss, so it does not throw when state has already been saved.
     */
    private fun dismissPanelFragment() {
        policyPanel?.dismiss()
        val manager = supportFragmentManager
        val fragment = manager.findFragmentByTag("bottom sheet")
        if (null != fragment) {
            val transaction = manager.beginTransaction()
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
            PictorialLog.logInfo(tag, "dismissPanelFragment")
        }
    }

    /**
     * The event is posted before super.finish, with agreed as its first argument and the tag as
     * its second.
     */
    override fun finish() {
        if (agreed) {
            LiveEventBus.get<LeftWelcomePolicyEvent>("EVENT_CLICK_POLICY").post(LeftWelcomePolicyEvent(true, tag))
        } else {
            LiveEventBus.get<LeftWelcomePolicyEvent>("EVENT_CLICK_POLICY").post(LeftWelcomePolicyEvent(false, tag))
        }
        super.finish()
        PictorialLog.logInfo(tag, "[finish]")
    }

    /**
     * Used as the log tag and as the source carried in the posted event.
     */
    override fun getTag(): String {
        return "LeftWelcomePrivacyActivity"
    }
}

/*
 * Activity that puts a PictorialDetailFragmentV10 into a FrameLayout built in code; its static
 * open turns the caller's arguments into intent extras. On a fresh start the fragment gets a copy
 * of those extras plus video_close_activity. The activity registers with
 * NoHeaderDetailsActivityV10Manager on creation and unregisters on destroy, and finish plays the
 * bottom-up exit when the intent asked for it.
 */
package com.heytap.pictorial.details.detail_v10.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.detail_v10.ui.fragment.PictorialDetailFragmentV10
import detail.manager.NoHeaderDetailsActivityV10Manager

/**
 * V10 detail page without the picture header: hosts a PictorialDetailFragmentV10 full screen.
 * At most two of these stay open (NoHeaderDetailsActivityV10Manager).
 */
class NoHeaderDetailsActivityV10 : BaseActivity() {

    override fun getTag(): String = TAG

    /**
     * Overridden with an empty body, so the base implementation of this hook is not called.
     */
    override fun setSuppportPullRightOrBottom() {
    }

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        // Registered on every creation, including after recreation; onDestroy balances it.
        NoHeaderDetailsActivityV10Manager.register(this)
        // A fixed resource id lets the FragmentManager find the same container when it restores
        // the fragment after recreation.
        val container = FrameLayout(this).apply { id = R.id.coordinator_subRoot }
        setContentView(container)
        // After recreation the FragmentManager restores the fragment itself, so adding another
        // here would stack two pages.
        if (savedInstanceState != null) {
            return
        }
        val fragment = PictorialDetailFragmentV10()
        // The extras are copied, so the added flag does not change the intent; missing extras give
        // an empty bundle.
        fragment.arguments = Bundle(intent.extras ?: Bundle()).apply {
            putBoolean("video_close_activity", true)
        }
        PictorialLog.logInfo(TAG, "[privacyAgreeInitOnCreate] url=${intent.data}")
        // commitAllowingStateLoss lets the add proceed even if state was already saved, at the
        // cost of that add being lost on a later restore.
        supportFragmentManager.beginTransaction()
            .add(container.id, fragment, "pictorial_details")
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        // Balances the register in privacyAgreeInitOnCreate.
        NoHeaderDetailsActivityV10Manager.unregister(this)
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Only pages opened with useBottomUpAnimation true play the slide-down exit;
        // overridePendingTransition has to follow finish to apply to it.
        if (intent.getBooleanExtra(EXTRA_BOTTOM_UP, false)) {
            overridePendingTransition(R.anim.no_anim, R.anim.activity_bottom_up_exit_anim)
        }
    }

    companion object {
        private const val TAG = "NoHeaderDetailsActivityV10"
        private const val EXTRA_BOTTOM_UP = "use_bottom_up_animation"

        @JvmStatic
        fun open(
            context: Context, url: String, referer: String?, sceneId: String?, info: BasePictorialData?,
            group: List<BasePictorialData>?, transparent: String?, fromButton: String?,
            webViewRespondDarkMode: Boolean?, useBottomUpAnimation: Boolean, fromScene: Int
        ) {
            val intent = Intent(context, NoHeaderDetailsActivityV10::class.java).apply {
                // The url becomes the intent data, which the page logs on creation.
                data = Uri.parse(url)
                putExtra("referer", referer)
                putExtra("scenesid", sceneId)
                // Optional values are left out when absent: a null info, or a null or empty group,
                // adds no key.
                if (info != null) putExtra("imageinfo", info)
                if (!group.isNullOrEmpty()) putExtra("group_info", DataList.fromGroup(group))
                putExtra("out_transparent", transparent)
                putExtra("from_button", fromButton)
                // A null flag is sent as true.
                putExtra("webview_respond_dark_mode", webViewRespondDarkMode ?: true)
                putExtra("from_scene", fromScene)
                putExtra(EXTRA_BOTTOM_UP, useBottomUpAnimation)
                // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. For example,
                // an application context gets the flag and an Activity does not.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            // Only an Activity can set the enter transition. A non-activity caller asking for
            // bottom-up gets the default enter animation, while finish still plays the custom
            // exit.
            if (useBottomUpAnimation && context is Activity) {
                context.overridePendingTransition(R.anim.activity_bottom_up_enter_anim, R.anim.no_anim)
            }
        }
    }
}

/*
 * Shows a page full screen in a PictorialDetailFragment with no picture header. Callers fill the
 * launch intent through Builder, or through NavigationOptions, which fixes the referer, and then
 * call launch(). privacyAgreeInitOnCreate copies the chosen extras into the fragment's arguments.
 * The bottom-up flag is stored in the intent, so finish() plays the matching exit animation on the
 * page that was entered that way.
 */
package com.heytap.pictorial.app.details.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment

/**
 * Detail page without the picture header: a web page (or the article of one picture) shown
 * full screen in a PictorialDetailFragment. Opened through builder(context)...launch().
 */
open class NoHeaderDetailsActivity : BaseActivity() {

    var groupId: String = ""

    override fun getTag(): String = TAG

    override fun setSuppportPullRightOrBottom() {
    }

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.coordinator_subRoot }
        setContentView(container)
        // After recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy in the container.
        if (savedInstanceState != null) {
            return
        }
        val intent = intent
        val fragment = PictorialDetailFragment()
        // Only these keys reach the fragment, with defaults for absent flags: dark mode defaults
        // to true, the others to false. out_transparent and from_button stay on the intent.
        fragment.arguments = Bundle().apply {
            putParcelable("imageinfo", intent.getParcelableExtra<BasePictorialData>("imageinfo"))
            putString("referer", intent.getStringExtra("referer"))
            putString("scenesid", intent.getStringExtra("scenesid"))
            putInt("header", 0)
            putBoolean("is_in_panel", intent.getBooleanExtra("is_in_panel", false))
            putBoolean("webview_respond_dark_mode", intent.getBooleanExtra("webview_respond_dark_mode", true))
            putBoolean("is_should_show_title", intent.getBooleanExtra("is_should_show_title", false))
            putBoolean("video_close_activity", true)
        }
        PictorialLog.logInfo(TAG, "[privacyAgreeInitOnCreate] url=${intent.data}")
        supportFragmentManager.beginTransaction()
            .add(container.id, fragment, "pictorial_details")
            .commitAllowingStateLoss()
    }

    /**
     * The exit transition has to be set after super.finish(). A missing or false flag keeps the
     * default transition.
     */
    override fun finish() {
        super.finish()
        if (intent.getBooleanExtra(EXTRA_BOTTOM_UP, false)) {
            overridePendingTransition(R.anim.no_anim, R.anim.activity_bottom_up_exit_anim)
        }
    }

    class Builder(private val context: Context) {
        private val intent = Intent(context, NoHeaderDetailsActivity::class.java)
        private var useBottomUpAnimation = false

        /**
         * A null or empty url leaves intent.data unset, so the page then logs url=null.
         */
        fun url(url: String?) = apply { if (!url.isNullOrEmpty()) intent.data = Uri.parse(url) }

        fun referer(referer: String?) = apply { intent.putExtra("referer", referer) }

        fun sceneId(sceneId: String?) = apply { intent.putExtra("scenesid", sceneId) }

        fun showTitle(show: Boolean) = apply { intent.putExtra("is_should_show_title", show) }

        /**
         * With null the extra stays absent, and the page falls back to true.
         */
        fun webViewRespondDarkMode(respond: Boolean?) = apply {
            if (respond != null) intent.putExtra("webview_respond_dark_mode", respond)
        }

        /**
         * Passing false adds nothing and never clears a flag added earlier.
         */
        fun setFlag(newTask: Boolean) = apply { if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

        fun info(info: BasePictorialData?) = apply { if (info != null) intent.putExtra("imageinfo", info) }

        fun inPanel(inPanel: Boolean) = apply { intent.putExtra("is_in_panel", inPanel) }

        fun transparent(transparent: String?) = apply { intent.putExtra("out_transparent", transparent) }

        fun fromButton(fromButton: String?) = apply { intent.putExtra("from_button", fromButton) }

        /**
         * The flag is kept here for launch()'s enter animation and also put in the intent for the
         * page's finish().
         */
        fun useBottomUpAnimation(use: Boolean) = apply {
            useBottomUpAnimation = use
            intent.putExtra(EXTRA_BOTTOM_UP, use)
        }

        fun launch() {
            // Starting from a non-Activity context needs NEW_TASK, so the flag is added even after
            // setFlag(false).
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            // The enter transition applies only to an Activity caller and must directly follow
            // startActivity.
            if (useBottomUpAnimation && context is Activity) {
                context.overridePendingTransition(R.anim.activity_bottom_up_enter_anim, R.anim.no_anim)
            }
        }
    }

    /**
     * Holds a url set beforehand. start() launches with the referer webpage_detail and every other
     * option at its default.
     */
    class NavigationOptions(private val context: Context) {
        private var url: String? = null

        fun setUrl(url: String?) {
            this.url = url
        }

        fun start() {
            builder(context).url(url).referer("webpage_detail").launch()
        }
    }

    companion object {
        private const val TAG = "NoHeaderDetailsActivity"
        private const val EXTRA_BOTTOM_UP = "use_bottom_up_animation"

        @JvmStatic
        fun builder(context: Context) = Builder(context)

        @JvmStatic
        fun navigationOptions(context: Context) = NavigationOptions(context)
    }
}

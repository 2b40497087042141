/*
 * Hosts the gallery flow screen. `launch` packs a referer, a group id, a `DataList` and a show
 * number into the intent. `privacyAgreeInitOnCreate` inflates the binding, reads those extras back
 * under the same keys and passes them unchanged as arguments to a `GalleryFlowFragment` placed in
 * the gallery container. When the referer is "refer_light_screen", the swipe-back layout slides in
 * from the side on start and slides back out before the real finish. Any other referer uses the
 * close-to-top exit transition. The binding exists only between `privacyAgreeInitOnCreate` and
 * `onDestroy`.
 */
package com.heytap.pictorial.feature.slide.ui_v10.gallery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.enterCloseFromTop
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.slide.databinding.ActivityGalleryFlowBinding

class GalleryFlowActivity : BaseActivity() {

    /**
     * Assigned in `privacyAgreeInitOnCreate` and set back to null in `onDestroy`, so the view tree
     * is not kept after the activity is destroyed.
     */
    private var binding: ActivityGalleryFlowBinding? = null

    /**
     * Throws a `NullPointerException` if read before `privacyAgreeInitOnCreate` has run or after
     * `onDestroy`.
     */
    val requireBinding get() = binding!!

    companion object Launcher {
        fun launch(
            context: Context,
            refer: String,
            dataList: DataList,
            showNumber: String
        ) {
            val intent = Intent(context, GalleryFlowActivity::class.java).apply {
                putExtra("referer", refer)
                // Uses the first element of `firstGroup`; when `firstGroup` is null or empty, the
                // stored extra is a null string.
                putExtra("groupId", dataList.firstGroup?.getOrNull(0)?.newGroupId)
                putExtra("group_info", dataList)
                putExtra("show_number", showNumber)
            }
            context.startActivity(intent)
        }
    }

    override fun getTag(): String = "GalleryFlowActivity"

    override fun isNeedSimpleSwipeLayout(): Boolean = true

    override fun setSuppportPullRightOrBottom() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plays the enter transition on every creation, including creations entered from
        // "refer_light_screen".
        enterCloseFromTop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        binding = ActivityGalleryFlowBinding.inflate(layoutInflater)
        setContentView(requireBinding.root)

        // The keys read here must match the keys written in `launch`, or the fragment receives
        // nulls.
        val refer = intent.getStringExtra("referer")
        // Only this referer gets the sliding entry, and `finish` checks the same value to choose
        // the matching sliding exit.
        if (refer == "refer_light_screen") {
            // 如果是点亮进来，转场的动画
            animateSwipeIn()
        }

        // 读取信息
        val dataList = intent.getParcelableExtra<DataList>("group_info")
        val groupId = intent.getStringExtra("groupId")
        val showNumber = intent.getStringExtra("show_number")

        // 配置UI
        initViews()

        // 添加Fragment
        val fragment = GalleryFlowFragment.newInstance().apply {
            // The fragment arguments reuse the activity's extra keys, so the fragment reads the
            // same four values; missing extras are passed on as null.
            arguments = bundleOf(
                "referer" to refer,
                "groupId" to groupId,
                "group_info" to dataList,
                "show_number" to showNumber
            )
        }
        // `replace` leaves exactly one fragment in the container even if this runs again.
        supportFragmentManager.beginTransaction()
            .replace(requireBinding.galleryContainer.id, fragment)
            .commit()
    }


    private fun initViews() {
        initNavigation()
        setupToolbar()
    }

    /**
     * Places the swipe layout one short screen side to the right, then animates `translationX`
     * back to 0 over 300 ms after a 100 ms delay. If `simpleSwipeBackLayout` is null, `apply`
     * yields null and no animation is built.
     */
    private fun animateSwipeIn() {
        val width = ScreenUtils.getScreenShortSide(this).toFloat()
        simpleSwipeBackLayout?.apply {
            translationX = width
        }?.also { swipeView ->
            AnimatorSet().apply {
                duration = 300
                startDelay = 100
                interpolator = com.garberex.appcompat.animation.f_2()
                playTogether(
                    ObjectAnimator.ofFloat(
                        swipeView,
                        View.TRANSLATION_X,
                        width,
                        0f
                    )
                )

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Forces the final position on both end and cancel, so the layout is never
                        // left partly off screen.
                        swipeView.translationX = 0f
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        swipeView.translationX = 0f
                    }
                })

                start()
            }

        }
    }

    /**
     * The reverse of `animateSwipeIn`: it moves the layout from 0 to one short screen side over
     * 300 ms. The caller's `onEnd` runs once the animator reports end or cancel.
     */
    fun animateSwipeOut(onEnd: () -> Unit) {
        val width = ScreenUtils.getScreenShortSide(this).toFloat()
        val swipeView = simpleSwipeBackLayout ?: return

        AnimatorSet().apply {
            duration = 300
            interpolator = com.garberex.appcompat.animation.f_2()
            playTogether(
                ObjectAnimator.ofFloat(
                    swipeView,
                    View.TRANSLATION_X,
                    0f,
                    width
                )
            )

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // `finish` passes `super.finish()` here, so the activity closes only after the
                    // slide-out has run.
                    onEnd.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    onEnd.invoke()
                }
            })

            start()
        }

    }

    fun setupToolbar() {
        // The toolbar height is 52 dp in pixels plus the status bar height. For example, at
        // density 3 with a 96 px status bar, the height is 156 + 96 = 252 px.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        val topBarHeight = 52.intToPx()
        requireBinding.galleryToolbar.layoutParams.apply {
            this.height = topBarHeight + statusBarHeight
            // Reassigning the params makes the changed height take effect.
            requireBinding.galleryToolbar.layoutParams = this
        }

        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar inside the taller toolbar.
        requireBinding.galleryToolbar.setPadding(0, statusBarHeight, 0, 0)
        // Navigation clicks go through the overridden `finish`, so they get the referer-dependent
        // exit.
        requireBinding.galleryToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun finish() {
        // Must use the same literal as `privacyAgreeInitOnCreate`, so that the exit mirrors the
        // entry.
        if (getReferer() == "refer_light_screen") {
            // If starting the slide-out throws, the catch still closes the activity with a plain
            // finish.
            try {
                animateSwipeOut {
                    super.finish()
                }
            } catch (e: Exception) {
                super.finish()
            }
        } else {
            super.finish()
            // Applies the close-to-top exit transition right after finishing.
            exitCloseToTop()
        }
    }

    override fun onBackPressed() {
        // `exitCloseToTop` runs after the default back handling.
        super.onBackPressed()
        exitCloseToTop()
    }

    override fun doCustomActionForSimpleSwipeLayout() {
        simpleSwipeBackLayout.setTangent(0.2679492f)
    }
}

/*
 * Overlay that shows a loading, failed or empty state, or hides itself. The constructors inflate
 * the layout and cache its views; each show method switches between the loading and content
 * panels, sets the animation and texts, and binds the button. In the failed state the button opens
 * wireless settings, first asking to dismiss the keyguard if the screen is locked. When a title
 * bar was given through setTitleBar, showing a state gives it a black title and light back icon
 * and matches status bar icons to dark mode, while hide switches it back to a white title and dark
 * back icon.
 */
package com.heytap.pictorial.wallpaper.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.share.ui.UnlockHelperActivity
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.wallpaper.R
import java.lang.ref.WeakReference
import syrotro.util.SplashViewHelper

class SubscriptionStateLayout : RelativeLayout {
  private lateinit var loadingLayout: LinearLayout
  private lateinit var contentLayout: LinearLayout
  private lateinit var stateIcon: LottieAnimationView

  private lateinit var titleText: TextView
  private lateinit var descText: TextView
  private lateinit var actionButton: TextView

  /**
   * Set through setClickEvent; while null, the empty-state button click is ignored.
   */
  private var clickEvent: ClickEvent? = null

  private var titleBar: SlideTitleBar? = null

  /**
   * True only from showFailed until the next showLoading, showEmpty or hide; read through
   * isFailed.
   */
  private var failed: Boolean = false

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView(context, attrs)
  }

  constructor(context: Context) : super(context) {
    initView(context, null)
  }

  private fun initView(context: Context?, attrs: AttributeSet?) {
    // Inflating with this view as the root attaches the layout here, so the lookups below search
    // its children.
    val view = LayoutInflater.from(context).inflate(
        R.layout.lockscreen_subscription_state_layout, this
    )
    loadingLayout = view.findViewById(R.id.ll_loading)
    contentLayout = view.findViewById(R.id.ll_content)

    stateIcon = view.findViewById(R.id.iv_state)

    titleText = view.findViewById(R.id.tv_state_title)
    descText = view.findViewById(R.id.tv_state_desc)
    actionButton = view.findViewById(R.id.btn_state)
  }

  /**
   * Clears the failed flag and shows only the loading panel.
   */
  fun showLoading() {
    failed = false
    visibility = View.VISIBLE
    loadingLayout.visibility = View.VISIBLE
    contentLayout.visibility = View.GONE
  }

  fun isFailed() = failed

  fun showFailed() {
    failed = true
    visibility = View.VISIBLE
    loadingLayout.visibility = View.GONE
    contentLayout.visibility = View.VISIBLE
    stateIcon.setAnimation(R.raw.no_network_scence)
    stateIcon.playAnimation()

    titleText.setText(R.string.update_network_error)
    descText.visibility = View.VISIBLE
    descText.setText(R.string.check_network)
    actionButton.visibility = View.VISIBLE
    actionButton.setText(R.string.pictorial_setting)
    // The listener is replaced on each showFailed call, so only one handler is ever bound.
    actionButton.setOnClickListener {
      //进入系统无线网络设置界面
      try {
        // The cast throws if the view's context is not an Activity; the catch below logs it and
        // the click does nothing more.
        val context = actionButton.context as Activity
        if (SecureUtils.isKeyguardLocked2()) {
          PictorialLog.logInfo("SubscriptionStateLayout", "screen is lock,now doing unlock")
          //做 requestKeyguard
          val androidVersion = Build.VERSION.SDK_INT
          // Below API 27 a locked screen leads to neither unlock nor settings, only the log line
          // above.
          if (androidVersion >= Build.VERSION_CODES.O_MR1) {
            // Only on API 27 and 28 a helper activity is started before the keyguard is dismissed.
            if (androidVersion == Build.VERSION_CODES.P || androidVersion == Build.VERSION_CODES.O_MR1) {
              val intent = Intent(context, UnlockHelperActivity::class.java)
              context.startActivity(intent)
            }
            PictorialLog.logInfo("SubscriptionStateLayout", "screen is lock,topActivity =" + context.javaClass.name)
            KeyguardUtil.dismissKeyguard(WeakReference(context).get(),
                object : KeyguardUtil.KeyguardDismissListener {
                  override fun onDismissCancelled2() {
                    PictorialLog.logInfo("SubscriptionStateLayout", "onDismissCancelled unlock cancel")
                  }

                  override fun onDismissError2() {
                    PictorialLog.logInfo("SubscriptionStateLayout", "onDismissError unlock error")
                  }

                  // Settings open only after the unlock succeeds; cancel or error just log.
                  // Request code 101 is what the activity sees back in onActivityResult.
                  override fun onDismissSucceeded() {
                    context.startActivityForResult(
                        Intent("android.settings.WIRELESS_SETTINGS"),
                        101
                    )
                    PictorialLog.logInfo("SubscriptionStateLayout", "onDismissSucceeded unlock success")
                    val androidVersion = Build.VERSION.SDK_INT
                    if (androidVersion == Build.VERSION_CODES.P || androidVersion == Build.VERSION_CODES.O_MR1) {
                      // On API 27 and 28 the show-when-locked flags are cleared after unlocking.
                      PictorialActivityManager.getInstance().clearShowWhenLockedAll()
                    }
                  }
                })
          }
        } else {
          PictorialLog.logInfo("SubscriptionStateLayout", "screen is unlock, not need unlock")
          // With no keyguard, settings open straight away.
          context.startActivityForResult(
              Intent("android.settings.WIRELESS_SETTINGS"),
              101
          )
        }
      } catch (t: Throwable) {
        PictorialLog.logInfo("SubscriptionStateLayout", "error: " + t.message)
      }
    }
    // The title bar is styled only if setTitleBar was called before this show method.
    titleBar?.let {
      it.setTitleTextColor(R.color.black)
      it.setBackButtonResource(if (LayoutUtils.isRtl()) R.mipmap.ic_title_bar_back_light_rtl else R.mipmap.ic_title_bar_back_light)
      try {
        val activity = it.context as Activity
        //非护眼模式下图标时黑色,护眼模式下时白色,当前判断只能随系统来切换
        if (UiUtils.isDarkMode(activity)) {
          SplashViewHelper.setDarkStatusBarIcons(activity, false)
        } else {
          SplashViewHelper.setDarkStatusBarIcons(activity, true)
        }
      } catch (t: Throwable) {
        PictorialLog.logError("SubscriptionStateLayout", "[loadFailed] error:" + t.message)
      }
    }
  }

  fun showEmpty() {
    failed = false
    visibility = View.VISIBLE
    loadingLayout.visibility = View.GONE
    contentLayout.visibility = View.VISIBLE
    stateIcon.setAnimation(R.raw.no_content_layout)
    stateIcon.playAnimation()
    titleText.setText(R.string.lockscreen_subscription_no_content)
    descText.visibility = View.GONE
    actionButton.visibility = View.GONE
    actionButton.setText(R.string.lockscreen_subscription_find_more)
    // Clicks are forwarded to the registered ClickEvent's refresh.
    actionButton.setOnClickListener {
      clickEvent?.refresh()
    }
    titleBar?.let {
      it.setTitleTextColor(R.color.black)
      it.setBackButtonResource(if (LayoutUtils.isRtl()) R.mipmap.ic_title_bar_back_light_rtl else R.mipmap.ic_title_bar_back_light)
      try {
        val activity = it.context as Activity
        //非护眼模式下图标时黑色,护眼模式下时白色,当前判断只能随系统来切换
        if (UiUtils.isDarkMode(activity)) {
          SplashViewHelper.setDarkStatusBarIcons(activity, false)
        }else{
          SplashViewHelper.setDarkStatusBarIcons(activity,  true)
        }
      } catch (t: Throwable) {
        PictorialLog.logError("SubscriptionStateLayout", "[loadEmpty] error:" + t.message)
      }
    }
  }

  companion object {}

  /**
   * Restores the title bar's white title and dark back icon; the status bar icons are left as the
   * last show method set them.
   */
  fun hide() {
    failed = false
    visibility = View.GONE
    titleBar?.let {
      it.setTitleTextColor(R.color.white)
      it.setBackButtonResource(if (LayoutUtils.isRtl()) R.mipmap.ic_title_bar_back_dark_rtl else R.mipmap.ic_title_bar_back_dark)
    }
  }

  fun setClickEvent(iClickEvent: ClickEvent) {
    clickEvent = iClickEvent
  }

  fun setTitleBar(slideTitleBar: SlideTitleBar) {
    titleBar = slideTitleBar
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initView(context, attrs)
  }

  /**
   * refresh has an empty default body, so implementers may leave it out.
   */
  interface ClickEvent {
    fun refresh() {}
  }
}

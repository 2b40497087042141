/*
 * Drives the detail page's title bar, root background and status-bar icon mode from one alpha
 * value, using views bound in init. Before init, every method does nothing because all references
 * are null. applyAlpha treats 0 as a transparent header: the root stays opaque with a transparent
 * background and the bar is forced dark. isForceDark records this, so the bar background is
 * restored once on the next non-zero alpha. The right button's clickability follows the 0.5
 * threshold, which setRightButtonClickable also respects.
 */
package com.heytap.pictorial.atlas

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.FragmentActivity

import app.source.SourceFilter
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.TitleBar
import pageview.PictorialPageView

/**
 * 详情页顶部栏控制器，管理 TitleBar 相关行为
 *
 * Detail page title bar controller, manages TitleBar related behaviors.
 */
class AtlasTitleBarController {

    companion object {
        private const val ALPHA_THRESHOLD = 0.5f
        private const val CONTENT_ALPHA_OPAQUE = 1.0f
    }

    private var rootView: ViewGroup? = null
    private var titleBar: TitleBar? = null
    private var activity: FragmentActivity? = null
    private var window: Window? = null
    private var isLightMode: Boolean = false
    private var isForceDark: Boolean = false
    private var dividerColorRes: Int = R.color.my_page_divider_color

    /**
     * 初始化控制器
     */
    fun init(rootView: ViewGroup, window: Window?, activity: FragmentActivity?) {
        this.rootView = rootView
        titleBar = rootView.findViewById(R.id.title_bar)
        this.window = window
        this.activity = activity
        // 初始化 isLightMode 缓存
        val nightMode = this.rootView?.context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) ?: 0
        isLightMode = nightMode == Configuration.UI_MODE_NIGHT_NO
        dividerColorRes = if (UiUtils.isDarkMode(rootView.context)) {
            R.color.my_page_divider_color
        } else {
            R.color.action_divider_color
        }
        // Called once the views are bound; a PictorialPageView host hides the title decorations,
        // any other host gets the default style.
        updateStatusBar()
    }

    fun updateStatusBar() {
        if (activity is PictorialPageView) {
            titleBar?.hideTitleDecorations()
        } else {
            titleBar?.applyDefaultStyle()
        }
    }

    /**
     * 同步当前 TitleBar 透明度到根视图和状态栏
     */
    fun syncAlphaFromTitle() {
        // Returns without doing anything when no title bar is bound.
        val currentAlpha = titleBar?.titleAlpha ?: return
        applyAlpha(currentAlpha)
    }

    fun applyAlpha(alpha: Float) {
        if (alpha == 0f) {
            rootView?.alpha = CONTENT_ALPHA_OPAQUE
            // Everything in this block, including the status-bar call and setting isForceDark,
            // runs only if the color resolves.
            rootView?.context?.resources?.getColor(R.color.transparent)?.let {
                ImmersiveUtils.setStatusBarLightMode(window?.decorView, true)
                rootView?.setBackgroundColor(it)
                titleBar?.setForceDarkMode(true)
                isForceDark = true
            }
        } else {
            rootView?.alpha = alpha

            // Runs only on the first non-zero alpha after a zero one, so the background is not
            // reloaded on every scroll frame.
            if (isForceDark) {
                titleBar?.setForceDarkMode(false)
                rootView?.context?.resources?.getColor(R.color.atlas_title_bar_bg)
                    ?.let {
                        rootView?.setBackgroundColor(it)
                        isForceDark = false
                    }

            }
            val isDarkMode = UiUtils.isDarkMode(rootView?.context)
            // A PictorialPageView host reads the current dark mode on each call; other hosts pass
            // the inverse of the isLightMode value cached at init.
            if(activity is PictorialPageView){
                ImmersiveUtils.setStatusBarLightMode(
                    window?.decorView,
                    isDarkMode
                )
            }else{
                ImmersiveUtils.setStatusBarLightMode(
                    window?.decorView,
                    !isLightMode
                )
            }
        }

        titleBar?.titleAlpha = alpha
        // For example, an alpha of 0.3 leaves the button unclickable and 0.5 makes it clickable.
        titleBar?.nearRightButton?.isClickable = alpha >= ALPHA_THRESHOLD
    }

    /**
     * 设置 TitleBar 右按钮点击事件
     */
    fun setRightButtonClickListener(onRightButtonClickListener: ((View) -> Unit)?) {
        titleBar?.setOnRightButtonClickListener(onRightButtonClickListener)
    }

    /**
     * 设置 TitleBar 右按钮的透明度
     *
     * @param alpha 透明度(0-1)
     */
    fun setRightButtonAlpha(alpha: Float) {
        titleBar?.setRightButtonAlpha(alpha)
    }

    /**
     * 设置 TitleBar 右按钮的可点击状态
     *
     * @param clickable 是否可点击
     */
    fun setRightButtonClickable(clickable: Boolean) {
        titleBar?.let {
            // While the title alpha is below 0.5, the button stays as applyAlpha left it, so
            // callers cannot make a faded button clickable.
            if (it.titleAlpha < ALPHA_THRESHOLD) return
            it.nearRightButton?.isClickable = clickable
        }
    }

    /**
     * 设置 TitleBar 右侧按钮的可见性，根据页面来源做差异化处理
     * 符合来源条件时隐藏右侧按钮，其他来源使用传入的可见性
     *
     * @param visible 可见性
     * @param pageSource 页面来源
     */
    fun setRightButtonVisibility(visible: Int, pageSource: String?) {
        // For matching sources, the visible argument is ignored; INVISIBLE still keeps the
        // button's layout space.
        if (SourceFilter.isFromSource(pageSource)) {
            titleBar?.setRightButtonVisible(View.INVISIBLE)
        } else {
            titleBar?.setRightButtonVisible(visible)
        }
    }

    /**
     * 设置 TitleBar 标题文本
     *
     * @param title 标题文本
     */
    fun setTitle(title: CharSequence?) {
        titleBar?.setTitle(title?.toString())
    }

    /**
     * 设置 TitleBar 标题透明度
     *
     * @param alpha 透明度
     */
    fun setTitleAlpha(alpha: Float) {
        titleBar?.titleAlpha = alpha
    }

    /**
     * 更新关注按钮的外观和文案
     *
     * @param isSubscribe 是否已关注
     */
    fun updateFollowButton(context: Context, isSubscribe: Boolean) {
        // Followed and unfollowed states differ in text, color, background drawable and text size
        // (dimen_12 versus dimen_14).
        if (isSubscribe) {
            titleBar?.setRightButtonText(context.getString(R.string.media_attention))
            titleBar?.setRightButtonTextColor(context.resources.getColor(R.color.atlas_followed_text_color))
            titleBar?.setRightButtonDrawable(context.resources.getDrawable(R.drawable.atlas_followed_bth_bg))
            titleBar?.setRightButtonTextSize(context.resources.getDimensionPixelOffset(R.dimen.dimen_12).toFloat())
        } else {
            titleBar?.setRightButtonText(context.getString(R.string.follow_media))
            titleBar?.setRightButtonTextColor(context.resources.getColor(R.color.atlas_follow_text_color))
            titleBar?.setRightButtonDrawable(context.resources.getDrawable(R.drawable.atlas_unfollow_bth_bg))
            titleBar?.setRightButtonTextSize(context.resources.getDimensionPixelOffset(R.dimen.dimen_14).toFloat())
        }
    }
}

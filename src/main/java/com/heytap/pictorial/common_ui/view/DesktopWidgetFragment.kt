/*
 * Shows a panel asking the user to add the desktop widget described by configData, and reports the
 * outcome through ClickConfirmListener. initView hides the panel toolbar, inflates the custom
 * layout and fills it in initContentView. After a post on the fragment view, it also hooks the
 * host dialog's dismiss so that closing without a confirm click reports fail_give_up. The confirm
 * button asks DesktopWidgetUtil whether the widget already exists and requests the add if not. It
 * checks again 10 ms later, then shows a toast and calls the listener. hasClickConfirmButton is
 * the shared flag that stops the dismiss handler and the confirm path from both reporting.
 */
package com.heytap.pictorial.common_ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.garberex.appcompat.panel.COUIPanelContentLayout
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.DesktopWidgetUtil
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.core.bean.DesktopConfigBean
import com.heytap.pictorial.utils.PackageUtils
import feedback.ViewStateAnimator

/**
 * configData supplies the title, description, picture URL and widget data for the add call; dialog
 * is the host that the confirm click dismisses and whose dismissal is watched in initView.
 */
class DesktopWidgetFragment(
    private val configData: DesktopConfigBean,
    private val dialog: DesktopWidgetBottomSheetDialog
) : COUIPanelFragment() {
    companion object {
        const val TAG = "DesktopWidgetFragment"
    }

    private var customerContentView: View? = null

    private var imageViewPressAnimation: ValueAnimator? = null
    private var imageViewAnimationValue = 1.0f

    /**
     * In this class reason is one of success, success_already, fail_desktop_problem,
     * fail_other_reason or fail_give_up, and every call passes needReconfirm as true.
     */
    interface ClickConfirmListener {
        fun onConfirmResult(isAddedSuccess: Boolean, reason: String, needReconfirm: Boolean)
    }

    private var clickListener: ClickConfirmListener? = null
    private var confirmButton: COUIButton? = null

    /**
     * Set before dialog.dismiss() in the click handler, so the dismiss listener sees it and skips
     * the fail_give_up report; clearing it or moving it after the dismiss would report both
     * outcomes.
     */
    var hasClickConfirmButton = false

    /**
     * 清除漂浮动效。
     */
    private fun animateNormal(view: View, pressAnimationRecorder: Float) {
        // clearAnimation drops any view Animation still attached, so only the ViewStateAnimator
        // transition moves the view.
        view.clearAnimation()
        ViewStateAnimator(view, 0)
            .animateToState(false)
    }

    /**
     * 加载漂浮动效。
     */
    private fun animatePress(view: View, pressAnimationRecorder: ValueAnimator?) {
        view.clearAnimation()
        ViewStateAnimator(view, 0)
            .animateToState(true)
    }

    /**
     * A null animator or one that is not running is left alone.
     */
    private fun cancelAnimation(mPressAnimationRecorder: ValueAnimator?) {
        if (mPressAnimationRecorder != null && mPressAnimationRecorder.isRunning) {
            mPressAnimationRecorder.cancel()
        }
    }

    /**
     * Used twice per click: once before adding, to short-circuit, and again after the delay, to
     * confirm the add took effect.
     */
    private fun hasAdded(context: Context) =
        DesktopWidgetUtil.checkWidgetAdded(context, configData)

    private fun initContentView(contentView: View) {
        customerContentView = contentView
        // title
        val title = contentView.findViewById<TextView>(R.id.title)
        var appName = configData.appName
        // A blank configured name falls back to the installed app's label for pkgName, then to an
        // empty string, so the title can end up as just empty quotes plus the suffix.
        if (appName.isBlank()) {
            appName = PackageUtils.getAppName(configData.pkgName) ?: ""
        }
        title.text =
            LanguageUtil.wrapInQuotes(title.context, appName) +
                    getString(R.string.desktop_widget)
        // desc
        val desc = contentView.findViewById<TextView>(R.id.desc)
        // Only an empty desc gets the built-in fallback text; a whitespace-only desc is shown as
        // is, unlike the blank check on appName.
        desc.text = if (configData.desc.isEmpty()) {
            "桌面小插件，为您提供高效、便捷的直达服务；一键添加，桌面即点即用，方便使用APP主要信息"
        } else {
            configData.desc
        }
        // image view
        val imageView = contentView.findViewById<COUIRoundImageView>(R.id.image_view)
        // 加载图片
        setImage(imageView, configData.dialogPictureUrl)
        // Returning true for every event consumes the whole gesture, so no click fires on the
        // image; DOWN plays the pressed state, and UP or CANCEL restores it.
        imageView.setOnTouchListener { v, event ->
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    cancelAnimation(imageViewPressAnimation)
                    animatePress(v, imageViewPressAnimation)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    cancelAnimation(imageViewPressAnimation)
                    animateNormal(v, imageViewAnimationValue)
                }
                else -> {}
            }
            true
        }
        // button
        val confirmButton: COUIButton = contentView.findViewById(R.id.confirm_button)
        confirmButton.setDrawableColor(
            DesktopWidgetUtil.getButtonColorStateList(confirmButton.context, false)
        )
        confirmButton.setOnClickListener {
            hasClickConfirmButton = true
            if (!hasAdded(it.context)) {
                val startTime = System.currentTimeMillis()
                // A null bundle counts as a failed request (fail_other_reason); a non-null one
                // still needs the widget to show up on the re-check.
                val bundle = toAddWidget(it.context)
                // The outcome is decided 10 ms later, not right away, so checkWidgetAdded is asked
                // again only after the add request has been issued.
                contentView.postDelayed({
                    PictorialLog.logInfo(
                        TAG, "button click listener, " +
                                "addDuration:${System.currentTimeMillis() - startTime}"
                    )
                    if (bundle != null) {
                        val hasAdded = hasAdded(it.context)
                        PictorialLog.logInfo(TAG, "button click listener, hasAdded:$hasAdded")
                        if (hasAdded) {
                            showSuccess(contentView.context)
                            clickListener?.onConfirmResult(true, "success", true)
                        } else {
                            showFail(contentView.context)
                            clickListener?.onConfirmResult(false, "fail_desktop_problem", true)
                        }
                    } else {
                        PictorialLog.logInfo(TAG, "button click listener, hasAdded:fail.")
                        showFail(contentView.context)
                        clickListener?.onConfirmResult(false, "fail_other_reason", true)
                    }
                }, 10)
            } else {
                PictorialLog.logInfo(TAG, "button click listener, hasAdded:already.")
                clickListener?.onConfirmResult(true, "success_already", true)
            }
            // Dismissal happens at once, so success_already reaches the listener before dismissal,
            // while a fresh add is reported only when the delayed runnable runs.
            dialog.dismiss()
        }
        this.confirmButton = confirmButton
        // 设置原生面板背景
        val contentLayout = dragView.parent
        if (contentLayout is COUIPanelContentLayout) {
            val parent = contentLayout.parent
            if (parent is FrameLayout) {
                parent.setBackgroundColor(
                    contentLayout.context.getColor(
                        R.color.desktop_widget_confirm_dialog_background_color
                    )
                )
            }
        }
    }

    /**
     * If the URL fails to load, the default widget image is shown instead.
     */
    private fun setImage(imageView: ImageView, url: String) {
        Glide.with(imageView.context).load(url)
            .error(R.drawable.desktop_widget_default_image)
            .into(imageView)
    }

    private fun toAddWidget(context: Context): Bundle? {
        return DesktopWidgetUtil.addWidget(context, configData)
    }

    /**
     * The layout is inflated without a parent and then added to contentView; if contentView is not
     * a ViewGroup, the views are filled in but never attached.
     */
    override fun initView(panelView: View?) {
        // 关闭原生的toolbar
        toolbar.visibility = View.GONE
        // 构建自己的View
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.desktop_widget_confirm_dialog_layout, null, false)
        // 初始化自己的View内容
        initContentView(rootView)
        val customContentView = contentView as? ViewGroup
        customContentView?.addView(rootView)
        // If the fragment has no view yet, this.view is null and no dismiss listener is
        // registered, so a give-up would go unreported.
        this.view?.post {
            dialog.setOnDismissListener {
                PictorialLog.logDebug(
                    TAG,
                    "initView, dialog dismiss. hasClickConfirmButton:$hasClickConfirmButton"
                )
                if (!hasClickConfirmButton) {
                    clickListener?.onConfirmResult(false, "fail_give_up", true)
                }
            }
        }
    }

    fun setOnClickConfirmButtonListener(listener: ClickConfirmListener) {
        clickListener = listener
    }

    fun showFail(context: Context) {
        DesktopWidgetUtil.showAddFailToast(context)
    }

    fun showSuccess(context: Context) {
        DesktopWidgetUtil.showAddSuccessToast(context)
    }
}

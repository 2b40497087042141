/*
 * An abstract COUIPanelFragment that inflates its own COUIPanelContentLayout in onCreateView.
 * Through reflection it places that layout and its toolbar into the parent's private mPanelView
 * and mToolbar fields, then sets useCustomLayout so getContentResId returns panel_container.
 * initView restyles the toolbar with a centred title, sizes the content area to height in dp and
 * adds the subclass's comment fragment into that container. If the reflection fails, the parent's
 * own layout and content id are used. updateFromThemeMode recolours the title, drag handle and
 * rounded panel background for day or night.
 */
package com.heytap.unified.comment.base.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.garberex.appcompat.panel.COUIPanelContentLayout
import com.garberex.appcompat.panel.COUIPanelFragment
import com.garberex.appcompat.toolbar.COUIToolbar
import com.heytap.unified.comment.base.common.R
import com.heytap.unified.comment.base.common.utils.DimenUtils

abstract class UnifiedAbstractPanelFragment : COUIPanelFragment() {

    /**
     * Holds the child fragment created in initCommentFragment; it stays null until initView runs
     * with a non-null context.
     */
    var commentFragment: UnifiedCommentFragment? = null

    // 使用自定义布局就为true，否则为false
    var useCustomLayout = false


    /**
     * Content height in dp, converted to px in initView; subclasses may override the default of
     * 507.
     */
    open var height = DEFAULT_HEIGHT


    /**
     * Depends on useCustomLayout, which only a successful onCreateView sets; it is read by
     * initView and initCommentFragment.
     */
    override fun getContentResId(): Int = if (useCustomLayout) {
        // 自定义布局沿用面板原有的容器id
        com.support.panel.R.id.panel_container
    } else {
        super.getContentResId()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // 使用自定义布局替换原有的面板布局
            @SuppressLint("InflateParams")
            val panelContentView = inflater.inflate(
                R.layout.unified_custom_panel_view,
                null,
                false
            ) as COUIPanelContentLayout

            // The cast throws if the view isn't a COUIToolbar, and any such failure falls back to
            // the parent's layout in the catch.
            val toolbar = panelContentView.findViewById<View>(R.id.bottom_sheet_toolbar) as COUIToolbar

            //获取COUIPanelFragment类对象
            val cls = COUIPanelFragment::class.java
            // getDeclaredField throws NoSuchFieldException if either private field is missing,
            // which also triggers the fallback.
            val mPanelViewF = cls.getDeclaredField("mPanelView")
            val mToolbarF = cls.getDeclaredField("mToolbar")

            mPanelViewF.isAccessible = true
            mPanelViewF[this] = panelContentView

            mToolbarF.isAccessible = true
            mToolbarF[this] = toolbar

            // Set last, so it stays false whenever any earlier step threw.
            this.useCustomLayout = true
            return panelContentView
        } catch (exception: Exception) {
            // useCustomLayout stays false here, so getContentResId keeps the parent's id.
            return super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun initView(view: View?) {
        super.initView(view)

        // Found by contentResId, so in custom mode this is panel_container; if it is missing, the
        // height change below is skipped.
        val panelContentView = view?.findViewById<FrameLayout>(contentResId)

        // 即便是自定义的COUIPanelContentLayout，也需要重新设置toolbar的样式
        val toolbar = toolbar
        toolbar?.run {
            visibility = View.VISIBLE
            // set margin
            val layoutParams = layoutParams as? LinearLayout.LayoutParams
            // The as? cast yields null when the params aren't LinearLayout.LayoutParams, and then
            // no margin is set.
            layoutParams?.bottomMargin = DimenUtils.dp2px(activity, 0f)
            setLayoutParams(layoutParams)

            setTitleMarginBottom(0)
            setIsTitleCenterStyle(true)

            // set title text
            title = this.resources.getString(R.string.title_bar_title_all_comments)

            setTitleTextAppearance(this.context, R.style.unified_half_comment_title)
        }

        // set panel height
        val contentLayoutParams = panelContentView?.layoutParams
        contentLayoutParams?.let{
            // height is in dp; the default 507 becomes dp2px(context, 507f) pixels, and only the
            // height of the existing params is changed.
            it.height = DimenUtils.dp2px(context, height)
        }

        // 添加评论fragment
        initCommentFragment()
    }

    private fun initCommentFragment() {
        val context = this.context
        context?.let {
            commentFragment = createCommentFragment(it)
            // The fragment is added to the contentResId container through the child manager; with
            // a null context nothing is added and commentFragment stays null.
            childFragmentManager.beginTransaction()
                .add(contentResId, commentFragment!!)
                .commit()
        }

    }

    /**
     * Called from initCommentFragment each time initView runs with a context.
     */
    abstract fun createCommentFragment(context: Context): UnifiedCommentFragment

    override fun onDestroyView() {
        super.onDestroyView()
    }


    open fun updateFromThemeMode(isDarkMode: Boolean) {
        // Does nothing when the fragment has no context.
        context?.let {
            // panel top view radius
            val round = floatArrayOf(DimenUtils.dp2px(it, 22.0f).toFloat(), DimenUtils.dp2px(it, 22.0f).toFloat(), DimenUtils.dp2px(it, 22.0f).toFloat(), DimenUtils.dp2px(it, 22.0f).toFloat(), 0.0F, 0.0F, 0.0F, 0.0F)

            // title text color
            val titleTextColor = if (isDarkMode) {
                ContextCompat.getColor(it, R.color.unified_panel_title_color_night)
            } else {
                ContextCompat.getColor(it, R.color.unified_panel_title_color_default)
            }

            // panel drag view tint color
            val panelDragViewTintColor = if (isDarkMode) {
                ContextCompat.getColor(it, R.color.unified_panel_drag_view_color_night)
            } else {
                ContextCompat.getColor(it, R.color.unified_panel_drag_view_color_default)
            }

            // set backgroundColor
            draggableLinearLayout.background = ShapeDrawable(RoundRectShape(round, null, null)).apply {
                paint.color = if (isDarkMode) {
                    ContextCompat.getColor(it, R.color.unified_common_bg_color_night)
                } else {
                    ContextCompat.getColor(it, R.color.unified_common_bg_color_default)
                }
            }

            toolbar.setTitleTextColor(titleTextColor)
            draggableLinearLayout.setDragViewDrawableTintColor(panelDragViewTintColor)
        }
    }


    companion object {
        /**
         * Default panel height, in dp.
         */
        private const val DEFAULT_HEIGHT = 507f
    }

}

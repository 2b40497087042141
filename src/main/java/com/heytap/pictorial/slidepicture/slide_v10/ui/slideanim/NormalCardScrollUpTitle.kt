/*
 * Builds and animates the title area for normal cards while the slide panel scrolls up. On page
 * selection it hides the more-recommend layout and rebuilds a row of label tabs from the group's
 * outside and secondary labels, reusing tab TextViews through a pool. It also reports the title
 * height to the root container. Scroll percent cross-fades the slide title bar out and the
 * more-recommend layout in. selectedIndex is shared between the per-image restore in
 * onPageSelected and tab clicks, and tab clicks are forwarded to the manager.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.slideanim

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.MoreRecTitleBarV10
import com.heytap.pictorial.common_ui.view.SlideTitleBarV10
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.NonImmOutsideLabel
import com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.widget.UpglideDoubleStreamRecyclerView
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.SlidingScrollAnimManager
import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.TabViewPool
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout
import com.heytap.pictorial.slide.R as SlideR

/**
 * matches returns true for any data, including null.
 */
class NormalCardScrollUpTitle(
    manager: SlidingScrollAnimManager,
    rootView: SlidingContainerLayout?,
    moreRecTitleLayout: LinearLayout?,
    slideTitleBar: SlideTitleBarV10?,
) : BaseScrollUpTitle(manager, rootView, moreRecTitleLayout, slideTitleBar) {
    companion object {
        private const val TAG = "NormalCardScrollUpTitle"
    }

    /**
     * Holds the index of the highlighted tab. It is restored per image id when a page is selected
     * and overwritten when a tab is clicked.
     */
    private var selectedIndex: Int = 0
    // 懒加载 dimen 值，避免重复获取
    private val titleBarHeight by lazy {
        BaseApplication.instance.resources.getDimensionPixelSize(R.dimen.title_bar_height)
    }

    /**
     * The vertical tab margin is added twice, once above and once below the tab height.
     */
    private val recTabHeight by lazy {
        BaseApplication.instance.resources.getDimensionPixelSize(R.dimen.slide_v10_tab_margin_vertical) +
        BaseApplication.instance.resources.getDimensionPixelSize(R.dimen.slide_v10_tab_height) +
        BaseApplication.instance.resources.getDimensionPixelSize(R.dimen.slide_v10_tab_margin_vertical)
    }

    // ========== View 池化 ==========
    private val tabViewPool = TabViewPool()

    // ========== 懒加载视图引用 ==========

    private val moreRecTabs by lazy {
        moreRecTitleLayout?.findViewById<LinearLayout>(R.id.ll_label_buttons)
    }

    private val moreRecTitleBar by lazy {
        moreRecTitleLayout?.findViewById<MoreRecTitleBarV10>(R.id.more_recommend_title_bar)
    }

    private val moreRecTabContainer by lazy {
        moreRecTitleLayout?.findViewById<ViewGroup>(R.id.hsv_label_container)
    }

    override fun getTitleName(): String {
        return "NormalCard"
    }

    override fun matches(data: NonImmGroupList?): Boolean {
        return true
    }

    override fun onPageSelected(data: NonImmGroupList?) {
        moreRecTitleLayout?.visibility = View.GONE

        // 释放所有旧的 Tab View 到池中
        moreRecTabs?.let { container ->
            container.children.forEach { view ->
                if (view is AppCompatTextView) {
                    // When release returns false the pool does not keep the view, and it is only
                    // logged.
                    if (!tabViewPool.release(view)) {
                        // 池已满，让 View 自然被 GC
                        PictorialLog.logDebug(TAG, "[setInnerRecLabel] Pool full, view destroyed")
                    }
                }
            }
        }
        // Children are detached only after they have been handed to the pool. Acquired views then
        // have no parent, because addView throws IllegalStateException for a view that is already
        // attached elsewhere.
        moreRecTabs?.removeAllViews()

        val extra = data?.mainImage
        // Gives the title height without the tab row. For example, a 48 px title bar with a 12 px
        // top margin gives 60. A missing or non-margin layout params counts as 0.
        val initialOffset = titleBarHeight + ((moreRecTitleBar?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        initTitleBar()
        val extraJson = extra?.group?.jsonData
        // Without a main image or its group JSON, the tab row is hidden and the height excludes
        // the tabs.
        if (extra == null || extraJson == null) {
            PictorialLog.logInfo(TAG, "[onPageSelected] extra is null")
            moreRecTabContainer?.visibility = View.GONE
            rootView?.setMoreRecTitleHeight(initialOffset)
            return
        }
        
        // 合并 nonImmOutsideLabels 和 nonImmSecondaryLabels
        val allLabels = extraJson.nonImmOutsideLabels + extraJson.nonImmSecondaryLabels
        
        // 过滤掉 name 或 originLabelId 为空的 label
        val labelList = allLabels.filter { label ->
            !label.name.isNullOrBlank() && !label.originLabelId.isNullOrBlank()
        }
        
        // With zero or one usable label the row stays hidden. For example, one outside label with
        // a blank name plus one valid secondary label leaves a single tab, so nothing is shown.
        if (labelList.size < 2) {
            moreRecTabContainer?.visibility = View.GONE
            rootView?.setMoreRecTitleHeight(initialOffset)
            PictorialLog.logInfo(TAG, "[onPageSelected] valid labels size < 2, hide tab container. total labels: ${allLabels.size}, valid labels: ${labelList.size}")
            return
        }
        // 恢复上次点击的index
        val currentImageId = extra.imageId
        // The recorded index is clamped to the valid labels. A stored 5 with three labels becomes
        // 2, and a negative value becomes 0.
        selectedIndex = manager.managerCommonContext.labelIndexRecorder().getSelectedIndex(currentImageId).coerceIn(0, labelList.size - 1)
        PictorialLog.logInfo(TAG, "[onPageSelected] currentImageId: $currentImageId, restored selectedIndex: $selectedIndex, total labels: ${allLabels.size}, valid labels: ${labelList.size}, currentImageTitle: ${extra.group?.title}, nonImmOutsideLabel id: ${extra.group?.jsonData?.nonImmOutsideLabels?.firstOrNull()?.originLabelId}, nonImmOutsideLabels size: ${extra.group?.jsonData?.nonImmOutsideLabels?.size}, nonImmSecondaryLabels size: ${extra.group?.jsonData?.nonImmSecondaryLabels?.size}")
        
        moreRecTabContainer?.visibility = View.VISIBLE
        // Adds the tab row height to the title offset, so the root reserves room for both.
        val totalOffset = initialOffset + recTabHeight
        rootView?.setMoreRecTitleHeight(totalOffset)
        moreRecTabs?.let { container ->
            labelList.forEachIndexed { index, label ->
                // 从池中获取可复用的 TextView
                var tabView = tabViewPool.acquire()
                // Inflation uses attachToRoot false so the single addView below is the only
                // attach.
                if (tabView == null) {
                    tabView = LayoutInflater.from(container.context)
                        .inflate(R.layout.more_rec_tab_view, container, false) as AppCompatTextView
                }

                tabView.text = label.name
                // A pooled view may still be selected from an earlier page, so selection is set on
                // every view.
                tabView.isSelected = index == selectedIndex

                // 设置点击事件
                tabView.setOnClickListener { view ->
                    onLabelTabClick(label, index, view)
                }

                // 添加间隔
                if (index > 0 || tabView.layoutParams != null) {
                    // 从池中复用的view可能已有params，或者是新的
                    // 为了安全，如果params为空则新建，如果不为空则修改
                    val layoutParams = tabView.layoutParams as? LinearLayout.LayoutParams
                        ?: LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    // A pooled view may still carry the margin from an earlier position. The
                    // first tab gets a start margin of 0, so a reused view placed first drops any
                    // old margin.
                    layoutParams.marginStart = if (index > 0) container.context.resources.getDimensionPixelSize(R.dimen.slide_v10_tab_margin_horizontal) else 0
                    // The block is skipped only for a first tab with no params. In that case
                    // addView supplies the container's default params.
                    tabView.layoutParams = layoutParams
                }

                // Children are added in label order, so a child's position equals its label index.
                // onLabelTabClick relies on this.
                container.addView(tabView)
            }
        }
    }

    private fun onMoreRecTitleClick(view: View) {
        // 不做处理，避免穿透
    }

    /**
     * Selection is matched by child position rather than by label identity. selectedIndex is only
     * updated when the tab container exists.
     */
    private fun onLabelTabClick(label: NonImmOutsideLabel, index: Int, view: View) {
        moreRecTabs?.let { container ->
            container.children.forEachIndexed { i, child ->
                child.isSelected = i == index
                selectedIndex = index
            }
        }
        manager.onLabelSelected(label.originLabelId, label.name, index)
    }

    override fun onScrollPercent(percent: Float) {
        // The slide title fades out as the scroll percent rises. At 0.3 the alpha is 1, at 0.4 it
        // is 0.5, and from 0.5 it is 0.
        val titleAlpha = (-5 * percent + 2.5).toFloat().coerceIn(0f, 1f)
        slideTitleBar?.alpha = titleAlpha

        // The more-recommend layout fades in after the title has faded. At 0.7 the alpha is 0, at
        // 0.8 it is 0.5, and from 0.9 it is 1. Between 0.5 and 0.7 neither is shown.
        val moreRecAlpha = (5 * percent - 3.5).toFloat().coerceIn(0f, 1f)
        // Setting the layout to GONE at zero alpha also drops it from layout.
        moreRecTitleLayout?.visibility = if (moreRecAlpha > 0f) View.VISIBLE else View.GONE
        moreRecTitleLayout?.alpha = moreRecAlpha
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
    }

    /**
     * 初始化 MoreRecTitleBarV10 的点击事件
     */
    private fun initTitleBar() {
        // 设置返回按钮点击事件
        moreRecTitleBar?.setOnBackClickListener {
            // Back expands the container, then stops any fling and resets the content list to its
            // first item.
            rootView?.expand("expand_animation")
            rootView?.findViewById<UpglideDoubleStreamRecyclerView>(SlideR.id.rv_content_v10)?.apply {
                stopScroll()
                // resetScrollState is called after stopScroll, so the list's scroll state is reset
                // once motion has halted and before it jumps to position 0.
                resetScrollState()
                layoutManager?.scrollToPosition(0)
            }
        }

        // 设置标题点击事件
        moreRecTitleBar?.setOnClickListener { view ->
            onMoreRecTitleClick(view)
        }
    }

}

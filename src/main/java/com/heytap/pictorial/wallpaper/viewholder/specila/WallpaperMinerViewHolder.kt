/*
 * Shows a card of the user's chosen wallpapers: a horizontal list filled by WallpaperMineAdapter,
 * a title with the item count out of 100, an empty layout that starts the add flow, and an entry
 * animation used when special mode is on. The constructor may restyle margins once, then bind
 * builds a fresh adapter and wires the clicks, so updateData, refreshAfterDelay and refreshDisplay
 * depend on bind having run first, since wallpaperAdapter is lateinit. refreshPuzzle stores
 * showPuzzle and the selected ids, which startAnimation reads 200 ms later on the main thread.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.callback.PictorialCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallPaperActivity
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.databinding.WallpaperMineSpecialLayoutBinding
import com.heytap.pictorial.wallpaper.dialog.WallpaperRecommendGate
import com.heytap.pictorial.wallpaper.special.WallpaperMineAdapter
import com.heytap.pictorial.wallpaper.utils.SpecialWallpaperHelper
import com.cyberia.haokan.lehualock.App
import support.isContextAlive

class WallpaperMinerViewHolder(parentView: ViewGroup, private val callback: PictorialCallback?) : WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>(parentView, R.layout.wallpaper_mine_special_layout) {
    /** 判断是否使用新的布局样式 */
    private val isUseNew:Boolean by lazy {
        // Read once, on first access. "0" is passed to the config lookup together with the key.
        UIServerConfig.isConfigEnabled2("carousel_wallpaper_recommend_use_new_config", "0")
    }
    /**
     * Replaced on every bind, so data handed to an earlier adapter is not carried over and
     * updateData must run again after a bind.
     */
    lateinit var wallpaperAdapter: WallpaperMineAdapter
    private var showPuzzle: Boolean = false
    /**
     * Snapshot of callback.getSelectedIds() taken in refreshPuzzle and handed to
     * SpecialWallpaperHelper.startAnimation.
     */
    private var imageUrls = mutableListOf<String>()

    private val bindingLazy = lazyBinding<WallpaperMineSpecialLayoutBinding>()

    private val mTag: String = "WallpaperMinerViewHolder"
    private val mCornerRadius: Float = 12f
    private val mTitleSize: Float = 13f
    private val mEditSize: Float = 16f
    private val mContentSize: Float = 13f
    private val mZeroSize: Float = 16f
    private val mContainerSize: Float = 16f

    init {
        // Runs before any styling, on every construction, whether or not the new style is used.
        callback?.stopWallpaperAdd()
        if (isUseNew) {
            getBinding()?.run {
                // The 12 dp radius is converted to pixels for the card; the margins below are
                // passed as plain float values to CommonUtils2.
                wallpaperContainer.setCardCornerRadius(DensityUtils2.dp2px(itemView.context, mCornerRadius))
                CommonUtils2.setTopMargin(rootCardContainer, mContainerSize)
                CommonUtils2.setTopMargin(wallpaperTitle, mTitleSize)
                CommonUtils2.setEndMargin(wallpaperEdit, mEditSize)
                CommonUtils2.setTopMargin(wallpaperContent, mContentSize)
                CommonUtils2.setTopMargin(zeroOuterLayout, mContentSize)
                CommonUtils2.setBottomPadding(wallpaperContainer, mContainerSize)
            }
        }
    }

    override fun bind(item: WallPaperSpecialBaseData, position: Int) {

        getBinding()?.apply {
            wallpaperContent?. let { recycleView ->
                wallpaperAdapter = WallpaperMineAdapter(callback)
                // The cast requires the list's animator to be a DefaultItemAnimator. Turning off
                // change animations means items rebound by notifyDataSetChanged are not
                // cross-faded.
                val itemAnimator = recycleView.itemAnimator as DefaultItemAnimator
                itemAnimator.setSupportsChangeAnimations(false)
                recycleView.layoutManager =
                    LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                // bind can run many times on the same list; without this check each bind would add
                // another decoration and widen the gaps again.
                if (recycleView.itemDecorationCount == 0) {
                    recycleView.addItemDecoration(ItemSpacingDecoration())
                }
                recycleView.adapter = wallpaperAdapter
            }

        }

        // The arrow drawable is swapped so that it points toward the end side in right-to-left
        // layouts.
        if (LayoutUtils.isRtl()) {
            getBinding()?.wallpaperEdit?.setImageResource(R.drawable.end_arrow_rtl)
        } else {
            getBinding()?.wallpaperEdit?.setImageResource(R.drawable.end_arrow)
        }
        getBinding()?.wallpaperEdit?.setOnclick {
            callback?.hide()
        }
        // The title hides the card like the arrow does, but passes false for needFeedback.
        getBinding()?.wallpaperTitle?.setOnclick(false){
            callback?.hide()
        }
        getBinding()?.zeroItemLayout?.setOnclick {
            callback?.startWallpaperAdd(showPuzzle)
        }
        getBinding()?.contentRootView?.let {
            // When recommendations are off, the content stays visible at 10% opacity instead of
            // being hidden.
            it.alpha = if (WallpaperRecommendGate.isWallpaperRecommendOn()){
                1.0f
            }else{
                .1f
            }
        }
    }

    fun getBinding(): WallpaperMineSpecialLayoutBinding? = bindingLazy.value

    /** The base holder's setOnclick, called on the view. */
    @JvmName("setOnclickOnView")
    private fun View.setOnclick(needFeedback: Boolean = true, onClickAction: (() -> Unit)? = null) =
        this@WallpaperMinerViewHolder.setOnclick(this, needFeedback, onClickAction)
    fun getTag(): String =mTag

    @SuppressLint("NotifyDataSetChanged")
    fun refreshPuzzle(showPuzzle: Boolean) {
        // The flag is stored now because startAnimation reads the field, not the argument, when
        // the delayed task runs.
        this.showPuzzle = showPuzzle
        imageUrls.clear()
        imageUrls.addAll(callback?.getSelectedIds() ?: listOf())
        // Falls back to a new Handler on the main looper when App.sMainHanlder is null. Each call
        // posts its own task, so two quick calls run two refreshes.
        val handler = App.sMainHanlder ?: Handler(Looper.getMainLooper())
        handler.postDelayed({
            refreshAfterDelay(showPuzzle)
        }, 200)
    }

    private fun refreshAfterDelay(showPuzzle:Boolean) {
        // The task may run after the context has gone, so it returns early instead of touching
        // views.
        if (!isContextAlive(itemView.context)) return
        if (SpecialWallpaperHelper.isSpecialEnabled()) {
            startAnimation()
            PictorialLog.logDebug(getTag(), "wallpaperSpecialDefaultAdapter.notifyDataSetChanged()")
        } else {
            // Only the non-special branch uses the captured argument; the special branch reads the
            // showPuzzle field through startAnimation.
            wallpaperAdapter.showPuzzleView = showPuzzle
            wallpaperAdapter.notifyDataSetChanged()
            PictorialLog.logDebug(getTag(), "wallpaperAdapter.notifyDataSetChanged()")
        }
    }

    private fun startAnimation() {
        // The animation needs both the puzzle flag and a network connection. Otherwise the
        // animated layer is hidden and the blue background is made fully opaque.
        if (showPuzzle && NetWorkController.getInstance().isNetworkConnected) {
            getBinding()?.fragmentWallpaperView?.visibility = View.VISIBLE
            SpecialWallpaperHelper.startAnimation(getBinding()?.wallpaperNewTag, getBinding()?.pictorialWallpaperEntryView, imageUrls, getBinding()?.blueBg)
            PictorialLog.logDebug(getTag(), "WallpaperMinerViewHolder startAnimation" + imageUrls.size)
        } else {
            getBinding()?.fragmentWallpaperView?.visibility = View.GONE
            getBinding()?.blueBg?.alpha = 1f
        }
    }

    fun clearEntryAnimation() {
        // Stops any running animation on the entry view, then calls its reset.
        getBinding()?.pictorialWallpaperEntryView?.clearAnimation()
        getBinding()?.pictorialWallpaperEntryView?.reset()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<BasePictorialData>) {
        getBinding()?.wallpaperTitle?.run {
            // The count is a format argument. For example, 3 items give "3/100" inside the chosen
            // string.
            resources.getString(
                if (isUseNew) R.string.wallpaper_my_choice_new else R.string.wallpaper_my_choice,
                "${data.size}/100"
            ).let {
                text = it
            }
        }
        // With no items, the helper is told the list is empty and the empty layout shows. The
        // adapter is not updated in this case, so it keeps its old items while hidden.
        if (data.size == 0) {
            SpecialWallpaperHelper.setMineEmpty(true)
            getBinding()?.wallpaperContent?.visibility = View.GONE
            getBinding()?.zeroOuterLayout?.visibility = View.VISIBLE
        } else {
            SpecialWallpaperHelper.setMineEmpty(false)
            getBinding()?.zeroOuterLayout?.visibility = View.GONE
            getBinding()?.wallpaperContent?.visibility = View.VISIBLE
            wallpaperAdapter.updateData(data.toMutableList())
        }

    }

    fun resetBlueBg() {
        // Undoes the animation state: cancels the blue background's animation, restores its
        // opacity and hides the animated layer.
        getBinding()?.blueBg?.run {
            clearAnimation()
            alpha = 1f
        }
        getBinding()?.fragmentWallpaperView?.visibility = View.GONE
    }

    fun refreshDisplay() {
        if (SpecialWallpaperHelper.isSpecialEnabled()) {
            // In special mode only the animation views are reset; otherwise the adapter's
            // wallpaper item holder refreshes, when it has one.
            SpecialWallpaperHelper.resetAnimationViews(getBinding()?.blueBg, getBinding()?.fragmentWallpaperView)
        } else {
            if (wallpaperAdapter.hasWallpaperItemViewHolder()) {
                wallpaperAdapter.wallpaperItemViewHolder.refreshDisplay()
            }
        }
    }

    /**
     * Spaces items without an outer margin: the first item gets spacing only on its right, the
     * last only on its left, and the others on both sides. With a spacing of 8 px and three items,
     * each gap between two neighbours is 16 px.
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val spacing = parent.context.resources.getDimensionPixelSize(R.dimen.wallpaper_grid_padding_middle)
            val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // Requires an adapter on the list. With one item, position 0 matches the first branch
            // before totalCount - 1, so that item gets right spacing.
            val totalCount = parent.adapter!!.itemCount
            when (position) {
                0 -> {
                    outRect.left = 0
                    outRect.right = spacing
                    outRect.top = 0
                    outRect.bottom = 0
                }
                totalCount - 1 -> {
                    outRect.left = spacing
                    outRect.right = 0
                    outRect.top = 0
                    outRect.bottom = 0
                }
                else -> {
                    outRect.left = spacing
                    outRect.right = spacing
                    outRect.top = 0
                    outRect.bottom = 0
                }
            }
        }
    }

    override fun setItemEnabled(enable: Boolean, fromFoldDisplay: Boolean) {
        super.setItemEnabled(enable, fromFoldDisplay)
        // Only the fold display path enables or disables the inner views and shows the cover over
        // the disabled card; other calls only reach the base class.
        if (fromFoldDisplay) {
            getBinding()?.rootCardContainer?.isEnabled = enable
            getBinding()?.wallpaperContainer?.isEnabled = enable
            getBinding()?.contentRootView?.isEnabled = enable
            getBinding()?.wallpaperContent?.isEnabled = enable
            getBinding()?.mineEnableCover?.visibility =
                if (!enable) View.VISIBLE else View.GONE
        }
    }

    /** The add flow returned: the blue background resets, under the name the default special page calls. */
    fun onReturnFromAdd() = resetBlueBg()
}

/*
 * Binds one wallpaper cell: either a sentinel "add" tile with a lazily created centered label, or
 * a real wallpaper image loaded through Glide. For the add tile, bind registers an attach listener
 * so that, once the view reaches a window at adapter position 0, startAnimation shows or hides the
 * puzzle overlay. setPuzzleData must run before that attach (or before refreshDisplay) for its
 * data to be used. The puzzle overlay appears only when showPuzzleView is set, the network is up
 * and the local puzzle feature is off; stopAnimation2 hides it again.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila

import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.databinding.WallpaperItemLayoutBinding
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import com.heytap.pictorial.wallpaper.utils.SpecialWallpaperHelper
import support.isContextAlive

class WallpaperItemViewHolder(parentView: ViewGroup) :
    WallpaperSpecialBaseViewHolder<BasePictorialData>(parentView, R.layout.wallpaper_item_layout) {

    var showPuzzleView = false
        private set
    private val bindingLazy: Lazy<WallpaperItemLayoutBinding?> = lazyBinding()
    private var puzzleData: MutableList<String> = mutableListOf()
    /**
     * Read once per holder on first access, so a config change only affects holders created
     * afterwards; it picks the add label's text size (16sp vs 14sp).
     */
    private val isUseNewLazy = lazy { UIServerConfig.isConfigEnabled2("carousel_wallpaper_recommend_use_new_config","0") }
    private val isUseNew get() = isUseNewLazy.value

    fun getLogTag(): String = "WallpaperItemViewHolder"


    override fun bind(data: BasePictorialData, position: Int) {
        PictorialLog.logDebug(getLogTag(), "WallpaperItemViewHolder # bindVH()")
        // Looked up before any label is created, so on the first add-tile bind this is null and
        // the new label keeps its default VISIBLE state; later binds reuse the tagged label
        // instead of adding another.
        val addTextView = binding?.wallpaperContainer?.findViewWithTag<TextView>(WALLPAPER_ITEM_ADD_TAG)
        val isAddDefaultItem = isAddDefaultItem(data)
        // The add tile is recognised only by the sentinel imageId checked in isAddDefaultItem, not
        // by a view type.
        if (isAddDefaultItem) {
            val dft = AppCompatResources.getDrawable(context, R.drawable.wallpaper_zero_item_add_bg)
            binding?.wallpaperImage?.setImageDrawable(dft)
            binding?.wallpaperBg?.visibility = View.VISIBLE
            if (addTextView == null && binding?.wallpaperContainer != null) {
                with(TextView(context)) {
                    tag = WALLPAPER_ITEM_ADD_TAG
                    // isForceDarkAllowed exists from API 29 on; it keeps force-dark from
                    // recolouring the white label.
                    if (Build.VERSION.SDK_INT >= 29) {
                        isForceDarkAllowed = false
                    }
                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER
                    }
                    typeface = Typeface.create("OPlusSans 3.0", Typeface.BOLD)
                    TypeFaceUtil.setMediumStyle(this)
                    setTextColor(this.context.resources.getColor(R.color.white, this.context.theme))
                    textSize = if (isUseNew) 16f else 14f
                    text = this.context.getText(R.string.add_wallpaper_label)
                    binding?.wallpaperContainer?.addView(this)
                }
            }
            PictorialLog.logDebug(getLogTag(), "WallpaperItemViewHolder # bindVH() isPuzzle$showPuzzleView")
            attachStartAnimationListener()
        }else{
            if (binding != null && binding?.wallpaperImage != null) {
                bindImage(data)
            }
            binding?.wallpaperBg?.visibility = View.GONE
        }
        // Toggles a label left over from an earlier bind, so a holder recycled from the add tile
        // to a real wallpaper hides it.
        addTextView?.visibility = if (isAddDefaultItem) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    val binding: WallpaperItemLayoutBinding?
        get() = bindingLazy.value

    fun isAddDefaultItem(info: BasePictorialData): Boolean {
        return info.imageId == "add_default_image_id"
    }

    fun bindImage(info: BasePictorialData) {
        // prefer the local file, then the thumbnail, then the full download
        val url = if (FileUtils3.isFileMissingOrEmpty(info.path)) {
            if (!TextUtils.isEmpty(info.thumbUrl)) info.thumbUrl else info.downloadUrl
        } else {
            info.path
        }
        loadWallpaperImage(url)
    }

    /**
     * DATA disk caching stores the fetched source bytes rather than the decoded bitmap, and
     * dontAnimate avoids a crossfade when a recycled cell switches images.
     */
    private fun loadWallpaperImage(url: String?) {
        binding?.wallpaperImage?.let { imageView ->
            Glide.with(context).asBitmap()
                .placeholder(R.color.wallpaper_default_item)
                .error(R.drawable.ic_thumb_load_failed)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .skipMemoryCache(false)
                .load(url)
                .into(imageView)
        }
    }

    private fun startAnimation() {
        val isLocalOn = LocalDataStore.isPuzzleFeatureOn()
        // All three conditions must hold; otherwise the else branch resets the overlay views and
        // restores full content alpha.
        if (showPuzzleView && NetWorkController.getInstanceUsing().isNetworkConnected && !isLocalOn) {
            //显示拼图效果
            binding?.mask?.visibility = if (puzzleData.size == 0) View.GONE else View.VISIBLE
            SpecialWallpaperHelper.startAnimation(
                binding?.wallpaperNewTag,
                binding?.pictorialWallpaperEntryView, puzzleData, binding?.contentLayout
            )
            SpecialWallpaperHelper.startLoop()
        } else {
            binding?.mask?.visibility = View.GONE
            binding?.wallpaperNewTag?.visibility = View.GONE
            binding?.pictorialWallpaperEntryView?.visibility = View.GONE
            binding?.contentLayout?.alpha = 1f
        }
    }

    fun attachStartAnimationListener() {
        // The current listener is kept in itemView.tag so a rebind can remove it first; without
        // this each bind would stack another listener and start the animation several times per
        // attach.
        if (itemView.tag != null) {
            itemView.removeOnAttachStateChangeListener(itemView.tag as View.OnAttachStateChangeListener)
        }
        val attachStateChangeListener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                PictorialLog.logDebug(getLogTag(), "bindingAdapterPosition =${bindingAdapterPosition}")
                // Only the first adapter position runs the overlay, and only while its context is
                // still alive.
                if (bindingAdapterPosition == 0 && v.context.isContextAlive()) {
                    startAnimation()
                    PictorialLog.logDebug(getLogTag(), "onViewAttachedToWindow # startAnimation()")
                }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        }
        itemView.addOnAttachStateChangeListener(attachStateChangeListener)
        itemView.tag = attachStateChangeListener
    }

    /** Shows the puzzle overlay again for the current puzzle state, or resets it (when the page shows again). */
    fun refreshDisplay() = startAnimation()

    /**
     * Copies into the holder's own list, so later changes to the caller's list don't reach it;
     * null becomes an empty list, which hides the mask.
     */
    fun setPuzzleData(puzzleData: List<String>?, isShowPuzzleView: Boolean) {
        this.puzzleData.clear()
        this.puzzleData.addAll(puzzleData ?: emptyList())
        this.showPuzzleView = isShowPuzzleView
    }

    fun stopAnimation2() {
        SpecialWallpaperHelper.stopAnimation3(binding?.contentLayout, binding?.pictorialWallpaperEntryView)
        binding?.wallpaperNewTag?.visibility = View.GONE
        binding?.mask?.visibility = View.GONE
        PictorialLog.logDebug(getLogTag(), "WallpaperItemViewHolder # stopAnimation()")
    }

    companion object {
        private const val WALLPAPER_ITEM_ADD_TAG = "add_tag"
    }
}

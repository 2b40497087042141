/*
 * Binds one mixed-resource recommendation card: the first image group's title, the column tag, and
 * a thumbnail of that group's first picture. Taps are passed to the supplied callback. The
 * thumbnail is loaded as a bitmap through Glide into a kept CustomTarget. When it is ready, the
 * bitmap is shown and a background coroutine samples its bottom colour to build a gradient on
 * gradientMask, falling back to a black gradient. maskJob and thumbnailTarget are shared state:
 * each new load or reset cancels or clears the previous ones, so a reused holder doesn't receive
 * an older image or mask.
 */
package com.heytap.pictorial.wallpaper.assistantscreen.viewholder

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.ext.setOnLongClickAction
import com.heytap.pictorial.common_ui.utils.MaskUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenBaseData
import com.heytap.pictorial.wallpaper.assistantscreen.bean.MixResourceBean
import com.heytap.pictorial.wallpaper.databinding.ItemAssistantScreenOtherRecommendBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import support.isContextAlive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssistantScreenOtherRecommendViewHolder(
    private val binding: ItemAssistantScreenOtherRecommendBinding,
    private val otherRecommendItemClick: (item: MixResourceBean) -> Unit
) :
    AssistantScreenBaseViewHolder<AssistantScreenBaseData, ItemAssistantScreenOtherRecommendBinding>(
        binding
    ) {

    companion object {
        private const val TAG = "AssistantScreenOtherRecommendViewHolder"
    }

    /**
     * Mirrors isShowSkeleton from the last bound item; it is still false when init runs, so press
     * feedback and the long-click handler are always installed at construction.
     */
    var isLoading = false

    /**
     * Colour-extraction coroutine for the current bitmap, kept so a newer bitmap, a cleared load
     * or reset can cancel it before it writes an outdated mask.
     */
    private var maskJob: Job? = null

    /**
     * Glide target of the current load, kept so the next load or reset can clear it; Glide then
     * calls its onLoadCleared.
     */
    private var thumbnailTarget: CustomTarget<Bitmap?>? = null

    init {
        if (!isLoading) {
            TouchFeedbackHelper(true).setupPressFeedback(binding.root)
            binding.root.setOnLongClickAction { true }
        }

    }

    /**
     * 从图片提取底部颜色并应用渐变遮罩
     */
    private fun addMaskToView(resource: Bitmap) {

        // Cancel first, so only the latest bitmap's colour reaches the mask when resources arrive
        // back to back.
        maskJob?.cancel()
        // The scope is new on each call, so maskJob is the only handle that stops this work; the
        // view is touched only inside withContext(Main).
        maskJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // 从底部区域提取颜色
                val bottomColor = MaskUtils.extractBottomColor(resource)

                // 回到主线程应用蒙版
                withContext(Dispatchers.Main) {
                    applyGradientMask(bottomColor)
                }

                // %06X only sets a minimum width, so an opaque colour such as 0xFF336699 is logged
                // as #FF336699, alpha included.
                PictorialLog.logDebug(
                    TAG,
                    "Color extracted: ${String.format("#%06X", bottomColor)}"
                )

            } catch (e: Exception) {
                // A cancellation raised at withContext is also caught here, but the next
                // withContext throws again, so a cancelled job applies neither mask.
                PictorialLog.logVerbose(TAG, "Color extraction failed: ${e.message}")
                // 提取失败时应用默认渐变
                withContext(Dispatchers.Main) {
                    applyDefaultGradientMask()
                }
            }
        }
    }

    /**
     * 应用默认渐变遮罩（纯黑色）
     */
    private fun applyDefaultGradientMask() {
        // Failures are only logged, leaving gradientMask with its previous background.
        try {
            val context = binding.root.context
            val maskDrawable = MaskUtils.createGradientMask(context, Color.BLACK)
            binding.gradientMask.background = maskDrawable
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "Failed to apply default gradient mask: ${e.message}")
        }
    }

    /**
     * 应用渐变遮罩到View
     */
    private fun applyGradientMask(baseColor: Int) {
        // Sets a view background, so it must run on the main thread; the fallback to the black
        // gradient goes only one level deep.
        try {
            val context = binding.root.context
            val maskDrawable = MaskUtils.createGradientMask(context, baseColor)

            // 设置为gradientMask的背景
            binding.gradientMask.background = maskDrawable

            PictorialLog.logDebug(
                TAG,
                "Gradient mask applied with color: ${String.format("#%06X", baseColor)}"
            )

        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "Failed to apply gradient mask: ${e.message}")
            // 应用失败时使用默认渐变
            applyDefaultGradientMask()
        }
    }


    /**
     * Only MixResourceBean is handled; the skeleton check runs before any text, click or image
     * binding.
     */
    override fun bindItemData(
        itemData: AssistantScreenBaseData,
        position: Int
    ) {
        if (itemData is MixResourceBean) {
            isLoading = itemData.isShowSkeleton
            if (isLoading) {
                // Press feedback set up in init stays; only the click handlers are removed.
                binding.root.setOnClickListener(null)
                binding.root.setOnLongClickListener(null)
                return
            }
            val imageGroups = itemData.imageGroupList
            // A null list keeps earlier title, click and image. An empty list continues: the title
            // becomes "" and loadThumbnail(null) loads the placeholder drawable.
            if (imageGroups == null) {
                return
            }
            val imageGroup = imageGroups.getOrNull(0)
            binding.title.text = imageGroup?.group?.title ?: ""
            binding.columnName.text = itemData.columnTagName ?: ""
            binding.root.setClickWithTrigger {
                otherRecommendItemClick(itemData)
            }
            bindFirstImage(imageGroups)
        }
    }

    /**
     * A missing first group or first picture yields null, which makes loadThumbnail load the
     * fallback drawable.
     */
    fun bindFirstImage(imageGroups: List<ImageGroup>) {
        val imageGroup = imageGroups.getOrNull(0)
        val item = imageGroup?.pictorials?.getOrNull(0)
        loadThumbnail(item)
    }

    fun loadThumbnail(item: BasePictorialData?) {
        val context = binding.root.context
        // Clearing the old target stops its late bitmap overwriting this one; its onLoadCleared
        // cancels the pending mask and resets the image.
        thumbnailTarget?.let { Glide.with(context).clear(it) }
        thumbnailTarget = Glide.with(context)
            .asBitmap()
            .load(if (item != null) item.thumbUrl else R.drawable.ic_recommend_small_image_bg)
            .placeholder(R.drawable.ic_recommend_small_image_bg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap?>() {
                // The bitmap is shown at once, and the mask follows after the background
                // extraction finishes.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    binding.img.setImageBitmap(resource)
                    addMaskToView(resource)
                }

                // The placeholder may be null, which empties the ImageView.
                override fun onLoadCleared(placeholder: Drawable?) {
                    maskJob?.cancel()
                    binding.img.setImageDrawable(placeholder)
                    applyDefaultGradientMask()
                }
            })

    }

    /**
     * Glide clearing runs only while isContextAlive holds; the field, text and click resets run
     * either way, and the long-click handler is left in place.
     */
    fun reset() {
        if (binding.root.context.isContextAlive()) {
            Glide.with(binding.root.context).clear(binding.img)
            thumbnailTarget?.let { Glide.with(binding.root.context).clear(it) }
        }
        thumbnailTarget = null
        maskJob?.cancel()
        binding.img.setImageDrawable(null)
        binding.title.text = ""
        binding.columnName.text = ""
        binding.root.setOnClickListener(null)
        releasePressAnimation()
    }
}

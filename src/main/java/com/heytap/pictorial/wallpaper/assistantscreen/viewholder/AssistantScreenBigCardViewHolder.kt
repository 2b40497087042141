/*
 * Binds one big card: skeleton data shows placeholder views and drops the root's click listeners,
 * while real data fills the texts, loads the image as a bitmap through Glide and sets a click
 * callback. When the bitmap arrives, a coroutine extracts a bottom color off the main thread, then
 * sets a gradient mask on the main thread, falling back to black on failure. imageTarget and
 * maskJob track the current load and extraction, so a new load, a cleared load or resetViews
 * cancels the old work before it can write into reused views.
 */
package com.heytap.pictorial.wallpaper.assistantscreen.viewholder

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.MaskUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenBaseData
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenCardBean
import com.heytap.pictorial.wallpaper.databinding.ItemAssistantScreenBigCardBinding
import com.bumptech.glide.request.target.CustomTarget
import support.isContextAlive
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AssistantScreen 之大卡片
 */
class AssistantScreenBigCardViewHolder(
    private val binding: ItemAssistantScreenBigCardBinding,
    private val bigCardItemClick: (cardBean: AssistantScreenCardBean) -> Unit,
) : AssistantScreenBaseViewHolder<AssistantScreenBaseData, ItemAssistantScreenBigCardBinding>(binding) {

    companion object {
        private const val TAG = "AssistantScreenBigCardViewHolder"
    }

    /**
     * Set on each card-bean bind and read again when a click fires, so a listener set by an
     * earlier data bind does nothing once the holder shows a skeleton.
     */
    private var isSkeletonMode = false

    /**
     * Holds the extraction started for the latest bitmap; it is cancelled before a new one starts,
     * when the load is cleared, and in resetViews.
     */
    private var maskJob: Job? = null

    /**
     * Kept so the previous Glide request can be cleared before a new load or on reset.
     */
    private var imageTarget: CustomTarget<Bitmap?>? = null

    /**
     * 异步提取颜色并添加渐变遮罩
     */
    private fun addMaskToView(resource: Bitmap) {
        // Cancelling first stops an older, slower extraction from overwriting the mask of the
        // newest bitmap.
        maskJob?.cancel()
        // A fresh scope per call, so the job is stopped only through maskJob, not by any view
        // lifecycle.
        maskJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // 提取主色调（在IO线程中执行）
                val extractedColor = MaskUtils.extractBottomColor(resource)

                withContext(Dispatchers.Main) {
                    applyGradientMask(extractedColor)
                }

                // %06X on an opaque ARGB int also prints the alpha byte, e.g. 0xFF112233 logs as
                // #FF112233.
                PictorialLog.logDebug(TAG, "Color extracted: ${String.format("#%06X", extractedColor)}")
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "Color extraction failed: ${e.message}")
                // 如果颜色获取失败，使用默认的黑色渐变
                withContext(Dispatchers.Main) {
                    applyDefaultGradientMask()
                }
            }
        }
    }

    /**
     * 应用默认的渐变遮罩（黑色）
     */
    private fun applyDefaultGradientMask() {
        // Any failure here is only logged, so the fallback never throws to its callers.
        try {
            val gradientDrawable =
                MaskUtils.createGradientMask(binding.root.context, Color.BLACK)

            binding.gradientMask.background = gradientDrawable
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "Failed to apply default gradient mask: ${e.message}")
        }
    }

    /**
     * 应用提取到的颜色到渐变遮罩
     */
    private fun applyGradientMask(extractedColor: Int) {
        // A failure in building or setting the mask falls back to the black mask below.
        try {
            val gradientDrawable =
                MaskUtils.createGradientMask(binding.root.context, extractedColor)

            binding.gradientMask.background = gradientDrawable

            PictorialLog.logDebug(
                TAG,
                "Gradient mask applied with color: ${
                    String.format(
                        "#%06X",
                        extractedColor
                    )
                },baseColor:$extractedColor"
            )

        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "Failed to apply gradient mask: ${e.message}")
            // 如果渐变遮罩应用失败，使用默认的黑色渐变
            applyDefaultGradientMask()
        }
    }

    /**
     * Only AssistantScreenCardBean is handled; other data leaves the views unchanged.
     */
    override fun bindItemData(itemData: AssistantScreenBaseData, position: Int) {
        if (itemData is AssistantScreenCardBean) {
            isSkeletonMode = itemData.isShowSkeleton
            if (isSkeletonMode) {
                // Removes listeners left by an earlier data bind, so a skeleton card cannot be
                // clicked or long-pressed.
                binding.root.setOnClickListener(null)
                binding.root.setOnLongClickListener(null)
                showSkeleton()
            } else {
                showData(itemData)
            }
        }
    }

    /**
     * Reverses showSkeleton, making the line visible again and hiding every placeholder.
     */
    private fun hideSkeleton() {
        binding.line.visibility = View.VISIBLE
        binding.contentSkeletonView.visibility = View.GONE
        binding.titleSkeletonView.visibility = View.GONE
        binding.columnSkeletonView.visibility = View.GONE
    }

    private fun loadImage(itemData: AssistantScreenCardBean) {
        // Clearing the old target runs its onLoadCleared, which cancels the pending mask and
        // resets to black before the new request starts.
        imageTarget?.let { Glide.with(binding.root.context).clear(it) }
        imageTarget = Glide.with(binding.root.context)
            .asBitmap()
            .load(itemData.image)
            .placeholder(R.drawable.ic_recommend_large_image_bg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap?>() {
                // Runs when the request is cleared, showing the placeholder and a black mask.
                override fun onLoadCleared(placeholder: Drawable?) {
                    maskJob?.cancel()
                    binding.img.setImageDrawable(placeholder)
                    applyDefaultGradientMask()
                }

                // The bitmap is shown at once; the mask follows once extraction completes.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    binding.img.setImageBitmap(resource)
                    // 为View添加遮罩
                    addMaskToView(resource)
                }
            })
    }

    /**
     * Glide is cleared only while the context is alive; the view fields are cleared in every case.
     */
    fun resetViews() {
        val context = binding.root.context
        maskJob?.cancel()
        if (context.isContextAlive()) {
            Glide.with(context).clear(binding.img)
            imageTarget?.let { Glide.with(context).clear(it) }
            imageTarget = null
        }

        binding.img.setImageDrawable(null)
        binding.title.text = ""
        binding.content.text = ""
        binding.root.background = null
    }

    private fun showData(itemData: AssistantScreenCardBean) {
        hideSkeleton()
        loadImage(itemData)
        binding.title.text = itemData.title ?: ""
        binding.content.text = itemData.desc ?: ""
        binding.columnName.text = itemData.columnName ?: ""

        // A new helper is created on every data bind.
        val touchFeedbackHelper = TouchFeedbackHelper(true)
        touchFeedbackHelper.setupPressFeedback(binding.root)

        itemView.setClickWithTrigger {
            if (isSkeletonMode) return@setClickWithTrigger
            bigCardItemClick.invoke(itemData)
        }
    }

    private fun showSkeleton() {
        // INVISIBLE, unlike GONE, keeps the line's layout space, so the card keeps its height in
        // skeleton mode.
        binding.line.visibility = View.INVISIBLE
        binding.contentSkeletonView.visibility = View.VISIBLE
        binding.titleSkeletonView.visibility = View.VISIBLE
        binding.columnSkeletonView.visibility = View.VISIBLE
    }
}

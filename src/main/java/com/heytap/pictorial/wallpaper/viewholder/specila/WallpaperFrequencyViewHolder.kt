/*
 * Shows the saved wallpaper frequency setting as a line of text on a card, and forwards taps on
 * that card to the callback's onPictorialLoaded. A remote flag is read once per holder and shared
 * by the init block, bind and initFrequency. The flag changes the top margins, picks which string
 * array is used for the text, and fixes the container height. Content is dimmed when
 * WallpaperRecommendGate reports the feature off. bind refreshes the text on every call, so a
 * recycled holder shows the current stored value.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila

import android.view.ViewGroup

import app.wallpaper.callback.PictorialCallback

import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.databinding.WallpaperSpecialFrequencyLayoutBinding
import com.heytap.pictorial.wallpaper.dialog.WallpaperRecommendGate

class WallpaperFrequencyViewHolder(
    private val parentView: ViewGroup,
    private val wallpaperItemClick: PictorialCallback?
) :
    WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>(
        parentView,
        R.layout.wallpaper_special_frequency_layout
    ) {
    private val binding: Lazy<WallpaperSpecialFrequencyLayoutBinding?> = lazyBinding()
    private val tag = "WallpaperFrequencyViewHolder"
    /**
     * Lazy, so the config lookup runs on first use and its result is cached for this holder's
     * lifetime.
     */
    private val useNewConfig = lazy {
        UIServerConfig.isConfigEnabled2(
            "carousel_wallpaper_recommend_use_new_config",
            "0"
        )
    }

    private fun isUseNew() = useNewConfig.value

    init {
        if (isUseNew()) {
            binding.value?.apply {
                // Sums to 24 for the card's top margin under the new layout.
                CommonUtils2.setTopMargin(rootCardContainer, 16f+8f)
                CommonUtils2.setTopMargin(wallpaperFrequencyDesc, 2f)
            }
        }
    }

    override fun bind(data: WallPaperSpecialBaseData, position: Int) {
        initFrequency()
        binding.value?.wallpaperFrequencyContainer?.apply {
            setOnclick(this) {
                wallpaperItemClick?.onPictorialLoaded()
            }
        }
        // Only dims the content to 0.1 alpha; the click listener above is still attached when the
        // gate is off.
        binding.value?.contentRootView?.alpha =
            if (WallpaperRecommendGate.isWallpaperRecommendOn()) 1.0f else 0.1f

        // Height is reapplied on every bind, converting containerHeight (52) with dpToPx.
        if (isUseNew()) {
            binding.value?.wallpaperFrequencyContainer?.apply {
                val params = layoutParams
                params.height = DensityUtils2.dpToPx(context, containerHeight)
                layoutParams = params
            }
        }
    }

    fun getBinding(): WallpaperSpecialFrequencyLayoutBinding? {
        return binding.value
    }

    fun getLogTag(): String {
        return tag
    }

    fun initFrequency() {
        PictorialLog.logInfo(getLogTag(), "initFrequent")
        // Both arrays are indexed by the same stored value, so they must list frequencies in the
        // same order.
        val summaryList = parentView.context.resources.getStringArray(
            if (isUseNew()) R.array.wallpaper_frequency_list_new
            else R.array.wallpaper_frequency_list
        ).toMutableList()
        val frequency = CommonMMKV.wallpaperFrequency
        PictorialLog.logInfo(getLogTag(), "summaryList=$summaryList, frequency=$frequency")
        // An out-of-range index (for example -1, or 3 with a three-entry array) returns early and
        // leaves whatever text the view already had.
        if (frequency < 0 || frequency >= summaryList.size) {
            return
        }
        val summary = summaryList[frequency]
        binding.value?.wallpaperFrequencyDesc?.text = summary
    }

    override fun setItemEnabled(enable: Boolean, fromFoldDisplay: Boolean) {
        super.setItemEnabled(enable, fromFoldDisplay)
        // Child views are toggled only for fold-display calls; other calls reach only the base
        // class.
        if (fromFoldDisplay) {
            binding.value?.rootCardContainer?.isEnabled = enable
            binding.value?.wallpaperFrequencyContainer?.isEnabled = enable
            binding.value?.contentRootView?.isEnabled = enable
        }
    }

    /**
     * Declared after the init block, and Kotlin initializes properties in declaration order, so
     * this would still read 0 if used during init; bind runs after construction and sees 52.
     */
    private val containerHeight = 52f
    private val cardCornerRadius = 24f
    private val smallCornerRadius = 12f
    private val descCornerRadius = 2f
}

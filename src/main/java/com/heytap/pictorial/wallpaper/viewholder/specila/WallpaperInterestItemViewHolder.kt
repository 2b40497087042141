/*
 * Binds one interest label in a wallpaper recommendation list. One fixed interest id is drawn as a
 * special entry, and every other id as a plain, non-clickable chip. The special entry gets a
 * leading 14dp icon, white text, a spoken label, a primary-colour rounded card, and a tap that
 * calls clearSelection on the callback. Because holders are recycled, the selected field records
 * whether this holder currently carries that special styling. The next ordinary bind uses it to
 * undo the styling. The label text is set in both cases.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila

import android.content.res.ColorStateList
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import app.wallpaper.callback.PictorialCallback

import colorstate.ColorStateUtil

import com.heytap.pictorial.common_ui.utils.DensityUtils2
import theme.ThemeAttrResolver
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.databinding.WallpaperSpecialInterestItemLayoutBinding

import app.wallpaper.data.WallpaperRecommendInterest

class WallpaperInterestItemViewHolder(
    parentView: ViewGroup,
    private val wallpaperCallback: PictorialCallback?
) :
    WallpaperSpecialBaseViewHolder<WallpaperRecommendInterest>(
        parentView,
        R.layout.wallpaper_special_interest_item_layout
    ) {
    private val binding: Lazy<WallpaperSpecialInterestItemLayoutBinding?> = lazyBinding()
    private val tag = "WallpaperInterestItemViewHolder"
    /**
     * Tracks whether this holder currently has the special styling applied, not whether the user
     * picked the item.
     */
    private var selected = false

    override fun bind(data: WallpaperRecommendInterest, position: Int) {
        // id of the manage entry
        if (data.getInterestId() == 2023417L) {
            binding.value?.labelText?.let {
                val drawable = AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.wallpaper_special_add_icon
                )
                // setCompoundDrawables draws with the drawable's own bounds, so they are set here
                // to a 14dp square before attaching.
                drawable?.setBounds(
                    0, 0,
                    DensityUtils2.dpToPx(context, 14f),
                    DensityUtils2.dpToPx(context, 14f)
                )
                it.setCompoundDrawables(drawable, null, null, null)
                it.setTextColor(context.getColor(R.color.white))
                it.bringToFront()
                // Concatenates the manage string and the button suffix for TalkBack; it is cleared
                // again on reset.
                it.contentDescription = context.getString(R.string.manage) + context.getString(R.string.talk_back_btn)
            }
            // The same primary colour is passed for both entries of the state list.
            binding.value?.wallpaperInterestContainer?.let { frame ->
                frame.setColorStateList(
                    ColorStateUtil.createStateList(
                        ThemeAttrResolver.getAttrColor(frame.context, R.attr.couiColorPrimary),
                        ThemeAttrResolver.getAttrColor(frame.context, R.attr.couiColorPrimary)
                    )
                )
                frame.setCardCornerRadius(DensityUtils2.dpToPx(context, 31f))
                // Tapping this entry asks the callback to clear the selection.
                frame.setOnClickDefaults {
                    wallpaperCallback?.clearSelection()
                }
            }
            binding.value?.wallpaperInterestContainer?.isClickable = true
            binding.value?.wallpaperInterestContainer?.isEnabled = true
            selected = true
        } else {
            // Reset runs only if special styling was applied earlier, so chips that never had it
            // keep their layout defaults.
            if (selected) {
                binding.value?.labelText?.setCompoundDrawables(null, null, null, null)
                binding.value?.labelText?.contentDescription = null
                binding.value?.labelText?.setTextColor(context.getColor(R.color.wallpaper_special_title_color))
                binding.value?.wallpaperInterestContainer?.setColorStateList(
                    ColorStateList.valueOf(context.getColor(R.color.wallpaper_special_interest_item_color))
                )
                binding.value?.wallpaperInterestContainer?.isClickable = false
                binding.value?.wallpaperInterestContainer?.isEnabled = false
                selected = false
            }
        }

        // Runs for both branches, so the name always replaces any recycled text.
        binding.value?.labelText?.text = data.getInterestName()
    }

    fun getBinding(): WallpaperSpecialInterestItemLayoutBinding? {
        return binding.value
    }
}

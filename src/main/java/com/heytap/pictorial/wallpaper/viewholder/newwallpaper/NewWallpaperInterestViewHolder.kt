/*
 * Drives the interest-recommendation settings card: a main recommend switch, a recommend-way
 * switch, a container listing chosen interest names, and enabled states tied to subscription mode.
 * bind runs four steps in order, and the last one, updateEnabledState, overrides visibility and
 * check states set by the earlier steps. User actions go out through the optional
 * PictorialCallback. Switch states come in from WallpaperRecommendGate, LocalDataStore and
 * SubscriptionMMKV. refreshWaySwitch and the way switch listener share suppressSwitchCallback, so
 * that state set by code is not reported back as a user choice.
 */
package com.heytap.pictorial.wallpaper.viewholder.newwallpaper

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import app.wallpaper.callback.PictorialCallback
import app.wallpaper.data.WallpaperRecommendInterest

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.databinding.NewWallpaperInterestLayoutBinding
import com.heytap.pictorial.wallpaper.dialog.WallpaperRecommendGate
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperSpecialBaseViewHolder

class NewWallpaperInterestViewHolder(parentView: ViewGroup, val wallpaperCallback: PictorialCallback?): WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>(parentView, R.layout.new_wallpaper_interest_layout) {
    val logTag = "NewWallpaperInterestViewHolder"
    /**
     * Every access is null-safe, so with a null binding each method leaves the views untouched.
     */
    private val binding: NewWallpaperInterestLayoutBinding? by lazyBinding()
    private var suppressSwitchCallback = false
    override fun bind(data: WallPaperSpecialBaseData, position: Int) {
        // Listeners must exist before updateEnabledState runs. Its isChecked write fires the main
        // switch listener when the state changes, and that listener sets container visibility once
        // more.
        initSwitchListeners()
        initRecommendWay()
        bindRecommendContainer()
        updateEnabledState(SubscriptionMMKV.instance.isCurrentSubModeOne())
    }

    private fun bindRecommendContainer() {
        wallpaperCallback?.reload(true)
        binding?.wallpaperRecommendContainer?.visibility =
            if (WallpaperRecommendGate.isChoiceDialogEnabled()) View.VISIBLE else View.GONE
        binding?.wallpaperRecommendContainer?.setClickWithTrigger(400L) {
            wallpaperCallback?.clearSelection()
        }
    }

    private fun initSwitchListeners() {
        refreshRecommendSwitch()
        // The click does not flip the switch itself; it asks the callback for the opposite
        // setting. The shown check changes only when refreshRecommendSwitch or updateEnabledState
        // sets it again.
        binding?.wallpaperRecommendSwitchContainer?.setClickWithTrigger(400L) {
            val currentChecked = binding?.wallpaperSubscriptionEdit?.isChecked ?: return@setClickWithTrigger
            wallpaperCallback?.setRecommendOpen(!currentChecked)
        }
        binding?.wallpaperSubscriptionEditLl?.setClickWithTrigger(400L) {
            val currentChecked = binding?.wallpaperSubscriptionEdit?.isChecked ?: return@setClickWithTrigger
            wallpaperCallback?.setRecommendOpen(!currentChecked)
        }
        // On a rebind, this listener from the earlier bind is still attached when
        // refreshRecommendSwitch sets the check at the top of this method, so it can fire then.
        binding?.wallpaperSubscriptionEdit?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                wallpaperCallback?.reload(false)
            }
            updateWayVisibility(isChecked)
        }
    }

    private fun initRecommendWay() {
        binding?.wallpaperRecommendWayContainer?.visibility =
            if (WallpaperRecommendGate.isChoiceDialogEnabled()) View.VISIBLE else View.GONE
        // A checked switch means choice mode is off, so the callback gets the inverse.
        binding?.wallpaperRecommendWaySwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (suppressSwitchCallback) return@setOnCheckedChangeListener
            wallpaperCallback?.setChoiceMode(!isChecked)
        }
        binding?.wallpaperRecommendWayContainer?.setClickWithTrigger(400L) {
            // performClick toggles the switch, so the listener above reports the new state.
            binding?.wallpaperRecommendWaySwitch?.performClick()
        }
        refreshWaySwitch()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setInterests(interest: List<WallpaperRecommendInterest>) {
        // When the gate is off, the list is dropped and the no-interest text is shown.
        val safeInterest = if (WallpaperRecommendGate.isChoiceDialogEnabled()) {
            interest
        } else {
            emptyList()
        }
        // Entries with these reserved ids are not shown as chosen interests
        val selectedNames = safeInterest.filter { item ->
            item.getInterestId() != 2023417L && item.getInterestId() != 9999L
        }.map { data -> data.getInterestName() }

        if (selectedNames.isNotEmpty()) {
            // Example: entries A, B and one with a reserved id give the count string formatted
            // with 2, followed by "A、B".
            val namesText =
                context.getString(R.string.wallpapers_interest_choose_count_text_new, selectedNames.size) +
                        selectedNames.joinToString("、")
            binding?.wallpaperRecommendMineDesc?.text = namesText
        } else {
            binding?.wallpaperRecommendMineDesc?.text =
                context.getString(R.string.new_wallpaper_no_interest)
        }
    }

    fun updateEnabledState(isSubscriptionMode: Boolean) {
        binding?.wallpaperRecommendSwitchContainer?.isEnabled = !isSubscriptionMode
        binding?.wallpaperRecommendSwitch?.isEnabled = !isSubscriptionMode
        binding?.wallpaperRecommendSwitchDesc?.isEnabled = !isSubscriptionMode
        binding?.wallpaperRecommendSwitchDesc?.let { desc ->
            desc.text =
                desc.context.getString(if (desc.isEnabled) R.string.new_wallpaper_interest_desc_text else R.string.new_wallpaper_interest_desc_disabled_text)
        }
        binding?.wallpaperRecommendContainer?.visibility =
            if (!isSubscriptionMode && WallpaperRecommendGate.isChoiceDialogEnabled()) View.VISIBLE else View.GONE
        binding?.wallpaperRecommendWayContainer?.visibility =
            if (!isSubscriptionMode && WallpaperRecommendGate.isChoiceDialogEnabled()) View.VISIBLE else View.GONE
        // In subscription mode the main switch is forced off; otherwise it follows the gate.
        binding?.wallpaperSubscriptionEdit?.isChecked =
            if (!isSubscriptionMode) WallpaperRecommendGate.isChoiceDialogEnabled() else false
        binding?.wallpaperSubscriptionEditLl?.isClickable = !isSubscriptionMode
        binding?.wallpaperSubscriptionEdit?.isEnabled = !isSubscriptionMode
    }

    /**
     * Unlike updateEnabledState, this ignores both the gate and subscription mode.
     */
    fun updateWayVisibility(checked: Boolean) {
        binding?.wallpaperRecommendContainer?.visibility =
            if (checked) View.VISIBLE else View.GONE
        binding?.wallpaperRecommendWayContainer?.visibility =
            if (checked) View.VISIBLE else View.GONE
    }

    fun refreshWaySwitch() {
        // The flag stays raised around the synchronous isChecked write, so the listener skips
        // setChoiceMode for this change made by code.
        suppressSwitchCallback = true
        binding?.wallpaperRecommendWaySwitch?.isChecked = !LocalDataStore.isRecommendWayDisabled()
        suppressSwitchCallback = false
        binding?.wallpaperRecommendWayDesc?.text =
            context.getString(R.string.wallpaper_recommend_way_interest_only)
    }

    fun refreshRecommendSwitch() {
        val isRecommendSwitch = WallpaperRecommendGate.isChoiceDialogEnabled()
        PictorialLog.logInfo(logTag, "isRecommendSwitch=$isRecommendSwitch")
        binding?.wallpaperSubscriptionEdit?.isChecked = isRecommendSwitch
        // This keeps the way switch in step with LocalDataStore whenever the main switch is
        // refreshed.
        refreshWaySwitch()
    }

}

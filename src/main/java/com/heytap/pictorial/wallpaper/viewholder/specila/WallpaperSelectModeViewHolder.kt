/*
 * Shows a two-card chooser between mode 0 (allow recommendations, the selected container) and mode
 * 1 (collect on demand, the play container), with the current mode read from SubscriptionMMKV
 * through ModeHelper. bind applies the stored mode to card strokes, text colors and image alpha,
 * then wires both cards' clicks. A click reports a stat, restyles both cards and tells the
 * fragment callback and ExploreService about the change. When explore is neither the current
 * version nor in effect, a click on the play card offers a reservation snackbar instead.
 * setCardSelected sets stroke width and color, and updateStrokeColors then overrides the color, so
 * bind must call them in that order.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila

import android.view.ViewGroup
import android.widget.TextView
import com.garberex.appcompat.cardView.COUIShadowCardView
import com.garberex.appcompat.snackbar.COUISnackBar
import router.ServiceRouter as PictorialRouter
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallPaperActivity
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.databinding.WallpaperSpecialModeLayoutBinding
import com.heytap.pictorial.wallpaper.dialog.WallpaperRecommendGate
import com.heytap.pictorial.wallpaper.main.special.WallpaperSpecialFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.TipDialogConflictEvent

class WallpaperSelectModeViewHolder(val parentView: ViewGroup, private val modeSelectCallback: WallpaperSpecialFragment.ExploreCallback) :
    WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>(parentView, R.layout.wallpaper_special_mode_layout) {

    /**
     * Resolved through the router path on first access, then reused for the holder's lifetime.
     */
    private val exploreService: ExploreService by lazy {
        PictorialRouter.getInstance().build("/subscription/service").navigation() as ExploreService
    }

    /**
     * Read once per holder, so a config change only shows up in holders created after it.
     */
    private val isUseNew: Boolean by lazy {
        UIServerConfig.isConfigEnabled2("carousel_wallpaper_recommend_use_new_config", "0")
    }

    private val CORNER_RADIUS = 12f

    private val STROKE_WIDTH_DEFAULT = 2f

    private val STROKE_WIDTH_SELECTED = 3f

    val tag: String = "WallpaperSelectModeViewHolder"

    /**
     * Nullable binding, so every view access below is null-safe and silently does nothing without
     * a layout.
     */
    val binding: WallpaperSpecialModeLayoutBinding? by lazyBinding()

    /**
     * Re-evaluated on each read; it is true only when neither the explore version check nor the
     * stored take-effect flag holds, the same test as the reservation branch of the play-card
     * click.
     */
    val isNotSubscribed: Boolean
        get() = !WallPaperActivity.isCurrentExploreVersion() && !SubscriptionMMKV.isWallpaperExploreTakeEffect()

    override fun bind(data: WallPaperSpecialBaseData, position: Int) {
        binding?.selectedContainer?.let {
            if (isUseNew) {
                binding?.selectedWallpaperTitle?.text = it.context.getString(R.string.add_wallpaper_title_custom_label)
                binding?.selectedWallpaperDesc?.text = it.context.getString(R.string.wallpaper_mode_select_recommend_dec_new)

                it.setCardCornerRadius(DensityUtils2.dpToPx(context, CORNER_RADIUS))
            }

            // Mode 0 selects this card and mode 1 selects the play card; any other stored value
            // leaves both unselected.
            setCardSelected(it, getCurrentMode() == 0)

            it.setOnClickDefaults {
                //单击选中“允许推荐”
                setCardSelected(it, true)
                setCardSelected(binding?.playContainer, false)

                // Text colors are only recolored on click while unsubscribed; otherwise the
                // existing colors stay.
                if (isNotSubscribed) {
                    setTitleDescColor(binding?.selectedWallpaperTitle, binding?.selectedWallpaperDesc, true)
                    setTitleDescColor(binding?.playWallpaperTitle, binding?.playWallpaperDesc, false)
                }

                reportMode("1")
                modeSelectCallback.onDefaultModeChanged(true)
                exploreService.noticeModeChanged(0)
            }
        }

        binding?.playContainer?.let {
            if (isUseNew) {
                it.setCardCornerRadius(DensityUtils2.dpToPx(context, CORNER_RADIUS))
            }

            setCardSelected(it, getCurrentMode() == 1)

            it.setOnClickDefaults {
                reportMode("2")

                val currentExploreVersion = WallPaperActivity.isCurrentExploreVersion()
                val exploreIsTakeEffect = SubscriptionMMKV.isWallpaperExploreTakeEffect()
                val isAlreadySubscribe = exploreService.isAlreadySubscribe()
                PictorialLog.logDebug(
                    tag,
                    "currentExploreVersion $currentExploreVersion " +
                            "exploreIsTakeEffect $exploreIsTakeEffect " +
                            "isAlreadySubscribe $isAlreadySubscribe"
                )

                // If either check passes, the play card becomes selectable; without a
                // subscription, the mode is not reported as changed and the fragment is asked to
                // open the subscription list instead.
                if (currentExploreVersion || exploreIsTakeEffect) {
                    //单击选中“自己按需收藏”
                    setCardSelected(it, true)
                    setCardSelected(binding?.selectedContainer, false)

                    if (isAlreadySubscribe) {
                        modeSelectCallback.onDefaultModeChanged(false)
                        exploreService.noticeModeChanged(1)
                    } else { //没有订阅需要去订阅
                        modeSelectCallback.onStartSubscriptionList(exploreService)
                    }
                } else {
                    // A reservation already made just repeats the success message, without
                    // offering a new snackbar.
                    if (CommonMMKV.isSpecialIsReservationAction()) {
                        SnackBarUtils.showSnackBarRes(context, R.string.wallpaper_special_reserve_successful)
                        return@setOnClickDefaults
                    }

                    var isClickAction = false
                    val snackBar = COUISnackBar.make(
                        parentView,
                        it.context.getString(R.string.wallpaper_special_reserve_tip),
                        3000
                    )

                    //互斥时同模块的 tips dialog 不弹出
                    LiveEventBus.get(
                        "EVENT_TIP_DIALOG_CONFLICT", TipDialogConflictEvent::class.java
                    ).post(TipDialogConflictEvent(sourceTags = tag))

                    snackBar.z(R.string.wallpaper_special_reserve) {
                        isClickAction = true

                        // Saving the flag sends later clicks to the already-reserved path above.
                        CommonMMKV.setSpecialIsReservationAction(true)
                        SnackBarUtils.showSnackBarRes(context, R.string.wallpaper_special_reserve_successful)
                    }
                    snackBar.setOnStatusChangeListener(object : COUISnackBar.f_2 {
                        override fun a(bar: COUISnackBar?) {

                        }

                        override fun b(bar: COUISnackBar?) {

                        }
                    })
                    snackBar.B()
                }
            }
        }

        // Initial text colors are set only while unsubscribed; subscribed users keep the layout's
        // colors until refreshTitleDescColors is called.
        if (isNotSubscribed) {
            setTitleDescColor(binding?.selectedWallpaperTitle, binding?.selectedWallpaperDesc, getCurrentMode() == 0)
            setTitleDescColor(binding?.playWallpaperTitle, binding?.playWallpaperDesc, getCurrentMode() == 1)
        }

        updateStrokeColors()

        // With the recommend gate off, both preview images are dimmed to 10% opacity rather than
        // hidden.
        if (WallpaperRecommendGate.isWallpaperRecommendOn()) {
            binding?.selectedWallpaper?.alpha = 1.0f
            binding?.playWallpaper?.alpha = 1.0f
        } else {
            binding?.selectedWallpaper?.alpha = 0.1f
            binding?.playWallpaper?.alpha = 0.1f
        }
    }

    /**
     * Delegates to the companion so instance code and static callers read the same stored value.
     */
    fun getCurrentMode(): Int {
        return ModeHelper.getCurrentMode()
    }

    fun setCardSelected(cardView: COUIShadowCardView?, isSelected: Boolean) {
        if (isSelected) {
            // Width is given in dp and converted to px; the new config draws a 3dp stroke and the
            // old one a 2dp stroke.
            cardView?.setStrokeWidth(DensityUtils2.dpToPx(context, if (isUseNew) STROKE_WIDTH_SELECTED else STROKE_WIDTH_DEFAULT))
            cardView?.setStrokeColor(context.getColor(R.color.wallpaper_select_stroke_color))
        } else {
            // Deselecting removes the stroke by both zeroing the width and clearing the color.
            cardView?.setStrokeWidth(0f)
            cardView?.setStrokeColor(context.getColor(R.color.transparent))
        }
    }

    fun reportMode(type: String){
        StatEventBuilder.create()
            .setEventName("wallpaper_mode")
            .setEventCode("10001")
            .putString("type", type)
            .fire()
    }

    /**
     * Static helpers let callers check the stored mode without a bound holder.
     */
    companion object ModeHelper {
        fun getCurrentMode(): Int {
            return SubscriptionMMKV.getCurrentSubMode()
        }

        fun isModeDefault(): Boolean {
            return getCurrentMode() == 0
        }

        /**
         * The preview tip points at recommended wallpapers, so it is offered only while the
         * default (recommend) mode is on; whether it was already shown is the caller's check.
         */
        fun shouldShowPreviewTip(): Boolean = isModeDefault()
    }

    /**
     * Only the strokes change here; text colors and the stored mode are left as they are.
     */
    fun setSelectionState(isDefault: Boolean) {
        // 根据参数设置选中状态，true 表示允许推荐，false 表示仅收藏
        setCardSelected(binding?.selectedContainer, isDefault)
        setCardSelected(binding?.playContainer, !isDefault)
    }

    /**
     * Mirrors the subscription state into the card strokes, but the two branches call different
     * callback methods: subscribed reports onDefaultModeChanged(false), unsubscribed reports
     * onRecommendModeChanged(true).
     */
    fun refreshSubscriptionState() {
        if (exploreService.isAlreadySubscribe()) {
            setSelectionState(false)  // 仅收藏
            modeSelectCallback.onDefaultModeChanged(false)
        } else {
            PictorialLog.logDebug(tag, "no subscription")
            setSelectionState(true)  // 默认为允许推荐
            modeSelectCallback.onRecommendModeChanged(true)
        }
    }

    /**
     * The checks run in order: selected with the gate on gets normal colors; otherwise an
     * unsubscribed user gets the muted default color; otherwise normal colors. For example, gate
     * off, unsubscribed and selected gives the muted color.
     */
    fun setTitleDescColor(
        titleTextView: TextView?,
        descTextView: TextView?,
        isSelected: Boolean,
    ) {
        if (isSelected && WallpaperRecommendGate.isWallpaperRecommendOn()) {
            titleTextView?.setTextColor(context.getColor(R.color.wallpaper_special_title_color))
            descTextView?.setTextColor(context.getColor(R.color.wallpaper_special_desc_color))
        } else if (isNotSubscribed) {
            titleTextView?.setTextColor(
                context.getColor(R.color.wallpaper_special_select_default_color)
            )
            descTextView?.setTextColor(
                context.getColor(R.color.wallpaper_special_select_default_color)
            )
        } else {
            titleTextView?.setTextColor(context.getColor(R.color.wallpaper_special_title_color))
            descTextView?.setTextColor(context.getColor(R.color.wallpaper_special_desc_color))
        }
    }

    /**
     * Unlike bind, this recolors both cards whatever the subscription state, with mode 0 marking
     * the recommend pair.
     */
    fun refreshTitleDescColors() {
        setTitleDescColor(
            binding?.selectedWallpaperTitle,
            binding?.selectedWallpaperDesc,
            getCurrentMode() == 0
        )
        setTitleDescColor(
            binding?.playWallpaperTitle,
            binding?.playWallpaperDesc,
            getCurrentMode() == 1
        )
    }

    /**
     * - 当 WallpaperRecommendGate.isWallpaperRecommendOn() 为 true 时，刷新选中项的描边颜色为 `color_primary`。
     * - 当 WallpaperRecommendGate.isWallpaperRecommendOn() 为 false 时，将所有选中项的描边颜色设置为透明 `R.color.transparent`。
     */
    fun updateStrokeColors() {
        // Only the color is touched, so a card whose width setCardSelected set to 0 stays without
        // a visible stroke. Any mode other than 0 treats the play card as selected, so mode 1
        // recolors the play container.
        if (WallpaperRecommendGate.isWallpaperRecommendOn()) {
            // 刷新当前选中项的描边颜色为 `color_primary`
            val selectedCard = if (getCurrentMode() == 0) binding?.selectedContainer else binding?.playContainer
            selectedCard?.setStrokeColor(UiUtils.getCouiPrimaryColor(context))
        } else {
            binding?.selectedContainer?.setStrokeColor(context.getColor(R.color.transparent))
            binding?.playContainer?.setStrokeColor(context.getColor(R.color.transparent))
        }
    }
}

/*
 * A settings row that inflates a title, an optional summary, an optional switch and an optional
 * arrow from XML attributes, and passes taps to caller callbacks. Construction runs init, which
 * reads the styled attributes, inflates the row layout into this view and fills the public view
 * fields. setClickListeners must then be called to wire up taps. Tapping either the row or the
 * switch asks doSwitch through onSwitchClick before the checked state changes, so the callback can
 * refuse the change.
 */
package com.heytap.pictorial.wallpaper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout
import com.garberex.appcompat.couiswitch.COUISwitch
import com.heytap.pictorial.wallpaper.R

class WallpaperSettingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {}

    private var context: Context? = null
    var title: TextView? = null
    var summary: TextView? = null
    var switchView: COUISwitch? = null
    var itemRoot: ConstraintLayout? = null
    var itemPreference: COUICardListSelectedItemLayout? = null
    var arrow: ImageView? = null
    /**
     * Set from the show_switch attribute, which defaults to true. It decides whether a row tap
     * toggles the switch or calls doOther.
     */
    var showSwitch: Boolean = true

    init {
        init(context, attrs)
    }

    fun init(ctx: Context, attrs: AttributeSet?) {
        // The layout is only inflated when attributes are supplied. Without them, every view field
        // stays null and the setters below do nothing.
        if (attrs != null) {
            val typedArray =
                    ctx.obtainStyledAttributes(attrs, R.styleable.WallpaperSettingView)
            showSwitch = typedArray.getBoolean(R.styleable.WallpaperSettingView_show_switch, true)
            val showArrow = typedArray.getBoolean(R.styleable.WallpaperSettingView_show_arrow, false)
            val titleColor = typedArray.getColor(
                    R.styleable.WallpaperSettingView_title_color,
                    resources.getColor(R.color.wallpaper_title_color)
            )
            val titleText = typedArray.getString(R.styleable.WallpaperSettingView_title_text)
            val summaryColor = typedArray.getColor(
                    R.styleable.WallpaperSettingView_summary_color,
                    resources.getColor(R.color.wallpaper_summary_color)
            )
            val summaryText = typedArray.getString(R.styleable.WallpaperSettingView_summary_text)
            // Defaults to 2 and is passed unchanged to setPositionInGroup on the card item.
            val roundType = typedArray.getInt(
                    R.styleable.WallpaperSettingView_roundType,
                    2
            )
            this.context = ctx
            val view =
                    LayoutInflater.from(this@WallpaperSettingView.getContext()).inflate(
                            R.layout.wallpaper_setting_view,
                            this,
                            true
                    )
            itemPreference = view.findViewById(R.id.item_preference)
            itemRoot = view.findViewById(R.id.item_root)
            itemPreference?.setPositionInGroup(roundType)
            itemPreference?.invalidate()
            title = view.findViewById(R.id.title)
            summary = view.findViewById(R.id.summary)
            // An empty or missing summary_text hides the summary, so it takes no space in the row.
            summary?.visibility = if (summaryText.isNullOrEmpty()) GONE else VISIBLE
            switchView = view.findViewById(R.id.switchWidget)
            switchView?.setBarCheckedColor(
                ContextCompat.getColor(this@WallpaperSettingView.getContext(), R.color.coui_color_primary_text_blue)
            )
            switchView?.visibility = if (showSwitch) VISIBLE else GONE
            arrow = view.findViewById(R.id.arrow)
            arrow?.visibility = if (showArrow) VISIBLE else GONE
            title?.text = titleText
            title?.setTextColor(titleColor)
            summary?.text = summaryText
            summary?.setTextColor(summaryColor)
            itemPreference?.setBackgroundAnimationEnabled(true)
            // Recycled only after every attribute has been read, since the typed array must not be
            // used once it is recycled.
            typedArray.recycle()
        }
    }

    /**
     * Both arguments are optional. A null doSwitch means switch taps never change the checked
     * state.
     */
    fun setClickListeners(
            doSwitch: ((clickSwitch: Boolean) -> Boolean)? = null,
            doOther: (() -> Unit)? = null,
    ) {
        itemPreference?.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            if (showSwitch) {
                // The requested state is the opposite of the current one. For example, an
                // unchecked switch gives true, and it becomes checked only if doSwitch(true)
                // returns true.
                val clickSwitch = !(switchView?.isChecked ?: false)
                val isChanged = onSwitchClick(clickSwitch, doSwitch)
                if (isChanged) {
                    switchView?.isChecked = clickSwitch
                }
            } else {
                doOther?.invoke()
            }
        }

        // By the time this runs, the switch has already toggled itself, so isChecked holds the
        // state the tap asked for.
        switchView?.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            val clickSwitch = switchView?.isChecked ?: false
            //先撤销开关自身的切换，由回调结果决定是否切换
            switchView?.isChecked = !clickSwitch
            val isChanged = onSwitchClick(clickSwitch, doSwitch)
            if (isChanged) {
                switchView?.isChecked = clickSwitch
            }
        }
    }

    /**
     * Returns whether the change was accepted. With no callback the result is false, so the switch
     * keeps its state.
     */
    fun onSwitchClick(clickSwitch: Boolean, doSwitch: ((clickSwitch: Boolean) -> Boolean)?): Boolean =
            if (doSwitch == null) false else doSwitch(clickSwitch)

    /**
     * Changes the state directly, without calling doSwitch.
     */
    fun setChecked(isChecked: Boolean) {
        switchView?.isChecked = isChecked
    }

    fun setSummaryText(summary: String?) {
        this.summary?.text = summary
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden summary gives up its space in the layout.
     */
    fun setSummaryTextVisible(isVisibility: Boolean) {
        this.summary?.visibility = if (isVisibility) VISIBLE else GONE
    }

}

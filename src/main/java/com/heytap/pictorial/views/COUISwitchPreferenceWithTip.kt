/*
 * A switch preference whose layout adds a tip icon after its title. Binding sets a default title
 * when none is set and wires the icon's click to showSecurityTip. That method builds a tooltip
 * with a security warning followed by a coloured link, and anchors it on the icon. Tapping the
 * link opens the system security settings, if an activity can handle that request, and then closes
 * the tooltip.
 */
package com.heytap.pictorial.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.preference.PreferenceViewHolder
// The shrunk color.ColorAttrResolver exists nowhere; theme.ThemeAttrResolver resolves the same attr colour.
import theme.ThemeAttrResolver as ColorAttrResolver
import com.garberex.appcompat.preference.COUISwitchPreference
import com.heytap.pictorial.R
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.utils.ActivityUtils
import tooltip.TooltipPopup

class COUISwitchPreferenceWithTip : COUISwitchPreference {
    constructor(context: Context?): this(context, null)

    constructor(context: Context?, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): this(context, attrs, defStyleAttr, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        // onBindViewHolder can only set up the tip if this layout contains a view with id
        // appcompat_preference_tip_switch_widget.
        layoutResource = R.layout.preference_coui_tip_widget_switch;
    }

    private fun showSecurityTip(view: View) {
        val securityTip = context.getString(R.string.pictorial_lock_screen_switch_tips)
        val goToSettings = context.getString(R.string.window_permissions_setting)
        val message = "$securityTip $goToSettings"
        // The link covers only the trailing settings text. For example, a 20-character tip, a
        // space and an 8-character link give a 29-character message, so the span runs from 21 to
        // 29.
        val linkStart = message.length - goToSettings.length
        val linkColor = ColorAttrResolver.resolveColor(context, R.attr.prettyColorPrimary);
        val span = SpannableString(message)
        // The tooltip is created before the click span so that onClick can capture it and dismiss
        // it.
        val tip = TooltipPopup(context, 1)
        val spanListener = object : ClickableSpan() {
            override fun onClick(v: View) {
                try {
                    val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                    // The settings screen starts only when an activity resolves the intent;
                    // otherwise nothing launches, but the tooltip still closes.
                    if(intent.resolveActivity(context.packageManager) != null) {
                        if(ActivityUtils.isActivityContext(context)) {
                            // The cast happens only after ActivityUtils confirms that the context
                            // is an Activity.
                            SlideDialogHelper.setAllowStatistic(context as Activity, false)
                        }
                        context.startActivity(intent)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                tip.dismiss()
            }

            override fun updateDrawState(ds: TextPaint) {
                // The link is drawn without an underline and in the theme colour resolved above.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = linkColor
            }
        }
        span.setSpan(spanListener, linkStart, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tip.setMessage(span)
        tip.setDismissOnTouchOutside(true)
        tip.show(view)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // If the view is missing or is not an AppendViewAfterTextView, the safe cast skips all
        // setup and the icon does nothing.
        val widgetView = holder.findViewById(R.id.appcompat_preference_tip_switch_widget);
        (widgetView as? AppendViewAfterTextView)?.apply {
            // The fallback title is used only when the view's text is empty, so a title set
            // elsewhere is kept.
            if(text.isEmpty()) {
                text = context.getString(R.string.pictorial_lock_screen_switch_title)
            }
            setSpecialViewBackground(R.drawable.ic_tip2)
            // The listener is set again on every bind, because the holder's views can be reused.
            setSpecialViewClickListener(object: AppendViewAfterTextView.SpecialViewClickListener {
                override fun onClick(view: View) {
                    showSecurityTip(view)
                }
            })
        }
    }
}

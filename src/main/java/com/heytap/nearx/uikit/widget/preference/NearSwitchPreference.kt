/*
 * Binds a switch preference to a NearSwitch or another Checkable view, with a summary whose links
 * stay tappable inside scrolling parents. Each bind first wires the summary touch handling. It
 * then detaches the switch's listener, copies the preference's checked value into the view,
 * applies the stored tactile and colour settings to a NearSwitch and reattaches the listener.
 * After the delegate and the base class bind, an info icon may be added to the title, and a row
 * click flips the checkable view. For a CompoundButton, that flip reaches SwitchCheckedListener,
 * which asks the preference change listener and either stores the new value or reverts the button.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.utils.DrawableResolver
import com.heytap.nearx.uikit.utils.ThemeAttrResolver
import com.heytap.nearx.uikit.internal.widget.DelegateFactory
import com.heytap.nearx.uikit.internal.widget.ImageSpanWrapper
import com.heytap.nearx.uikit.internal.widget.preference.PreferenceDelegate
import com.heytap.nearx.uikit.widget.NearSwitch

open class NearSwitchPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.NearSwitchPreferenceStyle) : SwitchPreference(context, attrs, defStyleAttr) {

    /**
     * the feature delegate
     */
    private val delegate: PreferenceDelegate
    private val checkedListener: SwitchCheckedListener
    private var checkedCallback: SwitchCheckedCallback? = null
    private var switchWidget: NearSwitch? = null
    /**
     * Read on every bind to set the switch's tactile feedback; it starts false.
     */
    private var hapticFeedback: Boolean = false
    private var primaryColor: Int = 0

    private var itemBackgroundRes: Int = 0

    init {
        delegate = DelegateFactory.createPreferenceDelegate()
        checkedListener = SwitchCheckedListener()
        delegate.initialize(context, attrs, defStyleAttr, 0)
        // The theme's primary colour is resolved once here and reused as the checked bar colour at
        // every bind.
        primaryColor = ThemeAttrResolver.resolve(context, R.attr.NXcolorPrimaryColor)
        itemBackgroundRes = R.drawable.nx_group_list_selector_item
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // keep the parent from intercepting touches on the summary while it is pressed
        val summary = holder.findViewById(android.R.id.summary)
        if (summary is TextView) {
            summary.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    if (event.action == MotionEvent.ACTION_MOVE) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    // Release happens on ACTION_UP only; returning false lets LinkMovementMethod
                    // still handle each event.
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    return false
                }
            })
        }
        (summary as? TextView)?.movementMethod = LinkMovementMethod.getInstance()

        // isCheckable decides both the state sync here and the row click listener at the end of
        // bind.
        val switchView = holder.findViewById(R.id.switchWidget)
        val isCheckable = switchView is Checkable
        if (isCheckable) {
            // Only a CompoundButton carries a checked listener, so a plain Checkable gets its
            // state copied but reports no changes.
            val isCheckbox = switchView is CompoundButton
            if (isCheckbox) {
                (switchView as CompoundButton).setOnCheckedChangeListener(null)
            }

            (switchView as Checkable).isChecked = isChecked

            if (isCheckbox) {
                if (switchView is NearSwitch) {
                    switchWidget = switchView

                    // The NearSwitch is remembered in switchWidget and given the stored haptic and
                    // colour settings on each bind.
                    switchWidget?.markNeedsLayout()
                    switchWidget?.setTactileFeedbackEnabled(hapticFeedback)
                    // NearSwitch holds the colour as the property barCheckedColor.
                    switchWidget?.barCheckedColor = primaryColor
                }
                (switchView as CompoundButton).setOnCheckedChangeListener(checkedListener)
            }
        }

        delegate.bind(this, holder)
        super.onBindViewHolder(holder)

        if (delegate.shouldShowInfo()) {
            val title = holder.findViewById(android.R.id.title)
            if (title != null && title is TextView) {
                val titleText = title as TextView
                // Two spaces are appended and the last is replaced by the info icon: for "Sound"
                // the text is 7 chars, the span covers index 6 to 7, and one space stays as a gap.
                val text = titleText.text.toString() + "  "
                val spannable = SpannableString(text)
                val drawable = DrawableResolver.resolve(context, R.drawable.nx_ic_info)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    spannable.setSpan(ImageSpanWrapper(drawable), text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                titleText.text = spannable
            }
        }

        if (isCheckable) {
            // The row click flips the same view that was checked above, which for a CompoundButton
            // fires SwitchCheckedListener.
            holder.itemView.setOnClickListener(CheckableClickListener(switchView))
        }
    }

    private class CheckableClickListener(private val switchView: View?) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The nullable cast and !! hold because this listener is created only when the view is
            // Checkable.
            val checkable = switchView as Checkable?
            checkable!!.isChecked = !checkable.isChecked
        }
    }


    private inner class SwitchCheckedListener : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

            // A rejected change sets the button back, and the callback receives the restored value
            // instead of the requested one.
            if (!callChangeListener(isChecked)) {
                buttonView.isChecked = !isChecked
                checkedCallback?.onCheckedChanged3(buttonView, !isChecked)
                return
            }

            // Accepted values are saved through setChecked before the callback is notified.
            setChecked(isChecked)
            checkedCallback?.onCheckedChanged3(buttonView, isChecked)
        }
    }

    /**
     * interface definition for a callback to be invoked when a checked preference has changed.
     */
    interface SwitchCheckedCallback {

        /**
         * called when the state of a certain checked preference has changed.
         *
         * @param buttonView The button whose state has changed.
         * @param isChecked  The new checked state.
         */
        fun onCheckedChanged3(buttonView: CompoundButton, isChecked: Boolean)
    }


}

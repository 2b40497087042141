/*
 * Shows a preference row with a button widget whose text comes from the
 * ButtonPreference_buttonText attribute. The text and enabled state are kept in fields, so each
 * bind reapplies them to whichever button view is current. Clicks are forwarded to the listener
 * given by setOnButtonClickListener, if any.
 */
package com.heytap.pictorial.preference

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.preference.PreferenceViewHolder
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.preference.COUIPreference
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp.R

/**
 * 带按钮的Preference
 */
class ButtonPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.preferenceStyle,
    defStyleRes: Int = 0) : COUIPreference(context, attrs, defStyleAttr) {

    private var button: COUIButton? = null
    private var clickListener: ButtonClickListener? = null

    /**
     * These fields hold the state between binds, because the button view exists only while bound
     * and is replaced on each bind.
     */
    private var buttonText: CharSequence? = ""
    private var buttonEnabled = true


    init {
        widgetLayoutResource = R.layout.preference_widget_button
        val arrayTyped = context.obtainStyledAttributes(attrs,
            R.styleable.ButtonPreference,
            defStyleAttr, defStyleRes)
        buttonText = arrayTyped.getText(R.styleable.ButtonPreference_buttonText)
        arrayTyped.recycle()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        button = holder.findViewById(R.id.buttonWidget) as? COUIButton
        if(button != null) {
            button?.setOnClickListener {
                dispatchClick(this@ButtonPreference, it)
            }
            // A null or empty text leaves whatever the button view already shows.
            if (!buttonText.isNullOrEmpty()) {
                button?.text = buttonText
            }
            setButtonEnabled(buttonEnabled)
        }
    }


    /**
     * The state is recorded for later binds and also applied at once if a button is currently
     * bound.
     */
    fun setButtonEnabled(enable: Boolean){
        buttonEnabled = enable
        button?.isEnabled = enable
    }

    fun setButtonText(text: CharSequence?) {
        PictorialLog.logDebug("setButtonText", "text=${text}")
        // TextUtils.equals treats two nulls as equal. notifyChanged runs only on a real change,
        // and it triggers a rebind that applies the text.
        if(!TextUtils.equals(text, buttonText)) {
            buttonText = text
            notifyChanged()
            PictorialLog.logDebug("setButtonText", "notifyChanged")
        }
    }

    fun setOnButtonClickListener(listener: ButtonClickListener) {
        clickListener = listener
    }

    private fun dispatchClick(preference: ButtonPreference, view: View?) {
        // With no listener set, a click does nothing.
        clickListener?.onClick(view)
    }

    fun interface ButtonClickListener {
        fun onClick(view: View?)
    }
}

/*
 * Builds a switch preference around a NearLoadingSwitch, keeping the preference's checked value
 * and a loading flag in step with the widget. On each bind it detaches the switch listeners,
 * pushes the stored state into the view, then reattaches them so only later changes reach the
 * preference. The loading listener records when the switch starts and stops loading, and below
 * Android O that flag is replayed onto the switch at the next bind. Checked changes go through the
 * preference change listener first and are reverted if it rejects them, while tapping the row
 * calls the switch's initialize.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.utils.DrawableResolver
import com.heytap.nearx.uikit.internal.widget.DelegateFactory
import com.heytap.nearx.uikit.internal.widget.preference.PreferenceDelegate
import com.heytap.nearx.uikit.widget.NearLoadingSwitch

open class NearSwitchLoadingPreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.NearSwitchLoadingPreferenceStyle
) : SwitchPreference(context, attrs, defStyleAttr) {

    /**
     * the feature delegate
     */
    private val delegate: PreferenceDelegate
    private val checkedListener: LoadingCheckedListener
    private val loadingListener: LoadingStateListener
    private var switchView: View? = null
    /**
     * Set and cleared only by LoadingStateListener, and read at bind time by applyLoadingState.
     */
    private var loading = false
    private var checkedCallback: LoadingCheckedCallback? = null


    init {
        delegate = DelegateFactory.createPreferenceDelegate()
        checkedListener = LoadingCheckedListener()
        loadingListener = LoadingStateListener()
        // The delegate is given the constructor's attributes and default style here, before any
        // bind uses it.
        delegate.initialize(context, attrs, defStyleAttr, 0)
    }

    /**
     * Applies the current loading state to the switch below Android O.
     */
    private fun applyLoadingState(nls: NearLoadingSwitch?) {
        // On Android O and above, or with no switch, the loading flag is not replayed.
        if (nls == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return
        if (loading) {
            nls.initialize()
        } else {
            nls.animateChecked(false)
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        switchView = holder.findViewById(R.id.switchWidget)
        val sView = switchView
        if (sView is NearLoadingSwitch) {
            // Listeners come off before isChecked is set, so restoring the stored state is not
            // reported back through LoadingCheckedListener.
            sView.setOnCheckedChangeListener(null)
            // NearLoadingSwitch holds the listener as the property onLoadingStateChangedListener.
            sView.onLoadingStateChangedListener = null
            sView.isChecked = isChecked
            applyLoadingState(sView)
            sView.onLoadingStateChangedListener = loadingListener
            sView.setOnCheckedChangeListener(checkedListener)
        }
        delegate.bind(this, holder)
        super.onBindViewHolder(holder)

        if (delegate.shouldShowInfo()) {
            val title = holder.findViewById(android.R.id.title)
            if (title != null && title is TextView) {
                val titleText = title as TextView
                // Two spaces are appended and the last one is replaced by the info icon, leaving
                // one space as a gap: for "Wi-Fi" the text is 7 chars and the span covers index 6
                // to 7.
                val text = titleText.text.toString() + "  "
                val spannable = SpannableString(text)
                val drawable = DrawableResolver.resolve(context, R.drawable.nx_ic_info)
                if (drawable != null) {
                    // ImageSpan draws with the drawable's bounds, so they are set to its minimum
                    // size first; when the drawable is missing the title still gets the trailing
                    // spaces.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    spannable.setSpan(ImageSpan(drawable), text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                titleText.text = spannable
            }
        }
        val switchWidget = holder.findViewById(R.id.switchWidget)
        if (switchWidget is NearLoadingSwitch)
            // A row tap is routed to the switch's initialize rather than to a checked toggle.
            holder.itemView.setOnClickListener(ItemClickListener(holder, switchWidget))
    }

    private class ItemClickListener(private val holder: PreferenceViewHolder, private val switchView: View?) : View.OnClickListener {
        /**
         * The cast holds because bind attaches this listener only when the view is a
         * NearLoadingSwitch.
         */
        override fun onClick(v: View?) {
            (switchView as NearLoadingSwitch).initialize()
        }
    }



    /**
     * Each callback updates the outer loading flag before forwarding to the optional nested
     * listener.
     */
    private inner class LoadingStateListener : NearLoadingSwitch.LoadingStateListener {
        private var listener: NearLoadingSwitch.LoadingStateListener? = null

        override fun onLoadingStart() {
            loading = true
            listener?.onLoadingStart()
        }

        override fun onLoadingEnd() {
            loading = false
            listener?.onLoadingEnd()
        }
    }

    private inner class LoadingCheckedListener : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // A rejected change is undone on the button, and the callback hears the restored
            // value, so the stored preference value is left untouched.
            if (!callChangeListener(isChecked)) {
                buttonView.isChecked = !isChecked
                checkedCallback?.onCheckedChanged2(buttonView, !isChecked)
                return
            }

            // Accepted changes are stored through setChecked before the callback is told.
            setChecked(isChecked)
            checkedCallback?.onCheckedChanged2(buttonView, isChecked)
        }
    }

    /**
     * Interface definition for a callback to be invoked when a checked preference has changed.
     */
    interface LoadingCheckedCallback {

        /**
         * Called when the state of a certain checked preference has changed.
         *
         * @param buttonView The button whose state has changed.
         * @param isChecked  boolean     The new checked state.
         */
        fun onCheckedChanged2(buttonView: CompoundButton, isChecked: Boolean)
    }
}

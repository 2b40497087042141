/*
 * Provides a checkbox preference that hands attribute parsing and bind-time styling to a
 * NearPreferenceDelegate. The cast throws if the factory returns another type.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.Delegates
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceDelegate

open class NearCheckboxPreference @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.NearCheckBoxPreferenceStyle
) : CheckBoxPreference(context, attrs, defStyleAttr) {

	private val delegate: NearPreferenceDelegate =
		Delegates.createNearPreferenceDelegateDelegate() as NearPreferenceDelegate

	init {
		delegate.initAttributes(
			context,
			attrs,
			defStyleAttr, 0
		)
	}

	override fun onBindViewHolder(holder: PreferenceViewHolder) {
		super.onBindViewHolder(holder)
		// This runs after the superclass bind, so the delegate works on views the checkbox binding
		// has already filled.
		delegate.onBindViewHolder(this, holder)
	}


}

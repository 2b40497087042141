/*
 * Shows a plain preference whose attribute loading and view binding are handed to a delegate
 * obtained from DelegateFactory.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.util.AttributeSet

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.DelegateFactory
import com.heytap.nearx.uikit.internal.widget.preference.PreferenceDelegate

/**
 * The base building block for preferences; attribute loading and view binding
 * are delegated to a [PreferenceDelegate].
 */
open class NearPreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.NearPreferenceStyle
) :
    Preference(context, attrs, defStyleAttr) {

  private var delegate = DelegateFactory.createPreferenceDelegate() as PreferenceDelegate

  init {
    // initDelegate runs before loadAttributes; both receive the constructor's arguments, and
    // loadAttributes gets 0 as the style resource.
    delegate.initDelegate(context, attrs, defStyleAttr)
    delegate.loadAttributes(context, attrs, defStyleAttr, 0)
  }

  companion object {}

  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    // The delegate binds after the base Preference has filled the holder, so its changes are
    // applied on top.
    super.onBindViewHolder(holder)
    delegate.bindViewHolder(this, holder)
  }

}

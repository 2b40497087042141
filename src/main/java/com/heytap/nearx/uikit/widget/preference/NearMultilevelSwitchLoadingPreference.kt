package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.preference.PreferenceViewHolder

import com.heytap.nearx.uikit.R

/**
 * Multilevel branch preference with switch and loading progress bar
 */
open class NearMultilevelSwitchLoadingPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = R.attr.NearMultilevelSwitchLoadingPreferenceStyle
) : NearSwitchLoadingPreference(context, attrs, defStyle) {

  private var clickListener: MultilevelLoadingClickListener? = null

  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    super.onBindViewHolder(holder)
    // With a listener set, each bind replaces the row's click listener. Without one, the row keeps
    // the normal preference click.
    if (clickListener != null) {
      holder.itemView.setOnClickListener { v ->
        clickListener?.onClick2(v)
      }
    }
  }

  interface MultilevelLoadingClickListener {
    fun onClick2(v: View)
  }
}

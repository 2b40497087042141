/*
 * Click handler for the input preference's clear button. It empties the shared edit text, moves
 * focus to it, and hides the button while keeping its layout space.
 */
package com.heytap.nearx.uikit.widget.preference

import android.view.View
import android.widget.ImageView
import androidx.preference.PreferenceViewHolder

class ClearClickListener(private val clearButton: ImageView,
                         private val preference: NearInputPreference,
                         private val holder: PreferenceViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        preference.editText.setText("")
        preference.editText.requestFocus()
        clearButton.visibility = View.INVISIBLE
    }
}

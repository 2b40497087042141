// Stand-in for com.heytap.nearx.uikit.internal.widget.InnerSearchView (NearX UI kit, not served):
// the search box of a NearSearchView, an edit field that reports taps.
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.heytap.nearx.uikit.widget.NearSearchView

class InnerSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val editText: EditText = EditText(context).also {
        it.setSingleLine()
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setOnSearchViewClickListener(listener: NearSearchView.SearchViewClickListener?) {
        editText.setOnClickListener(if (listener == null) null else { _ -> listener.onSearchViewClick() })
    }
}

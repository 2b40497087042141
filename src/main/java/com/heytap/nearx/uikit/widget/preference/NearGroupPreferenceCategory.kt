/*
 * Provides a category header with an optional clickable end text, read once from nxEndText at
 * construction. On each bind it gives the start and end the same default padding, keeping top and
 * bottom. It then wires the end text view to the listener and shows the view only when the text is
 * non-empty.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R

/**
 * @description 组态下的尾部文本分割线preference
 */
open class NearGroupPreferenceCategory @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = R.attr.NearGroupPreferenceCategoryStyle
) : NearPreferenceCategory(context, attrs, defStyleAttr) {

	private var endText: String? = null

	private var clickListener: EndTextClickListener? = null

	fun setEndTextClickListener(listener: EndTextClickListener?) {
		clickListener = listener
	}


	interface EndTextClickListener {
		fun onEndTextClick(v: View?)
	}


	init {
		val array: TypedArray = context.obtainStyledAttributes(
			attrs,
			R.styleable.NearGroupPreferenceCategory, defStyleAttr, 0
		)
		endText = array.getString(R.styleable.NearGroupPreferenceCategory_nxEndText)
		array.recycle()
	}

	@Suppress("UNCHECKED_CAST")
	override fun onBindViewHolder(holder: PreferenceViewHolder) {
		super.onBindViewHolder(holder)
		val itemView = holder.itemView
		val paddingStart = context.resources
			.getDimensionPixelSize(R.dimen.nx_category_preference_default_padding)
		itemView.setPaddingRelative(paddingStart, itemView.paddingTop,
			context.resources
				.getDimensionPixelSize(R.dimen.nx_category_preference_default_padding),
			itemView.paddingBottom)

		holder.findViewById(R.id.end_text)?.let {
			if (it is TextView) {
				it.setOnClickListener(object : View.OnClickListener {
					override fun onClick(v: View) {
						// The listener is read at click time, so one set after binding still
						// applies, and a null listener makes clicks do nothing.
						clickListener?.onEndTextClick(v)
					}
				})
				// Null or empty endText sets the view to GONE, so no blank clickable area remains
				// in the row.
				if (!TextUtils.isEmpty(endText)) {
					it.visibility = View.VISIBLE
					it.text = endText
				} else {
					it.visibility = View.GONE
				}
			}
		}
	}
}

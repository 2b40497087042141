/*
 * Horizontal icon row that inflates horizontal_type1_imagview into itself and then binds the five
 * round icon slots. Inflation must come first, because initStrokeViews finds the icons by id.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.commonview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.heytap.pictorial.slide.R

class FiveImageType1LineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : HorizontalImageView(context, attrs, defStyleAttr, defStyleRes) {

    override fun getLayout(): Int {
        return R.layout.horizontal_type1_imagview
    }

    init {
        LayoutInflater.from(context).inflate(getLayout(), this)
        initStrokeViews()
    }
}

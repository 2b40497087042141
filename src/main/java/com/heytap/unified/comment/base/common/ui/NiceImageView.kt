/*
 * An open ImageView subclass that adds no behaviour of its own.
 */
package com.heytap.unified.comment.base.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class NiceImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr)

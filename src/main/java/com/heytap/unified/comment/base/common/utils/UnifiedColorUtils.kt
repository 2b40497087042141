package com.heytap.unified.comment.base.common.utils

import android.content.Context
import com.heytap.unified.comment.base.common.R
import com.heytap.pictorial.common_ui.ActivityStack

object UnifiedColorUtils {
    /**
     * Resolves attr from the context's theme through a TypedArray and returns defColor when the
     * attribute is not set. The array is recycled before returning, so it must not be used after
     * getColor.
     */
    fun getNXGlobalColor(context: Context, defColor: Int = -0x1, attr: Int = R.attr.couiColorPrimary): Int {
        ActivityStack.getInstance().getActivity(context)
        val typedArray = context.theme.obtainStyledAttributes(intArrayOf(attr))
        val color = typedArray.getColor(0, defColor)
        typedArray.recycle()
        return color
    }
}

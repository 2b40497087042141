package resource

import android.content.Context

/**
 * Reads dimension and colour attributes from a context's theme (0 when the theme gives none).
 */
object ColorAttrResolver {
    @JvmStatic
    fun getAttrDimension(context: Context, attr: Int): Float {
        val a = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return a.getDimension(0, 0f)
        } finally {
            a.recycle()
        }
    }

    @JvmStatic
    fun getColor(context: Context, attr: Int): Int {
        val a = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return a.getColor(0, 0)
        } finally {
            a.recycle()
        }
    }
}

/*
 * Declares a getter and setter for toggling a drawable's intrinsic padding.
 */
package com.heytap.pictorial.videocenter.widget

interface IntrinsicPaddingDrawable {
    fun getUseIntrinsicPadding(): Boolean
    fun setUseIntrinsicPadding(useIntrinsicPadding: Boolean)
}

/*
 * Declares a getter and setter for toggling whether a background shows.
 */
package com.heytap.pictorial.videocenter.widget

interface ShowBackgroundDrawable {

    fun getShowBackground(): Boolean

    fun setShowBackground(show: Boolean)
}

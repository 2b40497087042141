/*
 * Defines the hooks a detail screen offers its view model to set the title and description,
 * refresh the bottom area, and reset.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.widget.ImageView

internal interface DetailViewCallback {
    fun showDescription(desc: String?, isShowFocusSubscribe: Boolean, isSubScribe: Boolean)
    fun refreshBottom()
    fun getIconView(): ImageView?
    fun getMediaState(): AbDetailMediaManager.AvatarBorderParams
    fun reset()
    fun setTitle(title: String?)
}

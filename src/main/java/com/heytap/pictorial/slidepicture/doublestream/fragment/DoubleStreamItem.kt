/*
 * Defines the contract for an item with an image key, an id, optional pictorial data, a tip
 * controller and a host view, plus hooks to toggle interactivity, reset it, check visibility and
 * get a thumbnail.
 */
package com.heytap.pictorial.slidepicture.doublestream.fragment

import android.graphics.Bitmap
import android.view.View
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.slidepicture.slide.func.TipController

interface DoubleStreamItem {
    val imageKey: UniqueImageKey
    val imageId: String
    val pictorialData: BasePictorialData?
    val slideFunction: TipController?
    val hostView: View?
    fun setInteractive(interactive: Boolean)
    fun reset()
    fun isShowing(): Boolean
    fun getThumbnail(): Bitmap?
}

/*
 * Callback contract for an image list: batch loaded, current image changed with an optional scene
 * value, image clicked.
 */
package app.pictorial3

import com.heytap.pictorial.core.bean.BasePictorialData

interface PictorialListener {
    fun onImagesLoaded(imageList: List<BasePictorialData>)
    fun onImageChanged(curImage: BasePictorialData, scenes: Int?)
    fun onImageClicked(imageInfo: BasePictorialData)
}

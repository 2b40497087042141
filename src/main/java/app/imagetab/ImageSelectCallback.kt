/*
 * Supplies current pictorial data and receives group and image selection events.
 */
package app.imagetab

import com.heytap.pictorial.core.data.PictorialDataInfo

interface ImageSelectCallback {

    fun getDataSource(): PictorialDataInfo?

    fun onImageSelected(groupIndex: Int, imageIndex: Int)
}

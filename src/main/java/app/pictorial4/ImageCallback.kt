/*
 * Callback for item actions tagged with a source and a queue type, and for an optional media icon.
 */
package app.pictorial4

import android.graphics.Bitmap
import com.heytap.pictorial.core.bean.BasePictorialData

interface ImageCallback {
    fun onItemAction(data: BasePictorialData, from: Int, queueType: String)

    fun setMediaIcon(mediaIconBitmap: Bitmap?)
}

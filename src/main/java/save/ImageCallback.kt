package save

import android.graphics.Bitmap
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * What the save presenter does for a page: keeps the media icon that goes into saved videos and
 * saves an image or video (from where it was asked, in which download queue).
 */
interface ImageCallback {

    fun setMediaIconBitmap(bitmap: Bitmap?)

    fun saveImage(data: BasePictorialData, from: Int, queueType: String)
}

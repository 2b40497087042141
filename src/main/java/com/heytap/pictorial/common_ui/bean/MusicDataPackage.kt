/*
 * Bundles an image id and group ids with optional music card data and a song cover bitmap, both
 * defaulting to null.
 */
package com.heytap.pictorial.common_ui.bean

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.heytap.pictorial.core.bean.MusicCardData

@Keep
class MusicDataPackage(
    val imageId: String,
    val groupIds: String,
    val musicCardData: MusicCardData? = null,
    val songCover : Bitmap? = null
)

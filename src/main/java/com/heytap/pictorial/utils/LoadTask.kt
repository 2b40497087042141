/*
 * Mutable record pairing an image's UniqueImageKey and path with a Bitmap that defaults to null.
 */
package com.heytap.pictorial.utils

import android.graphics.Bitmap
import com.heytap.pictorial.core.bean.UniqueImageKey

data class LoadTask(var key: UniqueImageKey, var path: String, var bitmap : Bitmap? = null)

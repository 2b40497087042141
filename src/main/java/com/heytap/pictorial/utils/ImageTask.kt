/*
 * Bundles one image job's string pairs, path, Bitmap compression format and completion callback
 * into a single value.
 */
package com.heytap.pictorial.utils

import android.graphics.Bitmap

data class ImageTask(
    val imagePair: List<Pair<String?, String>>,
    val finishAction: () -> Unit,
    val path: String,
    val type: Bitmap.CompressFormat
)

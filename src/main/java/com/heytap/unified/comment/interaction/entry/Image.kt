package com.heytap.unified.comment.interaction.entry

import android.net.Uri

/**
 * One picture of the media store, as the comment picture picker lists it.
 *
 * @param path the file path (MediaStore DATA)
 * @param time when it was added, in seconds (MediaStore DATE_ADDED)
 * @param name the display name
 * @param mimeType the MIME type, such as "image/gif"
 * @param uri its content uri
 */
data class Image(
    val path: String?,
    val time: Long,
    val name: String?,
    val mimeType: String?,
    val uri: Uri?
) {
    /** A GIF is marked in the picker's grid. */
    val isGif: Boolean
        get() = "image/gif".equals(mimeType, ignoreCase = true)
}

/*
 * Extends the base file record with MediaStore image fields. The full constructor copies a media
 * row, builds a content URI by appending the id to the external images URI, and reads size and
 * modification time from the file on disk when the row reports size zero.
 */
package com.heytap.pictorial.wallpaper.model

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import java.io.File

class ImageFileBean : BaseFileBean {
    val contentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    var id: Int = 0
    var dateTaken: Long = 0L
    var cShot: Long = 0L
    var orientation:Int = 0

    companion object {}

    constructor()
    constructor(dateTaken: Long, pathname: String?, cShot: Long,
                orientation: Int, id:Int, size: Long, dateModified: Long, displayName: String?) {
        this.id = id
        this.dateTaken = dateTaken
        this.cShot = cShot
        this.orientation = orientation

        this.data = pathname
        this.size = size
        // Seconds to milliseconds: 1700000000 becomes 1700000000000.
        this.dateModified = dateModified * 1000
        this.displayName = displayName

        this.localFileUri = ContentUris.withAppendedId(contentUri, id.toLong())

        // Runs only with a path and zero size; a missing file yields length 0 and lastModified 0,
        // replacing the row's value.
        if (this.data != null && this.size == 0L) {
            val file = File(this.data!!)
            this.size = file.length()
            this.dateModified = file.lastModified()
        }
    }

}

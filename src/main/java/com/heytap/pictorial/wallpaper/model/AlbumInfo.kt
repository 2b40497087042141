/*
 * Holds one album's cover, name, key, bucket id and orientation, storing modification time in
 * milliseconds.
 */
package com.heytap.pictorial.wallpaper.model

class AlbumInfo(var coverPath: String? = null, var bucketName: String? = null,
                var key : String? = "",
                var bucketId: String? = null, var orientation: Int = 0, mDateModified: Long = 0) {

    val millisPerSecond = 1000L

    /**
     * Input is seconds, so 5 becomes 5000.
     */
    val dateModified = mDateModified * millisPerSecond

}

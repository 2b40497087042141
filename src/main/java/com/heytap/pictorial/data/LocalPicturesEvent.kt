package com.heytap.pictorial.data

import android.net.Uri

/**
 * Posted on "event_local_pictures" when pictures were picked from the album for the carousel:
 * [activityHashCode] is the hash code of the carousel page that asked for them (the "hashCode"
 * extra of the add page), [uriList] the picked pictures.
 */
class LocalPicturesEvent(val activityHashCode: Int, val uriList: List<Uri>)

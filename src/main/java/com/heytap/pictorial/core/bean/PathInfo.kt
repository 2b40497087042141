/*
 * Immutable record tying an image and its group to a URL and path.
 */
package com.heytap.pictorial.core.bean

data class PathInfo (
    val imageId: String,
    val groupId: String,
    val url: String,
    val path: String
)

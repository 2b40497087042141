package cloud

/**
 * A file the cloud SDK shares between features ("common file"): the image it belongs to, its url
 * and local path, and the kind of use (1: a pictorial image).
 */
data class CommonFileInfo(
    val id: String,
    val url: String?,
    val path: String?,
    val type: Int,
)

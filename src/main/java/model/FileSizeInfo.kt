package model

/**
 * One entry of a storage scan: how deep it lies under the scanned root (level), its size in bytes,
 * its path and the path of its parent folder.
 */
data class FileSizeInfo(
    val level: Int,
    val size: Long,
    val path: String,
    val parent: String?
)

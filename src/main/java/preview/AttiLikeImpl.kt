package preview

/**
 * Marker for the special host activities of the preview (pages that are not the ordinary slide/detail
 * activities). WallpaperController checks `activity is AttiLikeImpl` to tell them apart.
 */
interface AttiLikeImpl

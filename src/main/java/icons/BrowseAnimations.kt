package icons

/**
 * The icon set: the arrows package adds its ImageVectors to it as extension properties
 * (BrowseAnimations.KeyboardArrowLeft, BrowseAnimations.KeyboardArrowRight).
 */
object BrowseAnimations

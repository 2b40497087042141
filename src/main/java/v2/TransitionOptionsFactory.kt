package v2

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * The transition the app's image loads use when they show a picture: a short cross-fade from the
 * placeholder.
 */
object TransitionOptionsFactory {
    @JvmStatic
    fun defaultOptions(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}

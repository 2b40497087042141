// Stand-in for the renamed Glide target types of package c3 (Glide is served): the same Glide types (k_2 is Target, as RequestListener takes it).
package c3

typealias Target<R> = com.bumptech.glide.request.target.Target<R>
typealias Target2<R> = com.bumptech.glide.request.target.Target<R>
typealias CustomTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>
typealias ImageViewTarget<Z> = com.bumptech.glide.request.target.ImageViewTarget<Z>
typealias DrawableViewTarget = com.bumptech.glide.request.target.DrawableImageViewTarget
typealias BitmapImageViewTarget = com.bumptech.glide.request.target.BitmapImageViewTarget
typealias k_2<R> = com.bumptech.glide.request.target.Target<R>

// Stand-in for imageload.Target2, a renamed Glide com.bumptech.glide.request.target.Target (served): the same type.
package imageload

typealias Target2<R> = com.bumptech.glide.request.target.Target<R>

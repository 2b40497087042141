// Stand-in for imagetarget.Target2, a renamed Glide com.bumptech.glide.request.target.Target (served): the same type.
package imagetarget

typealias Target2<R> = com.bumptech.glide.request.target.Target<R>

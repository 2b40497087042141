// Stand-in for target.ImageTarget, a renamed Glide com.bumptech.glide.request.target.CustomTarget (served): the same type.
package target

typealias ImageTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>

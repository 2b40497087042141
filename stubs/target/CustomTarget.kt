// Stand-in for target.CustomTarget, a renamed Glide com.bumptech.glide.request.target.CustomTarget (served): the same type.
package target

typealias CustomTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>

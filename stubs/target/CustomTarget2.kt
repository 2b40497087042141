// Stand-in for target.CustomTarget2, a renamed Glide com.bumptech.glide.request.target.CustomTarget (served): the same type.
package target

typealias CustomTarget2<T> = com.bumptech.glide.request.target.CustomTarget<T>

// Stand-in for target.AttiLikeImpl, a renamed Glide com.bumptech.glide.request.target.CustomTarget (served): the same type.
package target

typealias AttiLikeImpl<T> = com.bumptech.glide.request.target.CustomTarget<T>

// Stand-in for target.LoadTarget, a renamed Glide com.bumptech.glide.request.target.CustomTarget (served): the same type.
package target

typealias LoadTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>

// Stand-in for target.ConfigRequester, a renamed Glide com.bumptech.glide.request.target.SimpleTarget (served): the same type.
package target

@Suppress("DEPRECATION")
typealias ConfigRequester<T> = com.bumptech.glide.request.target.SimpleTarget<T>

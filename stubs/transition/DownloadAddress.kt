// Stand-in for transition.DownloadAddress, a renamed Glide com.bumptech.glide.request.transition.Transition (served): the same type.
package transition

typealias DownloadAddress<R> = com.bumptech.glide.request.transition.Transition<R>

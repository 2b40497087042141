// Stand-in for transition.ImageTransition, a renamed Glide com.bumptech.glide.request.transition.Transition (served): the same type.
package transition

typealias ImageTransition<R> = com.bumptech.glide.request.transition.Transition<R>

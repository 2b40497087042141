// Stand-in for transition.Transition2, a renamed Glide com.bumptech.glide.request.transition.Transition (served): the same type.
package transition

typealias Transition2<R> = com.bumptech.glide.request.transition.Transition<R>

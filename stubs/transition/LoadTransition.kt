// Stand-in for transition.LoadTransition, a renamed Glide com.bumptech.glide.request.transition.Transition (served): the same type.
package transition

typealias LoadTransition<R> = com.bumptech.glide.request.transition.Transition<R>

// Stand-in for d3.Transition, a renamed Glide com.bumptech.glide.request.transition.Transition (served): the same type.
package d3

typealias Transition<R> = com.bumptech.glide.request.transition.Transition<R>

// Stand-in for imagetransition.ResourceTransition, a renamed Glide Transition (Glide is served): the same type.
package imagetransition

typealias ResourceTransition<R> = com.bumptech.glide.request.transition.Transition<R>

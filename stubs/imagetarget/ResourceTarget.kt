// Stand-in for imagetarget.ResourceTarget, a renamed Glide CustomTarget (Glide is served): the same type.
package imagetarget

typealias ResourceTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>

// Stand-in for n2.c_2, Glide's com.bumptech.glide.load.MultiTransformation (served) under its shrunk name: the same type.
package n2

typealias c_2<T> = com.bumptech.glide.load.MultiTransformation<T>

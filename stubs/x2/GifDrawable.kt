// Stand-in for Glide's renamed GIF resource package x2 (Glide is served): the same Glide GifDrawable.
package x2

typealias GifDrawable = com.bumptech.glide.load.resource.gif.GifDrawable

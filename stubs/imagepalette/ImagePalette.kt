// Stand-in for the image palette under the name its callers import (imagepalette.ImagePalette): androidx
// palette's Palette, whose builder the callers use as it is.
package imagepalette

typealias ImagePalette = androidx.palette.graphics.Palette

/*
 * Mutable snapshot of an image's scale, view size, current and original bitmap sizes, and optional
 * URL.
 */
package app.crop

data class ImageStatusInfo(var currentScale: Float = 0f, var width:Float = 0f, var height:Float = 0f,var currentBmpWidth:Float = 0f,
                           var currentBmpHeight:Float=0f,var oriBmpWidth:Float = 0f,var oriBmpHeight:Float = 0f,var url:String? = null)

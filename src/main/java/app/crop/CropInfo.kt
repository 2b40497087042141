/*
 * Plain data holder for a crop state: bitmap size, original scale, view size, matrix offsets and a
 * no-change flag, all mutable and defaulting to zero or false.
 */
package app.crop

data class CropInfo(var currentBmpWidth:Float = 0f,var currentBmpHeight:Float = 0f
                    , var oriScale:Float = 0f, var width:Float = 0f,  var height:Float= 0f, var matrixX:Float= 0f, var matrixY:Float = 0f
                    , var hasNoChange:Boolean=false) {
    // Compares the crop state, ignoring width and height
    fun isSameAs(info: CropInfo):Boolean {
        // Floats are compared with exact ==, so values that differ only by rounding make two
        // states unequal.
        return  (currentBmpWidth == info.currentBmpWidth
                && currentBmpHeight == info.currentBmpHeight
                && oriScale == info.oriScale
                && matrixX == info.matrixX
                && matrixY == info.matrixY
                && hasNoChange ==info.hasNoChange)
    }
}

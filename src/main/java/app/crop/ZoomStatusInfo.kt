/*
 * Mutable snapshot of zoom state: center point, scale, spare X/Y space, transform matrix, original
 * bitmap size and optional URL.
 */
package app.crop

import android.graphics.Matrix
import android.graphics.PointF

data class ZoomStatusInfo(var center: PointF? = null, var currentScale: Float = 0f, var redundantXSpace:Float = 0f,
    var redundantYSpace:Float = 0f, var matrix: Matrix?=null, var oriBmpWidth:Float = 0f,
    var oriBmpHeight:Float = 0f, var url:String? = null)

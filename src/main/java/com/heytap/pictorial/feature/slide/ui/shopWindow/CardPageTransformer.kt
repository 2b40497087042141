/*
 * Styles ViewPager2 pages as a tilted card carousel, setting each page's alpha, scale and Y
 * rotation from its offset to the centre. Pages a full page or more away get the minimum look, the
 * centred page gets full size, and pages in between are blended linearly.
 */
package com.heytap.pictorial.feature.slide.ui.shopWindow

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class CardPageTransformer : ViewPager2.PageTransformer {
    private val minScale = 0.88f;
    private val minAlpha = 0.4f;
    private val rotationAngle = 22.0f;   //左右页面旋转指定度数
    private var rotationY = 0.0f
    val maxScale: Float = 1f
    val maxAlpha: Float = 1f

    override fun transformPage(page: View, position: Float) {
        // Outside -1..1 the end values are fixed. pivotX sits on the edge that faces the centre,
        // so a page on the left (negative position) turns about its right edge.
        if (position !in -1f..1f) {
            page.pivotX = if (position < 0) page.width.toFloat() else 0f
            page.pivotY = page.height * 0.5f
            page.alpha = minAlpha //透明度（位移位置为0时是全屏）
            page.scaleX = minScale //水平缩小（位移位置为0时水平全屏）
            page.scaleY = minScale //垂直缩小（位移位置为0时垂直全屏）
            page.rotationY = if (position < 0) -rotationAngle else rotationAngle // 开启Y轴旋转
        } else if (position == 0f) {
            //无偏移
            page.pivotX = page.width * 0.5f
            page.pivotY = page.height * 0.5f
            page.alpha = maxAlpha //透明度（位移位置为0时是1）
            page.scaleX = maxScale //水平缩小（位移位置为0时水平不缩小）
            page.scaleY = maxScale //垂直缩小（位移位置为0时垂直不缩小）
            page.rotationY = rotationY
        } else {
            //有偏移
            page.pivotX = if (position < 0) page.width.toFloat() else 0f
            page.pivotY = page.height * 0.5f
            // 开启Y轴旋转
            val finalRotationY = if (position < 0) -rotationAngle else rotationAngle

            //透明度变化
            val absPosition = kotlin.math.abs(position)
            // This is a linear blend by distance. At position -0.5, alpha is 1 + (0.4 - 1) * 0.5 =
            // 0.7, scale is 0.94 and rotation is -11 degrees. At ±1 the blend meets the outer
            // branch's values.
            page.alpha = maxAlpha + (minAlpha - maxAlpha) * absPosition

            //缩放变化
            page.scaleX = maxScale + (minScale - maxScale) * absPosition
            page.scaleY = page.scaleX

            //旋转变化
            page.rotationY = rotationY + (finalRotationY - rotationY) * absPosition

        }
    }
}

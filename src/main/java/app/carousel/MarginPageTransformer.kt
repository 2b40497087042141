/*
 * Shifts each ViewPager page sideways in proportion to its position, with a separate pixel factor
 * for each side, and logs every transform.
 */
package app.carousel

import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 轮播页平移效果
 *
 * @param viewPager 轮播容器
 * @param marginLeftPx 左面需要偏移的距离
 * @param marginRightPx 右边需要偏移的距离
 */
class MarginPageTransformer(
    private val viewPager: ViewPager, private val marginLeftPx: Int,
    private val marginRightPx: Int,
) : ViewPager.PageTransformer {

    override fun transformPage(
        page: View,
        originalPosition: Float,
    ) {
        // Position 0 and above uses the right factor: position 1 with marginRightPx 40 gives 40,
        // and position -0.5 with marginLeftPx 30 gives -15.
        val distance = if (originalPosition >= 0) marginRightPx else marginLeftPx
        val targetX = originalPosition * distance
        page.translationX = targetX
        Log.d("Transformer","page:${page.tag},relPosition:$originalPosition,relX:${page.translationX},viewX:${page.x},targetX:$targetX")
    }

}

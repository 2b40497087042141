/*
 * Chooses which image labels to show inside a fixed screen band. filterVisiblePoints runs three
 * steps in order: it keeps labels whose point and half height fit the safe area, then drops labels
 * that sit vertically too close to an earlier kept label, then sets each label's isVisible from
 * its side of the screen and its measured text width. The last two steps each return at most four
 * labels. They change flags on the label objects passed in, not on copies.
 */
package com.heytap.pictorial.feature.slide.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.feature.slide.ui.widget.TaoBaoTextView
import taobao.label.TaobaoPicLabel

class TaoBaoLabelsFilterUtils(private val context: Context, private val originPoints: List<TaobaoPicLabel>?) {
    
    /**
     * These sizes are converted from dp once, with the application context, when the companion is
     * first used. The safe band spans 101 dp to 505 dp from the top.
     */
    companion object {
        var safeAreaHeight = DensityUtils2.dpToPx(BaseApplication.instance.applicationContext, 404f)
            private set
        private var guideHeight = DensityUtils2.dpToPx(BaseApplication.instance.applicationContext, 328f)
        var edgeMargin = DensityUtils2.dpToPx(BaseApplication.instance.applicationContext, 16f)
            private set
        
        var safeAreaTop = DensityUtils2.dpToPx(BaseApplication.instance.applicationContext, 101f)
            private set

        private val logTag = "TaoBaoLabelsFilterUtils"
    }
    
    private var labelWidth = DensityUtils2.dpToPx(context, 40f)    //标签宽度
    private var labelHeight = DensityUtils2.dpToPx(context, 24f)
    private var paddingHorizontal = DensityUtils2.dpToPx(context, 12f)
    /**
     * The context must be an Activity; otherwise this cast throws.
     */
    private var screenWidth = LayoutUtils.getScreenWidth(context as Activity)
    private val gap = DensityUtils2.dpToPx(context, 3f)


    
    // 安全区域
    private val safeArea = Rect().apply {
        set(
            edgeMargin,
            safeAreaTop,
            screenWidth - edgeMargin,
            safeAreaTop + safeAreaHeight
        )
    }
    
    fun filterVisiblePoints(): List<TaobaoPicLabel> {
        //在安全区域内的Labels
        val filterPoints = filterPointsInSafeArea()

        //在Y轴方向上的间距不小于label宽度+label高度
        val repeatHeightPoints = filterRepeatHeight(filterPoints)
        PictorialLog.logInfo(logTag, "filterRepeatHeight size ${repeatHeightPoints.size}")

        //在左右边界做边界判断
        val edgePoints = filterEdgePoints(repeatHeightPoints)
        PictorialLog.logInfo(logTag, "showTaoBaoPicLabel size ${edgePoints.size}")
        return edgePoints
    }
    /**
     * 过滤掉安全区域之外的Labels
     */
    private fun filterPointsInSafeArea(): MutableList<TaobaoPicLabel> {
        val filterPoints: MutableList<TaobaoPicLabel> = mutableListOf()
        originPoints?.forEach {
            PictorialLog.logDebug(logTag, "filterTaoBaoLabelsInSafeArea ${it.x} y ${it.y}")
            // Rect.contains counts the left and top edges as inside and the right and bottom edges
            // as outside. The two extra checks keep the whole label height inside the band;
            // horizontally only the point itself is checked.
            if (safeArea.contains(it.x, it.y) && it.y - labelHeight/2 >= safeAreaTop &&
                it.y + labelHeight/2 <= safeAreaTop + safeAreaHeight) {
                filterPoints.add(it)
            }
        }
        PictorialLog.logInfo(logTag, "originPoints size ${originPoints?.size} filterPoints size ${filterPoints.size} ")
        return filterPoints
    }

    /**
     * 在Y轴方向上的间距不小于label宽度+label高度
     */
    private fun filterRepeatHeight(filterPoints: MutableList<TaobaoPicLabel>): MutableList<TaobaoPicLabel> {
        // Each label that is still enabled is compared with every later one, and later labels
        // whose y is closer than labelWidth plus labelHeight are disabled. A disabled label never
        // serves as a reference. Example with a 64 dp gap: labels at 0, 50 and 100 dp keep 0 and
        // 100, because 50 is disabled before it can knock out 100.
        for (i in 0 until filterPoints.size) {
            if (filterPoints[i].isEnabled) {
                for (j in i until filterPoints.size - 1) {
                    if (Math.abs(filterPoints[i].y - filterPoints[j + 1].y) < labelWidth + labelHeight) {
                        filterPoints[j + 1].isEnabled = false
                    }
                }
            }
        }
        return filterPoints.filter { it.isEnabled }.take(4).toMutableList()
    }

    /**
     * 在左右边界做边界判断
     */
    @SuppressLint("SuspiciousIndentation")
    private fun filterEdgePoints(filterPoints: MutableList<TaobaoPicLabel>): MutableList<TaobaoPicLabel> {
        // Left-half labels start visible and turn invisible when x minus half the padding, the gap
        // and the text width is at or below twice edgeMargin. Right-half labels start invisible
        // and turn visible when the mirrored sum reaches screenWidth minus twice edgeMargin.
        filterPoints.forEach {
            if (it.x < screenWidth / 2) {
                it.isVisible = true
                if ( it.x - (paddingHorizontal / 2) - gap
                    - TaoBaoTextView.measureTextWidth(it.text) <= edgeMargin * 2) {
                    it.isVisible = false
                }
            } else {
                it.isVisible = false
                if ( it.x + (paddingHorizontal / 2) + gap
                    + TaoBaoTextView.measureTextWidth(it.text) >= screenWidth - edgeMargin * 2) {
                    it.isVisible = true
                }
            }
        }
        return filterPoints.filter { it.isEnabled }.take(4).toMutableList()
    }

}

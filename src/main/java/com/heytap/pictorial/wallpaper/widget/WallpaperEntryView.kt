/*
 * Lays out up to six image URLs as a three-column card wall, with the middle column started half
 * an item lower. onPictorialListChanged fills the three column lists in lineDataList, and
 * onInitialize sets each column's base top in lineTopList. onBeforeDraw turns the scroll offset
 * into each column's top and wrapped start index. onDrawItems reads those values and hands each
 * column to onDrawLine, which picks the matching column list.
 */
package com.heytap.pictorial.wallpaper.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.heytap.pictorial.common_ui.view.card.PictorialCardFlowView

@SuppressLint("CustomViewStyleable")
class WallpaperEntryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : PictorialCardFlowView(context, attrs, defStyleAttr) {

    override var marginDp: Float = 0f

    override fun onPictorialListChanged() {
        super.onPictorialListChanged()
        // Items 0-1 go to the right column, 2-3 to the middle one, 4-5 to the left one
        currentList.forEachIndexed { index, any ->
            any as String
            // Indices past 5 match no branch and are dropped; the second argument is the slot
            // inside the column, so index 3 becomes slot 1 of lineDataList[1].
            when (index) {
                in 0..1 -> {
                    setUrlAt(lineDataList[2], index, any)
                }
                in 2..3 -> {
                    setUrlAt(lineDataList[1], index - 2, any)
                }
                in 4..5 -> {
                    setUrlAt(lineDataList[0], index - 4, any)
                }
            }
        }
    }

    override fun onBeforeDraw() {
        super.onBeforeDraw()
        // Whole item steps scrolled, truncated toward zero; for example, mMoveY 250 with
        // mHeightMargin 100 gives 2.
        val count = (mMoveY / mHeightMargin).toInt()

        val size1 = lineDataList[0].size
        val size2 = lineDataList[1].size
        val size3 = lineDataList[2].size
        // Returning here avoids a modulo by zero below when any column is still empty.
        if (size1 == 0 || size2 == 0 || size3 == 0) return
        // With count 2, mOutOfViewPictorialCount 1 and mHeightMargin 100, the left column starts
        // 100 below its base top.
        lineStartTopList[0] = lineTopList[0] + (count - mOutOfViewPictorialCount) * mHeightMargin
        // Adding the size before the final modulo rotates the start index around the column; with
        // size1 2, count 2 and out-of-view count 1 this gives (2 - 1 + 1) % 2 = 0.
        startIndexList[0] = (size1 - mOutOfViewPictorialCount % size1 + (count - mOutOfViewPictorialCount)) % size1

        lineStartTopList[1] = lineTopList[1] + (count - mOutOfViewPictorialCount) * mHeightMargin
        startIndexList[1] = (size2 - mOutOfViewPictorialCount % size2 + (count - mOutOfViewPictorialCount)) % size2

        // Unlike the other two columns, the right column is pushed down by an extra mItemMargin.
        lineStartTopList[2] = (count - mOutOfViewPictorialCount) * mHeightMargin + mItemMargin + lineTopList[2]
        startIndexList[2] = (size3 - mOutOfViewPictorialCount % size3 + (count - mOutOfViewPictorialCount)) % size3
    }

    override fun onDrawItems(canvas: Canvas, drawCount: Int) {
        super.onDrawItems(canvas, drawCount)
        // The middle column is centred and the others sit one margin to either side; for width
        // 1080, item 300 and margin 20, the x positions are middle 390, right 710 and left 70.
        onDrawLine(canvas, (measuredWidth / 2 - mItemWidth / 2).toFloat(), lineStartTopList[1], startIndexList[1], drawCount, 2)
        onDrawLine(canvas, (measuredWidth / 2 + mItemWidth / 2 + mItemMargin).toFloat(), lineStartTopList[2], startIndexList[2], drawCount, 3)
        onDrawLine(canvas, (measuredWidth / 2 - mItemWidth / 2 - mItemMargin - mItemWidth).toFloat(), lineStartTopList[0], startIndexList[0], drawCount, 1)
    }

    override fun onDrawLine(canvas: Canvas, left: Float, top: Float, startIndex: Int, count: Int, line: Int) {
        super.onDrawLine(canvas, left, top, startIndex, count, line)
        // Line numbers 1 to 3 map to lineDataList[0] to [2], which are the left, middle and right
        // columns; any other number draws nothing.
        when (line) {
            1 -> {
                drawLine(canvas, left, top, startIndex, count, lineDataList[0])
            }
            2 -> {
                drawLine(canvas, left, top, startIndex, count, lineDataList[1])
            }
            3 -> {
                drawLine(canvas, left, top, startIndex, count, lineDataList[2])
            }
            else -> {
            }
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        lineTopList[2] = 0f
        // Starting only the middle column half an item lower staggers it against the two outer
        // columns.
        lineTopList[1] = mItemHeight * 0.5f
        lineTopList[0] = 0f

    }


}

/*
 * Shows up to six media urls as three vertical columns, each drawn at its own vertical offset.
 * onPictorialListChanged spreads the urls across the three column lists in lineDataList.
 * onInitialize sets each column's resting top, with the middle column lowered by half an item
 * height. Before each draw, onBeforeDraw turns the scroll distance mMoveY into a first row
 * position and a starting item for each column. onDrawItems then draws the columns left to right
 * by line number 1 to 3.
 */
package com.heytap.pictorial.feature.slide.ui.imagecard.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.heytap.pictorial.common_ui.view.card.PictorialCardFlowView

/**
 * description:元素卡片瀑布流视图
 */
@SuppressLint("CustomViewStyleable")
class MediaCardFlowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PictorialCardFlowView(context, attrs, defStyleAttr) {

    override fun onPictorialListChanged() {
        super.onPictorialListChanged()
        // Urls at positions 0–1 go to lineDataList[2], 2–3 to lineDataList[1] and 4–5 to
        // lineDataList[0]; any url past position 5 is not placed.
        currentList.forEachIndexed { index, url ->
            when (index) {
                in 0..1 -> {
                    setUrlAt(lineDataList[2], index, url)
                }
                in 2..3 -> {
                    setUrlAt(lineDataList[1], index - 2, url)
                }
                in 4..5 -> {
                    setUrlAt(lineDataList[0], index - 4, url)
                }
            }
        }
    }


    override fun onInitialize() {
        super.onInitialize()
        lineTopList[2] = 0f
        // Only the middle column starts half an item height lower, which staggers it against the
        // two outer columns.
        lineTopList[1] = mItemHeight * 0.5f
        lineTopList[0] = 0f
    }

    override fun onBeforeDraw() {
        super.onBeforeDraw()
        // Counts whole row steps scrolled, minus the rows kept drawn above the view; toInt
        // truncates toward zero.
        val offsetRow = (mMoveY / mHeightMargin).toInt() - mOutOfViewPictorialCount
        val lineSize0 = lineDataList[0].size
        lineStartTopList[0] = lineTopList[0] + offsetRow * mHeightMargin
        // The start index wraps around the column; with 2 items, mOutOfViewPictorialCount 1 and
        // offsetRow 3, (2 - 1 + 3) % 2 gives 0.
        startIndexList[0] = (lineSize0 - mOutOfViewPictorialCount % lineSize0 + offsetRow) % lineSize0

        val lineSize1 = lineDataList[1].size
        lineStartTopList[1] = lineTopList[1] + offsetRow * mHeightMargin
        startIndexList[1] = (lineSize1 - mOutOfViewPictorialCount % lineSize1 + offsetRow) % lineSize1

        val lineSize2 = lineDataList[2].size
        // Column 2 is also pushed down by mItemMargin, unlike columns 0 and 1.
        lineStartTopList[2] = offsetRow * mHeightMargin + mItemMargin + lineTopList[2]
        startIndexList[2] = (lineSize2 - mOutOfViewPictorialCount % lineSize2 + offsetRow) % lineSize2
    }

    override fun onDrawItems(canvas: Canvas, drawCount: Int) {
        super.onDrawItems(canvas, drawCount)
        // The middle column is centred: with width 1080 and mItemWidth 300 its left edge is 390,
        // the right column starts at 710 with mItemMargin 20, and the left column at 70.
        onDrawLine(
            canvas, (measuredWidth / 2 - mItemWidth / 2).toFloat(), lineStartTopList[1],
            startIndexList[1], drawCount, 2
        )

        onDrawLine(
            canvas, (measuredWidth / 2 + mItemWidth / 2 + mItemMargin).toFloat(), lineStartTopList[2],
            startIndexList[2], drawCount, 3
        )

        onDrawLine(
            canvas, (measuredWidth / 2 - mItemWidth / 2 - mItemMargin - mItemWidth).toFloat(), lineStartTopList[0],
            startIndexList[0], drawCount, 1
        )
    }

    override fun onDrawLine(
        canvas: Canvas,
        left: Float,
        top: Float,
        startIndex: Int,
        count: Int,
        line: Int
    ) {
        super.onDrawLine(canvas, left, top, startIndex, count, line)
        // Line numbers 1, 2 and 3 select lineDataList[0], [1] and [2]; any other number draws
        // nothing here.
        when (line) {
            1 -> drawLine(canvas, left, top, startIndex, count, lineDataList[0])
            2 -> drawLine(canvas, left, top, startIndex, count, lineDataList[1])
            3 -> drawLine(canvas, left, top, startIndex, count, lineDataList[2])
        }
    }

}

/** Puts url at index of the line, padding the line with empty urls while it is shorter. */
private fun MutableList<String>.setUrlAt(index: Int, url: String) {
    // With an empty list and index 1, two empty urls are added first, so set never indexes past
    // the end.
    while (size <= index) {
        add("")
    }
    set(index, url)
}

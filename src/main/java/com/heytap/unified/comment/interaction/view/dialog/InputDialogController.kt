package com.heytap.unified.comment.interaction.view.dialog

import android.widget.GridView
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager

/**
 * Holds the page dot indicators and page grids for the emoji and GIF pagers.
 */
internal class InputDialogController {

    private val ivPoints by lazy { ArrayList<ImageView>() }

    val gifIvPoints by lazy { ArrayList<ImageView>() }

    private val viewList by lazy { ArrayList<GridView>() }

    private val gifViewList by lazy { ArrayList<GridView>() }

    class PointPageChangeListener(
        private val pageCount: Int,
        private val controller: InputDialogController
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Exactly one dot shows the selected image; pageCount must not exceed the dot list size or
         * indexing throws.
         */
        override fun onPageSelected(position: Int) {
            for (i in 0 until pageCount) {
                if (i == position) {
                    controller.ivPoints[i].setImageResource(
                        controller.gifIcon
                    )
                } else {
                    controller.ivPoints[i].setImageResource(
                        controller.inputArea
                    )
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    class GifPointPageChangeListener(
        private val pageCount: Int,
        private val controller: InputDialogController
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Same rule for the GIF dots: the selected page gets one image, every other page the
         * other.
         */
        override fun onPageSelected(position: Int) {
            for (i in 0 until pageCount) {
                if (i == position) {
                    controller.gifIvPoints[i].setImageResource(
                        controller.gifIcon
                    )
                } else {
                    controller.gifIvPoints[i].setImageResource(
                        controller.inputArea
                    )
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

}

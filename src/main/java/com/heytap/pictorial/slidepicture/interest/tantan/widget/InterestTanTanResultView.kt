/*
 * Shows up to three images, loaded by Glide from URL strings, as overlapping tilted cards along
 * the bottom of a frame. The constructor caps the count at three and adds one rounded, clipped
 * ImageView per visible URL, in list order. onMeasure derives the frame height from its width and
 * gives every child the same exact size. onLayout then places and rotates each child by its index,
 * with one arrangement each for one, two and three cards.
 */
package com.heytap.pictorial.slidepicture.interest.tantan.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.heytap.pictorial.common_ui.utils.DensityUtils2

/**
 * Every generated constructor still needs the image list, so the view cannot be inflated from XML;
 * the lint annotation silences that warning.
 */
@SuppressLint("ViewConstructor")
class InterestTanTanResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    imageResources: ArrayList<String>
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Multiplied by the view height, not its width, and by a per-count scale to give a card's
         * laid-out width; with height 500 and one image that is 500 × 0.476 × 0.75 ≈ 178 px.
         */
        private const val WIDHT_FACTOR = 0.47600000000000003
        /**
         * Same scheme for the laid-out card height: height 500 with one image gives 500 × 0.85 ×
         * 0.75 ≈ 319 px.
         */
        private const val HEIGHT_FACTOR = 0.85
        /**
         * Used only in onMeasure; the bounds onLayout actually gives each child come from the
         * height-based factors above.
         */
        private const val CHILD_WIDTH_RATIO = 0.56f
        private const val CHILD_HEIGHT_RATIO = 0.85f
    }

    // 倾斜角度配置（可根据需要调整）
    private var tiltAngleLarge = 6f     // 大图倾斜角度
    /**
     * Negated for the left card of the two-card layout, giving −4 degrees.
     */
    private var tiltAngleMedium = 4f     // 中图倾斜角度
    /**
     * Used unsigned for the right card of the two-card layout, so the pair leans unevenly: −4 on
     * the left, +2 on the right.
     */
    private var tiltAngleSmall = 2f     // 小图倾斜角度

    // 存储所有图片的URL列表
    private var imageUrls = arrayListOf<String>()
    // 设置要显示的图片数量（最多3张）
    private var visiableCount = minOf(3, imageResources.size)

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so the capped
     * visiableCount is already set when addImageViews runs; an empty list adds no children.
     */
    init {
        this.imageUrls = imageResources

        addImageViews()
    }

    // 创建圆角 ImageView
    private fun createImageView(interestTarView: InterestTanTanResultView, url: String): ImageView {

        val imageView = ImageView(interestTarView.context)

        // 设置剪裁属性
        imageView.clipToOutline = true

        // 设置图片填充模式，填满整个视图
        imageView.scaleType = ImageView.ScaleType.FIT_XY

        // 设置大小
        imageView.layoutParams = FrameLayout.LayoutParams(
            (imageView.width * 0.38).toInt(),
            (imageView.width * 0.38 * 0.56).toInt()
        )

        // 设置圆角边框
        imageView.outlineProvider = object : ViewOutlineProvider() {
            // Runs when the outline is needed after layout, so the width is real by then; a 178 px
            // card gets a radius of 178 × 0.2 × 0.38 ≈ 13.5 px, and clipToOutline trims the image
            // to it.
            override fun getOutline(view: View, outline: Outline) {
                // 创建圆角矩形轮廓
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    (imageView.width * 0.2 * 0.38).toFloat()
                )
            }
        }

        // 使用 Glide 加载图片
        Glide.with(imageView.context)
            .load(url)
            .into(imageView)

        // Glide loads asynchronously, so the card is returned and added empty and gets its bitmap
        // later.
        return imageView
    }

    // 向视图中添加与倾斜效果相关的图片视图
    private fun addImageViews() {
        if (imageUrls.size > 0) {

            // 根据可见图片数量添加相应数量的图片视图
            repeat(visiableCount) { index ->
                val imageView = createImageView(interestTarView = this, url = imageUrls[index])
                // Add order fixes the child indices that onLayout maps to positions, and later
                // children draw over earlier ones.
                addView(imageView)
            }
        }
    }

    /**
     * Card sizes come from the view height, horizontal centring from its width, and each bottom
     * edge sits a fixed dp distance above the view's bottom. With width 600 and height 500, the
     * single card spans x 210 to 389.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        // 获取子视图的数量
        val childCount = childCount
        // 获取视图的宽度
        val width = r - l
        // 获取视图的高度
        val height = b - t

        // 循环遍历所有子视图来设置它们的位置和旋转角度
        for (i in 0 until childCount) {

            // 获取当前子视图
            val child = getChildAt(i)

            // 根据可视图片的数量选择不同的布局方式
            when (visiableCount) {

                // 当只有一张可见图片时的布局设置
                1 -> {

                    // 计算大图宽度
                    val largeWidth = height * WIDHT_FACTOR * 0.75
                    // 计算大图高度
                    val largeHeight = height * HEIGHT_FACTOR * 0.75

                    child.layout(
                        ((width - largeWidth) / 2).toInt(),
                        (height - largeHeight - DensityUtils2.dpToPx(context, 30f)).toInt(),
                        ((width + largeWidth) / 2).toInt(),
                        height - DensityUtils2.dpToPx(context, 30f)
                    )
                }

                // 当有两张可见图片时的布局设置
                2 -> {

                    // 计算中图宽度
                    val mediumWidth = height * WIDHT_FACTOR * 0.63
                    // 计算中图高度
                    val mediumHeight = height * HEIGHT_FACTOR * 0.70
                    // 计算中图偏移量
                    val mediumOffset = mediumWidth / 3

                    // Both cards share one size and shift a third of their width left and right,
                    // so they overlap by a third; with height 500 each is about 150 px wide,
                    // shifted 50 px.
                    when (i) {
                        0 -> {

                            // 设置旋转角度，使图片在左侧时向左倾斜
                            child.rotation = -tiltAngleMedium
                            child.layout(
                                ((width - mediumWidth) / 2 - mediumOffset).toInt(),
                                (height - mediumHeight - DensityUtils2.dpToPx(context, 30f)).toInt(),
                                ((width + mediumWidth) / 2 - mediumOffset).toInt(),
                                height - DensityUtils2.dpToPx(context, 30f)
                            )
                        }

                        1 -> {

                            // 设置旋转角度，使图片在右侧时向右倾斜
                            child.rotation = tiltAngleSmall
                            // Its bottom is 50 dp up against 30 dp for the left card, so the right
                            // card sits 20 dp higher.
                            child.layout(
                                ((width - mediumWidth) / 2 + mediumOffset).toInt(),
                                (height - mediumHeight - DensityUtils2.dpToPx(context, 50f)).toInt(),
                                ((width + mediumWidth) / 2 + mediumOffset).toInt(),
                                height - DensityUtils2.dpToPx(context, 50f)
                            )
                        }
                    }
                }

                // 当有三张可见图片时的布局设置
                3 -> {

                    // 计算大图宽度
                    val largeWidth = height * WIDHT_FACTOR * 0.6
                    // 计算大图高度
                    val largeHeight = height * HEIGHT_FACTOR * 0.62

                    // 计算大图偏移量
                    val largeOffset = largeWidth / 3

                    // The middle card is centred and the outer ones pushed a third of a width plus
                    // 45 dp outward; with height 500 each card is about 143 by 264 px. Outer cards
                    // end 40 dp above the bottom and the middle one 50 dp, so it stands 10 dp
                    // higher.
                    when (i) {
                        0 -> {
                            // 设置旋转角度，使左侧图片向左倾斜
                            child.rotation = -tiltAngleLarge
                            child.layout(
                                ((width - largeWidth) / 2 - largeOffset - DensityUtils2.dpToPx(context, 45f)).toInt(),
                                (height - largeHeight - DensityUtils2.dpToPx(context, 40f)).toInt(),
                                ((width + largeWidth) / 2 - largeOffset - DensityUtils2.dpToPx(context, 45f)).toInt(),
                                height - DensityUtils2.dpToPx(context, 40f)
                            )
                        }

                        1 -> {
                            // 中间大图，无旋转角度设置
                            child.layout(
                                ((width - largeWidth) / 2).toInt(),
                                (height - largeHeight - DensityUtils2.dpToPx(context, 50f)).toInt(),
                                ((width + largeWidth) / 2).toInt(),
                                height - DensityUtils2.dpToPx(context, 50f)
                            )
                        }

                        2 -> {
                            // 设置旋转角度，使右侧图片向右倾斜
                            child.rotation = tiltAngleLarge
                            child.layout(
                                ((width - largeWidth) / 2 + largeOffset + DensityUtils2.dpToPx(context, 45f)).toInt(),
                                (height - largeHeight - DensityUtils2.dpToPx(context, 40f)).toInt(),
                                ((width + largeWidth) / 2 + largeOffset + DensityUtils2.dpToPx(context, 45f)).toInt(),
                                height - DensityUtils2.dpToPx(context, 40f)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 获取父容器宽度（用于计算子视图尺寸）
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)

        // 根据比例计算子视图尺寸
        val childWidth = (parentWidth * CHILD_WIDTH_RATIO).toInt()
        // heightMeasureSpec is ignored: width 600 gives height 500, and children are measured at
        // 336 by 425 px.
        val parentHeight = (parentWidth / 1.2).toInt()
        val childHeight = (parentHeight * CHILD_HEIGHT_RATIO).toInt()

        // 显示设置父容器尺寸
        setMeasuredDimension(parentWidth, parentHeight)

        // 对每个子视图进行测量
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childWidthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY)
            val childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
            child.measure(childWidthSpec, childHeightSpec)
        }
    }
}

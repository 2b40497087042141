/*
 * Shows a series-wallpaper operation card built from one SeriesWallpaperGroupOperationBean. The
 * init block inflates the layout and looks up the views, then binds text, the clock variant and
 * the cover image, in that order, because binding writes to views that only exist after inflation.
 * After the first layout, the root view gets touch feedback over a rectangle computed from the
 * measured image and content sizes. The host reports exposure through onDataShownWithInfo and
 * attaches one click callback through setButtonClickListener.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import gg.DataCallback2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.feature.slide.stat.OperationStatReporter
import com.heytap.pictorial.operation._pojo.SeriesWallpaperGroupOperationBean
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.SystemUiFeatures

@SuppressLint("ViewConstructor")
class SeriesWallpaperTitleBoxLayout(
    context: Context,
    private val seriesWallpaperBean: SeriesWallpaperGroupOperationBean,
    val info: BasePictorialData?,
    private val showIndex: Int
) : FrameLayout(context), DataCallback2 {

    /**
     * Assigned in initViews, so bindData and the layout listener must only run after it.
     */
    private lateinit var wallpaperImage: ImageView
    private lateinit var wallpaperTitle: TextView
    private lateinit var wallpaperDesc: TextView
    private lateinit var wallpaperClockOver14: TextView
    private lateinit var wallpaperClockBelow14: TextView
    private lateinit var wallpaperButton: COUIButton
    private lateinit var wallpaperContent: ViewGroup
    private lateinit var seriesWallpaper: ViewGroup
    private lateinit var seriesWallpaperRoot: ViewGroup

    /**
     * Fixed to TITLE_BOX and only read through getPosition.
     */
    private val showPosition = OperationShowPosition.TITLE_BOX

    init {
        initViews()
        bindData()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.series_wallpaper_operation, this)
        wallpaperImage = findViewById(R.id.series_wallpaper_image)
        wallpaperContent = findViewById(R.id.wallpaper_content)
        wallpaperTitle = findViewById(R.id.wallpaper_title)
        wallpaperDesc = findViewById(R.id.wallpaper_desc)
        wallpaperButton = findViewById(R.id.wallpaper_button)
        wallpaperClockOver14 = findViewById(R.id.wallpaper_clock_over_14)
        wallpaperClockBelow14 = findViewById(R.id.wallpaper_clock_below_14)
        seriesWallpaper = findViewById(R.id.series_wallpaper)
        seriesWallpaperRoot = findViewById(R.id.rootView)

        TouchFeedbackHelper().setupTouchFeedback(wallpaperButton)
        // Sizes are only known after the first layout pass
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the body runs once; otherwise setupTouchFeedback would be
                // called again on every later layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The rectangle starts to the right of the image and its start margin and extends
                // to this layout's full width. Its bottom is the image height plus its bottom
                // margin, minus the content height. For example, an image 96 wide and 96 tall with
                // a 16 start margin and an 8 bottom margin, a content height of 40 and a layout
                // width of 1000 give Rect(112, 0, 1000, 64).
                TouchFeedbackHelper().setupTouchFeedback(
                    seriesWallpaperRoot,
                    Rect(
                        wallpaperImage.measuredWidth + ((wallpaperImage.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0),
                        0,
                        measuredWidth,
                        wallpaperImage.measuredHeight + ((wallpaperImage.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) - wallpaperContent.measuredHeight
                    )
                )
            }
        })
    }

    /**
     * Sends the bean, the shown data and the constructor's showIndex to the stat reporter each
     * time the host calls this.
     */
    override fun onDataShownWithInfo(data: BasePictorialData?, extraInfo: DataCallback2.ExtraShowInfo?) {
        OperationStatReporter.fireSeriesWallpaperShow(seriesWallpaperBean, data, showIndex)
    }

    override val index: OperationSortIndex
        get() = OperationSortIndex.SERIES_WALLPAPER

    fun getPosition(): OperationShowPosition = showPosition

    private fun bindData() {
        wallpaperTitle.text = seriesWallpaperBean.operationInfo.title
        // Null subtitle or button copy falls back to a string resource, but the title is set as
        // given.
        wallpaperDesc.text = seriesWallpaperBean.operationInfo.deputyTitle ?: context.getString(R.string.series_wallpaper_recommend)
        wallpaperButton.text = seriesWallpaperBean.operationInfo.buttonCopy ?: context.getString(R.string.look_over)
        // Exactly one of the two clock views is visible, chosen by the Android 11 check.
        if (SystemUiFeatures.isAtLeastAndroid11()) {
            wallpaperClockOver14.visibility = VISIBLE
            wallpaperClockBelow14.visibility = GONE
        } else {
            wallpaperClockOver14.visibility = GONE
            wallpaperClockBelow14.visibility = VISIBLE
        }
        val icon = seriesWallpaperBean.operationInfo.icon
        // With a null icon, no load is started and the image keeps whatever the inflated layout
        // gives it. Otherwise the default drawable is used both while loading and on error.
        if (icon != null) {
            Glide.with(context)
                .asBitmap()
                .load(icon)
                .dontAnimate()
                .error(R.drawable.series_wallpaper_operation_default)
                .placeholder(R.drawable.series_wallpaper_operation_default)
                .apply(RequestOptions().transform(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        DensityUtils2.dpToPx(context, 6f),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                ))
                .into(wallpaperImage)
        }
    }

    // Consume every touch so it does not reach the views underneath
    override fun onTouchEvent(event: MotionEvent?): Boolean = true

    /**
     * Both the whole card root and the button call the same callback, so a tap on either area
     * triggers it.
     */
    fun setButtonClickListener(click: () -> Unit) {
        seriesWallpaperRoot.setClickWithTrigger {
            click.invoke()
        }
        wallpaperButton.setClickWithTrigger {
            click.invoke()
        }
    }
}

/*
 * A horizontal strip of album thumbnails with add and crop buttons, drawn over a background bar
 * whose height can be animated open and closed. The constructor reads the style attributes,
 * inflates the layout, attaches a GalleryThumbnailAdapter to the RecyclerView, and then applies
 * the style and mode. applyStyle sets editMode, and updateLayoutForMode and setOnAddClickListener
 * read it, so a mode switch must go through applyStyle first. setData pushes items into the
 * adapter, runs animateShow or animateHide when the list changes between empty and non-empty, and
 * can post a NoSelfChoicePaperEvent. Selection and scrolling calls are passed on to the adapter.
 */
package com.heytap.pictorial.wallpaper.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config3.OptionConfig
import app.event.NoSelfChoicePaperEvent
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.ui.adapter.AlbumAdapter.AlbumItem
import com.heytap.pictorial.wallpaper.ui.adapter.GalleryThumbnailAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import gallery.animation.ThumbItemAnimator
import java.lang.ref.WeakReference

/**
 * 画册缩略图view
 */
@SuppressLint("RestrictedApi", "CustomViewStyleable")
class GalleryThumbnailView @JvmOverloads constructor(
    val mContext: Context, attrs: AttributeSet? = null
) : LinearLayout(mContext, attrs) {
    private lateinit var recyclerView: InnerColorRecyclerView
    private var adapter: GalleryThumbnailAdapter
    private lateinit var thumbnailBgView:ImageView
    private lateinit var bottomEditBg:ImageView
    private lateinit var drawLine:View
    private lateinit var addLayout: LinearLayout
    private lateinit var addIcon: ImageView
    private lateinit var addText: TextView
    private lateinit var cropLayout: LinearLayout
    private lateinit var cropIcon: ImageView
    private lateinit var cropText: TextView

    /**
     * Full height of the background bar when it is open. It starts at 88dp and is then replaced in
     * init by the moveDistance attribute, which falls back to the same 88dp.
     */
    private var moveDistance: Int = DensityUtils2.dp2px(mContext, 88f)
    private var editMode = false
    /**
     * Captured during construction, before the init block, so it holds the background set in XML.
     * updateLayoutForMode restores it after edit mode has painted the view white.
     */
    private val defaultBackground = background

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GalleryThumbnailView)
        val isDarkStyle =
            typedArray.getBoolean(R.styleable.GalleryThumbnailView_isDarkStyle, false)
        val isEditMode = typedArray.getBoolean(R.styleable.GalleryThumbnailView_isEditMode, false)
        moveDistance = typedArray.getDimensionPixelOffset(
            R.styleable.GalleryThumbnailView_moveDistance,
            DensityUtils2.dp2px(mContext, 88f)
        )
        // Must follow every read from typedArray, because a recycled TypedArray can no longer be
        // read.
        typedArray.recycle()

        LayoutInflater.from(mContext).inflate(R.layout.gallery_thumbnail_include_view, this)

        drawLine = findViewById(R.id.drawLine)
        // The context must be an Activity, or this cast throws ClassCastException. The same cast
        // is made again for the item decoration.
        adapter = GalleryThumbnailAdapter(WeakReference(mContext as Activity))
        recyclerView = findViewById<InnerColorRecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            adapter = this@GalleryThumbnailView.adapter
            itemAnimator = ThumbItemAnimator()
            addItemDecoration(ItemSpacingDecoration(mContext as Activity))
        }
        thumbnailBgView = findViewById(R.id.thumbnailBgView)
        bottomEditBg = findViewById(R.id.ivBottomEditBg)

        addLayout = findViewById(R.id.ll_add)
        addIcon = findViewById(R.id.ivAdd)
        addText = findViewById(R.id.ivAddText)
        cropLayout = findViewById(R.id.ll_crop)
        cropIcon = findViewById(R.id.ivCrop)
        cropText = findViewById(R.id.ivCropText)

        // applyStyle runs first because it sets editMode, which updateLayoutForMode then reads.
        applyStyle(isDarkStyle, isEditMode)
        updateLayoutForMode()
    }


    /**
     * 添加控件显隐效果集
     */
    fun animateShow() {
        // Makes sure the fade-in starts only once, even though the height listener fires on every
        // frame.
        var doAlphaAnimator = false
        val thumbnailHeightAnimator = ValueAnimator.ofInt(0, moveDistance).setDuration(400).apply {
            interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
        }

        val thumbnailAlphaAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(200).apply {
            interpolator = PathInterpolator(0.17f, 0.17f, 0.83f, 0.83f)
            addUpdateListener {
                recyclerView.alpha = it.animatedValue as Float
            }
        }

        // Each frame writes the animated height into the bar and requests a layout. The 200ms fade
        // starts once 200ms of the 400ms height animation have played, so both animations end
        // together at about 400ms.
        thumbnailHeightAnimator.addUpdateListener { animation ->
            thumbnailBgView.layoutParams.height = animation.animatedValue as Int
            thumbnailBgView.requestLayout()

            // 透明度动画提前200ms
            if (!doAlphaAnimator && animation.currentPlayTime >= 200) {
                doAlphaAnimator = true
                thumbnailAlphaAnimator.start()
            }
        }

        thumbnailHeightAnimator.start()
    }

    /**
     * 隐藏控件效果集
     */
    fun animateHide() {
        // Height and alpha start together here. The fade lasts only 133ms, so the list is already
        // invisible while the bar is still shrinking.
        val thumbnailHeightAnimator = ValueAnimator.ofInt(moveDistance, 0).setDuration(400).apply {
            interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
        }

        val thumbnailAlphaAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(133).apply {
            interpolator = PathInterpolator(0.17f, 0.17f, 0.83f, 0.83f)
            addUpdateListener {
                recyclerView.alpha = it.animatedValue as Float
            }
        }

        thumbnailHeightAnimator.addUpdateListener { animation ->
            thumbnailBgView.layoutParams.height = animation.animatedValue as Int
            thumbnailBgView.requestLayout()
        }

        AnimatorSet().apply {
            playTogether(thumbnailHeightAnimator, thumbnailAlphaAnimator)
            start()
        }
    }

    /**
     * Returns whatever adapter.indexOf gives for this item.
     */
    fun getAlbumPosition(currentAlbumFile: AlbumItem) = adapter.indexOf(currentAlbumFile)

    /**
     * Edit mode hides the add row, the divider and the bottom background, paints the view white,
     * and gives the list a height of 62dp with a 16dp top margin. Normal mode restores the saved
     * background and uses 88dp with a 6dp top margin. Both branches change the RecyclerView's own
     * layout params object in place.
     */
    fun updateLayoutForMode() {
        val layoutParams = recyclerView.layoutParams
        if (editMode) {
            addLayout.visibility = View.GONE
            drawLine.visibility = View.GONE
            bottomEditBg.visibility = View.GONE
            setBackgroundColor(Color.WHITE)
            recyclerView.layoutParams.height = DensityUtils2.dp2px(mContext, 62f)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = DensityUtils2.dp2px(mContext, 16f)
            }
        } else {
            addLayout.visibility = View.VISIBLE
            drawLine.visibility = View.VISIBLE
            bottomEditBg.visibility = View.VISIBLE
            background = defaultBackground
            recyclerView.layoutParams.height = DensityUtils2.dp2px(mContext, 88f)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = DensityUtils2.dp2px(mContext, 6f)
            }
        }
    }

    /**
     * Sets the end state of animateShow at once, with no animation.
     */
    fun expandThumbnail() {
        recyclerView.alpha = 1f
        thumbnailBgView.layoutParams.height = moveDistance
        thumbnailBgView.requestLayout()
    }

    /**
     * Sets the end state of animateHide at once, with no animation.
     */
    fun collapseThumbnail() {
        recyclerView.alpha = 0f
        thumbnailBgView.layoutParams.height = 0
        thumbnailBgView.requestLayout()
    }

    fun setSelectedPath(path: String) {
        adapter.refreshItem(path)
    }

    /**
     * Scrolls the list and tells the adapter which position is selected, using the same index for
     * both.
     */
    fun scrollToPosition(currentPosition: Int) {
        recyclerView.scrollToPosition(currentPosition)
        adapter.setSelectedPosition(currentPosition)
    }

    fun postNoChoiceEvent(isGone: Boolean) {
        // The event carries 0, the isGone flag and a fixed source label.
        LiveEventBus.get("EVENT_NO_CHOICE_PAPER", NoSelfChoicePaperEvent::class.java)
            .post(NoSelfChoicePaperEvent(0, isGone, "GalleryThumbnailView, setData"))
    }

    /**
     * Example: the adapter is empty, isAdd is true and value holds 3 items. animateShow runs, the
     * items are stored, the list scrolls to index 2, and the label reads "add（3）". With isAdd
     * false and an empty result, animateHide runs instead.
     */
    fun setData(
        value: List<AlbumItem>?,
        isAdd: Boolean = true,
        isNeedSendState: Boolean = false
    ) {
        // Checked before setItems because it needs the old count: the bar opens only when going
        // from empty to non-empty.
        if (isAdd && !value.isNullOrEmpty() && adapter.itemCount == 0) {
            animateShow()
            if (isNeedSendState) {
                postNoChoiceEvent(false)
            }
        }

        adapter.setItems(value)
        // Checked after setItems because it needs the new count: the bar closes only when the list
        // ends up empty.
        if (!isAdd && adapter.itemCount == 0) {
            animateHide()
            if (isNeedSendState) {
                postNoChoiceEvent(true)
            }
        }
        if (!value.isNullOrEmpty() && isAdd) {
            // Brings the newest item, the last one in the list, into view.
            recyclerView.scrollToPosition(value.size - 1)
        }
        // The count comes from value, not from the adapter. A null or empty list gives 0 and shows
        // the plain label without a number.
        if (!editMode) {
            val count = value?.size ?: 0
            val text = if (count > 0) {
                "" + context.resources.getString(R.string.gallery_navigation_add) + "（" + count + "）"
            } else {
                context.resources.getString(R.string.gallery_navigation_add)
            }
            addText.text = text
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentSelectPosition(
        currentAlbumFile: AlbumItem
    ) {
        adapter.setSelectedItem(currentAlbumFile)
    }

    /**
     * Only the icons and texts change state. The click listeners sit on addLayout and cropLayout,
     * which stay enabled.
     */
    fun setNavigationViewEnabled(isEnabled: Boolean) {
        addIcon.isEnabled = isEnabled
        addText.isEnabled = isEnabled
        cropIcon.isEnabled = isEnabled
        cropText.isEnabled = isEnabled
    }

    /**
     * The target view depends on editMode at the time of the call. A listener set before a later
     * mode change stays on the view chosen back then.
     */
    fun setOnAddClickListener(onClickListener: OnClickListener) {
        if (editMode) {
            bottomEditBg.setOnClickListener(onClickListener)
        } else {
            addLayout.setOnClickListener(onClickListener)
        }
    }

    fun setOnCropClickListener(onClickListener: OnClickListener) {
        cropLayout.setOnClickListener(onClickListener)
    }

    fun setOnItemClickListener(buttonClickBuilder: GalleryThumbnailAdapter.AlbumItemClick.() -> Unit) {
        adapter.setButtonClickListeners(buttonClickBuilder)
    }

    /**
     * The RecyclerView and the divider always switch together.
     */
    fun setRecycleViewAndLineVisibility(isVisibility: Boolean) {
        recyclerView.visibility = if (isVisibility) View.VISIBLE else View.GONE
        drawLine.visibility = if (isVisibility) View.VISIBLE else View.GONE
    }


    /**
     * Dark style uses the white bar colour, and the divider and add-icon assets follow the system
     * dark mode. Any other style uses the translucent colour with the dark-variant assets,
     * whatever the system mode.
     */
    @SuppressLint("RestrictedApi", "NotifyDataSetChanged")
    fun applyStyle(isDarkStyle: Boolean, isEditMode: Boolean) {
        val isDarkMode = UiUtils.isDarkMode(mContext)
        this.editMode = isEditMode
        if (isDarkStyle) {
            thumbnailBgView.setBackgroundColor(
                context.getColor(
                    R.color.wallpaper_galler_thumbnail_white_color
                )
            )
            bottomEditBg.setBackgroundColor(
                context.getColor(
                    R.color.wallpaper_galler_thumbnail_white_color
                )
            )
            // Default divider colour, replaced on the next branch when the system is in dark mode.
            drawLine.setBackgroundColor(context.getColor(R.color.wallpaper_gallery_thumbnail_line_color))
            if (isDarkMode) {
                drawLine.setBackgroundColor(context.getColor(R.color.wallpaper_gallery_thumbnail_dark_line_color))
                addIcon.setBackgroundResource(R.drawable.gallery_preview_add_for_dark_selector)
                addText.setTextColor(context.getColorStateList(R.color.gallery_preview_add_text_color_selector))
            } else {
                addIcon.setBackgroundResource(R.drawable.gallery_preview_add_for_light_selector)
                addText.setTextColor(context.getColorStateList(R.color.gallery_add_text_color_selector))
            }

        } else {
            thumbnailBgView.setBackgroundColor(
                context.getColor(
                    R.color.wallpaper_galler_thumbnail_alpha_color
                )
            )
            bottomEditBg.setBackgroundColor(
                context.getColor(
                    R.color.wallpaper_galler_thumbnail_alpha_color
                )
            )
            drawLine.setBackgroundColor(
                context.getColor(R.color.wallpaper_gallery_thumbnail_dark_line_color)
            )
            addIcon.setBackgroundResource(R.drawable.gallery_preview_add_for_dark_selector)
            addText.setTextColor(context.getColorStateList(R.color.gallery_preview_add_text_color_selector))
        }

        // The crop button is hidden in edit mode or when OptionConfig.isScreenAdaptive() is true.
        // The add row then drops its end margin to 0. The cast requires that addLayout sits inside
        // a ConstraintLayout.
        if (editMode || OptionConfig.isScreenAdaptive()) {
            cropLayout.visibility = GONE
            (addLayout.layoutParams as ConstraintLayout.LayoutParams).marginEnd = 0
        } else {
            cropLayout.visibility = VISIBLE
            (addLayout.layoutParams as ConstraintLayout.LayoutParams).marginEnd =
                resources.getDimensionPixelSize(R.dimen.wallpaper_gallery_thumbnail_hor_margin_preview_mode)
        }
        // The adapter receives the mode and then rebinds every item, so all thumbnails pick up the
        // new mode.
        adapter.setGalleryMode(editMode)
        adapter.notifyDataSetChanged()

    }

    /**
     * Gives the first item a 16-padding on its left side and every item, the first included, an
     * 8-padding on its right side.
     */
    inner class ItemSpacingDecoration(mContext: Activity) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left =
                    view.context.resources.getDimensionPixelSize(R.dimen.new_content_padding_16)
            }
            outRect.right =
                view.context.resources.getDimensionPixelSize(R.dimen.new_content_padding_8)
        }
    }

    companion object {}
}

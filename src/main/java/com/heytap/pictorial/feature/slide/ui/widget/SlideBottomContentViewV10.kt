/*
 * Shows the title and content text strip at the bottom of a slide page for one picture item.
 * bindData stores the item, the page and a click handler, then updateView sets visibility and
 * builds the title; bindTitleAndContent writes the title first and then the content. When the item
 * is a local wallpaper, or the page is active and the wallpaper service has the image, the title
 * becomes a fixed string and the content becomes a count of the service's wallpaper list. The text
 * views are only looked up in onFinishInflate, and until then every text write is skipped through
 * safe calls.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.utils.SlideBottomContentHandler
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.wallpaper._api.WallpaperService
import app.slide3.SlidePage

class SlideBottomContentViewV10 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Set in initViews. It stays null until inflation finishes, so writes before then do nothing.
     */
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private val wallpaperService: WallpaperService

    init {
        // Resolved once per view instance from the route path. The cast throws ClassCastException
        // if the route yields another type.
        wallpaperService = ReadyGate.getInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
    }

    /**
     * Last item given to bindData. When it is null, updateView hides the view and getImageId
     * returns null.
     */
    private var currentData: BasePictorialData? = null
    /**
     * Run when the itBottomContent child is clicked. If no handler is bound, the click does
     * nothing.
     */
    private var clickHandler: (() -> Unit)? = null

    private var contentHandler = SlideBottomContentHandler()

    /**
     * While this is null, only isLocalWallpaper can switch the strip to the wallpaper texts.
     */
    private var slideSuitsV10: SlidePage? = null

    @SuppressLint("SetTextI18n")
    private fun setContentText(data: BasePictorialData) {
        PictorialLog.logDebug(TAG, "content info ${data.toMinString()}")
        // The item's own content is written first and may be overwritten just below.
        contentView?.text = buildContentText(data)

        // This is the same condition as in bindTitle, so the title and the content switch to the
        // wallpaper texts together.
        if (data.isLocalWallpaper || (slideSuitsV10?.isSlideActive() == true && wallpaperService.isImageExist(data.imageId))) {
            val list = (wallpaperService.loadImageListData() as List<BasePictorialData>).map { it.isLocalWallpaper = true }.toMutableList()
            // The count is the size of the loaded list. For example, 5 loaded items put 5 into the
            // format string.
            contentView?.text = context.getString(R.string.slide_wallpaper_count_number, list.size)
        }
    }

    fun bindData(data: BasePictorialData?, slideSuitsV10: SlidePage, clickHandler: () -> Unit) {
        currentData = data
        this.slideSuitsV10 = slideSuitsV10

        PictorialLog.logInfo(TAG, "bindData: ${data?.imageId}, clickHandler: $clickHandler")
        this.clickHandler = clickHandler
        // Binding always ends in a full refresh of visibility, title and content.
        updateView()
    }

    fun bindTitleAndContent(data: BasePictorialData, imageText: StringBuilder) {
        PictorialLog.logDebug(TAG, "[bindTitleAndContentNew] layoutParams:$layoutParams")
        bindTitle(data, imageText)
        val originContent = data.content
        PictorialLog.logDebug(TAG, "title = $imageText , content = $originContent")
        //壁纸数量获取
        setContentText(data)
    }

    fun sanitizeText(originText: String): String {
        // If the handler returns null, the text is kept unchanged.
        return contentHandler.trimTitleSuffix(originText) ?: originText
    }

    fun buildContentText(data: BasePictorialData): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // Null content gives an empty builder rather than the text "null".
        val content = data.content ?: ""
        builder.append(content)
        return builder
    }

    fun initViews() {
        titleView = findViewById(R.id.tv_image_text_title)
        contentView = findViewById(R.id.tv_image_text_content)

        findViewById<View>(R.id.itBottomContent).setClickWithTrigger {
            clickHandler?.invoke()
        }
    }

    fun getImageId(): String? {
        return currentData?.imageId
    }

    fun pageScrollAnim(
        currentDataInfo: BasePictorialData?,
        nextPictorialData: BasePictorialData?,
        currentAlpha: Float,
        nextAlpha: Float
    ) {
        //TODO: 实现当前页面和下一个页面的过渡动画
        if (null == currentDataInfo) {
            // Nothing on screen changes when there is no current item.
            return
        }
        val spannableStringBuilder = buildContentText(currentDataInfo)
        contentView?.let {
            it.text = spannableStringBuilder
            it.alpha = currentAlpha
        }
        val lineCount = contentView?.lineCount
        val maxLines = contentView?.maxLines
        PictorialLog.logDebug(TAG, "[pageScrollAnim] lineCount: $lineCount maxLine: $maxLines")
    }

    /**构造Title BasePictorialData*/
    fun bindTitle(data: BasePictorialData, imageText: StringBuilder) {
        titleView?.text = imageText.toString()

        // Example: an item that is not local, on an active page whose image the service has, shows
        // the fixed title instead of imageText.
        if (data.isLocalWallpaper || (slideSuitsV10?.isSlideActive() == true && wallpaperService.isImageExist(data.imageId))) {
            titleView?.text = context.getString(R.string.slide_my_select_wallpaper)
        }
    }

    fun updateView() {
        val data = currentData
        if (data == null) {
            visibility = GONE
            return
        }
        visibility =
            if (data.isGalleryType && !wallpaperService.isImageExist(data.imageId)) {
                GONE
            } else {
                VISIBLE
            }

        val imageText = StringBuilder()

        val originTitle = data.content
        val trimPrefixTitle = contentHandler.getBottomTitle(data)
        // The title is added only if the handler returns one and the item is not isOpenUnity.
        // Otherwise imageText stays empty and the title view is cleared.
        if (trimPrefixTitle != null) {
            if (!data.isOpenUnity()) {
                imageText.append(sanitizeText(trimPrefixTitle))
            }
        }

        bindTitleAndContent(data, imageText)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child views can be found only after inflation, so they are looked up here.
        initViews()
    }

    companion object {
        private const val TAG = "SlideBottomContentViewV10"
    }
}

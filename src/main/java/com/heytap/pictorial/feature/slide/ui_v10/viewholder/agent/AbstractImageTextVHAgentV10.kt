package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.SlideViewHolder2
import com.heytap.pictorial.utils.FileUtils3
import support.isContextAlive

/**
 * The picture of a V10 slide page: shows the bound picture in the holder's large image view (the
 * local file when it is on disk, else its url), lays the optional mask over it, and drops the
 * bitmap when the page is recycled or stopped so offscreen pages hold no memory.
 */
abstract class AbstractImageTextVHAgentV10(protected val host: AgentHost) {

    private val tag = "ImageTextVHAgentV10_${hashCode()}"

    /**
     * The large image view of the page (an ImageView; other views only take the mask).
     */
    @set:JvmName("assignImageView")
    var imageView: View? = null
        set(value) {
            field = value
            applyMask()
        }

    /**
     * Drawn over the picture (the view's foreground); null removes it.
     */
    var mask: Drawable? = null
        set(value) {
            field = value
            applyMask()
        }

    /** Lays the mask over the picture again, after its cover or background was reloaded. */
    fun setMask() = applyMask()

    private var data: BasePictorialData? = null
    private var loadedSource: String? = null

    /** The page's large image view: the host's content view, at the back of its item container. */
    fun setImageView(view: View?) {
        imageView = view
        host.setDetailView(view)
        view?.let { host.viewModel.getItemContainer()?.addView(it, 0) }
    }

    fun bindData(data: BasePictorialData, position: Int, isEnterPos: Boolean, isFirstEnter: Boolean) {
        this.data = data
        loadImage(data, position, isEnterPos, isFirstEnter)
    }

    /**
     * Loads the picture of data into the image view, unless that same picture is already shown.
     */
    fun loadImage(data: BasePictorialData, position: Int, isEnterPos: Boolean, isFirstEnter: Boolean) {
        this.data = data
        val view = imageView as? ImageView ?: return
        if (!view.context.isContextAlive()) return
        val source = if (FileUtils3.isFileAvailable(data.path)) data.path else data.urlWithScenes
        if (source.isNullOrEmpty()) {
            PictorialLog.logInfo(tag, "[loadImage] no picture, position: $position")
            return
        }
        if (source == loadedSource && view.drawable != null) return
        PictorialLog.logDebug(
            tag, "[loadImage] position: $position, enter: $isEnterPos, firstEnter: $isFirstEnter"
        )
        loadedSource = source
        Glide.with(view.context).load(source).into(view)
    }

    fun isImageLoaded(): Boolean {
        return (imageView as? ImageView)?.drawable != null
    }

    /**
     * Drops the shown bitmap (Glide frees it); the next load shows the picture again.
     */
    fun clearImage() {
        val view = imageView as? ImageView ?: return
        if (view.context.isContextAlive()) {
            Glide.with(view.context).clear(view)
        }
        view.setImageDrawable(null)
        loadedSource = null
    }

    fun onViewRecycled() {
        clearImage()
        data = null
    }

    /**
     * Coming back to the screen: the current page shows its picture again if it was dropped.
     */
    fun onViewRestart(holder: SlideViewHolder2<NonImmGroupList>, curPos: Int) {
        val current = data ?: return
        if (!isImageLoaded()) {
            loadImage(current, curPos, isEnterPos = false, isFirstEnter = false)
        }
    }

    /**
     * Leaving the screen: pages other than the current one drop their picture.
     */
    fun onViewStop(holder: SlideViewHolder2<NonImmGroupList>, curPos: Int) {
        if (holder.bindingAdapterPosition != curPos) {
            clearImage()
        }
    }

    private fun applyMask() {
        imageView?.foreground = mask
    }
}

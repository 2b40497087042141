/*
 * Base list-item holder that shows a single picture inside a FrameLayout and carries the bus key
 * and controller assigned by whoever binds it. bindImages reuses the container's only child when
 * its tag already holds the built URL, and otherwise replaces it with a view from createImageView.
 * It then loads the image and tags it. When the context is an Activity, a tap opens the picture
 * detail screen. For GIFs the holder keeps at most one application lifecycle callback, which
 * removes itself when the host activity ends. Subclasses implement bindItem and must set context
 * before binding.
 */
package app.comment.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.unified.comment.android.R
import com.heytap.unified.comment.android.mvc.controller.CommentPageView
import com.heytap.unified.comment.android.ui.UnifiedPicDetailActivity
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister
import com.heytap.unified.comment.base.common.ui.NiceImageView
import com.heytap.unified.comment.base.common.utils.DimenUtils

// ----------------------------------------------------------------------------------
//  图片列表项的抽象 ViewHolder，子类实现 bindItem 绑定数据
// ----------------------------------------------------------------------------------
abstract class PicItemViewHolder<T> constructor(itemView: View) : RecyclerView.ViewHolder(itemView), IUnifiedPrivateBusKeyRegister {

    private var mControllerDelegate: CommentPageView? = null
    private var mPrivateBusKeyDelegate: String = ""
    private var mGifLifecycleCallback: Application.ActivityLifecycleCallbacks? = null

    override var mPrivateBusKey: String
        get() = mPrivateBusKeyDelegate
        set(value) {
            mPrivateBusKeyDelegate = value
        }

    /**
     * createImageView and bindImages read this; calling them before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    var controller: CommentPageView?
        get() = mControllerDelegate
        set(value) {
            mControllerDelegate = value
        }

    open fun createImageView(): NiceImageView {
        val imageView = NiceImageView(context)
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
        imageView.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Caps the picture at 150 by 216 dp; adjustViewBounds keeps its aspect ratio within those
        // limits.
        imageView.setMaxWidth(DimenUtils.dp2px(context, 150f))
        imageView.setMaxHeight(DimenUtils.dp2px(context, 216f))
        imageView.setAdjustViewBounds(true)
        return imageView
    }


    /**
     * Only the first URL of imageList is shown or passed on to the detail screen.
     */
    open fun bindImages(imageContainer:  FrameLayout? , imageList: Array<String>) {
        var singleImageView: View? = null
        // Only a container with exactly one child is treated as reusable; otherwise
        // singleImageView stays null, the tag check below fails, and a fresh view is created.
        if (imageContainer != null && imageContainer.getChildCount() == 1) {
            singleImageView = imageContainer.getChildAt(0)
        }
        if (imageList.size > 0 && !TextUtils.isEmpty(imageList[0])) {
            val url: String = buildImageUrl(imageList[0])
            // The tag holds the built URL from the last bind; on a match the same view is kept,
            // though the image is still reloaded below.
            if (url != singleImageView?.getTag(`R`.id.unified_list_item_holder_image_view_key)) {
                singleImageView?.setOnClickListener(null)
                singleImageView?.setOnLongClickListener(null)
                imageContainer?.removeAllViews()
                singleImageView = createImageView()
                imageContainer?.addView(singleImageView)
            }
            if (singleImageView != null) {
                singleImageView.setVisibility(View.VISIBLE)
                UnifiedImplementsFactory.getImageLoader().loadImage(url, (singleImageView as ImageView))
                singleImageView.setTag(`R`.id.unified_list_item_holder_image_view_key, url)
                // With a non-Activity context the image loads, but it gets no tap handler and no
                // GIF callback.
                val activity: Activity? = context as? Activity
                if (activity != null) {
                    singleImageView.setOnClickListener(View.OnClickListener { view ->
                        openPicDetail(activity, imageContainer, imageList, view)
                    })
                    // Each GIF bind registers a lifecycle callback on the application, replacing
                    // the one from the previous bind; it is removed when the host activity ends.
                    mGifLifecycleCallback?.let { activity.getApplication().unregisterActivityLifecycleCallbacks(it) }
                    mGifLifecycleCallback = null
                    if (isGifUrl(url)) {
                        val hostActivity = activity
                        val callback = object : ActivityLifecycleAdapter() {
                            override fun onActivityDestroyed( activity:  Activity) {
                                // Destroying any detail activity makes this holder's image request
                                // a new layout.
                                if (activity is UnifiedPicDetailActivity) {
                                    singleImageView?.requestLayout()
                                } else if (activity === hostActivity) {
                                    activity.getApplication().unregisterActivityLifecycleCallbacks(this)
                                    // Clears the field only if it still points here, so a callback
                                    // from a later bind is not lost.
                                    if (mGifLifecycleCallback === this) mGifLifecycleCallback = null
                                }
                            }
                        }
                        mGifLifecycleCallback = callback
                        activity.getApplication().registerActivityLifecycleCallbacks(callback)
                    }
                    return
                }
            }
        } else {
            // An empty list or a blank first URL hides the existing single child instead of
            // removing it.
            singleImageView?.setVisibility(View.GONE)
        }
    }

    /**
     * Example: "a/b.jpg?v=1" becomes "a/b.jpg?x-amz-process=image/resize,m_lfit,h_650,w_400",
     * while "c.gif?v=1" becomes "c.gif" with no resize parameters.
     */
    fun buildImageUrl(url: String): String {
        var url = url
        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"))
        }
        if (!isGifUrl(url)) {
            url += "?x-amz-process=image/resize,m_lfit,h_650,w_400"
        }
        return url
    }

    private fun isGifUrl(url: String): Boolean {
        var url = url
        // Compares the text from the last dot to the end exactly, so ".GIF" is not matched.
        url = url.substring(url.lastIndexOf("."))
        return url == ".gif"
    }

    abstract fun bindItem( position: Int,  itemData: T?)

    companion object {
        private fun openPicDetail( activity: Activity,  imageContainer: FrameLayout?,  imageList: Array<String>,  view: View?) {
            // Passes the container as the view and the raw first URL from the list, not the
            // resized one.
            UnifiedPicDetailActivity.launch(activity, imageContainer as View, imageList[0])
        }
    }
}

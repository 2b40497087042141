/*
 * Loads a group's mark icon for a card and, depending on whether it loads, shows or hides a
 * companion "new/hot" text view that carries a publish date. loadNewHotImage puts the icon into an
 * ImageView through Glide and reacts in its listener. setDetailWithMarkIcon loads it as a drawable
 * into a DetailMarkTarget, which prepends it to the title text as a centered image span.
 * markTargets keeps the latest target per title view, so a drawable that arrives for an older
 * target is ignored. Both paths end in updateNewHotView, which fills the date through
 * getPublishDate.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.BuildTypeUtils as FeatureCheck
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import pictorial.text.CenteredImageSpan
import support.isContextAlive
import threading.isMainThread

object NewHotImageUtil {

    /**
     * Keys are weak so title views can be collected, and values are weak references so the map
     * alone does not keep a target alive; at most one target per title view is registered at a
     * time.
     */
    private val markTargets = WeakHashMap<TextView, WeakReference<DetailMarkTarget>>()

    /**
     * The timestamp is in seconds and the result is the formatted date plus the publish suffix
     * string; any failure while formatting yields an empty string.
     */
    fun getPublishDate(timestamp: Long, context: Context?): String {
        var publish = ""
        // Seconds to milliseconds, for example 5 becomes 5000.
        val timeMillis = timestamp * 1000
        PictorialLog.logDebug("NewHotLoadImageUtil", "[getPublishDate]:$timeMillis")
        try {
            publish = DateUtils2.formatDateDots(timeMillis) + context?.getString(R.string.hot_new_publish)
        } catch (e: Throwable) {
            PictorialLog.logVerbose("NewHotLoadImageUtil", "[getPublishDate]: error: ${e.message}")
        }
        return publish
    }

    fun hasMarkIcon(data: BasePictorialData?): Boolean {
        val markIconUrl = data?.group?.markIconUrl
        return markIconUrl != null && markIconUrl.isNotEmpty()
    }

    fun loadNewHotImage(imageView: ImageView?, markIconUrl: String?, data: BasePictorialData?,
        textView: TextView? = null, mMediaNameView: TextView? = null, mIsFocusArticleCard: Boolean = false
    ) {
        PictorialLog.logDebug("NewHotLoadImageUtil", "[loadNewHotImage] markIconUrl =$markIconUrl")
        // A safe cast, so for any other subclass the cast gives null and isNovelCard ends up
        // false.
        val nodeData = data as? LightAppData?
        val isNovelCard = nodeData?.isNovelCard() ?: false
        // Defaults, performance ads, brand ads, novel cards and wallpaper containers return here,
        // leaving the image and text views as they were.
        if (data?.isDefault == true) return
        if (data?.isPerformanceAd() == true) return
        if (data?.isBrandAd == true) return
        if (isNovelCard) return
        if (data?.isWallpaperContainer == true) return
        // The load runs only when FeatureCheck.isReleaseBuild() is true, the call is on the main
        // thread and the image view's context is alive; otherwise nothing changes.
        if (FeatureCheck.isReleaseBuild() && isMainThread() && isContextAlive(imageView?.context)) {
            PictorialLog.logDebug("NewHotLoadImageUtil", "[loadNewHotImage] loadImage markIconUrl =$markIconUrl")
            // Only a null URL is rejected here; an empty string is still handed to Glide.
            if (markIconUrl != null) {
                if (imageView != null) {
                    Glide.with(imageView.context)
                        .load(markIconUrl)
                        .listener(object : RequestListener<Drawable> {
                            // Hides the icon and the new/hot text; returning false leaves Glide's
                            // own failure handling in place.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                PictorialLog.logVerbose("NewHotLoadImageUtil", "[loadNewHotImage] [onLoadFailed] ---- exception:${e?.message}")
                                imageView.visibility = View.GONE
                                updateNewHotView(textView, mMediaNameView, false, isFocusArticleCard = mIsFocusArticleCard)
                                return false
                            }

                            // Shows the icon and passes data so the publish date can be filled in;
                            // returning false lets Glide set the drawable into the image view
                            // itself.
                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                PictorialLog.logDebug("NewHotLoadImageUtil", "[loadNewHotImage] [onLoadSuccessful] ----")
                                imageView.visibility = View.VISIBLE
                                updateNewHotView(textView, mMediaNameView, true, data, mIsFocusArticleCard)
                                return false
                            }
                        })
                        .dontAnimate()
                        .into(imageView)
                }
            } else {
                PictorialLog.logError("NewHotLoadImageUtil", "[loadNewHotImage] empty markIconUrl")
            }
        }
    }

    fun setDetailWithMarkIcon(tvTitle: TextView?, data: BasePictorialData?, width: Int, marginRight: Int,
        description: SpannableStringBuilder, newtTime: TextView?, mediaName: TextView?,
        mIsFocusArticleCard: Boolean
    ) {
        val markIconUrl = data?.group?.markIconUrl
        PictorialLog.logInfo("NewHotLoadImageUtil", "[setDetailWithMarkIcon] $markIconUrl")
        // Dropping the old entry first means any pending earlier load for this title fails its
        // identity check, even when no new request follows.
        tvTitle?.let { markTargets.remove(it) }
        // Without a mark icon the title text is not touched here and the new/hot view keeps its
        // state.
        if (hasMarkIcon(data)) {
            tvTitle?.let {
                tvTitle.context?.let { ctx ->
                    val target = DetailMarkTarget(description, it, newtTime, mediaName, data, mIsFocusArticleCard, marginRight, width)
                    markTargets[it] = WeakReference(target)
                    // The target is created per call, and only the latest target for a title view
                    // applies its span insertion when the drawable arrives.
                    Glide.with(ctx).asDrawable().load(data?.group?.markIconUrl).into(target)
                }
            }
        }
    }

    /**
     * Edits the caller's SpannableStringBuilder in place and then sets it as the title text.
     */
    class DetailMarkTarget(private val description: SpannableStringBuilder, private val titleView: TextView,
        private val mNewHotTextView: TextView?, private val mMediaNameView: TextView?,
        private val data: BasePictorialData?, private val mIsFocusArticleCard: Boolean,
        private val marginRight: Int, private val width: Int
    ) : SimpleTarget<Drawable>() {
        override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
            // Identity check against the registered target: a target replaced or removed by a
            // later setDetailWithMarkIcon call does nothing.
            if (markTargets[titleView]?.get() !== this) return
            // The icon is square, width by width pixels.
            var iconWidth = width
            var iconHeight = width
            var iconMarginRight = marginRight
            with(description) {
                // A space is inserted as a placeholder and the span covers index 0 to 1, so
                // "Title" becomes " Title" with the icon drawn over the space; an empty
                // description gets no icon but is still set.
                if (isNotEmpty()) {
                    insert(0, " ")
                    // Bounds must be set before the span uses the drawable, since they give the
                    // icon's drawn size.
                    drawable.setBounds(0, 0, iconWidth, iconHeight)
                    setSpan(CenteredImageSpan(drawable, marginRight = iconMarginRight), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            titleView.text = description
            // A delivered icon always requests the new/hot view to be shown.
            updateNewHotView(mNewHotTextView, mMediaNameView, true, data, mIsFocusArticleCard)
        }
    }

    /**
     * When shown, the text is set from the group's start time; a start time of exactly 0 leaves
     * the existing text in place.
     */
    fun updateNewHotView(mNewHotTextView: TextView?, mMediaNameView: TextView?, isShow: Boolean,
        data: BasePictorialData? = null, isFocusArticleCard: Boolean = false
    ) {
        if (isShow) {
            mNewHotTextView?.visibility = View.VISIBLE
            if (data?.group?.articleContentStartTime != 0L && mNewHotTextView != null) {
                val startTime = data?.group?.articleContentStartTime ?: 0L
                mNewHotTextView.text = getPublishDate(startTime, mNewHotTextView.context)
            }
        } else {
            mNewHotTextView?.visibility = View.GONE
        }
        // For focus article cards a zero start time hides the view even after isShow made it
        // visible.
        if (isFocusArticleCard && data != null) {
            if (data.group?.articleContentStartTime == 0L) {
                mNewHotTextView?.visibility = View.GONE
            }
        }
    }

}

/*
 * Binds a list of DetailExamUrl entries to card views, with a video layout for non-zero types and
 * an image layout for type 0. getView reuses a recycled view through the holder stored in its tag
 * and clears it with resetViews. It then fills the holder's fields and calls bind, which builds
 * pictorial data and loads a preview through the shared loadPreviewImage. That loader fetches a
 * 73×130 dp thumbnail, samples its dominant colour and paints a matching gradient on a mask view.
 * Video holders also start a player, and when playback ends on the first or last card they post a
 * CardSwitchEvent.
 */
package com.heytap.pictorial.subscription.ui.addlist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView

import app.progress.ColorPalette
import app.transform.RoundedBorderTransform

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.switchview.CardSwitchEvent
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DetailExamUrl
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.ui.detail.utils.ColorUtils2
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * currentItemPosition is never used to index data. It is only written into log lines and into each
 * CardSwitchEvent, so listeners know which outer card finished.
 */
class SubscriptionCardAdapter(
    private val context: Context,
    private val data: List<DetailExamUrl>,
    private val currentItemPosition: Int,
) : BaseAdapter() {
    companion object {
        /**
         * Loads url into iv at a fixed size of 73×130 dp. With needWhiteBorder, Glide draws
         * straight into iv with a rounded border, and the mask, doMeasure and loadSuccessCallback
         * are all ignored. Otherwise a custom target shows the image, colours ivBottomMask from it
         * and reports the adjusted colour. A null iv, or a null or empty url, returns at once,
         * leaving both views untouched and the callback uncalled.
         */
        @JvmStatic
        @SuppressLint("CheckResult")
        fun loadPreviewImage(
            context: Context,
            tag: String,
            ivBottomMask: View?,
            iv: ImageView?,
            url: String?,
            radius: Float,
            needWhiteBorder: Boolean,
            doMeasure: Boolean = false,
            loadSuccessCallback: ((Int) -> Unit)? = null
        ) {
            if (iv == null || url.isNullOrEmpty()) return
            if (needWhiteBorder) {
                // Any exception thrown while the request is being built is swallowed here without
                // a log, and the mask is left as it was.
                runCatching {
                    Glide.with(context)
                        .load(url)
                        .apply(
                            RequestOptions()
                                .transform(
                                    CenterCrop(),
                                    RoundedBorderTransform(
                                        DensityUtils2.dp2px(
                                            context,
                                            3f
                                        ).toFloat(),
                                        DensityUtils2.dp2px(
                                            context,
                                            0.66f
                                        ),
                                        context.getColor(R.color.subscription_list_preview_border_color)
                                    )
                                )
                        )
                        .placeholder(R.drawable.default_pull_space_column_bg)
                        .override(
                            DensityUtils2.dp2px(
                                context,
                                73f
                            ), DensityUtils2.dp2px(context, 130f)
                        )
                        .into(iv)
                }
                // Returning here keeps the bordered request from also starting the mask-colouring
                // request below.
                return
            }
            // runCatching only catches errors thrown synchronously while building or starting the
            // request. An image that fails to download reaches onLoadFailed instead.
            runCatching {
                Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.image_set_default_bg)
                    .error(R.drawable.image_set_default_bg)
                    .override(
                        DensityUtils2.dp2px(
                            context,
                            73f
                        ), DensityUtils2.dp2px(context, 130f)
                    )
                    .centerCrop()
                    .into(object : CustomViewTarget<ImageView, Drawable>(iv) {
                        // Called when Glide releases the resource, for example after resetViews
                        // clears this view. Showing the placeholder keeps a recycled bitmap from
                        // staying on screen.
                        override fun onResourceCleared(placeholder: Drawable?) {
                            PictorialLog.logVerbose(tag, "[loadPreviewImage],onLoadCleared")
                            iv.setImageDrawable(placeholder)
                        }

                        // Without a bitmap there is no colour to sample, so the fixed gradient is
                        // used and the callback is not called.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            PictorialLog.logVerbose(tag, "[loadPreviewImage],onLoadFailed")
                            applyBottomMask(ivBottomMask, ColorPalette.getMaxLimit(), radius)
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // Only a BitmapDrawable is rescaled and sampled for the mask colour.
                            // Any other Drawable is shown as it is with the default mask.
                            val bitmapDrawable = resource as? BitmapDrawable
                            if (bitmapDrawable == null) {
                                iv.setImageDrawable(resource)
                                applyBottomMask(ivBottomMask, ColorPalette.getMaxLimit(), radius)
                                return
                            }
                            var bitmap = bitmapDrawable.bitmap
                            // Scales each axis on its own to exactly targetW×targetH. For example,
                            // if dp2px returns 219 and 390, a 400×400 bitmap gets scaleW 0.5475
                            // and scaleH 0.975, so the width is squeezed more than the height.
                            if (doMeasure) {
                                val targetW = DensityUtils2.dp2px(context, 73f)
                                val targetH = DensityUtils2.dp2px(context, 130f)
                                val bitmapWidth = bitmap.width
                                val bitmapHeight = bitmap.height
                                // 这里不进行按比例缩放和CenterCrop，直接将图片拉伸直接满足控件宽高，会导致图片变形
                                val matrix = Matrix()
                                val scaleW: Float =
                                    targetW.toFloat() / bitmapWidth.toFloat()
                                val scaleH: Float =
                                    targetH.toFloat() / bitmapHeight.toFloat()
                                matrix.postScale(scaleW, scaleH)
                                bitmap = Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.getWidth(),
                                    bitmap.getHeight(),
                                    matrix,
                                    true
                                )
                            }
                            // The rescaled bitmap is shown, but the colour below is sampled from
                            // the original resource, so doMeasure does not change the mask colour.
                            iv.setImageBitmap(bitmap)
                            // Only the first entry of the extracted colour array is used. It is
                            // then passed through adjustColorHsv before use in both the mask and
                            // the callback.
                            val mainColor = ColorUtil.extractDominantColorFromDrawable(resource)[0]
                            val actualColor =
                                ColorUtils2.adjustColorHsv(mainColor, -1f, 0.75f, 0.2f)
                            applyBottomMask(ivBottomMask, actualColor, radius)
                            // The callback runs only on this success path. Failure paths and
                            // non-bitmap drawables never invoke it.
                            loadSuccessCallback?.invoke(actualColor)
                        }
                    })
            }.onFailure {
                PictorialLog.logDebug(
                    tag,
                    "[loadPreviewImage] failure:${it.message}"
                )
                applyBottomMask(ivBottomMask, ColorPalette.getMaxLimit(), radius)
            }
        }

        /**
         * Builds the mask gradient, sets it as the mask's background and brings the mask above its
         * siblings. A null mask view makes both steps no-ops.
         */
        @JvmStatic
        private fun applyBottomMask(ivBottomMask: View?, mainColor: Int, radius: Float) {
            val drawable: GradientDrawable
            // ColorPalette.getMaxLimit() is used as a sentinel meaning "no colour extracted". Both
            // failure paths pass it, and a real extracted colour equal to it would also get the
            // fixed grey gradient.
            if (mainColor != ColorPalette.getMaxLimit()) {
                drawable = ColorUtil
                    .createGradientFromAlphas(
                        ColorUtil.toDarkColor(mainColor),
                        ColorPalette.getAlphaPairB()
                    )
            } else {
                drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor("#00000000"), Color.parseColor("#99000000"))
                )
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT)
            }
            ivBottomMask?.background = drawable
            ivBottomMask?.bringToFront()
        }
    }

    /**
     * Holds the holder bound by the most recent getView call when that row was a video. An image
     * row resets it to null, so it tracks only the last bind, not every visible video.
     */
    var videoViewHolder: VideoViewHolder? = null
        private set

    /**
     * detailExamUrl and position must be set before bind, or the lateinit fields throw. The player
     * and data fields are replaced on every bind.
     */
    inner class VideoViewHolder(
        val context: Context,
        private val container: ViewGroup,
        val maskView: View,
        val imageView: ImageView
    ) {
        lateinit var detailExamUrl: DetailExamUrl
        lateinit var player: AddSubscriptionListVideoContainer
        lateinit var data: BasePictorialData

        var position: Int = 0

        /**
         * For rows routed here, buildPictorialData always returns VideoData, so the player starts.
         * The cover image is then raised over the player view and loaded from the video's cover
         * URL with doMeasure set to true.
         */
        fun bind() {
            data = buildPictorialData(detailExamUrl)
            (data as? VideoData)?.let {
                startPlayer(it)
            }
            imageView.bringToFront()
            loadPreviewImage(context, "SubscriptionCardAdapter", maskView, imageView,
                data.thumbUrl, 16f, false, true,
                loadSuccessCallback = null)
        }

        /**
         * Any previous player is released first, so a rebound holder does not keep two playbacks
         * running.
         */
        fun startPlayer(data: VideoData) {
            if (this::player.isInitialized) {
                player.releasePlayer()
            }
            player = AddSubscriptionListVideoContainer()
            // This passes the holder's data field rather than the parameter. Both refer to the
            // same object when called from bind.
            player.startPlayback(this, this.data as VideoData)
            // The player's view is attached only if the container produced one. Otherwise nothing
            // is added.
            player.player?.getPlayerView()?.let {
                container.addView(it)
            }
        }

        /**
         * Shows the cover again through post, so the visibility change runs on the view's UI
         * thread whichever thread reports completion.
         */
        fun onPlayComplete() {
            imageView.post {
                imageView.visibility = View.VISIBLE
            }
            PictorialLog.logDebug("SubscriptionCardAdapter", "[playComplete] position:$position")
            // The last position posts isShowNext false, position 0 posts true, and middle
            // positions post nothing. With a single item, position 0 equals count - 1, so only the
            // false event is posted.
            if (position == count - 1) {
                PictorialLog.logDebug(
                    "SubscriptionCardAdapter",
                    "[playComplete] notify ----,position:$position,isShowNext:false"
                )
                LiveEventBus.get("card_video_complete", CardSwitchEvent::class.java)
                    .post(CardSwitchEvent(currentItemPosition, false))
            } else if (position == 0) {
                PictorialLog.logDebug(
                    "SubscriptionCardAdapter",
                    "[playComplete] notify ----,position:$position,isShowNext:true"
                )
                LiveEventBus.get("card_video_complete", CardSwitchEvent::class.java)
                    .post(CardSwitchEvent(currentItemPosition, true))
            }
        }
    }

    /**
     * detailUrl must be set before bind. innerData stays null until the first bind.
     */
    inner class ImageViewHolder(val imageView: ImageView, val maskView: View) {
        lateinit var detailUrl: DetailExamUrl
        var position: Int = 0

        var innerData: BasePictorialData? = null

        /**
         * Loads the image's download URL without border or rescaling. The empty callback discards
         * the extracted colour.
         */
        fun bind() {
            innerData = buildPictorialData(detailUrl)
            PictorialLog.logDebug(
                "SubscriptionCardAdapter",
                "[bind] ImageViewHolder,position:${position},itemPosition:${currentItemPosition},downloadUrl:${innerData?.downloadUrl},detailUrl:$detailUrl,innerData:$innerData"
            )
            loadPreviewImage(context, "SubscriptionCardAdapter", maskView, imageView, innerData?.downloadUrl, 16f, false, loadSuccessCallback = {})
        }
    }

    // Type 0 is a still image; any other type, including none, is treated as a video.
    private fun buildPictorialData(detailUrl: DetailExamUrl): BasePictorialData {
        // A video keeps the entry's url as its playable file and the cover URL as its thumbnail.
        // An image uses url for both the download and the thumbnail.
        return when {
            detailUrl.type != 0 -> {
                VideoData("subscription_card_image", "subscription_card_group").also {
                    it.imageType = ImageType.VIDEO
                    it.fileUrl = detailUrl.url
                    it.thumbUrl = detailUrl.videoCoverPicUrl
                    it.videoFormat = "mp4"
                }
            } else -> {
                BasePictorialData("subscription_card_image", "subscription_card_group").also {
                    it.imageType = ImageType.NORMAL
                    it.downloadUrl = detailUrl.url
                    it.thumbUrl = detailUrl.url
                }
            }
        }
    }

    /**
     * Clearing the Glide request first stops a late result for the row's previous position from
     * landing in this recycled view.
     */
    private fun resetViews(maskView: View, imageView: ImageView) {
        Glide.with(context).clear(imageView)
        maskView.background = null
        imageView.setImageDrawable(null)
    }

    override fun getCount() = data.size

    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * This must stay equal to the number of distinct values getItemViewType returns (0 and 1).
     * Only then is each recycled view the right layout for its holder cast.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        // Every non-zero type gets the video layout, matching buildPictorialData, which treats
        // every non-zero type as a video.
        return if (data[position].type != 0) 1 else 0
    }

    /**
     * The local data shadows the adapter's list and is just the entry at position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val data = data[position]
        return if (getItemViewType(position) == 1) {
            var view = convertView
            val holder: VideoViewHolder
            if (convertView == null) {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.card_switch_video_container, parent, false)
                val videoContainer = view.findViewById<FrameLayout>(R.id.video_container)
                val mask = view.findViewById<View>(R.id.mask)
                val coverImage: ImageView = view.findViewById(R.id.iv_guide_cover)
                holder = VideoViewHolder(context, videoContainer, mask, coverImage)
                view.tag = holder
            } else {
                // The cast depends on the list handing back only views of this row's type. That is
                // guaranteed by getViewTypeCount and getItemViewType.
                holder = convertView.tag as VideoViewHolder
                resetViews(holder.maskView, holder.imageView)
            }
            // The field is overwritten before bind, so it always names the holder just bound.
            videoViewHolder = holder
            holder.position = position
            holder.detailExamUrl = data
            holder.bind()
            view
        } else {
            val view: View?
            val holder: ImageViewHolder
            if (convertView == null) {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.card_switch_image_container, parent, false)
                val imageView = view.findViewById<ImageView>(R.id.image)
                val mask = view.findViewById<View>(R.id.mask)
                holder = ImageViewHolder(imageView, mask)
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ImageViewHolder
                resetViews(holder.maskView, holder.imageView)
            }
            // Binding an image row drops the reference to any earlier video holder.
            videoViewHolder = null
            holder.detailUrl = data
            holder.position = position
            holder.bind()
            view
        }
    }
}

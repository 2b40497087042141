/*
 * Shows one small-image recommendation card: a rounded thumbnail loaded with Glide, a name and a
 * title, and a tinted mask behind the text. bind either switches to a skeleton look with a scan
 * light, or takes the first pictorial of the item's image group. In that case it fills the text,
 * builds the mask gradient from a JSON colour field and starts the image load. A click on a bound
 * card hands that pictorial to the ShortcutRecommendView and reports a click statistic.
 * onViewRecycled clears the Glide request and stops the scan light.
 */
package com.heytap.pictorial.wallpaper.shortcut.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.shortcut.ShortcutStat
import com.heytap.pictorial.common_ui.utils.MaskUtils
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.ClickControlUtil
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.shortcut.bean.SectionItem
import com.heytap.pictorial.wallpaper.shortcut.bean.SmallImageSectionData
import com.heytap.pictorial.wallpaper.shortcut.ui.ShortcutRecommendView
import org.json.JSONException
import org.json.JSONObject
import support.isContextAlive

class SmallImageSectionViewHolder internal constructor(
    itemView: View,
    private val onRecommendItemClickListener: ShortcutRecommendView
) : RecommendBaseViewHolder(itemView) {

    private val imageView: COUIRoundImageView = itemView.findViewById(R.id.image_view)
    /**
     * This is nullable, so every use below goes through a safe call.
     */
    private val scanLightView: ScanLightView? = itemView.findViewById(R.id.scan_iv_image)
    private val maskView: View = itemView.findViewById(R.id.mask_view)
    private val textLayout: View = itemView.findViewById(R.id.text_layout)
    private val nameView: AppCompatTextView = itemView.findViewById(R.id.name_view)
    private val titleView: AppCompatTextView = itemView.findViewById(R.id.title_view)

    private val context = itemView.context
    private var shortcutItem: SmallImageSectionData? = null
    private val cornerRadius = itemView.context.resources.getDimensionPixelSize(R.dimen.DP_12)

    /**
     * This flag is updated on every bind, and the click handler reads it at tap time to ignore
     * skeleton cards.
     */
    private var isSkeleton = false
    /**
     * Both shortcutItem and pictorialData are assigned only on non-skeleton binds, and a skeleton
     * bind leaves the earlier values in place.
     */
    private var pictorialData: BasePictorialData? = null

    init {
        // isSkeleton is still false when init runs, so the click wiring always happens at
        // construction.
        if (!isSkeleton) {
            onViewClicked(itemView)
            bindClickEvent()
        }
    }

    private fun bindClickEvent() {
        itemView.setClickWithTrigger {
            if (isSkeleton) return@setClickWithTrigger
            // A tap that ClickControlUtil rejects under the key "SmallImageSection" does nothing.
            if (!ClickControlUtil.isValidClick("SmallImageSection")) return@setClickWithTrigger
            // Nothing happens when bind found no pictorial. Otherwise the listener gets
            // onLoadError, then showData with the pictorial, and then the click is reported.
            pictorialData?.let {
                onRecommendItemClickListener.onLoadError()
                onRecommendItemClickListener.showData(it)
                reportShortcutStat(it)
            }
        }
    }

    /**
     * 清理图片资源
     */
    private fun clearImageResources() {
        try {
            // Glide clear runs only while the context is alive, but the bitmap is set to null
            // either way.
            if (imageView.context.isContextAlive()) {
                // 清理Glide资源
                Glide.with(imageView.context)
                    .clear(imageView)
            }
            imageView.setImageBitmap(null)
        } catch (e: Exception) {
            PictorialLog.logError(
                "SmallImageSectionViewHolder",
                "Failed to clear image resources", e
            )
        }
    }

    /**
     * 停止扫描动画
     */
    private fun stopScanAnimation() {
        try {
            scanLightView?.stopScan()
        } catch (e: Exception) {
            PictorialLog.logError(
                "SmallImageSectionViewHolder",
                "Failed to stop scan animation", e
            )
        }
    }


    /**
     * This is the bound look: the scan light is hidden and stopped, and the text and mask are
     * shown.
     */
    private fun showScanState() {
        scanLightView?.visibility = View.INVISIBLE
        scanLightView?.stopScan()
        textLayout.visibility = View.VISIBLE
        maskView.visibility = View.VISIBLE
    }

    private fun setMaskDrawable() {
        try {
            // A missing or empty colour JSON logs an error, applies the default grey gradient and
            // returns early.
            val jsonStr = pictorialData?.group?.subscribeInfo?.recommendCardColor?.takeIf { it.isNotEmpty() }
                ?: run {
                    PictorialLog.logError(
                        "SmallImageSectionViewHolder",
                        "[setMaskDrawable] recommendCardColor is null or empty, use default color"
                    )
                    setDefaultMaskDrawable()
                    return
                }
            val jsonObj = JSONObject(jsonStr)
            // A missing recommendBgColor key gives the empty default and leads to the same grey
            // fallback.
            val colorStr = jsonObj.optString("recommendBgColor", "")
            if (colorStr.isEmpty()) {
                PictorialLog.logError(
                    "SmallImageSectionViewHolder",
                    "[setMaskDrawable] recommendBgColor is empty, use default color"
                )
                setDefaultMaskDrawable()
                return
            }
            // A parse result of 0 is treated as failure and replaced by 0xFF383838, the same grey
            // the default path uses.
            val baseColor = MaskUtils.parseHexColor(colorStr).takeIf { it != 0 } ?: 0xFF383838.toInt()

            // The gradient parameters match setDefaultMaskDrawable, and only the base colour
            // differs.
            this@SmallImageSectionViewHolder.maskView.background =
                MaskUtils.createHueGradient(
                    baseColor,
                    saturation = 40f,
                    value = 76f,
                    hueRange = 32f,
                    centerX = 0.0f,
                    centerY = 0.5f,
                    cornerRadius = cornerRadius
                )
        } catch (e: JSONException) {
            // Malformed JSON is logged at verbose level and also ends in the default mask.
            PictorialLog.logVerbose(
                "SmallImageSectionViewHolder",
                "[setMaskDrawable] JSON parse error: ${e.message}"
            )
            setDefaultMaskDrawable()
        } catch (e: Exception) {
            PictorialLog.logVerbose(
                "SmallImageSectionViewHolder", "[setMaskDrawable] unexpected error: ${e.message}"
            )
            setDefaultMaskDrawable()
        }
    }


    /**
     * This is the skeleton look: a fixed background drawable, hidden text, and a visible scan
     * light that is asked for its next frame. No Glide load is started here.
     */
    private fun showSkeleton() {
        imageView.setImageResource(R.drawable.ic_recommend_small_image_bg)
        imageView.visibility = View.VISIBLE
        textLayout.visibility = View.GONE
        scanLightView?.visibility = View.VISIBLE
        scanLightView?.scheduleNextFrame()
    }

    override fun bind(sectionItem: SectionItem) {
        // An item of any other type is ignored, and the previous content stays in place.
        val item = sectionItem as? SmallImageSectionData ?: return
        this@SmallImageSectionViewHolder.isSkeleton = sectionItem.isShowSkeletonDiagram
        if (isSkeleton) {
            showSkeleton()
            return
        }
        shortcutItem = item
        showScanState()
        // The press scale of 0.92 is set again on every non-skeleton bind.
        pressAnimateHelperProxy.setPressScale(0.92f)
        // 绑定图片、文本等数据
        pictorialData = item.imageGroup?.pictorials?.firstOrNull()
        val imageUrl = pictorialData?.thumbUrl ?: ""
        val name = pictorialData?.group?.subscribeInfo?.name
        val title = pictorialData?.group?.title
        PictorialLog.logDebug(
            "SmallImageSectionViewHolder",
            "[bindImage] isSkeletonDiagram=${this@SmallImageSectionViewHolder.isSkeleton}, imageUrl=$imageUrl, name=$name, title=$title"
        )
        // This must run after pictorialData is assigned, because the mask colour is read from it.
        setMaskDrawable()
        nameView.text = pictorialData?.group?.subscribeInfo?.name ?: ""
        titleView.text = pictorialData?.group?.title ?: ""
        // The image loads as a bitmap with the skeleton drawable as its placeholder, caching all
        // disk variants and keeping the memory cache on.
        Glide.with(itemView.context).asBitmap()
            .placeholder(R.drawable.ic_recommend_small_image_bg)
            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
            .load(imageUrl).into(imageView)
    }

    override fun onViewRecycled() {
        // super releases the press helper first, and then this holder's Glide request and scan
        // light are cleaned up.
        super.onViewRecycled()
        PictorialLog.logDebug("SmallImageSectionViewHolder", "[onViewRecycled]")
        clearImageResources()
        stopScanAnimation()
    }

    private fun reportShortcutStat(pictorialData: BasePictorialData) {
        // Nothing is reported when shortcutItem is null. titleResId, topicOrder and contentOrder
        // come from the bound item. The subscription id is read from the holder's pictorialData,
        // which at click time is the same object as the argument.
        shortcutItem?.apply {
            ShortcutStat.statVisionAppTopicClick(
                context.getString(titleResId),
                topicOrder,
                1,
                "",
                pictorialData.group?.isSubscribed() == true,
                this@SmallImageSectionViewHolder.pictorialData?.group?.subscribeInfo?.id?.toString()
                    ?: "",
                contentOrder,
                1
            )
        }
    }

    /**
     * Every failure path of setMaskDrawable uses this fallback: the same hue gradient on a fixed
     * grey base.
     */
    private fun setDefaultMaskDrawable() {
        this@SmallImageSectionViewHolder.maskView.background =
            MaskUtils.createHueGradient(
                0xFF383838.toInt(),
                saturation = 40f,
                value = 76f,
                hueRange = 32f,
                centerX = 0.0f,
                centerY = 0.5f,
                cornerRadius = cornerRadius
            )
    }
}

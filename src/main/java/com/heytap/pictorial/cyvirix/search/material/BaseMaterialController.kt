/*
 * Shared base for service-material controllers: subclasses supply moduleName and bindView, and
 * call the helpers here to fill a ServiceMaterialViewHolder's views, load rounded icons through
 * Glide, open links and send click and exposure statistics. moduleName feeds logTag, so every log
 * line from these helpers carries the subclass's module name. The query field is set from outside,
 * and subclasses pass it along when reporting. The statsReported flag makes exposure reporting a
 * one-time event for each controller instance. onDetach is an empty hook that subclasses may
 * override.
 */
package com.heytap.pictorial.cyvirix.search.material

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model.store.ServiceMaterial
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.DownloadInfoUtil
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.cyvirix.R

abstract class BaseMaterialController(
    val context: Context
) {

    var query: String? = null
    /**
     * Set by the first reportExposure call and never cleared in this class, so later exposure
     * calls on the same instance send nothing.
     */
    private var statsReported = false
    /**
     * Computed on each read; for example, moduleName "MiniGame" gives "MiniGameUIController".
     */
    val logTag: String
        get() = "${moduleName}UIController"

    abstract val moduleName: String

    private val defaultText: String = ""

    /**
     * Implemented for each material type; MiniGameController, for example, returns without
     * touching the holder when info has no miniGameData.
     */
    abstract fun bindView(holder: ServiceMaterialViewHolder, info: ServiceMaterial)

    /**
     * Set button text size depends on the text length.
     */
    fun setButtonTextSize(button: COUIInstallLoadProgress, text: String?) {
        // Null text leaves the button's current text size untouched.
        text ?: return

        // Lengths 0 and 1 match no branch and keep the existing size; a two-character label gets
        // dimen_14, while "Install" (7 characters) gets the smaller dimen_12.
        when {
            text.length == 2 -> button.setDefaultTextSize(
                context.resources.getDimensionPixelSize(R.dimen.dimen_14)
            )
            text.length > 2 -> button.setDefaultTextSize(
                context.resources.getDimensionPixelSize(R.dimen.dimen_12)
            )
        }
    }

    /**
     * Loading image with rounded corner, load use [imgView]
     * @param imgView target image
     * @param url image url
     * @param isSmallRadius use small radius rounded corner is true, otherwise use big radius
     */
    fun loadRoundedImage(imgView: ImageView, url: String?, isSmallRadius: Boolean) {
        var imgRadius = 8f

        // The corner radius and the placeholder drawable are chosen together, so the placeholder's
        // corners match the loaded image: 8 for small, 12 for big.
        val errorIcon: Int = if (isSmallRadius) {
            imgRadius = 8f
            R.drawable.item_search_header_placeholder_8
        } else {
            imgRadius = 12f
            R.drawable.item_search_header_placeholder_12
        }

        // The same drawable is used while loading and on error; CenterCrop runs before the corner
        // rounding, so the corners are cut from the already cropped image, and the radius is
        // converted from dp to pixels first.
        Glide.with(context)
            .load(url)
            .placeholder(errorIcon)
            .error(errorIcon)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .dontAnimate()
            .listener(object : RequestListener<Drawable> {
                // Both listener callbacks only log and return false, so Glide still puts the
                // loaded or error drawable into the target itself.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    PictorialLog.logError(logTag, "[onLoadFailed] failed: $e")
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    PictorialLog.logDebug(logTag, "[onResourceReady] resource: $resource")
                    return false
                }
            })
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        DensityUtils2.dp2px(context, imgRadius),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
            )
            .into(imgView)
    }

    /**
     * Set a detail info to show
     * @param textView view to show
     * @param text show text, empty to hide
     */
    fun setTextOrHide(textView: TextView, text: CharSequence?) {
        // Null and empty text both set GONE, which also removes the view from layout; otherwise
        // the text is set before the view is shown.
        if (text.isNullOrEmpty())
            textView.visibility = View.GONE
        else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }

    // Build tag label joined with " | "
    fun buildTagText(tagList: MutableList<String>): CharSequence? {
        // The separator is added only between items: ["A", "B", "C"] gives "A | B | C", and a
        // single item gets no separator.
        val tag = StringBuilder()
        tagList.forEachIndexed { index, s ->
            tag.append(s)
            if (index < tagList.lastIndex) {
                tag.append(" | ")
            }
        }
        // An empty list, or a single empty string, yields null, so setTextOrHide hides the view;
        // otherwise the separators are recolored through DownloadInfoUtil.applyDividerColor.
        if (tag.isNotEmpty()) {
            val dividerColor = context.getColor(R.color.search_header_6_factors_divider_color)
            val spanText = SpannableString(tag)
            DownloadInfoUtil.applyDividerColor(spanText, dividerColor)
            return spanText
        } else {
            return null
        }
    }

    // Open item detail or jump to Link.
    fun openDetail(
        linkItem: LinkItem?,
        jumpIntent: JumpIntent
    ) {
        PictorialLog.logInfo(logTag, "[openDetail] linkItem: $linkItem")
        // A null link or an INVALID type is only logged, so a click with nothing to open has no
        // other effect.
        if (linkItem != null && linkItem.type != LinkType.INVALID) {
            JumpLinkApiUtil.openLink(context, linkItem, jumpIntent)
        }
    }

    /**
     * Passes every argument unchanged to ServiceMaterialStat.firePririNex; unlike reportExposure,
     * clicks are not limited to one report.
     */
    fun reportClick(
        pkgName: String?,
        linkItem: LinkItem?,
        clickArea: Int,
        taskId: String?,
        status: String,
        progress: Float,
        interactType: Int,
        sceneId: String?,
        query: String?
    ) {
        ServiceMaterialStat.firePririNex(
            pkgName,
            linkItem,
            clickArea,
            taskId,
            status,
            progress,
            interactType,
            sceneId,
            query
        )
    }

    fun reportExposure(
        pkgName: String?,
        jumpUrl: String?,
        condition: Int,
        interactType: Int,
        sceneId: String?,
        query: String?
    ) {
        // Only the first call on each instance reaches fireShowStat; bindView running again on the
        // same controller sends no second exposure.
        if (statsReported) {
            return
        }
        statsReported = true
        ServiceMaterialStat.fireShowStat(
            pkgName,
            jumpUrl,
            condition,
            interactType,
            sceneId,
            query
        )
    }

    /**
     * The default does nothing; subclasses override it to release their own resources.
     */
    open fun onDetach() {

    }
}

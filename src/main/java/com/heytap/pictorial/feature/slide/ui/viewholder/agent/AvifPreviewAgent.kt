/*
 * Adds a debug-only quality panel over a slide's image, so the image can be reloaded from a
 * variant of its download URL. initPreview parses the URL into PreviewUrlInfo and attaches the
 * panel to the root FrameLayout. A tap on a panel row goes through onQualityClicked, which builds
 * the URL. loadPreviewUrl then shows the URL in a snackbar, turns on the loading view and loads
 * the image into the content ImageView. glideListener turns the loading view off again.
 * selectedButton, previewInfo and previewView persist across binds until removePreview or
 * clearSelection resets them.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.google.android.material.snackbar.Snackbar
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.dp2px
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slide.R
import app.bridge2.AppInfoHolder
import kotlin.math.min
import kotlin.math.roundToInt

class AvifPreviewAgent(private val host: SlideViewHost) {
    companion object {
        private const val TAG = "AvifPreviewVHAgent"
        /**
         * Level 100 reloads at the parsed quality with the format switched to v2. Level 0 reloads
         * the unmodified URL. The list order is also the panel's row order.
         */
        private val qualityLevels = listOf(100, 0)
    }


    private val context: Context = host.context

    /**
     * Rows are inflated separately, so exclusivity between radio buttons comes only from
     * onQualityClicked unchecking this one.
     */
    private var selectedButton: RadioButton? = null
    private var previewInfo: PreviewUrlInfo? = null
    private var previewView: View? = null
    private var snackbar: Snackbar? = null

    /**
     * For example, with parsed Q 85, level 100 gives round(100 * 85 / 100) = 85 in a v2 URL, and
     * level 0 gives the original URL. A null previewInfo skips the safe call, arguments included,
     * so nothing loads and the !! is never reached.
     */
    private fun onQualityClicked(button: RadioButton?, quality: Int, view: View) {
        selectedButton?.isChecked = false
        button?.isChecked = true
        selectedButton = button
        (if (quality == 0) {
            previewInfo?.url
        } else {
            previewInfo?.withQuality(
                (quality * previewInfo!!.quality / 100.0f).roundToInt().also {
                    PictorialLog.logInfo(TAG, "new quality is $it")
                })
        })?.let {
            loadPreviewUrl(appendWatermarkParam(it))
        }
    }

    /**
     * Only URLs containing "avif,v2" are changed. For
     * "...?x-oss-process=image/format,avif,v2&a=1", the param up to '&' gets "/watermark,text_MQ"
     * appended. Without the process param, or without v2, the URL is returned unchanged.
     */
    private fun appendWatermarkParam(url: String): String {
        return url.takeIf { it.contains("avif,v2") }
            ?.run {
                val indexResize = indexOf("x-oss-process")
                if (indexResize == -1) {
                    null
                } else {
                    // the process param runs up to the next '&' or to the end of the url
                    val paramEnd = indexOf("&", indexResize).let { if (it == -1) length else it }
                    val param =
                        substring(indexResize, paramEnd)
                    // replace rewrites every occurrence of the param text, not just the one found.
                    replace(param, "${param}/watermark,text_MQ")
                }
            } ?: url
    }

    @SuppressLint("SetTextI18n")
    private fun createQualityPanel(): View {
        val view = View.inflate(context, R.layout.avif_preview, null)

        view.findViewById<TextView>(R.id.info)?.let {
            val q = previewInfo?.quality
            val f = previewInfo?.format
            it.text = "Q=$q F=$f"
        }

        val container: ViewGroup? = view.findViewById(R.id.item_container)
        // Rows are labelled "1" for level 100 and "2" for level 0. Each row click passes its own
        // radio button and level.
        qualityLevels.forEach { level ->
            val item = View.inflate(context, R.layout.avif_preview_item, null)
            val itemText = item.findViewById<TextView>(R.id.text)
            val itemRadioButton = item.findViewById<RadioButton>(R.id.check)
            itemText.text =
                if (level == 0) "2" else "1"
            container?.addView(item, ViewGroup.LayoutParams(-2, -2))
            item.setOnClickListener { clickedView ->
                onQualityClicked(itemRadioButton, level, clickedView)
            }
        }

        // Margins are set here because initPreview adds the panel without explicit params.
        // Wrap-content size sits 14dp from the left and 120dp from the top.
        view.layoutParams = ViewGroup.MarginLayoutParams(-2, -2).also {
            it.leftMargin = context.dp2px(14f)
            it.topMargin = context.dp2px(120f)
        }
        return view
    }

    /**
     * The returned agent's release only unchecks the current row. The panel and previewInfo stay
     * in place.
     */
    fun createResetCallback() = object : ViewAgent {
        override fun release() {
            clearSelection()
        }
    }

    fun clearSelection() {
        selectedButton?.isChecked = false
        selectedButton = null
    }

    /**
     * If contentView is not itself an ImageView, large_image_view is looked up inside it. The safe
     * cast yields null when neither gives an ImageView.
     */
    private fun getContentImageView(): ImageView? {
        return when (val contentView = host.contentView) {
            is ImageView -> contentView
            else -> contentView?.findViewById<View>(R.id.large_image_view)
        } as? ImageView
    }

    /**
     * Returns early outside debug builds, for group, ad, default, video or light-app items, and
     * when the root is not a FrameLayout.
     */
    fun initPreview(data: BasePictorialData, isGroup: Boolean) {
        if (!AppInfoHolder.isDebug() && !PackageUtils.isDebugMode(context)) {
            return
        }

        if (isGroup || data.isNewAd || data.isDefault || data.isVideo || data.isLightApp) {
            return
        }

        val root = host.viewHolder.root
        if (root !is FrameLayout) {
            PictorialLog.logError(TAG, "init: root view is not FrameLayout $root")
            return
        }

        previewInfo = PreviewUrlInfo.parse(data.downloadUrl)
        PictorialLog.logInfo(TAG, "init: $previewInfo ${data.toMinString()}")

        // The panel is detached first so it can be re-added. Adding a view that still has a parent
        // throws in Android.
        previewView?.let { previewView1 ->
            detachFromParent(previewView1)
        }

        if (previewInfo != null) {
            // The existing panel is reused. So its info text still shows the Q and F values from
            // the first parse, not the current one.
            previewView = previewView ?: createQualityPanel()
            root.addView(previewView)
        }
    }

    /**
     * Both overrides hide the loading view and return false, whether the load succeeded or failed.
     */
    private val glideListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun a(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            setPanelVisible(false)
            return false
        }

        override fun b(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean
        ): Boolean {
            PictorialLog.logError(TAG, "onLoadFailed=$e $model")
            setPanelVisible(false)
            return false
        }
    }

    /**
     * Does nothing when no content ImageView is found. Otherwise the loading view stays visible
     * until glideListener reports back.
     */
    fun loadPreviewUrl(url: String) {
        PictorialLog.logInfo(TAG, "loadUrl=$url")
        getContentImageView()?.let { targetView ->
            setPanelVisible(true)

            // snackbar shows url
            if (snackbar == null) {
                snackbar = Snackbar.make(targetView, url, Snackbar.LENGTH_LONG).apply {
                    (view.findViewById<View>(R.id.snackbar_text) as? TextView)?.let {
                        it.maxLines = Int.MAX_VALUE
                    }
                }
            }
            snackbar?.let {
                it.setText(url)
                it.show()
            }

            // glide load url
            val cacheStrategy: DiskCacheStrategy = DiskCacheStrategy.b
            Glide.u(targetView.context).q(url).i()
                .h(cacheStrategy).K0(glideListener).I0(targetView)
        }
    }

    /**
     * previewView is nulled so the next initPreview inflates a fresh panel.
     */
    fun removePreview() {
        previewView?.let {
            detachFromParent(it)
            previewView = null
            clearSelection()
        }
    }

    class PreviewUrlInfo(val url: String) {
        var quality = 0
        var format: String? = null

        companion object {
            fun parse(url: String?): PreviewUrlInfo? {
                url ?: return null
                val info = PreviewUrlInfo(url)

                // Takes up to three characters after "quality,Q_" and keeps only digits.
                // "quality,Q_85/format,avif" yields "85/" and then 85.
                val index = url.indexOf("quality,Q_")
                if (index != -1) {
                    val substring =
                        url.subSequence(index + 10, min(index + 13, url.length)).let {
                            buildString {
                                for (char in it) {
                                    if (char.isDigit()) {
                                        append(char)
                                    }
                                }
                            }
                        }
                    if (substring.isNotEmpty()) {
                        info.quality = substring.toInt()
                    }
                }

                // A URL already in "format,avif,v2" leaves format null, so parse returns null and
                // no panel is shown.
                if (url.contains("format,avif") && !url.contains("format,avif,v2")) {
                    info.format = "avif"
                }

                if (info.quality <= 0 || info.format.isNullOrEmpty()) {
                    return null
                }

                return info
            }
        }

        /**
         * With quality 85 and format "avif", "quality,Q_85/format,avif" becomes
         * "quality,Q_70/format,avif,v2" for q = 70.
         */
        fun withQuality(q: Int): String {
            return url.replace(
                "quality,Q_$quality",
                "quality,Q_$q"
            )
                .replace(
                    "format,$format",
                    "format,avif,v2"
                )
        }

        override fun toString(): String {
            return "quality=$quality format=$format url=$url"
        }
    }

    /**
     * Despite the name, this toggles the view holder's loadingView, not the quality panel.
     */
    fun setPanelVisible(visible: Boolean) {
        host.viewHolder.loadingView?.let {
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}

/*
 * Binds one advertising card in a scrolling column to an ImagePromoteInfo and handles the clicks
 * on it. On each bind, bindData derives the card's background from cardBgColor, fills the title
 * and description, and builds a CyviRixAdDownloadController that later handles downloads, stats
 * and click reports. It then wires the buttons, icon, info line and whole-card touch handling, in
 * that order. Download and open clicks go through static companion functions that take the holder.
 * Taps elsewhere on the card are hit-tested against the description and title, reported, and
 * passed to the listener as a LinkItem.
 */
package com.heytap.pictorial.cyvirix.viewholder.selectedcolumn

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.isPointInView
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.DownloadInfoUtil
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.cyvirix.R as CyviRixR
import com.heytap.pictorial.cyvirix.ad.AdClickTracker
import com.heytap.pictorial.cyvirix.ad.CyviRixAdDownloadController
import com.heytap.pictorial.cyvirix.ad.StepViewDrawer
import com.heytap.pictorial.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixAdsBinding
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH
import com.heytap.pictorial.utils.DeepLinkSchemeChecker
import com.heytap.pictorial.utils.StatKeyConstants
import app.scroll.ScrollController

/**
 * The item view is inflated by a companion function because the superclass constructor needs it
 * before any instance member can be used.
 */
class CyviRixColumnAdVH(
    private val parentView: ViewGroup,
    private val listener: CyviRixAdapter.CardListener?,
    private val mParentAdapter: CyviRixAdapter
    ): BaseCyviRixVH<CyviRixContent>(inflateItemView(parentView)) {

    override var tag: String = "CyviRixSColumnAdVH"

    private var promoteInfo: ImagePromoteInfo? = null

    /**
     * bindData never writes this. It keeps whatever the owner last assigned, or 0 by default, and
     * is sent with every stat and download call.
     */
    var itemPosition: Int = 0

    /**
     * Index of the bound ad within the item's bigCardAds, found in bindTouchListener. If no id
     * matches, it keeps its previous value.
     */
    private var adIndex: Int = 0

    private var callback: ScrollController? = null

    private var cardColor : StepViewDrawer? = null

    private val bindingLazy: Lazy<ItemCyviRixAdsBinding> = createBindingLazy()

    /**
     * The view fields below read this during construction, so the lazy binding is resolved as soon
     * as the holder is built rather than on first bind.
     */
    private val binding: ItemCyviRixAdsBinding? get() = bindingLazy.value

    private val downloadButton: COUIButton? = binding?.bigCardsDownloadButton

    private val openButton: COUIButton? = binding?.bigCardsOpenButton

    private val adDescView: TextView? = binding?.bigCardsAdDesc

    private val adTitleView: TextView? = binding?.bigCardsAdTitle

    private val infoView: TextView? = binding?.tvDownloadInfo

    private var downloadController: CyviRixAdDownloadController? = null

    private val clickTracker = AdClickTracker()

    /**
     * This is null if the container or the id is missing. Then bindData leaves cardColor null and
     * skips all of its view setup.
     */
    private var stepViewContainer: View? = binding?.cyviRixAdContainer?.
        findViewById(CyviRixR.id.step_view_container)

    /**
     * Only promoteType 2 with a supported appLink counts as a deep-link open. A type 1 card whose
     * appLink is a deep link still reports OPEN_TYPE_TARGET_URL.
     */
    private fun buildClickResult(): TrackingEvents.ClickResult {
        return if (promoteInfo?.promoteType == 2 && this.isDeepLink(promoteInfo?.clickUrlInfo?.appLink))
            TrackingEvents.ClickResult.OPEN_TYPE_DEEP_LINK
        else
            TrackingEvents.ClickResult.OPEN_TYPE_TARGET_URL
    }

    /**
     * The deep link wins when appLink is non-blank and its scheme is supported. Otherwise type 1
     * falls back to the package name, then the web URL, and other types go straight to the web
     * URL. For example, type 1 with a blank appLink and packageName "x" gives PACKAGE_NAME "x".
     * Type 2 with an unsupported appLink and an empty webUrl gives INVALID with "".
     */
    private fun buildLinkItem(promoteType: Int?): LinkItem {
        val appLink = promoteInfo?.clickUrlInfo?.appLink
        val targetUrl = promoteInfo?.clickUrlInfo?.webUrl
        val packageName = promoteInfo?.clickUrlInfo?.packageNameLink
        val weChatLandPageLink = promoteInfo?.clickUrlInfo?.weChatLandPageLink

        val linkItem = when (promoteType) {
            1 -> {
                when {
                    appLink.isNullOrBlank() || !DeepLinkSchemeChecker.isSchemeSupported(appLink) ->
                        if (!packageName.isNullOrBlank())
                            LinkItem(LinkType.PACKAGE_NAME, packageName)
                        else
                            if (targetUrl.isNullOrBlank()) LinkItem(LinkType.INVALID, "") else LinkItem(LinkType.WEB_VIEW, targetUrl)
                    else -> LinkItem(LinkType.DEEPLINK, appLink)
                }
            }
            else -> {
                when {
                    appLink.isNullOrBlank() || !DeepLinkSchemeChecker.isSchemeSupported(appLink) ->
                        if (targetUrl.isNullOrBlank()) LinkItem(LinkType.INVALID, "") else LinkItem(LinkType.WEB_VIEW, targetUrl)
                    else -> LinkItem(LinkType.DEEPLINK, appLink)
                }
            }
        }
        return linkItem
    }

    /**
     * This checks isNullOrEmpty rather than isNullOrBlank, so a whitespace-only link is passed to
     * the scheme checker here, while buildLinkItem treats it as absent.
     */
    private fun isDeepLink(deepLink: String?): Boolean =
        !deepLink.isNullOrEmpty() && DeepLinkSchemeChecker.isSchemeSupported(deepLink)

    /**
     * A null or empty URL makes no Glide request, so the view is left as it is. The corner radius
     * is 16dp converted to pixels.
     */
    private fun loadIcon(url: String?) {
        if (!url.isNullOrEmpty()) {
            binding?.bigCardsAdIcon?.let { view ->
                Glide.with(context)
                    .load(url)
                    .apply(
                        RequestOptions()
                            .transform(
                                RoundedCornersTransformation(
                                    DensityUtils2.dp2px(parentView.context, 16F),
                                    0
                                )
                            )
                    )
                    .placeholder(CyviRixR.drawable.pull_space_big_card_ad_placeholder)
                    .into(view)
            }
        }
    }

    override fun release() {
        releaseDownloadController()
    }

    /**
     * Nulling the field after onDestroy turns later safe calls on the controller into no-ops.
     */
    private fun releaseDownloadController() {
        downloadController?.onDestroy()
        downloadController = null
    }

    /**
     * If there is no promoteInfo, nothing is reset, so the views keep whatever the previous bind
     * set.
     */
    override fun bindData(item: CyviRixContent?, position: Int) {
        promoteInfo = item?.currentImagePromoteInfo
        PictorialLog.logDebug(tag, " render:$position,$promoteInfo")
        if (promoteInfo == null) {
            PictorialLog.logInfo(tag, "render data is null")
            return
        }
        // The drawer is created again on every bind, so each item gets the colour derived from
        // its own cardBgColor.
        run {
            val it = stepViewContainer

            // cardBgColor is parsed as a float, with a missing or unparsable value becoming 0, and
            // then scaled by 360. For example, "0.5" gives 180. The third argument is true only
            // when the parsed value is exactly 0.
            cardColor = if (it != null) {
                (promoteInfo?.cardBgColor?.toFloatOrNull() ?: 0F).let { degrees ->
                    StepViewDrawer(it, degrees * 360, degrees == 0F)
                }
            } else {
                null
            }
        }

        cardColor?.let {
            binding?.cyviRixAdContainer?.let {container ->
                val gradientDrawable = GradientDrawable()

                // HSVToColor reads the array as hue, saturation, value, so step height is used as
                // hue and the two step alphas as saturation and value.
                gradientDrawable.setColor(
                    Color.HSVToColor(
                    floatArrayOf(it.getStepHeight(),
                        it.firstStepAlpha, it.secondStepAlpha))
                )

                // 24dp is converted to pixels, and the drawable replaces any earlier container
                // background.
                gradientDrawable.cornerRadius = DensityUtils2.dp2px(parentView.context, 24F).toFloat()

                container.background = gradientDrawable
            }

            promoteInfo?.let { promoteInfo ->

                adDescView?.text = promoteInfo.desc
                adTitleView?.text = promoteInfo.downloadInfo?.appName

                downloadButton?.let {
                    // A new controller is made on every bind with the current promoteInfo. It is
                    // only made when the download button exists.
                    downloadController = CyviRixAdDownloadController(
                        promoteInfo,
                        it,
                        this
                    )
                }

                // Type 1 shows the download button. Every other type shows the open button,
                // although onOpenButtonClick only acts on types 2 and 9.
                if (promoteInfo.promoteType == 1) {
                    downloadButton?.visibility = View.VISIBLE
                    openButton?.visibility = View.GONE
                } else {
                    downloadButton?.visibility = View.GONE
                    openButton?.visibility = View.VISIBLE
                }
            }

            // These steps run only while cardColor is non-null.
            bindClickListeners(item)

            loadIcon(promoteInfo?.iconUrl)

            bindPrivacyInfo()

            bindTouchListener(item)
        }
    }

    /**
     * Each listener passes this holder to a companion function, which reads the holder's current
     * promoteInfo at click time rather than at bind time.
     */
    private fun bindClickListeners(item: CyviRixContent?) {
        downloadButton?.setOnClickListener { onDownloadButtonClick(this, it) }

        openButton?.setOnClickListener { onOpenButtonClick(this, it) }

        binding?.bigCardsAdLableLl?.setOnClickListener { onLabelClick(this, item, it) }
    }

    /**
     * Returns false when there is no listener.
     */
    fun isPositionSelectable(position: Int): Boolean {
        return listener?.isAdVisible(position) == true
    }

    /**
     * The first ad whose id equals the bound promoteInfo's id sets adIndex.
     */
    private fun bindTouchListener(item: CyviRixContent?) {
        item?.bigCardAds?.let {
            for (i in it.indices) {
                if (it[i].id == this.promoteInfo?.id) {
                    this.adIndex = i
                    break
                }
            }
        }
        // clickTraceId is the current time in milliseconds as a string. traceId is built only when
        // shortTraceId is non-empty, for example "abc" gives "abc-123".
        TouchFeedbackHelper().setupTouchFeedbackWithClickArea(this.itemView) { x, y ->
            val clickTraceId = System.currentTimeMillis().toString()
            val traceId = this.promoteInfo?.shortTraceId?.takeIf { it.isNotEmpty() }?.plus("-$clickTraceId")

            // Areas are checked in order: description first, then title, then everything else as
            // the picture. A point inside both views is reported as a description click.
            if (binding?.bigCardsAdDesc.isPointInView(x, y)) {
                PictorialLog.logDebug(this.tag, "点击了文案,$promoteInfo")
                this.promoteInfo?.let {
                    downloadController?.getClickReporter()?.
                        trackClick(
                            this.adIndex,
                            it,
                            TrackingEvents.ClickPosition.CLICK_TYPE_DESC,
                            this.buildClickResult()
                        )
                }
            } else if (binding?.bigCardsAdTitle.isPointInView(x, y)) {
                PictorialLog.logDebug(this.tag, "点击了广告标题,$promoteInfo")
                this.promoteInfo?.let {
                    downloadController?.getClickReporter()?.
                        trackClick(
                            this.adIndex,
                            it,
                            TrackingEvents.ClickPosition.CLICK_TYPE_BRAND,
                            this.buildClickResult()
                        )
                }
            } else {
                PictorialLog.logDebug(this.tag, "点击了图片其他区域,$promoteInfo")
                this.promoteInfo?.let {
                    downloadController?.getClickReporter()?.
                        trackClick(
                            this.adIndex,
                            it,
                            TrackingEvents.ClickPosition.CLICK_TYPE_PIC,
                            this.buildClickResult()
                        )
                }
            }

            // The jump stat is fired only for a valid link, but onLinkClick is still called for
            // INVALID links, with an empty URL.
            val linkItem = this.buildLinkItem(this.promoteInfo?.promoteType)
            if (linkItem.type != LinkType.INVALID) {
                downloadController?.fireStat("jump", this.itemPosition, linkItem.url, linkItem.type, false, clickTraceId, "22")
            }

            listener?.onLinkClick(linkItem, clickTraceId, traceId)
        }
    }

    /**
     * Any type other than 1 or 2 also reaches the end with an empty info line, because the type 1
     * check below fails.
     */
    private fun bindPrivacyInfo() {
        // Type 2 cards show no download details. Only type 1 with downloadInfo fills the info
        // line, and other types leave it empty.
        infoView?.text = ""
        if (promoteInfo?.promoteType == 2) {
            PictorialLog.logInfo(this.tag, "setPrivacyInfo, this is no need six info")
            return
        }
        val promoteType = promoteInfo?.promoteType
        val downloadInfo = promoteInfo?.downloadInfo
        if (promoteType != null && promoteType == 1) {
            if (downloadInfo != null) {
                val privacyNote = parentView.context.getString(CyviRixR.string.privacy_note)
                val privacyUrl = downloadInfo.privacyUrl

                val permissionNote = parentView.context.getString(CyviRixR.string.permission_note)
                val permissionUrl = downloadInfo.permissionUrl

                var versionName = downloadInfo.versionName
                if (TextUtils.isEmpty(versionName)) {
                    versionName = ""
                }
                val developer = downloadInfo.developer
                val descUrl = downloadInfo.appDescUrl
                val descNote = parentView.context.getString(CyviRixR.string.desc_note)
                val sb = StringBuilder()
                // Parts are joined with " | " after the first. For example, version "1.2",
                // developer "Dev", and desc and privacy URLs present give "1.2 <version_note> |
                // Dev | <desc_note> | <privacy_note>". With no version, the text starts with " |
                // Dev".
                if (versionName?.isNotEmpty() == true) {
                    sb.append(versionName.toString())
                    sb.append(" ")
                    sb.append(parentView.context.getString(CyviRixR.string.version_note))
                }
                if (developer?.isNotEmpty() == true) {
                    sb.append(" | $developer")
                }
                if (descUrl?.isNotEmpty() == true) {
                    sb.append(" | $descNote")
                }
                if (!privacyUrl.isNullOrBlank()) {
                    sb.append(" | $privacyNote")
                }
                if (!permissionUrl.isNullOrBlank()) {
                    sb.append(" | $permissionNote")
                }
                val instance = DownloadInfoUtil
                // The text is fitted to 288dp. A null or empty result keeps the untrimmed text in
                // sb.
                val ellipsizedText: String? = instance.ellipsize6FactorsTextView(
                    infoView,
                    sb.toString(),
                    developer,
                    DensityUtils2.dp2px(parentView.context, 288F),
                    1
                )
                if (!ellipsizedText.isNullOrEmpty()) {
                    sb.clear()
                    sb.append(ellipsizedText)
                }
                // The spannable is built from sb after any replacement, so span offsets found with
                // sb.indexOf match its text.
                val spannableString = SpannableString(sb)
                instance.setDivideLineColor(spannableString, context.getColor(R.color.color_65ffffff))
                // Span bounds come from searching the final text for each note. If ellipsizing cut
                // a note off, indexOf returns -1 and that note gets no span.
                if (!privacyUrl.isNullOrBlank() && sb.indexOf(privacyNote) >= 0) {
                    // Each note span opens its URL as a WEB_VIEW link with no trace ids. It reads
                    // the URL from downloadInfo again at click time.
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            PictorialLog.logDebug(
                                this@CyviRixColumnAdVH.tag,
                                "privacyUrl click: ${downloadInfo.privacyUrl}"
                            )
                            downloadInfo.privacyUrl?.let {
                                listener?.onLinkClick(LinkItem(LinkType.WEB_VIEW, it),  null, null)
                            }
                        }

                        // This removes only the underline, so the link keeps the paint's other
                        // settings.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, sb.indexOf(privacyNote), sb.indexOf(privacyNote) + privacyNote.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                if (!permissionUrl.isNullOrBlank() && sb.indexOf(permissionNote) >= 0) {
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            PictorialLog.logDebug(this@CyviRixColumnAdVH.tag,
                                "permissionUrl click: ${downloadInfo.permissionUrl}")
                            downloadInfo.permissionUrl?.let {
                                listener?.onLinkClick(LinkItem(LinkType.WEB_VIEW, it), null, null)
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, sb.indexOf(permissionNote), sb.indexOf(permissionNote) + permissionNote.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                if (!descUrl.isNullOrBlank() && sb.indexOf(descNote) >= 0) {
                    spannableString.setSpan(object : ClickableSpan() {
                        // The SuppressLint annotation has no effect on what this handler does,
                        // which is only logging and opening the URL.
                        @SuppressLint("SimpleDateFormat")
                        override fun onClick(widget: View) {
                            PictorialLog.logDebug(this@CyviRixColumnAdVH.tag,
                                "appDescUrl click: ${downloadInfo.appDescUrl}")
                            downloadInfo.appDescUrl?.let {
                                listener?.onLinkClick(LinkItem(LinkType.WEB_VIEW, it), null, null)
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, sb.indexOf(descNote), sb.indexOf(descNote) + descNote.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                infoView?.text = spannableString
                // ClickableSpan receives taps only when the TextView uses a LinkMovementMethod.
                infoView?.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    fun setCallback(callback: ScrollController?) {
        this.callback = callback
    }

    /**
     * This does nothing until a bind has created a download controller.
     */
    fun onPositionChanged() {
        downloadController?.fireShowStat(itemPosition)
    }

    /**
     * Exposure goes through the controller's click reporter with the adIndex found at bind time.
     * Nothing is reported if either promoteInfo or the controller is missing.
     */
    fun reportExposure() {
        promoteInfo?.let {
            downloadController?.getClickReporter()?.trackAdExposure(adIndex, it)
        }
    }

    /**
     * Unlike releaseDownloadController, this keeps the controller reference, so later calls still
     * reach it.
     */
    fun stopDownload() {
        downloadController?.release()
    }

    /**
     * The superclass handling runs first, then the controller is destroyed and cleared so the next
     * bind starts fresh.
     */
    override fun onRecycled() {
        super.onRecycled()

        releaseDownloadController()
    }

    companion object {

        /**
         * Only type 1 cards start a download. The download goes through the controller with the
         * current itemPosition and adIndex.
         */
        fun onDownloadButtonClick(vh: CyviRixColumnAdVH, view: View) {
            val promoteInfo = vh.promoteInfo
            if (promoteInfo != null) {
                if (promoteInfo.promoteType == 1) {
                    val downloadAppName = promoteInfo.downloadInfo?.appName
                    PictorialLog.logInfo(vh.tag, "[setButtonAction], this is download type: $downloadAppName")
                    vh.downloadController?.onDownloadClick(vh.itemPosition, vh.adIndex, "22")
                }
            }
        }

        /**
         * Accepts only types 2 and 9 and logs anything else. Type 9 is logged as "wechat" rather
         * than by app name.
         */
        fun onOpenButtonClick(vh: CyviRixColumnAdVH, view: View) {
            val promoteInfo = vh.promoteInfo
            if (promoteInfo == null) {
                return
            }

            if (promoteInfo.promoteType != 2 && promoteInfo.promoteType != 9) {
                PictorialLog.logInfo(
                    vh.tag,
                    "[setButtonAction] invalid promoteType for open click, promoteType:"
                        .plus(promoteInfo.promoteType)
                )
                return
            }

            val openAppName =
                if (promoteInfo.promoteType == 9) {
                    "wechat"
                } else {
                    promoteInfo.downloadInfo?.appName
                }
            PictorialLog.logInfo(vh.tag, "[setButtonAction], this is link type:  $openAppName")

            // Type 2 prefers a supported deep link, else the web URL, which may be null. Type 9
            // opens weChatLandPageLink natively.
            val linkItem: LinkItem = when (promoteInfo.promoteType) {
                2 -> {
                    when {
                        vh.isDeepLink(promoteInfo.clickUrlInfo?.appLink) ->
                            LinkItem(LinkType.DEEPLINK, promoteInfo.clickUrlInfo?.appLink)
                        else -> LinkItem(LinkType.WEB_VIEW, promoteInfo.clickUrlInfo?.webUrl)
                    }
                }
                9 -> {
                    LinkItem(LinkType.WECHAT_NATIVE, promoteInfo.clickUrlInfo?.weChatLandPageLink)
                }
                else -> {
                    LinkItem(LinkType.INVALID, "")
                }
            }
            PictorialLog.logInfo(vh.tag, "[a] linkItem-> type: ${linkItem.type}, linkItem-> url: ${linkItem.url}")
            val clickTraceId: String = System.currentTimeMillis().toString()
            // Unlike the card touch handler, this uses shortTraceId even when it is empty. An
            // empty id gives "-123".
            val traceId: String? = vh.promoteInfo?.shortTraceId?.let { traceId ->
                "$traceId-$clickTraceId"
            }
            val context: Context = vh.parentView.context
            val intent = JumpIntent()
            // The same scene id goes on both the intent and its delay data. The delay data carries
            // the combined traceId, not the raw clickTraceId.
            intent.sceneid = StatKeyConstants.reportCode246
            intent.jumpCallback = JumpCallback(vh)
            val delayOpenData = DelayOpenData()
            delayOpenData.sceneId = StatKeyConstants.reportCode246
            delayOpenData.clickTraceId = traceId
            intent.delayOpenData = delayOpenData
            // The link is opened first. Then the open click is tracked through this holder's own
            // tracker, passing "" when there is no traceId. Finally the jump stat is fired.
            JumpLinkApiUtil.openLink(context, linkItem, intent)

            vh.promoteInfo?.let {
                vh.clickTracker.trackOpenClick(vh.adIndex, it, vh.buildClickResult(), traceId?:"")
            }

            vh.downloadController?.fireStat("jump", vh.itemPosition, linkItem.url, linkItem.type,
                false, clickTraceId, "22")
        }

        /**
         * The label click is delegated to the parent adapter with the bound promoteInfo, which may
         * be null, and the item.
         */
        fun onLabelClick(vh: CyviRixColumnAdVH, item: CyviRixContent?, view: View) {
            vh.mParentAdapter.onAdLabelClick(vh.promoteInfo, item)
        }

        /**
         * This callback only logs the open result. It holds a reference to the holder for as long
         * as the jump keeps the callback.
         */
        class JumpCallback constructor(private val vh: CyviRixColumnAdVH): IJumpLinkCallback {
            override fun onOpenSuccess() {
                PictorialLog.logInfo(vh.tag, "[setButtonAction] open success")
            }

            override fun doOpenFailed(errorMsg: String?) {
                PictorialLog.logInfo(vh.tag, "[setButtonAction] open failed：$errorMsg")
            }
        }

        /**
         * attachToRoot is false so that the list attaches the view itself. Passing the parent
         * still gives the inflated root its layout params.
         */
        private fun inflateItemView(parentView: ViewGroup) = LayoutInflater.from(parentView.context).
            inflate(CyviRixR.layout.item_pull_space_ads, parentView, false)
    }
}

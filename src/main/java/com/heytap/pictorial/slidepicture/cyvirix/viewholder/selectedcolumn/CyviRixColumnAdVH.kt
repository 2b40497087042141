/*
 * Binds one promoted-app ad card in a list: a tinted rounded background, the title and app name,
 * an icon, a one-line row of app details with tappable links, and a download or link button chosen
 * by the promote type. bindData drives the rest: it stores the current ImagePromoteInfo, and a
 * card with no promote info is left unbound. When it goes on, it rebuilds the background, makes a
 * new CyviRixAdDownload and wires the click and touch handlers. Those handlers read promoteInfo,
 * download and bigCardIndex when a click happens, so they always act on the most recent bind. The
 * owner can call setAdPosition, resetDownloadPosition, reportCardExposure and releaseDownload to
 * drive reporting, and all of them use that same state.
 */
package com.heytap.pictorial.slidepicture.cyvirix.viewholder.selectedcolumn

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import callback.ItemCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.Logger
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.isPointInView
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DimensionUtils
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.TextEllipsisUtils
import com.heytap.pictorial.core.bean.DownloadInfo
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.mainapp._api.IDownloadApkService
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.cyvirix.ad.AdTrackingReporter
import com.heytap.pictorial.slidepicture.cyvirix.ad.CardBackground
import com.heytap.pictorial.slidepicture.cyvirix.ad.CyviRixAdDownload
import com.heytap.pictorial.slidepicture.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.slidepicture.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.BaseCyviRixVH
import com.heytap.pictorial.utils.DeepLinkUtils
import databinding.ItemPullSpaceAdsBinding
import service.ServiceLocator
import touch.PlaceholderLoader

class CyviRixColumnAdVH(
    private val parentView: ViewGroup,
    private val listener: CyviRixAdapter.CyviRixCallback?,
    private val mParentAdapter: CyviRixAdapter
) : BaseCyviRixVH<CyviRixContent>(
    LayoutInflater.from(parentView.context)
        .inflate(R.layout.item_pull_space_ads, parentView, false)
) {
    override var logTag: String = "CyviRixSColumnAdVH"

    /**
     * This must be declared before the view fields below, because their initializers call
     * getBinding() and property initializers run in declaration order.
     */
    private val bindingLazy: Lazy<ItemPullSpaceAdsBinding?> = lazyBinding()
    /**
     * This is set only from outside through setAdPosition. It is passed to download reporting as
     * the card's position.
     */
    private var adPosition = 0
    /**
     * This is the index of the current ad inside the content's bigCardAds list, found in
     * setOnTouch. If no entry matches, it keeps its previous value.
     */
    private var bigCardIndex: Int = 0
    private var promoteInfo: ImagePromoteInfo? = null
    /**
     * These views are looked up once, when the holder is built. Every later bind reuses the same
     * references.
     */
    private val downloadButton: COUIButton? = getBinding()?.btnDownload
    private val linkButton: COUIButton? = getBinding()?.btnLink
    private val titleView: TextView? = getBinding()?.tvDesc
    private val appNameView: TextView? = getBinding()?.tvAppName
    private var cardBackground: CardBackground? = null
    private val privacyView: TextView? = getBinding()?.tvPrivacy
    private var download: CyviRixAdDownload? = null
    private var itemCallback: ItemCallback? = null
    private val downloadApkService = ServiceLocator.getInstance().getService(IDownloadApkService::class.java)
    private val trackReporter = AdTrackingReporter()
    /**
     * This is the container that CardBackground is built on. If it is null, bindData gets no
     * background, and the early exit below then skips all the other binding.
     */
    private var stepView: View? = getBinding()?.cardContainer?.findViewById(R.id.step_view_container)

    override fun bindData(data: CyviRixContent?, position: Int) {
        promoteInfo = data?.getCurrentImagePromoteInfo()
        Logger.d(logTag, " render:" + position + "," + promoteInfo)
        if (promoteInfo == null) {
            Logger.i(logTag, "render data is null")
            return
        }

        // The background is built again on every bind that has promote info, so its hue comes
        // from the item being shown.
        run {
            // cardBgColor is read as a fraction of the hue circle. For example, "0.5" gives a hue
            // of 180 degrees, while a missing or unparsable value gives 0. The last argument tells
            // CardBackground whether that hue is zero.
            cardBackground = stepView?.let {
                val hue =
                    (promoteInfo?.cardBgColor?.toFloatOrNull() ?: 0F)
                CardBackground(
                    it, hue * 360F, hue == 0F
                )
            }
        }

        // Everything below runs only when a CardBackground was made. When stepView is null, the
        // text, buttons, icon, details row and touch handling are not bound.
        cardBackground?.let { background ->
            getBinding()?.cardContainer?.let {
                val shapeBackground = GradientDrawable()
                shapeBackground.setColor(
                    Color.HSVToColor(floatArrayOf(background.hue, background.saturation, background.brightness))
                )
                // A 24dp corner radius is converted to pixels for the current screen density.
                shapeBackground.cornerRadius = DimensionUtils.dpToPx(parentView.context, 24F)
                it.background = shapeBackground
            }
            // bindAdInfo must run before setButtonActions and setOnTouch, because it creates the
            // download object that their handlers use.
            bindAdInfo()

            setButtonActions(data)
            loadIcon(promoteInfo?.iconUrl)
            setPrivacyInfo()
            setOnTouch(data)
        }
    }

    private fun setButtonActions(cyviRixContent: CyviRixContent?) {
        // Each listener checks the promote type when it is clicked, not when it is set. A stale or
        // mismatched type therefore does nothing.
        downloadButton?.setOnClickListener {

            if (promoteInfo?.promoteType == 1) {
                Logger.i(
                    logTag,
                    "[setButtonAction], this is download type: ${promoteInfo?.downloadInfo?.appName}"
                )
                download?.handleClick(adPosition, bigCardIndex, SDK_VERSION)
            }
        }
        linkButton?.setOnClickListener {

            if (promoteInfo?.promoteType == 2) {
                Logger.i(
                    logTag,
                    "[setButtonAction], this is link type:  ${promoteInfo?.downloadInfo?.appName}"
                )
                // A valid deep link in appLink wins. Otherwise a WEB_VIEW item is built from
                // webUrl, even when webUrl is null.
                val linkItem =
                    if (promoteInfo?.clickUrlInfo?.appLink.isDeepLink()) {
                        LinkItem(
                            LinkType.DEEPLINK,
                            promoteInfo?.clickUrlInfo?.appLink
                        )
                    } else {
                        LinkItem(
                            LinkType.WEB_VIEW,
                            promoteInfo?.clickUrlInfo?.webUrl
                        )
                    }
                Logger.i(logTag, "[a] linkItem-> type: ${linkItem.type}, linkItem-> url: ${linkItem.url}")
                JumpLinkApiUtil.jump(
                    parentView.context,
                    linkItem,
                    JumpIntent().apply {
                        // The callback only logs whether the jump opened or failed. It does not
                        // change any card state.
                        jumpCallback = JumpCallback(this@CyviRixColumnAdVH)
                    })
                // The current time in milliseconds serves as the impression id for this click's
                // report.
                val impressionId = System.currentTimeMillis().toString()
                promoteInfo?.run {
                    trackReporter.reportButtonClick(bigCardIndex, this, getClickResult())
                }
                download?.reportClick("jump", adPosition, linkItem.url, linkItem.type, false, impressionId, SDK_VERSION)
            }
        }

        getBinding()?.dislikeLayout?.setOnClickListener {
            // promoteInfo is read when the click happens, so the ad removed is the one bound most
            // recently.
            mParentAdapter.removeAdByDisLike(promoteInfo, cyviRixContent)
        }
    }

    /**
     * Returns OPEN_TYPE_DEEP_LINK only for link-type ads (2) that have a valid deep link. Every
     * other case, including download ads with a deep link, reports OPEN_TYPE_TARGET_URL.
     */
    private fun getClickResult(): TrackingEvents.ClickResult {
        var clickResult = TrackingEvents.ClickResult.OPEN_TYPE_TARGET_URL
        if (promoteInfo?.promoteType == 2) {
            if (promoteInfo?.clickUrlInfo?.appLink.isDeepLink()) {
                clickResult = TrackingEvents.ClickResult.OPEN_TYPE_DEEP_LINK
            }
        }
        return clickResult
    }

    private fun String?.isDeepLink(): Boolean {
        // A null or empty string returns false without calling DeepLinkUtils.
        return isNullOrEmpty().not() && DeepLinkUtils.isValid(this.toString())
    }

    /**
     * The deep link comes first, then the package name for download-type items (1), then the deep
     * link for other types, and finally the web URL. A null or blank webUrl gives an INVALID link.
     */
    private fun buildLinkItem(promoteType: Int?): LinkItem {
        val uri = promoteInfo?.clickUrlInfo?.appLink
        val webUrl: String? = promoteInfo?.clickUrlInfo?.webUrl
        val packageName = promoteInfo?.clickUrlInfo?.packageNameLink
        // use link as first priority when type is download
        return when {
            promoteType == 1 && !uri.isNullOrBlank() && DeepLinkUtils.isValid(uri) -> {
                LinkItem(LinkType.DEEPLINK, uri)
            }

            // A package-name link is used only for download-type items. For example, a type 2 item
            // that has only a package name falls through to the web URL, and becomes INVALID if
            // that URL is blank.
            promoteType == 1 && !packageName.isNullOrBlank() -> {
                LinkItem(LinkType.PACKAGE_NAME, packageName)
            }

            !uri.isNullOrBlank() && DeepLinkUtils.isValid(uri) -> {
                LinkItem(LinkType.DEEPLINK, uri)
            }

            else -> {
                if (webUrl.isNullOrBlank()) LinkItem(LinkType.INVALID, "") else LinkItem(LinkType.WEB_VIEW, webUrl)
            }
        }
    }

    /**
     * Finds the ad's index in the content, then installs a touch handler that reports which area
     * was hit and asks the listener to open the ad's link.
     */
    private fun setOnTouch(cyviRixContent: CyviRixContent?) {
        cyviRixContent?.bigCardAds?.let { bigCardAds ->
            for ((index, imagePromoteInfo) in bigCardAds.withIndex()) {
                // Ads are matched by id. The first matching entry decides bigCardIndex.
                if (imagePromoteInfo.id == promoteInfo?.id) {
                    bigCardIndex = index
                    break
                }
            }
        }
        PlaceholderLoader().setTouchListener(itemView) { x, y ->
            if (isPointInView(getBinding()?.tvDesc, x, y)) {
                Logger.d(logTag, "点击了文案," + promoteInfo.toString())
                promoteInfo?.let {
                    download?.getDownloadTracker()?.reportAreaClick(bigCardIndex, it, TrackingEvents.ClickPosition.CLICK_TYPE_DESC, getClickResult())
                }
            } else if (isPointInView(getBinding()?.tvAppName, x, y)) {
                Logger.d(logTag, "点击了广告标题," + promoteInfo.toString())
                promoteInfo?.let {
                    download?.getDownloadTracker()?.reportAreaClick(bigCardIndex, it, TrackingEvents.ClickPosition.CLICK_TYPE_BRAND, getClickResult())
                }
            } else {
                Logger.d(logTag, "点击了图片其他区域," + promoteInfo.toString())
                promoteInfo?.let {
                    download?.getDownloadTracker()?.reportAreaClick(bigCardIndex, it, TrackingEvents.ClickPosition.CLICK_TYPE_PIC, getClickResult())
                }
            }

            val linkItem = buildLinkItem(promoteInfo?.promoteType)
            val impressionId = System.currentTimeMillis().toString()
            // An INVALID link is not reported as a jump. It is still passed to the listener below,
            // along with the impression id.
            if (linkItem.type != LinkType.INVALID) {
                download?.reportClick("jump", getAdPosition(), linkItem.url, linkItem.type, false, impressionId, SDK_VERSION)
            }
            listener?.onLinkClick(linkItem, impressionId)
        }
    }

    private fun bindAdInfo() {
        // When promoteInfo is null, nothing here runs, and the previous text, download object and
        // button visibility remain.
        promoteInfo?.let {
            titleView?.text = it.desc
            appNameView?.text = it.downloadInfo?.appName
            // A new CyviRixAdDownload is made on every bind with promote info, replacing the one
            // from the previous item.
            downloadButton?.let { button ->
                download = CyviRixAdDownload(promoteInfo, button, this)
            }
            // Only type 1 shows the download button. Every other value, including null, shows the
            // link button instead.
            if (it.promoteType == 1) {
                downloadButton?.setVisibility(View.VISIBLE)
                linkButton?.setVisibility(View.GONE)
            } else {
                downloadButton?.setVisibility(View.GONE)
                linkButton?.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * A null or empty URL returns without touching the view. Otherwise Glide loads the icon with
     * 16dp rounded corners and shows a placeholder while it loads.
     */
    fun loadIcon(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        getBinding()?.ivIcon?.let {
            Glide.with(getContext())
                .load(url)
                .apply(
                    RequestOptions().transform(
                        RoundedCornersTransformation(
                            DimensionUtils.dpToPx(parentView.context, 16F),
                            0
                        )
                    )
                )
                .placeholder(R.drawable.pull_space_big_card_ad_placeholder)
                .into(it)
        }
    }

    private fun setPrivacyInfo() {
        // The text is cleared first, so link-type ads, ads of other types and ads without
        // downloadInfo all end up with an empty details row.
        privacyView?.text = ""
        if (promoteInfo?.promoteType == 2) {
            Logger.i(logTag, "setPrivacyInfo, this is no need six info")
            return
        }
        val downloadInfo: DownloadInfo? = promoteInfo?.downloadInfo
        when (promoteInfo?.promoteType) {
            1 -> {
                if (downloadInfo != null) {
                    val privacyNoteString = parentView.context.getString(R.string.privacy_note)
                    val privacyUrl = downloadInfo.privacyUrl
                    val permissionNoteString = parentView.context.getString(R.string.permission_note)
                    val permissionUrl = downloadInfo.permissionUrl
                    val versionName = if (TextUtils.isEmpty(downloadInfo.versionName)) {
                        ""
                    } else downloadInfo.versionName
                    val developer = downloadInfo.developer
                    val appDesc = downloadInfo.appDescUrl
                    val appDescNoteString = parentView.context.getString(R.string.desc_note)
                    // The row is made of optional parts separated by " | ". For example, version
                    // "1.2", a developer, a description URL and a privacy URL give "1.2 <version
                    // note> | <developer> | <desc note> | <privacy note>". With no version, the
                    // row starts with " | ".
                    val builder = StringBuilder()
                    if (!versionName.isNullOrEmpty()) {
                        builder.append(versionName)
                        builder.append(" ").append(parentView.context.getString(R.string.version_note))
                    }
                    if (!developer.isNullOrEmpty()) {
                        builder.append(" | $developer")
                    }
                    if (!appDesc.isNullOrEmpty()) {
                        builder.append(" | $appDescNoteString")
                    }
                    if (!privacyUrl.isNullOrBlank()) {
                        builder.append(" | $privacyNoteString")
                    }
                    if (!permissionUrl.isNullOrBlank()) {
                        builder.append(" | $permissionNoteString")
                    }
                    val ellipsizer = TextEllipsisUtils
                    // The row is fitted to one line of 288dp, and the developer text is passed
                    // along as well. An empty result keeps the full untruncated row.
                    val ellipsisText = ellipsizer.ellipsize(
                        privacyView,
                        builder.toString(),
                        developer,
                        DimensionUtils.dpToPx(parentView.context, 288F),
                        1
                    )
                    if (!ellipsisText.isNullOrEmpty()) {
                        builder.clear()
                        builder.append(ellipsisText)
                    }
                    // The span positions below are found with builder.indexOf. A note cut off by
                    // ellipsizing gets no link, and only the first occurrence of each note is
                    // linked.
                    val spannable = SpannableString(builder)

                    spannable.let { spannableString ->
                        //设置颜色
                        ellipsizer.applyColor(
                            spannableString,
                            getContext().getColor(com.heytap.pictorial.common_ui.R.color.color_65ffffff)
                        )
                        // 设置隐私政策
                        if (!privacyUrl.isNullOrBlank() && builder.indexOf(privacyNoteString) >= 0) {
                            // Tapping the privacy note opens privacyUrl in a web view through the
                            // listener. No impression id is sent.
                            spannableString.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    Logger.d(logTag, "privacyUrl click: ${downloadInfo.privacyUrl}")
                                    downloadInfo.privacyUrl?.let {
                                        listener?.onLinkClick(
                                            LinkItem(
                                                LinkType.WEB_VIEW,
                                                it
                                            ), null
                                        )
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    // The link keeps the colour applied above and is drawn without
                                    // an underline.
                                    ds.isUnderlineText = false
                                }
                            }, builder.indexOf(privacyNoteString), builder.indexOf(privacyNoteString) + privacyNoteString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        // 设置授权信息
                        if (!permissionUrl.isNullOrBlank() && builder.indexOf(permissionNoteString) >= 0) {
                            // Tapping the permission note opens permissionUrl in a web view the
                            // same way.
                            spannableString.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    Logger.d(logTag, "permissionUrl click: ${downloadInfo.permissionUrl}")
                                    downloadInfo.permissionUrl?.let {
                                        listener?.onLinkClick(
                                            LinkItem(
                                                LinkType.WEB_VIEW,
                                                it
                                            ), null
                                        )
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.isUnderlineText = false
                                }
                            }, builder.indexOf(permissionNoteString), builder.indexOf(permissionNoteString) + permissionNoteString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        // 设置应用介绍
                        if (!appDesc.isNullOrBlank() && builder.indexOf(appDescNoteString) >= 0) {
                            // Tapping the description note opens appDescUrl in a web view the same
                            // way.
                            spannableString.setSpan(object : ClickableSpan() {
                                @SuppressLint("SimpleDateFormat")
                                override fun onClick(widget: View) {
                                    Logger.d(logTag, "appDescUrl click: ${downloadInfo.appDescUrl}")
                                    downloadInfo.appDescUrl?.let {
                                        listener?.onLinkClick(
                                            LinkItem(
                                                LinkType.WEB_VIEW,
                                                it
                                            ), null
                                        )
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.isUnderlineText = false
                                }
                            }, builder.indexOf(appDescNoteString), builder.indexOf(appDescNoteString) + appDescNoteString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }

                        privacyView?.text = spannableString
                        // Without LinkMovementMethod, the TextView would not send taps to the
                        // ClickableSpans.
                        privacyView?.setMovementMethod(LinkMovementMethod.getInstance())
                    }
                }
            }

            else -> {
            }
        }
    }

    private fun getBinding(): ItemPullSpaceAdsBinding? = bindingLazy.value

    fun getAdPosition() = adPosition

    fun checkPosition(position: Int): Boolean {
        // Returns false when there is no listener.
        return listener?.isItemVisible(position) ?: false
    }

    fun setAdPosition(position: Int) {
        adPosition = position
    }

    fun setCallback(callback: ItemCallback?) {
        itemCallback = callback
    }

    fun resetDownloadPosition() {
        // Reports a show event for the current adPosition. It does nothing if no download object
        // exists yet.
        download?.reportShowStat(adPosition)
    }

    fun releaseDownload() {
        // Unregisters the download's visibility listener and drops the reference. Download clicks
        // and reports then do nothing until the next bind creates a new one.
        download?.run {
            unregisterAdVisibleListener()
        }
        download = null
    }

    fun reportCardExposure() {
        promoteInfo?.run {
            // This uses the bigCardIndex found during the last setOnTouch, so it should be called
            // after a bind that has promote info.
            download?.getDownloadTracker()?.reportExposure(bigCardIndex, this)
        }
    }

    class JumpCallback(private val vh: CyviRixColumnAdVH) : IJumpLinkCallback {
        override fun onOpenSuccess() {
            Logger.i(vh.logTag, "[setButtonAction] open success")
        }

        override fun doOpenFailed(errorMsg: String?) {
            Logger.i(vh.logTag, "[setButtonAction] open failed：$errorMsg")
        }
    }

    companion object {
        /**
         * This value is passed as the version argument on every download click and jump report
         * from this holder.
         */
        private const val SDK_VERSION = "22"
    }
}

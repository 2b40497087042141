/*
 * Shows a membership entry card in the title box and, on tap, opens a deep link built from the
 * image currently on screen. The constructor inflates the views, binds the bean's texts and loads
 * the first image. Each later onDataShownWithInfo call reloads the picture, replaces curData and
 * reports a show. A tap goes through jumpToDetail, which checks the network, reports a click and
 * passes the link from buildDeepLink, shaped by buildEncodedLink, to JumpLinkApiUtil. curData is
 * the shared state: loadImage compares against it before it is updated, and the link and the click
 * report both read it.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonObject
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.utils.AppConfig2
import com.heytap.pictorial.feature.slide.stat.OperationStatReporter
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.operation._pojo.MembershipOperationBean
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.StatKeyConstants
import gg.DataCallback2
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Created in code with a fixed membership bean and case type; caseType goes unchanged into every
 * show and click report and into DelayOpenData.
 */
@SuppressLint("ViewConstructor")
class MemberShipTitleBoxLayout(
    context: Context,
    private val membershipBean: MembershipOperationBean,
    private val initialData: BasePictorialData?,
    private val caseType: Int
) : FrameLayout(context), DataCallback2 {

    /**
     * View references stay null until initViews fills them from the inflated layout, so every use
     * goes through a safe call.
     */
    private var rootLayout: ConstraintLayout? = null
    private var bgView: View? = null
    private var phoneImage: ImageView? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null

    val position: OperationShowPosition = OperationShowPosition.TITLE_BOX

    /**
     * The login service is looked up through ReadyGate only on first access, which happens when
     * buildDeepLink reads the BUUID, not at construction.
     */
    private val loginServiceLazy: Lazy<ILoginService> = lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    private val loginService: ILoginService
        get() = loginServiceLazy.value

    /**
     * Holds the item last passed to loadImage; it starts null and is set right after each load, so
     * loadImage still sees the previous item when it compares ids.
     */
    private var curData: BasePictorialData? = null

    init {
        PictorialLog.logDebug("MemberShipTitleBoxLayout", "init PictorialData imageId: ${initialData?.imageId}")
        initViews()
        bindTexts()

        // curData is still null here, so the image loads unless initialData or its imageId is
        // null, in which case the id check returns early.
        loadImage(initialData)
        curData = initialData

        rootLayout?.setClickWithTrigger { onRootClick() }
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.member_ship_item, this)
        rootLayout = findViewById(R.id.rootView)
        bgView = findViewById(R.id.view_bg)
        phoneImage = findViewById(R.id.iv_phone)
        titleView = findViewById(R.id.tv_title)
        subtitleView = findViewById(R.id.tv_subtitle)
    }

    private fun bindTexts() {
        titleView?.text = membershipBean.entryText
        subtitleView?.text = membershipBean.subTitle

        // The subtitle row collapses when the bean has no subtitle, so an empty string hides it
        // just as null does.
        subtitleView?.apply {
            visibility = if (membershipBean.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun onRootClick() {
        jumpToDetail()
    }

    /**
     * Only onDataShownWithInfo adds behavior; plain show and hide notifications go to the
     * interface defaults.
     */
    override fun onDataShown(data: BasePictorialData?) {
        super.onDataShown(data)
    }

    override fun onDataShownWithInfo(data: BasePictorialData?, extraInfo: DataCallback2.ExtraShowInfo?) {
        PictorialLog.logDebug("MemberShipTitleBoxLayout", "onShowed PictorialData imageId: ${data?.imageId}")
        PictorialLog.logDebug("MemberShipTitleBoxLayout", "curLayout hashCode: ${this.hashCode()}")
        // Loading before assigning curData lets loadImage skip the reload when the same imageId is
        // shown again.
        loadImage(data)
        curData = data

        // A null item still sets curData to null but sends no show report.
        data?.let {
            OperationStatReporter.fireMembershipShow(membershipBean, it, caseType)
        }
    }

    override fun onDataHidden(data: BasePictorialData?) {
        super.onDataHidden(data)
    }

    /**
     * Returns null when no item is shown or when building throws, and jumpToDetail then opens
     * nothing. The image value prefers urlWithScenes, falls back to thumbUrl, and is empty when
     * both are missing.
     */
    private fun buildDeepLink(): String? {
        if(curData == null) return null
        val buildUrl: String
        try {
            // Prefer the scene URL, then the thumbnail URL
            if (!curData?.urlWithScenes.isNullOrEmpty()) {
                buildUrl = curData?.urlWithScenes ?: ""
            } else {
                if (!curData?.thumbUrl.isNullOrEmpty() && curData != null) {
                    buildUrl = curData?.thumbUrl ?: ""
                } else {
                    buildUrl = ""
                }
            }
            val obj = JsonObject()
            obj.addProperty("ssoid", "${loginService.getBUUID()}")
            // Drops any query string, so "img.jpg?w=100" becomes "img.jpg"; a value with no '?'
            // passes unchanged.
            obj.addProperty("image", buildUrl.substringBefore("?"))
            obj.addProperty("normalPrice", "0.0")
            obj.addProperty("vipPrice", "0.0")
            obj.addProperty("resourceId", curData?.imageId)
            // A group title such as "Spring |" is sent as "Spring"; a missing group gives an empty
            // name.
            obj.addProperty("resourceName", curData?.group?.title?.removeSuffix(" |") ?: "")
            obj.addProperty("businessType", "SCREEN_LOCK")
            obj.addProperty("devId", curData?.media?.devId)
            // Gson renders the object as compact JSON text when buildEncodedLink places it in the
            // link string.
            return buildEncodedLink(obj)
        } catch (_: Exception) {
            return null
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun buildEncodedLink(obj: JsonObject): String? {
        val urlFront = membershipBean.operationInfo?.linkUrl?.substringBefore("https://")
        val urlBehind = membershipBean.operationInfo?.linkUrl?.substringAfter("?html=")
        // In the NORMAL server environment the request is tagged with the lockscreen source; every
        // other environment uses the test source.
        val extraParams = if (AppConfig2.getServerEnv() == ServerEnv.NORMAL) {
            "?source=lockscreen_phoneshell&contentParams="
        } else {
            "?source=test&contentParams="
        }
        // jumpLink is the unencoded form and is only logged; encodeLink is the value returned.
        val jumpLink = "$urlFront$urlBehind$extraParams$obj"
        val encodeLink = "$urlFront" + URLEncoder.encode("$urlBehind$extraParams$obj", "UTF-8")

        PictorialLog.logDebug("MemberShipTitleBoxLayout", "[MemberShipOperationLayout] TitleBox LinkUrl: ${membershipBean.operationInfo?.linkUrl}")
        PictorialLog.logDebug("MemberShipTitleBoxLayout", "[MemberShipOperationLayout] JumpDpLink: $jumpLink")
        PictorialLog.logDebug("MemberShipTitleBoxLayout", "[MemberShipOperationLayout] EncodeDpLink: $encodeLink")
        return encodeLink
    }

    override val index: OperationSortIndex
        get() = OperationSortIndex.MEMBER_SHIP

    /**
     * Handles a tap on the card. Without a connection it shows a warning and stops before any
     * report or jump.
     */
    private fun jumpToDetail() {
        PictorialLog.logDebug("MemberShipTitleBoxLayout", "[MemberShipOperationLayout] MemberShipOperation Layout Click")
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            SnackBarUtils.show(context, R.string.reserve_ad_network_warning)
            return
        }

        // Both the intent and its DelayOpenData carry reportCode221 as the scene id; the delay
        // data also holds the case type and the operation id as text.
        val intent = JumpIntent()
        intent.sceneid = StatKeyConstants.reportCode221
        val data = DelayOpenData()
        data.case = caseType
        data.operationId = "${membershipBean.operationInfo?.operationId}"
        data.sceneId = StatKeyConstants.reportCode221
        intent.delayOpenData = data

        intent.jumpCallback = JumpCallback()

        // The click report goes out before the link is built, so it is sent even when
        // buildDeepLink returns null and nothing opens.
        reportExposure()

        // Open the deeplink via JumpLinkApiUtil
        buildDeepLink()?.let { link ->

            JumpLinkApiUtil.openLink(
                context,
                LinkItem(LinkType.DEEPLINK, link), intent
            )
        }


    }

    /**
     * Loads the item's picture into phoneImage with a center crop and 3dp rounded corners on every
     * side, and skips the request when the imageId matches the current one.
     */
    private fun loadImage(data: BasePictorialData?) {

        if (data?.imageId == curData?.imageId) {

            PictorialLog.logDebug("MemberShipTitleBoxLayout","isFirst image !!")
            return
        }

        // A local file is preferred when it exists and data has no watermark scene 0 or 1.
        // Otherwise thumbUrl is used, then urlWithScenes. The watermark check reads data.
        var url = if (!FileUtils2.isFileMissingOrEmpty(data?.path) && !SlidePictorialUtil.hasWatermarkUrlScene0Or1(
                data)) data?.path else if (!TextUtils.isEmpty(data?.thumbUrl)) data?.thumbUrl else data?.urlWithScenes
        PictorialLog.logDebug("MemberShipTitleBoxLayout","[MemberShipOperationLayout] image url: $url")
        // The 3dp radius is converted to pixels for this device's density; CenterCrop is listed
        // before the corner rounding and runs first.
        phoneImage?.apply {
            (Glide.with(context)
                .asBitmap()
                .load(url)
                .dontAnimate() as RequestBuilder<*>)
                .apply(RequestOptions()
                    .transform(CenterCrop(), RoundedCornersTransformation(DensityUtils2.dp2px(context, 3f), 0, RoundedCornersTransformation.CornerType.ALL)))
                .into(this)

        }
    }

    /**
     * Jump callback for the membership link. Only open success and open failure add logging; every
     * other method defers to the interface default.
     */
    class JumpCallback : IJumpLinkCallback {
        override fun onDelayOpenSelected() {
            super.onDelayOpenSelected()
        }

        override fun onOpenSuccess() {
            super.onOpenSuccess()
            PictorialLog.logInfo("MemberShipTitleBoxLayout", "onCardClick, open success.")
        }

        override fun onJumpSuccess() {
            super.onJumpSuccess()
        }

        override fun doOpenOtherPage(page: String?) {
            super.doOpenOtherPage(page)
        }

        override fun onClearTopActivity(clearTop: Boolean) {
            super.onClearTopActivity(clearTop)
        }

        override fun doOpenFailed(errorMsg: String?) {
            super.doOpenFailed(errorMsg)
            PictorialLog.logVerbose("MemberShipTitleBoxLayout", "onCardClick, open fail:$errorMsg")
        }

        override fun doOpenDetailsActivity(detail: String?) {
            super.doOpenDetailsActivity(detail)
        }

    }

    /**
     * Reports a membership click with the current item, which is null if no item has been set yet.
     */
    private fun reportExposure() {
        OperationStatReporter.fireMembershipClick(membershipBean, curData, caseType)

    }
}

/*
 * Builds an app-promotion ad card on top of a container view: it inflates the card, fills it with
 * icon, name, description and colours, and wires up a download button, a dislike dialog and click
 * tracking. bindAd has to run first, because it stores the parameters and creates the download
 * controller and dislike dialog that the other methods use. bindTitleBox is called for each page
 * to recolour the card and send a type 1 report. dismiss inflates and attaches the card and show
 * removes it, with cardShown recording which ran last. reportToServer sends a SysaLinBean's
 * tracking urls through the routed track manager, while postPromoteTracking sends promoteInfo urls
 * through ActionReportHelper with the dislike reason attached.
 */
package com.heytap.pictorial.ui.titleBoxCard

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.ad._pojo.SysaLinBean
import com.heytap.pictorial.api.titleBoxCard.AdCardParams
import com.heytap.pictorial.api.titleBoxCard.AppActionListener
import com.heytap.pictorial.api.titleBoxCard.TitleBoxCard
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.dialog.DislikeCallback
import com.heytap.pictorial.common_ui.dialog.DislikeDialogHelper
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.common_ui.view.RoundCornerButton
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DislikeReasonBean
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.PicCardColor
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.download.DownloadUtils
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.FrameRotateLightView
import com.heytap.pictorial.feature.slide.utils.ImageUrlUtil
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.ActionReportHelper
import com.heytap.pictorial.utils.DeveloperInfoUI
import support.isContextAlive

class SysaLinCardServiceImpl : TitleBoxCard {

    /**
     * The hash code keeps log lines from several card instances apart.
     */
    private val logTag = "SysaLinCardServiceImpl_${this.hashCode()}"
    private var downloadController: SysaLinDownloadController? = null
    private var cardParams: AdCardParams? = null
    private var iconView: ImageView? = null
    private var nameView: TextView? = null
    private var descView: TextView? = null
    private var downloadButton: RoundCornerButton? = null
    private var cardRootView: ViewGroup? = null
    private var cardShown: Boolean = false
    private var borderView: FrameRotateLightView? = null
    private var cardListener: AppActionListener? = null
    private var dislikeDialog: DislikeDialogHelper? = null
    private var titleBoxData : ITitleBox? = null
    /**
     * Resolved through the router on the first reportToServer call; the cast throws if the
     * "/ad/track" route yields another type.
     */
    private val trackManager: IAdTrackReportManager by lazy {
        ReadyGate.awaitInstance().build("/ad/track")
            .navigation() as IAdTrackReportManager
    }

    override fun bindAd(cardParams: AdCardParams, cardListener: AppActionListener?) {
        this.cardParams = cardParams
        this.cardListener = cardListener
        // The controller and the dialog are created only on the first bindAd. Later calls replace
        // cardParams and cardListener, but both objects keep the context, lifecycle owner and
        // dislike reasons from that first call.
        if (downloadController == null) {
            downloadController = SysaLinDownloadController(
                cardParams.context, cardParams.lifecycleOwner,
                cardParams.cardType,
                cardParams
            )
        }
        if (dislikeDialog == null) {
            dislikeDialog = DislikeDialogHelper(
                cardParams.context,
                cardParams.adData.dislikeReasonList,
                object : DislikeCallback {
                    // Releases the dialog and removes the card through show(false). A reason with
                    // a url opens it in the web view route; otherwise a toast is shown. Either
                    // way, the selection is then reported.
                    override fun onReasonSelected(dislikeReasonBean: DislikeReasonBean) {
                        dislikeDialog?.release()
                        show(false)
                        var url = dislikeReasonBean.url
                        if (!url.isNullOrEmpty()) {
                            // The context comes from the cardParams captured by the first bindAd,
                            // while the toast below reads the current cardParams.
                            cardParams.context?.let {
                                ReadyGate.awaitInstance().build("/mainapp/web_view")
                                    .withString("url", dislikeReasonBean.url)
                                    .withBoolean(
                                        "need_show_policy_update_dialog",
                                        false
                                    ).withBoolean(
                                        "system_to_setting",
                                        false
                                    )
                                    .navigation(it)
                            }
                        } else {
                            SystemToast.showToast(this@SysaLinCardServiceImpl.cardParams?.context, R.string.data_dislike_toast_text)
                        }
                        // Only an SysaLinBean title box is reported. The reason is sent with type
                        // 502 and event id "02".
                        titleBoxData?.takeIf { it is SysaLinBean }?.let { titleBoxData ->
                            postPromoteTracking(
                                502,
                                (titleBoxData as SysaLinBean).promoteInfo,
                                "02",
                                dislikeReasonBean
                            )
                        }
                    }
                    override fun showView() {
                        // Sends the promoteInfo urls of type 501 when the dislike dialog appears,
                        // with no reason attached.
                        titleBoxData?.takeIf { it is SysaLinBean }?.let { titleBoxData ->
                            postPromoteTracking(
                                501,
                                (titleBoxData as SysaLinBean).promoteInfo
                            )
                        }
                    }
                })
        }

    }

    /**
     * feedbackEv：事件 id（02：点击）
     */
    fun postPromoteTracking(
        type: Int,
        promoteInfo: ImagePromoteInfo?,
        feedbackEv: String = "",
        dislikeReasonBean: DislikeReasonBean? = null
    ) {
        // Sends a report for every tracking config whose type matches and for every url in it,
        // unlike reportToServer, which uses only the first match.
        PictorialLog.i(
            logTag,
            "postPromoteTracking type = $type , feedbackEv = $feedbackEv , dislikeReasonBean = ${dislikeReasonBean?.toString()}"
        );
        val picImageActionInfo = PicImageActionInfo()
        // Without a reason, the title is "-1" and the subtitle is empty, so the reports from
        // showView carry these defaults.
        picImageActionInfo.title = dislikeReasonBean?.id?.toString() ?: "-1"
        picImageActionInfo.appName = feedbackEv
        picImageActionInfo.subtitle = dislikeReasonBean?.name ?: ""
        val actionReport = ActionReportHelper.getInstance()
        // map is used only to loop over the configs; its result is discarded, and a null
        // promoteInfo or config list sends nothing.
        promoteInfo?.trackingConfig?.map { trackingData ->
            if (trackingData.type == type) {
                trackingData.urls?.map { url ->
                    val adTrackBean = AdTrackBean.CREATOR.fromTrackingDataWithRetry(trackingData, url, true);
                    actionReport.reportAdTrack(picImageActionInfo, adTrackBean)
                }
            }
        }
    }

    /**
     * Both isAdLoaded and isShowing return the flag that dismiss sets and show clears.
     */
    override fun isAdLoaded(): Boolean {
        PictorialLog.i(logTag, "isCardShown:${cardShown}")
        return cardShown
    }

    override fun isShowing(): Boolean = cardShown

    /**
     * Only the controller's recall observers are unregistered; the card view stays attached until
     * show runs.
     */
    override fun release() {
        PictorialLog.d(logTag, "release.")
        downloadController?.unregisterRecallObservers()
    }

    /**
     * Hides the card: the entry view becomes visible again, and the root view is removed from the
     * container and its download handler released. cardRootView is not cleared, so a second call
     * repeats these steps.
     */
    override fun show(noAnim: Boolean) {
        if (cardRootView != null) {
            PictorialLog.i(logTag, "hide card:$cardParams")
            cardShown = false
            cardRootView?.alpha = 0f
            cardParams?.entryView?.alpha = 1f
            removeCard()
        }
    }

    /**
     * Shows the card: any earlier root is detached and a fresh layout is inflated, so views and
     * listeners are rebuilt on each call. bindAd must have run, or the non-null assertions below
     * throw.
     */
    override fun dismiss(noAnim: Boolean) {
        PictorialLog.i(logTag, "show card:$cardParams")
        cardShown = true
        cardParams?.viewContainer?.removeView(cardRootView)
        // card 视图呈现
        cardRootView = LayoutInflater.from(cardParams?.context)
            .inflate(R.layout.layout_title_box_effect_ad, null) as ViewGroup
        PictorialLog.i(logTag, "show card view:${cardRootView}, context: ${cardParams?.context?.javaClass?.simpleName}")
        cardRootView?.let { view ->
            initView(view)
            // setCardView runs only after cardRootView is assigned, because it returns early while
            // the root is null.
            cardParams?.data?.let {
                setCardView(it)
            }
            bindCardData()
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // The dimen named as a card width is used as the left margin; a null cardParams or
            // context throws here.
            params.leftMargin =
                cardParams?.context?.resources?.getDimensionPixelOffset(R.dimen.effect_ad_card_width)!!
            cardParams?.viewContainer?.addView(cardRootView, params)
        }
        // The controller is bound after the button exists, then reset so the button starts from
        // its initial state for this new view.
        downloadController?.initView(
            downloadButton!!,
            cardParams?.data,
            cardParams?.adData!!,
            cardListener
        )
        downloadController?.onReset()
        // The card and the entry view swap visibility through alpha, which show reverses.
        cardRootView?.alpha = 1f
        cardParams?.entryView?.alpha = 0f
    }

    /**
     * Sets the card colours before the new titleBoxData is stored. The exposure report (type 1)
     * only goes out when cardParams has been bound and the title box is an SysaLinBean.
     */
    override fun bindTitleBox(data: BasePictorialData, titleBoxData: ITitleBox?) {
        PictorialLog.d(
            logTag,
            "[onPageSelected]_$logTag data: ${data.toMinString()}"
        )
        // Before the first dismiss, the root view is null, so this recolouring is skipped until a
        // card is inflated.
        setCardView(data)
        this.titleBoxData = titleBoxData
        cardParams?.let {
            // 呈现多功能按钮
            TitleBoxCardEventStat.reportSelraTorButtonShow(
                it.cardType, data, it.adData,
                downloadController?.downloadState
            )
            // Storing the page data here means later clicks and reports use the most recently
            // selected page.
            it.data = data
            when (titleBoxData){
                is SysaLinBean -> {
                    reportToServer(data,titleBoxData, 1)
                }
            }
        }
        // The border and the controller are updated even when cardParams is null.
        resetBorderPosition()
        downloadController?.onPageSelected(data)
    }

    private fun bindCardData() {
        // Throws if cardParams or its context is null, so this needs bindAd first.
        val r = cardParams?.context?.resources?.getDimensionPixelOffset(R.dimen.effect_ad_icon_round_corner)!!
        cardParams?.context!!.let {
            // A context that is no longer alive skips only the icon load; the texts and the button
            // state below are still set.
            if (!it.isContextAlive()) {
                PictorialLog.d(logTag, "[initData] context is not available")
                return@let
            }
            val options = RequestOptions.bitmapTransform(RoundedCorners(r))
            Glide.with(it).load(cardParams?.adData?.iconUrl).centerCrop()
                .placeholder(R.drawable.effect_ad_shape_default_bg)
                .error(R.drawable.effect_ad_shape_default_bg)
                .apply(options).into(iconView!!)
        }
        nameView?.text = cardParams?.adData?.appName
        // The description falls back to the promote title when desc is null or empty.
        descView?.text = if (!cardParams?.adData?.desc.isNullOrEmpty()) {
            cardParams?.adData?.desc
        } else {
            cardParams?.adData?.promoteInfo?.title
        }
        // The button is only ever hidden here; because dismiss inflates a new layout each time, a
        // later supported state starts from the layout's default again.
        if (!isDownloadAvailable()) {
            downloadButton?.visibility = View.INVISIBLE
        }

    }

    /**
     * Captures the child views that the other methods read; until this runs they are null, and the
     * colour helpers do nothing.
     */
    private fun initView(view: View) {
        borderView = view.findViewById(R.id.card_color_border)
        // 初始化下载UI
        iconView = view.findViewById(R.id.app_icon)
        nameView = view.findViewById(R.id.app_name)
        descView = view.findViewById(R.id.app_desc)
        downloadButton = view.findViewById(R.id.download_btn)
        // 点击事件埋点
        view.setClickWithTrigger {
            // Each click creates a new sequence id and stores a callback on the params before
            // calling onAdJump, so the callback sends both the status-2 "jump" report and the type
            // 2 server report with that click's id.
            cardParams?.let { param ->
                val clickListener = param.clickListener
                // 创建点击序列id
                val clickTaskId = ClickSceneSeq.createSequenceId()
                // 下载，跳转回调
                param.statJumpResult = {
                    // 上报点击曝光数据至广告平台
                    TitleBoxCardEventStat.reportDownloadClickWithStatus(
                        param.cardType, param.data, param.adData,
                        2, "jump",
                        downloadController?.mProgress,
                        clickTaskId
                    )
                    titleBoxData?.takeIf { titleBoxData -> titleBoxData is SysaLinBean }?.let { titleBox ->
                        reportToServer(param.data,titleBox as SysaLinBean, 2, clickTaskId)
                    }
                }
                // Card点击
                clickListener.onAdJump(param)
            }
        }

        // The ad label opens the dislike dialog instead of the card's jump.
        bindAdLabel(view)

        bindDeveloperInfo(view)
    }

    private fun bindAdLabel(view: View) {
        val adLabelView = view.findViewById<LinearLayout>(R.id.card_ad_label)
        adLabelView.setOnClickListener {
            onAdLabelClick(it)
        }
    }

    private fun bindDeveloperInfo(view: View) {
        val appInfoView = view.findViewById<TextView>(R.id.tv_developer_info)
        // Without developer info, the text view keeps whatever the layout sets.
        cardParams?.adData?.let { adData ->
            adData.developerInfo?.let { developerInfo ->
                DeveloperInfoUI().setAppInfoView(appInfoView, developerInfo)
            }
        }
    }

    /**
     * Opens the dislike dialog and reports status 4. No click sequence id is passed, unlike the
     * card click.
     */
    private fun onAdLabelClick(it: View) {
        dislikeDialog?.show()
        cardParams?.let {
            TitleBoxCardEventStat.reportDownloadClickWithStatus(
                it.cardType, it.data, it.adData,
                4, null,
                downloadController?.mProgress
            )
        }
    }

    private fun isDownloadAvailable(): Boolean {
        // Throws if cardParams or its context is null.
        return DownloadUtils.getInstance().supportMarkDownload(cardParams?.context!!)
    }

    private fun setCardView(data: BasePictorialData) {
        if (cardRootView == null) {
            return
        }
        loadBackgroundImage(data)
        // The requested colour is tried first and the default second, both with the alpha given.
        // If neither yields a colour, the border background colour is left unchanged.
        val getColorWithAlpha: (color: String, defaultColor: String, alpha: String) -> Int? =
            { color, defaultColor, alpha ->
                ColorUtil.replaceAlphaInColor(color, alpha)
                    ?: ColorUtil.replaceAlphaInColor(defaultColor, alpha)
            }
        val color = data.cardColor ?: PicCardColor()
        PictorialLog.d(logTag, "[setCardView] color: $color")
        // A buttonColor that Color.parseColor rejects falls back to the fixed colour below, and
        // the failure is logged.
        try {
            applyButtonColor(Color.parseColor(color.buttonColor))
        } catch (e: Exception) {
            applyButtonColor(Color.parseColor("#FF39AFBD"))
            PictorialLog.v(logTag, "[picCardColor.buttonColor] = ${color.buttonColor} maybe is not a color: ${e.message}");
        }
        getColorWithAlpha.invoke(color.maskColor, "#000000", "99")?.let {
            setBorderBackgroundColor(it)
        }
        // Any failure while setting the bottom frame colour retries with white.
        runCatching {
            applyBorderColor(color.bottomFrameColor)
        }.onFailure {
            applyBorderColor("#FFFFFF")
        }
    }

    @SuppressLint("CheckResult")
    private fun loadBackgroundImage(data: BasePictorialData) {
        // The image is loaded only to learn its size. The border gets a fully transparent bitmap
        // of the same dimensions, not the picture itself.
        val url = ImageUrlUtil.getDisplayUrl(data)
        cardParams?.let {
            it.context?.let { ctx ->
                Glide.with(ctx).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // For example, a 1080 x 2400 image gives a transparent ARGB_8888 bitmap of
                        // 1080 * 2400 * 4 = 10,368,000 bytes.
                        createTransparentBitmap(resource.width, resource.height)?.let { b ->
                            applyBackground(b)
                        }
                    }
                })
            }

        }
    }

    @SuppressLint("CheckResult")
    private fun createTransparentBitmap(width: Int, height: Int): Bitmap? {
        // On success, the return inside the inline lambda leaves the function with the bitmap. On
        // failure, the exception is logged and getOrElse yields null, so no background is applied.
        return runCatching {
            val newBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val m = Canvas(newBitmap)
            Paint().isAntiAlias = true
            m.drawARGB(0, 0, 0, 0)
            return newBitmap
        }.onFailure {
            PictorialLog.v(logTag, "[createTransparentBitmap] e=${it.message}");
            null
        }.getOrElse {
            null
        }

    }

    /**
     * The handler is released on each removal, and dismiss binds the controller again on the next
     * show.
     */
    private fun removeCard() {
        cardParams?.viewContainer?.removeView(cardRootView)
        downloadController?.releaseHandler()
    }

    /**
     * Each border helper does nothing while borderView is null, which is the case before dismiss
     * has inflated the card.
     */
    private fun applyBackground(bitmap: Bitmap) = borderView?.setBackGround(bitmap)

    private fun applyBorderColor(color: String) = borderView?.setBorderColor(color)

    private fun resetBorderPosition() = borderView?.setBorderPosition()

    private fun setBorderBackgroundColor(color: Int) = borderView?.setBackGroundColor(color)

    /**
     * Does nothing before dismiss has captured the button.
     */
    private fun applyButtonColor(buttonColor: Int) {
        downloadButton?.let {
            it.setBtnColorByPress(buttonColor)
        }
    }

    /**
     * Picks the first tracking config whose type equals the given type. With configs of types [1,
     * 2, 1] and type 1, only the first one's urls are sent. A missing config or a null url list
     * sends nothing.
     */
    private fun reportToServer(info: BasePictorialData?, sysaLin: SysaLinBean, type: Int , clickTaskId: String = "") {
        PictorialLog.d(logTag, "[reportToServer]: info: ${info?.displayContent}, type: $type, sysaLin: $sysaLin")
        if (info == null) {
            PictorialLog.e(logTag, "[reportToServer] invalid data. imageInfo is null")
            return
        }
        // 目前主要是用来进行广告的点击，曝光和展示埋点的
        val trackingData = sysaLin.getTrackingConfig()?.firstOrNull { it.type == type } ?: return
        val urls = trackingData.urls ?: return
        for (url in urls) {
            var sendUrl = url
            when (type) {
                1 -> {
                    sendUrl = TrackUrlBuilder.buildShowUrl(url)
                }
                3 -> {
                    // cr and cp are appended to the url before it is built.
                    sendUrl = TrackUrlBuilder.buildUrl(
                        TrackUrlBuilder.appendParam(TrackUrlBuilder.appendParam(url, "cr", 6), "cp", 2))
                }

                2 -> {
                    // The trace id is built only when both parts are non-empty: for example, a
                    // short trace id "ab12" with clickTaskId "7" gives "ab12-7". The type 1 call
                    // from bindTitleBox passes no click id, so it never builds one.
                    val traceId = if (sysaLin.getShortTraceId().isNullOrEmpty() || clickTaskId.isEmpty()) {
                        ""
                    } else {
                        sysaLin.getShortTraceId() + "-" + clickTaskId
                    }
                    // The click result placed in the url depends on how the promote link resolves.
                    val clickType = LinkResolver.resolve(sysaLin.promoteInfo).type
                    sendUrl = TrackUrlBuilder.buildClickUrl(sendUrl, TrackUrlBuilder.AdTrackParams(
                        ("6"), ((TrackingData.CREATOR.getClickResult(clickType)).toString()),
                        null,null,null,null,
                        null,null, traceId))
                }
                else -> {
                    sendUrl = TrackUrlBuilder.buildUrl(url)
                }
            }
            // Each url is sent separately with the retry flag set.
            trackManager.report(AdTrackBean.CREATOR.fromTrackingDataWithRetry(trackingData, sendUrl, true))
        }
    }
}

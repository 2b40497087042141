/*
 * Drives one focus-article aggregation card: it binds a BasePictorialData, derives its
 * FocusArticleUnionInfo, and fills the banner header (title, time, description, gradient mask and
 * cover image), the RecyclerView of child cards and the bottom buttons. initView must run first,
 * because it finds the views and registers the click and like-count listeners. bindData then runs
 * for each item, and releaseViews drops images and adapter holders. Header and child-card taps
 * share one TimeSpan throttle. They open either a detail fragment through IDetailService or an
 * external link through JumpLinkApiUtil, and each open fires a FocusArticleStatReporter event.
 * Subscribe changes arrive through LiveEventBus and rewrite the button and description texts of
 * the bound item.
 */
package com.heytap.pictorial.feature.slide.ui.focusarticle

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.NumberEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.utils.FocusArticleHelper
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.bean.FocusArticleUnionInfo
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.SubScribeMessage
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.stat.ExposeStatHelper
import com.heytap.pictorial.core.utils.SubscribeColumnRedPointUtils
import com.heytap.pictorial.core.utils.SubscribeColumnUtils
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.stat.FocusArticleStatReporter
import com.heytap.pictorial.feature.slide.ui.subscribe.SubscribeColumnActionManger
import com.heytap.pictorial.feature.slide.ui.viewholder.FocusArticleCardViewHolder
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.FocusArticleCardStatUtils
import com.heytap.pictorial.utils.GradientBackgroundDrawable
import com.heytap.pictorial.utils.TimeSpan
import app.slide5.SlidePage
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * The Context is read from the WeakReference once, at construction, and kept in a plain field.
 * Views stay null until initView runs, so every view access uses safe calls.
 */
class FocusArticleViewController(
    weakCxt: WeakReference<Context>,
    commonSuits: SlidePage
) {

    /**
     * The item bound by the last bindData call; click handlers, stats and the subscribe observer
     * all read it at the moment they run, not at registration.
     */
    var data: BasePictorialData? = null
    /**
     * Set in bindData through FocusArticleList.from(data)?.get(); it stays null when the item
     * carries no aggregation data, and the header, adapter and stats then fall back to defaults.
     */
    var unionInfo: FocusArticleUnionInfo? = null //data 中的聚合数据
    private var bannerPicture: ImageView? = null //置顶 banner大图
    private var bannerPictureHolder: ImageView? = null //置顶 banner原图，圆角
    private var bannerMask: ImageView? = null //置顶 banner 蒙层
    private var titleText: TextView? = null //置顶 大标题
    private var headImageView: ConstraintLayout? = null //置顶 banner
    var timeText: TextView? = null //置顶 发稿时间
    var timeBgImage: ImageView? = null //发稿日期背景图片
    var descText: TextView? = null //置顶 简介
    /**
     * Stored so that the adapter lambda created in bindData reads the latest action when invoked,
     * even if setLongClickAction is called after binding.
     */
    private var longClickAction: (() -> Unit)? = null
    var recyclerView //列表大卡
            : RecyclerView? = null
    private var leftButton //列表大卡 订阅-推荐
            : COUIButton? = null
    private var rightButton //列表大卡 订阅-订阅
            : COUIButton? = null
    private var longSeeMoreButton: COUIButton? = null //列表大卡 更多-按钮
    private var skeletonTitleImage: ImageView? = null //骨架屏标题
    /**
     * Null if the reference was already cleared; most methods then skip their work, while
     * initView, handleSubscribeAction and the detail opens cast it to LifecycleOwner or Activity.
     */
    private val context: Context? = weakCxt.get()

    val slidePage: SlidePage = commonSuits
    private var cardAdapter: FocusArticleCardAdapter? = null

    private val detailService: IDetailService
    private var cardViewHolder: FocusArticleCardViewHolder? = null
    /**
     * -99 is the fallback used when the view holder has no source info; it is reported as the case
     * type in every click stat.
     */
    private var holderType = -99
    /**
     * Filled from the view holder's pageName() on bind; "history_page" and "history_pic_page"
     * allow loadBannerPicture to reuse the slide's main bitmap, and the value is forwarded to
     * startDetailFragment.
     */
    var sourcePage: String = ""

    init {
        // Resolved once per controller through the "/detail/service" route of the router returned
        // by ReadyGate.awaitInstance(), and used for every detail-fragment open.
        detailService = ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }

    /**
     * Created on first use; all subscribable, subscribed, dialog and button decisions in this
     * class go through this one instance.
     */
    private val subscribeColumnManager by lazy {
        SubscribeColumnActionManger()
    }

    /**
     * Scene 55 with a sequence id created per controller, so every click stat fired by this
     * controller carries the same sequence.
     */
    val clickSceneSeq: ClickSceneSeq =
        ClickSceneSeq(55, ClickSceneSeq.createSequenceId())

    /**
     * Shared throttle: isDue gates both onCardClick and openLandingPage, so a child-card tap and a
     * header tap count against the same interval of 800.
     */
    private val openDetailSpan: TimeSpan by lazy {
        TimeSpan.createSpan("openDetailPage").apply { interval = 800 }
    }

    /**
     * These three switches are read from the cached server config on first access and kept for the
     * controller's life; only the value 1 enables the matching header tap, and the default is 0.
     */
    private val isTitleClick: Int by lazy {
        UIServerConfig.getCacheIntValue2("focus_article_title_is_click", 0)
    }

    private val isDescribeClick: Int by lazy {
        UIServerConfig.getCacheIntValue2("focus_article_describe_is_click", 0)
    }

    private val isHeadImageClick: Int by lazy {
        UIServerConfig.getCacheIntValue2("focus_article_head_image_is_click", 0)
    }

    /**
     * 当前打开的聚合卡数据position
     */
    private var currentPosition = -1

    /**
     * Runs once per inflated view. The button lambdas read cardViewHolder when clicked, so they
     * follow whichever holder the latest bindData stored.
     */
    fun initView(view: View) {
        skeletonTitleImage = view.findViewById(R.id.skeleton_card_title)
        bannerPicture = view.findViewById(R.id.banner_picture)
        bannerPictureHolder = view.findViewById(R.id.banner_picture_holder)
        bannerMask = view.findViewById(R.id.banner_mask)
        titleText = view.findViewById(R.id.tv_card_title)
        headImageView = view.findViewById(R.id.head_image_view)
        timeText = view.findViewById(R.id.tv_card_time)
        timeBgImage = view.findViewById(R.id.iv_card_time_bg)
        descText = view.findViewById(R.id.tv_card_desc)
        recyclerView = view.findViewById(R.id.recyclerView)
        leftButton = view.findViewById(R.id.focus_article_bottom_left_button)
        rightButton = view.findViewById(R.id.focus_article_bottom_right_button)
        longSeeMoreButton = view.findViewById(R.id.focus_article_long_see_more)
        // Computed once here and captured by the left and right button lambdas; bindData
        // recomputes its own copy for button visibility.
        val sceneType = ScenesUtil.mapClickType(slidePage.getScene())
        leftButton?.let { TouchFeedbackHelper().setupTouchFeedback(it) }
        rightButton?.let { TouchFeedbackHelper().setupTouchFeedback(it) }
        longSeeMoreButton?.let { TouchFeedbackHelper().setupTouchFeedback(it) }

        leftButton?.setClickWithTrigger {
            val cardData = cardViewHolder?.info
            onButtonClick(cardData, sceneType)
        }

        rightButton?.setClickWithTrigger {
            val cardData = cardViewHolder?.info

            // Scene type 29 forces subscribe mode even when the item is not subscribable; see
            // onSubscribeClick.
            onSubscribeClick(cardData, sceneType == 29)
        }

        longSeeMoreButton?.setClickWithTrigger {
            openLandingPage("more")
            fireFocusArticleStat(2)
        }

        titleText?.setOnClickListener(View.OnClickListener {
            if (isTitleClick == 1) openLandingPage("title")
        })

        descText?.setOnClickListener(View.OnClickListener {
            if (isDescribeClick == 1) openLandingPage("content")
        })

        // The time label uses the description switch and reports its tap as the "content" area,
        // the same as the description.
        timeText?.setOnClickListener(View.OnClickListener {
            if (isDescribeClick == 1) openLandingPage("content")
        })

        headImageView?.setOnClickListener(View.OnClickListener {
            if (isHeadImageClick == 1) openLandingPage("top_pic")
        })

        // Tied to the context's lifecycle. Only the three listed source tags update the adapter,
        // at currentPosition, which is the last child card opened and stays -1 until one is.
        LiveEventBus.get("EVENT_LIKE_NUM", NumberEvent::class.java)
                .observe(context as LifecycleOwner, Observer { event ->
                    if (event == null) {
                        return@Observer
                    }
                    if (event.sourceTags == "likeClickAnim"
                        || event.sourceTags == "cancelLikeClickAnim"
                        || event.sourceTags == "DetailMediaManager, updateLikeStatus") {
                        cardAdapter?.updateLikeCount(currentPosition, event.num)
                    }
                })
    }

    fun observeSubscribe() {
        context?.let {
            observeSubscribeChanges(it)
        }
    }

    /**
     * True when the gradient colour literal is empty or the URL is an empty string; a null URL
     * gives null == true, which is false, so a null URL alone does not force the default banner.
     */
    fun shouldUseDefaultBanner(): Boolean {
        return FocusArticleHelper
            .getLiteralGradientColor(unionInfo?.bannerCardColor).isEmpty() ||
                (unionInfo?.url?.isEmpty() == true)
    }

    /**
     * Fills the header texts from unionInfo, then picks one of three image paths: the default
     * placeholder, the inherited slide bitmap, or a Glide load shown over a placeholder.
     */
    fun loadBannerPicture() {

        var imageUrl: String? = null
        unionInfo?.let {
            titleText?.text = it.title

            //set发稿时间
            if (it.literalPeriod.isNotEmpty()) {
                timeText?.visibility = View.VISIBLE
                timeBgImage?.visibility = View.VISIBLE
                timeText?.text = it.literalPeriod
            } else {
                timeText?.visibility = View.GONE
                timeBgImage?.visibility = View.GONE
            }

            updateDescStyle(unionInfo)
            imageUrl = getTopImageUrl(it)
            PictorialLog.logInfo(TAG, "[loadBannerPicture] title=" + it.title + ", desc=" + it.desc + ", operation=" + it.type)
        } ?: PictorialLog.logInfo(TAG, "[loadBannerPicture] card info list is null")

        // The title, time and description are already set at this point; only the image work needs
        // the context.
        if (context == null) {
            PictorialLog.logInfo(TAG, "[loadBannerPicture] context is null")
            return
        }
        bannerPicture?.let { imageView ->
            PictorialLog.logInfo(TAG, "[loadBannerPicture] largeBitmap="
                    + slidePage.getSlideInfo().mainBitmap + "imageUrl=" + imageUrl)

            // A custom banner gets the gradient mask and a real image; the else branch hides both
            // and shows the card background drawable.
            if (!shouldUseDefaultBanner()) {
                imageView.visibility = View.VISIBLE
                bannerMask?.visibility = View.VISIBLE
                //set banner蒙层
                val literalColor = FocusArticleHelper
                    .getLiteralGradientColor(unionInfo?.bannerCardColor)
                    .replace("0x", "#", true)
                // The "0x" prefix is replaced with "#" regardless of case, and the alpha is forced
                // to FF for the start colour and 00 for the end, so the mask fades out. A null
                // conversion falls back to 0.
                val startColor = ColorUtil.replaceAlphaInColor(literalColor, "FF")
                val endColor = ColorUtil.replaceAlphaInColor(literalColor, "00")
                bannerMask?.setBackgroundDrawable(
                    GradientBackgroundDrawable(startColor ?: 0, endColor ?: 0))
                //set banner大图
                if (slidePage.getSlideInfo().mainBitmap != null
                    && data?.imageId == slidePage.getSlideInfo().imageUrl
                    && (sourcePage == "history_page" || sourcePage == "history_pic_page")) {
                    // Reused only when a main bitmap exists, the bound imageId equals the slide's
                    // imageUrl and the page is a history page. The bitmap is cleared after use, so
                    // a second bind falls through to Glide. This path records no show time.
                    bannerPictureHolder?.visibility = View.INVISIBLE
                    imageView.setImageBitmap(slidePage.getSlideInfo().mainBitmap)
                    slidePage.getSlideInfo().mainBitmap = null
                    slidePage.playbackCallback?.setVideoMode(false)
                    return@let
                }

                //兜底策略，先显示默认封面
                setPictorialShowTime(0, false)

                // The placeholder stays visible until Glide succeeds, and on failure it remains as
                // the cover.
                bannerPictureHolder?.visibility = View.VISIBLE

                bannerPictureHolder?.setImageResource(R.drawable.media_card_background)

                PictorialLog.logDebug(TAG, "[loadBannerPicture] imageId: ${data?.imageId}, url: $imageUrl")

                //优先显示原图加载结果
                Glide.with(context).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    // A failure records show-time type 1 with isFailed true. Type 0 was already
                    // recorded when the placeholder appeared.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        setPictorialShowTime(1, true)
                        slidePage.playbackCallback?.setVideoMode(false)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                    ) {
                        //加载原图成功
                        bannerPictureHolder?.visibility = View.INVISIBLE
                        setPictorialShowTime(1, false)
                        imageView.setImageBitmap(resource)
                        slidePage.playbackCallback?.setVideoMode(false)
                    }
                })

            } else {
                // Default banner: the image view and mask are hidden and no load or show-time
                // record happens.
                bannerMask?.visibility = View.GONE
                bannerPictureHolder?.visibility = View.VISIBLE
                imageView.visibility = View.GONE
                bannerPictureHolder?.setImageResource(R.drawable.media_card_background)
            }
        }
    }

    /**
     * Left button routing. Scene 29 always opens the landing page. Scenes 0 and 4 open it only for
     * an item that is both subscribable and subscribed, and otherwise ask the view holder for its
     * long-press handling. Any other scene opens it whenever the item is subscribable. The return
     * value is ignored by the caller.
     */
    private fun onButtonClick(cardData: BasePictorialData?, sceneType: Int): Unit? {
        when (sceneType) {
            29 -> {
                openLandingPage("more")
                fireFocusArticleStat(2)
                return Unit
            }
            0, 4 -> {
                if (subscribeColumnManager.isSubscribable(cardData)) {
                    // 可订阅且已订阅时打开落地页
                    if (subscribeColumnManager.isGroupSubscribed(cardData)) {
                        openLandingPage("more")
                        fireFocusArticleStat(2)
                        return Unit
                    }
                    return cardViewHolder?.handleLongPressTouch(null)
                }
                return cardViewHolder?.handleLongPressTouch(null)
            }
            else -> {
                if (subscribeColumnManager.isSubscribable(cardData)) {
                    openLandingPage("more")
                    fireFocusArticleStat(2)
                    return Unit
                }
                return cardViewHolder?.handleLongPressTouch(null)
            }
        }
    }

    /**
     * Right button: subscribe handling for scene 29 or subscribable items; otherwise it acts as a
     * "more" button that opens the landing page with stat type 2.
     */
    private fun onSubscribeClick(cardData: BasePictorialData?, isConditionFormulaSpecial: Boolean) {
        if (isConditionFormulaSpecial || subscribeColumnManager.isSubscribable(cardData)
        ) {
            // 订阅模式
            handleSubscribeAction(cardData, rightButton)

        } else {
            // 推荐模式
            openLandingPage("more")
            fireFocusArticleStat(2)
        }
    }

    /**
     * The subscribe action uses the bound data, not the passed card data. Null TextViews are
     * dropped before they are spread into the manager call.
     */
    private fun handleSubscribeAction(cardData: BasePictorialData?, vararg subSection: TextView?) {
        // When either switch is on, only a snackbar with the subscribe_chide_action text is shown
        // and nothing else happens.
        if (RalraRenSwitch.isRalraRen || VerifyUtil.isVerifyMode()) {
            context?.let {
                val tips = it.getString(R.string.subscribe_chide_action)
                SnackBarUtils.showSnackBar(it, tips)
            }
            return
        }
        val sceneType = ScenesUtil.mapClickType(slidePage.getScene())
        subscribeColumnManager.onSubscribeAction(
            context as Activity,
            data,
            0,
            sceneType,
            unionInfo?.desc,
            descText,
            true,
            null,
            *subSection.filterNotNull().toTypedArray()
        )
    }

    /**
     * 打开详情页
     *
     * @param position  点击卡片的位置
     * @param openWay 打开方式,如(点击标题\图片)
     */
    @SuppressLint("CheckResult")
    private fun openDetailPage(position: Int, openWay: Int) {
        // Opens the child card at position. currentPosition is updated before the guards, so later
        // like-count events target this position even if the open stops at the null-context or
        // empty-list check.
        currentPosition = position
        if (context == null || unionInfo?.focusArticleCards.isNullOrEmpty()) {
            PictorialLog.logVerbose(TAG, "[openDetailPage] mContext is null or cardInfoList is null or empty")
            return
        }

        val singleCardInfo = cardAdapter?.mFocusArticleCardInfo?.get(position)
        PictorialLog.logInfo(TAG, "[openDetailPage] position: $position, singleCardInfo: $singleCardInfo")
        // Explicit detailLinkItems win and go to LinkResolver. Otherwise linkType is used, and a
        // null or 0 linkType becomes WEB_VIEW; for example, linkType 0 with a detailPageUrl opens
        // that URL in the web view.
        var detailLinkItems = if (singleCardInfo?.detailLinkItems != null) {
            LinkResolver.resolveLinkItem(singleCardInfo.detailLinkItems)
        } else {
            val linkType = if (singleCardInfo?.linkType != null && singleCardInfo.linkType != 0) {
                singleCardInfo.linkType
            } else {
                PictorialLog.logVerbose(TAG, "[openDetailPage] linkType error: ${singleCardInfo?.linkType}, use webView default")
                LinkType.WEB_VIEW.intType
            }
            LinkItem(LinkType.valueOf(linkType), singleCardInfo?.detailPageUrl)
        }
        // A fresh data object is built for the child card; missing image or group ids become empty
        // strings.
        val data = BasePictorialData(singleCardInfo?.imageId?: "", singleCardInfo?.groupId?: "")
        data.detailLinkItems = singleCardInfo?.detailLinkItems
        val mediaData = MediaData()
        // A null mediaID is passed on as an empty string.
        mediaData.mediaId = singleCardInfo?.mediaID?.toString() ?: ""
        mediaData.name = singleCardInfo?.mediaName
        mediaData.icon = singleCardInfo?.mediaImgUrl
        data.media = mediaData
        data.group = GroupData().apply {
            groupId = singleCardInfo?.groupId?: ""
            title = singleCardInfo?.title
            jsonData = GroupExtraData().apply {
                //请求中如果有角标信息,携带上一起传给详情页
                markIconUrl = singleCardInfo?.markIconUrl
                // The child's group extra carries the outer item's focusArticleList and
                // transparent value, so the detail page receives the whole aggregation context.
                focusArticleList = this@FocusArticleViewController.data?.group?.focusArticleList
                transparent = this@FocusArticleViewController.data?.group?.jsonData?.transparent
            }
        }
        data.downloadUrl = singleCardInfo?.downloadUrl
        data.thumbUrl = singleCardInfo?.imgUrl
        data.content = singleCardInfo?.content

        // WEB_VIEW links open the in-app detail fragment with a stat extra that holds the child
        // position; every other link type goes to JumpLinkApiUtil.
        if (detailLinkItems.type.intType == LinkType.WEB_VIEW.intType) {
            detailService.startDetailFragment(context as Activity, data, emptyList(), "click_focus_article", sourcePage,
                slidePage.hashValue, null, -1, 1, "", false, false, false, false, null, null, false,
                buildStatExtra(false, position))
        } else {
            JumpLinkApiUtil.openLink(context, detailLinkItems)
        }
        // Stat type 6 marks a child-card open; header and "more" opens use type 2 through
        // fireFocusArticleStat.
        FocusArticleStatReporter.fireCardButtonClick(data, unionInfo?.literalAggregationId, unionInfo?.focusArticleCards, getOperationPos(), 6)

        // The click stat that follows reports openWay 1 as "text" and anything else as "pic". The
        // deeplink flag and URL are filled only for DEEPLINK links.
        val subscribeIdAndSeq = getSubscribeIdAndSeq()

        FocusArticleStatReporter.fireClickOrMagPic(data,
                clickSceneSeq,
                slidePage.getTitle(),
                slidePage.getItemId(),
                if (openWay == 1) "text" else "pic",
                cardViewHolder?.getSourceInfo()?.startTime?:0L,
                singleCardInfo?.detailPageUrl?: "",
                singleCardInfo?.groupId?: "",
                LinkType.getIntTypeForStat(detailLinkItems.type ?: LinkType.INVALID),
                FocusArticleCardStatUtils.getOpType(data),
                cardViewHolder?.getSourceInfo()?.source == 0,
                if (detailLinkItems.type.intType == LinkType.DEEPLINK.intType) 1 else 0,
                if (detailLinkItems.type.intType == LinkType.DEEPLINK.intType) detailLinkItems.url?: "" else "",
                this.data?.imageId?: "",
                getOperationPos(),
                unionInfo?.literalAggregationId?: "0",
                this.data?.isOpStub() == true,
                holderType,
                subscribeIdAndSeq.first,
                subscribeIdAndSeq.second
        )
    }

    /**
     * openWay is 1 for the adapter's first callback and 2 for its second, as wired in bindData;
     * taps inside the throttle interval are dropped.
     */
    private fun onCardClick(position: Int, openWay: Int) {
        if (openDetailSpan.isDue()) {
            openDetailPage(position, openWay)
        }
    }

    /**
     * 打开落地页
     */
    private fun openLandingPage(type: String?) {
        // The throttle is checked before the URL, so a tap is dropped if the interval has not
        // passed, even when the landing URL is present.
        if (openDetailSpan.isDue()) {
            if (unionInfo?.landingPageUrl?.isNotEmpty() == true) {
                openDetailByWebView(type)
            }
        }
    }

    /**
     * 使用WebView打开落地页
     */
    private fun openDetailByWebView(type: String?) {
        // Replaces the bound data's detailLinkItems with a single WEB_VIEW item for the landing
        // URL. The change persists on the shared data object, and stats fire before the fragment
        // opens.
        val detailLinkType = LinkType.WEB_VIEW.intType
        val detailLinkItem = LinkItem(LinkType.valueOf(detailLinkType), unionInfo?.landingPageUrl)
        PictorialLog.logDebug(TAG, "[openOwnDetailsPage] landingPageUrl=" + unionInfo?.landingPageUrl)
        var pictorialData = data
        pictorialData?.detailLinkItems = mutableListOf(detailLinkItem)
        statOpenDetail(pictorialData, type, detailLinkType, detailLinkItem)
        if (detailLinkType == LinkType.WEB_VIEW.intType) {
            detailService.startDetailFragment(context as Activity, pictorialData, emptyList(), "click_focus_article", sourcePage,
                slidePage.hashValue, null, -1, 0, "", false, false, false, false, null, null, false,
                buildStatExtra(type = type))
        }
    }

    /**
     * 数据上报
     *
     * @param data          数据
     * @param openDetailWay 点击区域,如 title/content/top_pic/more
     */
    fun statOpenDetail(data: BasePictorialData?, openDetailWay: String?, linkType: Int, detailLinkItem: LinkItem) {
        // While the slide page animates, only the magazine-picture stat is sent, and only if an
        // item is bound. Otherwise the click stat maps "content" to "title"; for example,
        // "top_pic" is reported as "top_pic" and "content" as "title".
        if (slidePage.isAnimating()) {
            if (this.data != null) {
                statOwnDetail(data, openDetailWay, detailLinkItem)
            }
        } else {
            data?.let {
                val opType = FocusArticleCardStatUtils.getOpType(it)
                val subscribeIdAndSeq = getSubscribeIdAndSeq()
                FocusArticleStatReporter.fireClickOrMagPic(it,
                        clickSceneSeq,
                        slidePage.getTitle(),
                        slidePage.getItemId(),
                        if ("content" == openDetailWay) "title" else openDetailWay.orEmpty(),
                        cardViewHolder?.getSourceInfo()?.startTime?:0L,
                        unionInfo?.landingPageUrl?:"",
                        this.data?.groupId ?: "",
                        LinkType.getIntTypeForStat(detailLinkItem.type),
                    opType,
                        true,
                        if (linkType == LinkType.DEEPLINK.intType) 1 else 0,
                        if (linkType == LinkType.DEEPLINK.intType) detailLinkItem.url?:"" else "",
                        this.data?.imageId ?: "",
                        getOperationPos(),
                    unionInfo?.literalAggregationId ?: "0",
                        this.data?.isOpStub() == true,
                        holderType,
                        subscribeIdAndSeq.first,
                        subscribeIdAndSeq.second
                )
            }
        }
    }

    /**
     * 释放viewHolder
     */
    fun releaseViews() {
        // Each adapter holder is released and the list is cleared. The header images and the mask
        // background are dropped so their bitmaps can be freed; listeners and observers stay
        // registered.
        isLoadFinished = false
        cardAdapter?.holders?.run {
            forEach {
                it.release()
            }
            clear()
        }
        bannerPictureHolder?.setImageDrawable(null)
        bannerPicture?.setImageDrawable(null)
        bannerMask?.background = null
    }

    /**
     * Adjusts the title's existing bottom margin in place. Subscribable items always use
     * focus_subscribe_title_bottom, and an empty description is then made INVISIBLE so its space
     * is kept; other items get GONE and the desc_gone margin.
     */
    fun setCardDescVisible(desc: String?) {
        PictorialLog.logInfo(TAG, "[setCardDescVisible] desc=$desc")
        val isSubscribe = subscribeColumnManager.isSubscribable(data)
        val params = titleText?.layoutParams as? ViewGroup.MarginLayoutParams
        if (!desc.isNullOrEmpty()) {
            descText?.text = desc
            descText?.visibility = View.VISIBLE
            params?.bottomMargin =
                    BaseApplication.getInstance()
                            .resources
                            .getDimensionPixelSize(if (isSubscribe) R.dimen.focus_subscribe_title_bottom else R.dimen.recyclerview_top_desc_visible)
        } else {
            params?.bottomMargin =
                    titleText?.context?.resources?.getDimensionPixelSize(if (isSubscribe) R.dimen.focus_subscribe_title_bottom else R.dimen.recyclerview_top_desc_gone)
                            ?: 0
            descText?.visibility = if (isSubscribe) View.INVISIBLE else View.GONE
        }
    }

    /**
     * 需要上报订阅卡片的曝光数据
     */
    private var shouldReportSubscribeRead = false

    /**
     * Gates reportSubscribeShow; nothing is reported until this has been set to true.
     */
    fun setShouldReportSubscribeRead(x: Boolean) {
        shouldReportSubscribeRead = x
    }

    /**
     * Reset to false on every bind.
     */
    private var isDataExposed = false

    /**
     * Reset to false on every bind.
     */
    private var hasPendingBind: Boolean = false

    /**
     * Reset to false by bindData and by releaseViews.
     */
    private var isLoadFinished = false

    /**
     * The same listener goes on the four header views and always consumes the long click; child
     * cards reach the action through the adapter lambda.
     */
    fun setLongClickAction(longClickAction: () -> Unit) {
        this.longClickAction = longClickAction
        val listener = View.OnLongClickListener {
            longClickAction()
            true
        }
        titleText?.setOnLongClickListener(listener)
        timeText?.setOnLongClickListener(listener)
        descText?.setOnLongClickListener(listener)
        headImageView?.setOnLongClickListener(listener)
    }

    /**
     * 功  能：记录图片的展现时间和是否失败
     * 参  数：type：区分列表图和底图
     * 参  数：isFailed：图片展现时是否失败
     */
    private fun setPictorialShowTime(type: Int, isFailed: Boolean) {
        // Builds the record key from UniqueImageKey. When no item is bound, an error is logged and
        // nothing is recorded.
        val pictorialData = data
        if (pictorialData == null) {
            PictorialLog.logError(TAG, "[setPictorialShowTime] data is null: type: $type, isFailed: $isFailed")
            return
        }
        val key = UniqueImageKey.createImageKey(
                pictorialData)
        SlidePictorialUtil.recordImageTime(type, key, isFailed)
        PictorialLog.logDebug(TAG, "[setPictorialShowTime] imageId: ${pictorialData.imageId}, type: $type, isFailed: $isFailed")
    }

    /**
     * 上报订阅卡有感曝光事件
     */
    fun reportSubscribeShow() {
        //同步有感曝光数据
        if (shouldReportSubscribeRead) {
            // Fires the show stat, then, for subscribable items, marks the group read, posts its
            // groupId on "event_subscribe_read" and stores the current time as the last read time
            // for the subscribeId.
            FocusArticleStatReporter.fireSubscribeShow(data, unionInfo?.literalAggregationId,
                    unionInfo?.focusArticleCards, getOperationPos())
            data?.let {
                if (subscribeColumnManager.isSubscribable(it)) {
                    // These read marks happen only for subscribable items, after the show stat has
                    // already been sent.
                    SubscribeColumnUtils.markRead(it.groupId)
                    LiveEventBus.get<String>("event_subscribe_read")
                        .post(it.groupId)
                    //数据上报时候将子栏目发稿零时间戳缓存起来
                    SubscribeColumnRedPointUtils.setLastReadTime(it.group?.subscribeId!!, System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * 尝试触发小卡片弹窗
     */
    fun trySubscribe(): Boolean {
        // Returns the manager's decision even when the dialog is not shown because the context or
        // data is null.
        val result = subscribeColumnManager.shouldShowSubTipDialog(data)
        if (result) {
            context?.let {cxt ->
                data?.let {
                    // The dialog title and body come from the group's subscribeInfo name and desc,
                    // and either may be null.
                    subscribeColumnManager.showSubscribeDialog(cxt,
                        it.group?.jsonData?.subscribeInfo?.name,
                        it.group?.jsonData?.subscribeInfo?.desc)
                }
            }
        }
        return result
    }

    private fun fireFocusArticleStat(staType: Int) {
         FocusArticleStatReporter.fireCardButtonClick(data, unionInfo?.literalAggregationId, unionInfo?.focusArticleCards, getOperationPos(), staType)
    }

    /**
     * Sends the stat only while an item is bound. The group id and the reported data come from the
     * parameter, while opType comes from the bound item; child group ids are joined with "_", so
     * groups a and b give "a_b".
     */
    fun statOwnDetail(data: BasePictorialData?, openDetailWay: String?, detailLinkItem: LinkItem) {
        this.data?.let {
            val subscribeIdAndSeq = getSubscribeIdAndSeq()
            FocusArticleStatReporter.fireMagPicClick(data,
                    clickSceneSeq,
                    openDetailWay.orEmpty(),
                    cardViewHolder?.getSourceInfo()?.startTime?:0L,
                    unionInfo?.landingPageUrl ?: "",
                    data?.groupId ?: "",
                    LinkType.getIntTypeForStat(detailLinkItem.type),
                    FocusArticleCardStatUtils.getOpType(it),
                    getOperationPos(),
                    unionInfo?.focusArticleCards?.map { x ->
                        x.groupId
                    }?.toMutableList()?.joinToString(separator = "_"),
                    unionInfo?.literalAggregationId?.toString() ?: "",
                    caseType = holderType,
                    subscriptionId = subscribeIdAndSeq.first,
                    subscriptionStatus = subscribeIdAndSeq.second
            )
        }
    }

    /**
     * The subscribed colour is applied only for subscribed groups; the description text and
     * margins are then set in setCardDescVisible.
     */
    fun updateDescStyle(unionInfo: FocusArticleUnionInfo?) {
        if (subscribeColumnManager.isGroupSubscribed(data)) {
            descText?.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.subscribe_desc_color))
        }
        setCardDescVisible(unionInfo?.desc)
    }

    /**
     * The order matters: data must be set before observeSubscribe, which checks subscribability;
     * the holder must be stored before holderType and sourcePage are read; and unionInfo must
     * exist before the banner and adapter use it. A null item is logged, but the bind still
     * continues.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bindData(data: BasePictorialData?, viewHolder: FocusArticleCardViewHolder) {
        this.data = data
        if (data == null) {
            PictorialLog.logVerbose(TAG, "[bindData] cardInfoList is null or empty")
        }
        isLoadFinished = false
        hasPendingBind = false
        isDataExposed = false
        // The subscribe observer is added once per controller with the activity as owner and
        // serves later binds until the activity is destroyed.
        observeSubscribe()
        cardViewHolder = viewHolder
        holderType = cardViewHolder?.getSourceInfo()?.source?: -99
        sourcePage = cardViewHolder?.pageName() ?: ""

        // unionInfo is rebuilt from the new item on every bind, so the values left by the previous
        // item are replaced.
        unionInfo = FocusArticleList.from(this.data)?.get()
        loadBannerPicture()
        // A new adapter is created on every bind with a mutable copy of the child cards. The
        // long-click lambda reads the field at invoke time.
        cardAdapter = FocusArticleCardAdapter(context, { onCardClick(it, 1) },
            { onCardClick(it, 2) }, unionInfo?.focusArticleCards?.toMutableList(),
                { longClickAction?.invoke() })
        PictorialLog.logInfo(TAG, "[bindData] cardInfoList=" + unionInfo?.focusArticleCards?.size)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = cardAdapter
        }
        // English locales get 14 and all others 16, applied to both bottom buttons.
        var buttonTextSize = 16F
        if (LanguageUtil.isEnglish()) {
            buttonTextSize = 14F
        }
        leftButton?.textSize = buttonTextSize
        rightButton?.textSize = buttonTextSize
        //处理推荐场景下button兼容逻辑
        val sceneType = ScenesUtil.mapClickType(slidePage.getScene())
        // Scenes 0, 4 and 29 always show the two buttons. Other scenes show them only for
        // subscribable items, and otherwise show the single "see more" button.
        when (sceneType) {
            0, 4, 29 -> {
                leftButton?.visibility = View.VISIBLE
                rightButton?.visibility = View.VISIBLE
                longSeeMoreButton?.visibility = View.GONE
            }
            else -> {
                if (subscribeColumnManager.isSubscribable(this.data)) {
                    //订阅聚合卡
                    leftButton?.visibility = View.VISIBLE
                    rightButton?.visibility = View.VISIBLE
                    longSeeMoreButton?.visibility = View.GONE
                } else {
                    //非订阅聚合卡
                    leftButton?.visibility = View.GONE
                    rightButton?.visibility = View.GONE
                    longSeeMoreButton?.visibility = View.VISIBLE
                }
            }
        }
        // The buttons are handed to the manager after their visibility is set, together with the
        // holder type.
        subscribeColumnManager.bindButtons(context, this.data, leftButton, rightButton, holderType)
    }

    /**
     * Returns -1 when the item has no operation config; the stats pass this value through as is.
     */
    fun getOperationPos(): Int {
        return data?.group?.operationConfig?.operationPos ?: -1
    }

    /**
     * Builds the JSON stat extra for startDetailFragment. Child ids are joined with "_" and
     * download URLs with ";". Both the is_open_long_header and is_click_focus_list keys get the
     * same flag.
     */
    private fun buildStatExtra(
        isNeedExtraStringSign: Boolean = false,
        position: Int = -1,
        type: String? = null): String {
            val obj = JSONObject()
            obj.put("is_open_long_header", isNeedExtraStringSign)
            obj.put("is_click_focus_list", isNeedExtraStringSign)
            obj.put("focus_combination_id", unionInfo?.focusArticleCards?.map { it.groupId }?.toMutableList()?.joinToString(separator = "_"))
            obj.put("focus_combination_image_list", unionInfo?.focusArticleCards?.map { it.downloadUrl }?.toMutableList()?.joinToString(separator = ";"))
            obj.put("focus_polymer_id", unionInfo?.literalAggregationId)
            obj.put("focus_outer_group_id", data?.groupId)
            obj.put("focus_article_child_group_list_position", position)
            obj.put("focus_article_js_inslide_refer", false)
            // The click area is added only for landing-page opens: top_pic gives "_1", title "_2",
            // content "_3", and anything else, such as "more", gives "_5".
            if (null != type) {
                obj.put("pictorial_detail_click_area", when (type) {
                    "top_pic" -> "_1"
                    "title" -> "_2"
                    "content" -> "_3"
                    else -> "_5"
                })
            }
            return obj.toString()
    }

    /**
     * Returns "-1" when it is absent, while the stat calls fall back to "0".
     */
    fun getLiteralAggregationId(): String {
        return unionInfo?.literalAggregationId?:"-1"
    }

    /**
     * First holds the subscribeId, or 0 when missing. Second holds the status from
     * ExposeStatHelper, or 0 when no item is bound.
     */
    fun getSubscribeIdAndSeq(): Pair<Long, Int> {
        val pictorialData = data
        return Pair(data?.group?.subscribeId ?: 0L, if (pictorialData != null) {
            ExposeStatHelper.getSubscriptionStatus(pictorialData)
        } else 0)
    }

    /**
     * Set once and never cleared, so a single observer per controller serves every later bind.
     */
    private var subscribeObserver: Observer<SubScribeMessage>? = null

    private fun observeSubscribeChanges(context: Context) {
        // Registration waits for the first subscribable item; the observer is bound to the
        // context's lifecycle.
        if (subscribeObserver == null && subscribeColumnManager.isSubscribable(data)) {
            val observer = Observer<SubScribeMessage> { message -> onSubscribeMessage(context, message) }
            subscribeObserver = observer
            LiveEventBus.get("EVENT_SUBSCRIBE_COLUMN_SUBSCRIBE", SubScribeMessage::class.java)
                .observe(context as LifecycleOwner, observer)
        }
    }

    /**
     * Updates the header only when the message id equals the bound item's subscribeId. Status 1 or
     * 2 counts as subscribed and any other value as unsubscribed; the left button text changes
     * only for source 0 or 4.
     */
    private fun onSubscribeMessage(context: Context, message: SubScribeMessage) {
        val idLong = message.id
        val currItemSubscribeId = data?.group?.subscribeId
        val status = message.status
        if (currItemSubscribeId == idLong) {
            when (status) {
                1, 2 -> {
                    data?.group?.subscribeStatus = 1
                    rightButton?.text = context.getString(R.string.subscribe_already)
                    rightButton?.setTextColor(context.getColor(R.color.subscribe_title_color))
                    descText?.text = unionInfo?.desc
                    val currItemSceneType = cardViewHolder?.getSourceInfo()?.source
                    if (currItemSceneType == 0 || currItemSceneType == 4) {
                        leftButton?.text = context.getString(R.string.focus_article_check_more)
                    }
                }
                else -> {
                    data?.group?.subscribeStatus = 0
                    rightButton?.text = context.getString(R.string.subscribe_column)
                    rightButton?.setTextColor(context.getColor(R.color.subscribe_not_title_color))
                    descText?.text = unionInfo?.desc
                    val currItemSceneType = cardViewHolder?.getSourceInfo()?.source
                    if (currItemSceneType == 0 || currItemSceneType == 4) {
                        leftButton?.text = context.getString(R.string.focus_article_not_interest)
                    }
                }
            }
        }
    }

    companion object {

        private const val TAG = "FocusArticleViewController"

        /**
         * 功  能：获取聚合卡banner取图的URL，本地path可用时优先使用path，否则使用url
         * 参  数：cardInfoList：聚合卡tab的数据源
         */
        @JvmStatic
        fun getTopImageUrl(cardInfoList: FocusArticleUnionInfo?): String? {
            // Prefers the local path when FileUtils3 reports it available, and otherwise uses the
            // URL. A null info object gives null, which Glide then receives as the load model.
            return if (cardInfoList != null) {
                if (FileUtils3.isFileAvailable(cardInfoList.path)) {
                    PictorialLog.logInfo(TAG, "[getFousArticleTopImageUrl] from path, is from slideInherit")
                    cardInfoList.path
                } else cardInfoList.url
            } else null
        }
    }

    /** The long click action, under the name the article holder sets. */
    fun setLongPressCallback(longClickAction: () -> Unit) = setLongClickAction(longClickAction)
}

/*
 * Renders a static snapshot of a slide page into a view tree supplied by SlideMirrorProducer, then
 * saves that tree as an image file. A draw Runnable takes the producer's root view and reveals the
 * slide_mirror_include child. It then fills in the title bar, the bottom content and one body
 * variant chosen from the data's card type, and finally the masks. A file Runnable later writes
 * the same root view to a path derived from the data and a type code. All binders read the shared
 * rootView and mirrorView fields, so the draw task must run before the file task.
 */
package com.heytap.pictorial.slidepicture.slide.ui.mirror

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.view.ThemeContentPicDrawer
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.feature.slide.bean.FestivalIconInfo
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.newui.PictorialIndicator
import com.heytap.pictorial.feature.slide.ui.adapter.MusicCardListAdapter
import com.heytap.pictorial.feature.slide.ui.imagecard.servicecard.ServiceCardUiDraw
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.feature.slide.ui.renderer.VideoRenderNew
import com.heytap.pictorial.feature.slide.ui.subscribe.SubscribeColumnActionManger
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.BottomContentShowHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.InterestCardHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.MusicCardHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.WeatherCardHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.LikeAttiVHAgent
import com.heytap.pictorial.feature.slide.ui.widget.BottomContainerLayout
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView
import com.heytap.pictorial.feature.slide.ui.widget.SlideBottomContentView
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slide.R as SlideR
import com.heytap.pictorial.common_ui.R as CommonUiR
import app.lifecycle.LifeCyclePicDrawer
import ui.mask.BottomMaskAutoHelper
import ui.mask.MaskHelper
import app.theme.ThemeContentDrawer
import java.io.File

/**
 * Holds the producer that supplies data, bitmaps, texts and the view tree. It also holds the
 * FestivalIconInfo, whose like, comment and more fields the binders overwrite with "not_show" or
 * "default". Those fields are written while the mirror is drawn, so a caller that reads them sees
 * the outcome of the last draw.
 */
@HostProcess("main")
class SlideDrawMirror9(
        val producer: SlideMirrorProducer,
        val festivalIconInfo: FestivalIconInfo
) {

    /**
     * Read only by applyIndicatorAlpha during initIndicator, so setIndicatorHidden must be called
     * before the draw task runs to have any effect.
     */
    private var indicatorHidden = false
    /**
     * Set by loadRootView from producer.mirrorView. It is read by the title bar, theme and
     * lifecycle binders and by runFileTask, and stays null until a draw task finds a view.
     */
    private var rootView: View? = null
    /**
     * The slide_mirror_include child of rootView, assigned by initMirrorView. Every binder that
     * uses it does nothing when it is null.
     */
    private var mirrorView: View? = null

    /**
     * Created on first use, which only bindSubscribeColumn triggers, to query whether the data's
     * group is subscribed.
     */
    val subscribeColumnManager by lazy { SubscribeColumnActionManger() }

    /**
     * Marks all three title bar action icons as "not_show" in the shared FestivalIconInfo. Callers
     * use it for card types whose mirror shows no like, comment or more actions.
     */
    fun hideActionIcons() {
        festivalIconInfo.likeIcon = "not_show"
        festivalIconInfo.commentIcon = "not_show"
        festivalIconInfo.moreIcon = "not_show"
    }

    companion object {
        private const val TAG_BASE = "SlideDrawMirror9"
        @JvmStatic
        fun runDrawTask(mirror: SlideDrawMirror9) {

            val s = System.currentTimeMillis()
            mirror.loadRootView()
            mirror.producer.data?.let { data ->
                if (!SlideMirrorHelper.isSupportMirror(data)) {
                    throw Exception("not support mirror")
                }
                PictorialLog.logInfo(TAG_BASE, "[drawTask] ${data.imageId} start draw")
                mirror.initMirrorView()
                mirror.bindFestivalIcons()
                mirror.bindBottomContent()
                // The first matching branch wins. For example, data that is both an information
                // card and a weather card only gets bindInformationCard. A first flip ad or an
                // interest card only has its bottom content hidden, and any type not listed falls
                // back to bindImage.
                when {
                    data.isInformationCard() -> mirror.bindInformationCard()
                    data.isShowWeatherCardStyleV1() -> mirror.bindWeatherCard()
                    data.isMusicCard() -> mirror.bindMusicPhoto()
                    data.isMixFocusArticleCard() && !data.isMixFocusArticleFirstPage() -> mirror.bindLargeImage()
                    data.group?.isFirstFLipAd() == true -> mirror.hideBottomContent()
                    data.isInterestCard() -> mirror.hideBottomContent()
                    data.isServiceCard() -> mirror.bindServiceCard()
                    data.isThemeContent -> mirror.bindThemeContent()
                    data.isLifecycleCard() -> mirror.bindLifeCycle()
                    data.isRedBook() -> mirror.bindRedBook()
                    data.isGeneralGroupSubscribe -> mirror.bindGeneralGroupSubscribe()
                    data.isShopWindowStyle() -> mirror.bindShopWindow()
                    else -> mirror.bindImage()
                }
                mirror.bindMask()
            }
            PictorialLog.logInfo(
                TAG_BASE,
                "[preview] cost: ${System.currentTimeMillis() - s}"
            )

        }

        @JvmStatic
        fun runFileTask(mirror: SlideDrawMirror9, forceUpdate: Boolean, type: Int) {
            mirror.rootView?.let { rootView ->
                mirror.producer.data?.let { data ->
                    PictorialLog.logInfo(
                        TAG_BASE,
                        "[fileTask] ${data.imageId} start file, forceUpdate=$forceUpdate"
                    )
                    ViewBitmapSaver.saveViewAsBitmap(
                        rootView,
                        File(SlideMirrorHelper.getMirrorFilePath(data, type)),
                        forceUpdate
                    )
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun createDrawTask(): Runnable = Runnable { runDrawTask(this) }

    /**
     * Wraps runFileTask; schedule it after the Runnable from createDrawTask so that rootView has
     * been set and bound.
     */
    fun createFileTask(forceUpdate: Boolean, largeImageType: Int): Runnable =
        Runnable { runFileTask(this, forceUpdate, largeImageType) }

    fun bindFestivalIcons() {
        // Passes rootView rather than mirrorView, so the title bar is looked up across the whole
        // producer tree.
        MirrorDrawHelper.setupTitleBar(mirrorRootView = rootView, festivalIconInfo = festivalIconInfo)
    }

    fun hideBottomContent() {
        mirrorView?.findViewById<SlideBottomContentView>(R.id.slideBottomContent)?.visibility =
            View.GONE
    }

    /**
     * A null data value counts as not fake media. Fake media hides the follow view and shows
     * fake_layout with the media name, and every other case does the reverse.
     */
    fun bindFakeMedia(data: BasePictorialData?) {
        mirrorView?.findViewById<View>(R.id.ivFollow)?.visibility =
            if (data?.isFakeMedia == true) View.GONE else View.VISIBLE
        val fakerLayout = mirrorView?.findViewById<View>(R.id.fake_layout)
        val fakerNameTextView = mirrorView?.findViewById<TextView>(R.id.tv_fake_media_name)
        if (data?.isFakeMedia == true) {
            fakerLayout?.visibility = View.VISIBLE
            fakerNameTextView?.visibility = View.VISIBLE
            fakerNameTextView?.text = data.media?.name
        } else {
            fakerLayout?.visibility = View.GONE
            fakerNameTextView?.visibility = View.GONE
        }
    }

    /**
     * When the helper allows the media, the avatar is filled from the producer's icon bitmap, or
     * from ic_media_round when that bitmap is null, and the name and follow views are shown. If
     * the data has no media object, nothing changes even though the media may be shown. When the
     * media may not be shown, the avatar and follow views are hidden.
     */
    fun bindMediaAvatar(data: BasePictorialData) {
        val ivMediaAvatar = mirrorView?.findViewById<ImageView>(R.id.ivMediaAvatar)
        if (UISlideMirrorHelper.canShowMedia(data)) {
            data.media?.apply {
                mirrorView?.findViewById<ConstraintLayout>(R.id.ivFollow)?.let {
                    MirrorDrawHelper.applyFollowPadding(it)
                }
                producer.mirrorInfo.iconBitmap?.let {
                    ivMediaAvatar?.setImageBitmap(it)
                } ?: ivMediaAvatar?.setImageResource(R.drawable.ic_media_round)
                val tvMediaNameNew = mirrorView?.findViewById<TextView>(R.id.tv_media_name_new)
                val ivFollowMirrorNew =
                    mirrorView?.findViewById<ImageView>(R.id.iv_follow_mirror_new)
                tvMediaNameNew?.visibility = View.VISIBLE
                ivFollowMirrorNew?.visibility = View.VISIBLE
                tvMediaNameNew?.text = data.media?.name
                tvMediaNameNew?.let {
                    // Runs after the text is set, so the width limit is computed for the name just
                    // shown.
                    MirrorDrawHelper.limitMediaNameWidth(data.media?.name, it)
                }
            }
        } else {
            ivMediaAvatar?.visibility = View.GONE
            mirrorView?.findViewById<ConstraintLayout>(R.id.ivFollow)?.visibility = View.GONE
        }
    }

    fun bindMoreIcon() {
        mirrorView?.apply {
            // 更多
            val ivMoreFunc = findViewById<ImageView>(R.id.iv_more_func)
            val moreIcon = MirrorDrawHelper.loadFestivalIcon(
                FestivalScenes.SLIDE_MORE_ICON,
                festivalIconInfo
            )
            // A missing festival bitmap leaves the layout's own icon in place and records
            // "default" so the shared info reflects what was drawn.
            if (moreIcon != null) {
                ivMoreFunc?.setImageBitmap(moreIcon)
            } else {
                festivalIconInfo.moreIcon = "default"
            }
        }
    }

    /**
     * Text color comes from the card's music color through MusicCardHelper. With song data, the
     * four default placeholders are made invisible, which keeps their space, and the real song
     * items are rendered. Without song data, an empty adapter marked collapsed is rendered
     * instead.
     */
    fun bindMusicCard() {
        producer.data?.let { data ->
            mirrorView?.apply {
                // 获取颜色
                val textColor =
                    MusicCardHelper.parseThemeColor(data.cardColor?.musicCardColor)
                // 专辑合集
                val albumTextView = findViewById<TextView>(R.id.tv_album_name)
                albumTextView?.visibility = View.VISIBLE
                // 音乐背景
                val ivMusicBackgroundImg = findViewById<ImageView>(R.id.iv_music_front_bg)
                val ivMusicPhoto = findViewById<RoundImageView>(R.id.iv_music_content_front_bg)
                val ivPlayAll = findViewById<RoundImageView>(R.id.iv_play_all)
                // 音乐列表
                val musicList = findViewById<RecyclerView>(R.id.rv_music_list)
                val musicCardData = data.musicCardData
                if (musicCardData != null) {
                    findViewById<View>(R.id.iv_album_default)?.visibility = View.INVISIBLE
                    findViewById<View>(R.id.iv_num_default)?.visibility = View.INVISIBLE
                    findViewById<View>(R.id.scan_album_view)?.visibility = View.INVISIBLE
                    findViewById<View>(R.id.scan_num_view)?.visibility = View.INVISIBLE
                    MusicCardHelper.renderSongList(
                        musicList,
                        MusicCardListAdapter(musicCardData.songList.songItems, textColor)
                    )
                } else {
                    val defaultAdapter = MusicCardListAdapter(listOf(), textColor)
                    defaultAdapter.collapsed = true
                    MusicCardHelper.renderSongList(musicList, defaultAdapter)
                }
                MusicCardHelper.bindMusicCard(
                    data, albumTextView, ivMusicBackgroundImg,
                    ivMusicPhoto, ivPlayAll
                )
            }
        }
    }

    /**
     * Video data gets its mute button stub inflated and the bottom container laid out around it.
     * Other data only has the mirror include made visible. If rootView is null or lacks the
     * include, mirrorView becomes null and all later binders skip their work.
     */
    fun initMirrorView() {
        mirrorView = rootView?.findViewById<View>(R.id.slide_mirror_include)?.also {
            it.visibility = View.VISIBLE
            if (producer.data?.isVideo == true) {
                // 静音按钮
                val viewStub = it.findViewById<ViewStub>(R.id.mirror_mute_btn_stub)
                val muteButton = viewStub?.inflate()
                muteButton?.visibility = View.VISIBLE
                // 布局调整
                val bottomLayout = it.findViewById<BottomContainerLayout>(R.id.bottom_container)
                VideoRenderNew.setupBottomLayout(
                    bottomLayout,
                    it.context,
                    muteButton,
                    producer.data
                )
            }
        }
    }

    /**
     * A null producer view leaves any earlier rootView in place rather than clearing it.
     */
    fun loadRootView() {
        producer.mirrorView?.let {
            rootView = it
        }
    }

    /**
     * Each check returns early, so the order decides the outcome. Weather and music cards bind
     * their own content and hide the actions. Service, theme, shop window and lifecycle cards
     * leave the icon flags untouched. App cards, default data, pure focus articles, interest cards
     * and group subscribe columns each hide the actions. Only the remaining data goes on to the
     * indicator, the content text and, if the media may be shown, the media row.
     */
    fun bindBottomContent() {
        producer.data?.also {
            if (it.isShowWeatherCardStyleV1()) {
                bindWeather()
                hideActionIcons()
                return
            }
            if(it.isMusicCard()) {
                bindMusicCard()
                bindMediaAvatar(it)
                hideActionIcons()
                return
            }
            if (it.isServiceCard() || it.isThemeContent || it.isShopWindowStyle() || it.isLifecycleCard()) {
                return
            }
            bindFakeMedia(it)
            // The return sits inside mirrorView?.apply, so an app card with a null mirrorView
            // carries on to the checks below.
            if (it.isAppCard || it.isRankingLightAppCard()) {
                mirrorView?.apply {
                    findViewById<View>(R.id.bottom_container)?.visibility = View.GONE
                    hideActionIcons()
                    return
                }
            }
            if (it.isDefault) {
                mirrorView?.findViewById<View>(R.id.bottom_control_rl)?.visibility = View.GONE
                hideActionIcons()
                return
            }
            if (it.isPureFocusArticleCard()) {
                hideActionIcons()
                return
            }
            if (it.isInterestCard()) {
                InterestCardHelper.bindPreview(mirrorView)
                hideActionIcons()
                return
            }
            // A wallpaper container does not return here, so it still reaches the subscribe check
            // and the general path.
            if(it.isWallpaperContainer) {
                resetContentTopMargin()
            }
            if (it.isGeneralGroupSubscribe) {
                hideActionIcons()
                bindSubscribeColumn(it)
                return
            }
            initIndicator()
            bindContentLayout(it)
            // Media content that is not needed, performance ads and data for which isOpenUnity is
            // true all hide the bottom control row. This happens after the indicator and text
            // content were already bound.
            if (!BottomContentShowHelper.needShowMediaContent(it) || it.isPerformanceAd() || it.isOpenUnity()) {
                mirrorView?.findViewById<View>(R.id.bottom_control_rl)?.visibility = View.GONE
                hideActionIcons()

                return
            }
            bindMediaAvatar(it)
            bindLikeAtti(it)
            bindFooter(it)
            bindMoreIcon()
            // Runs last because it resizes views shown by the like, footer and more binders.
            adjustMargins()
        }
    }

    fun bindFooter(data: BasePictorialData) {
        // The comment area shows unless the producer has comments disabled, and it uses the
        // producer's secondText as its label.
        MirrorDrawHelper.bindCommentArea(
            preview = mirrorView,
            picData = data,
            commentShowText = producer.secondText,
            isShowCommentArea = !producer.commentDisabled,
            festivalIconInfo = festivalIconInfo
        )
    }

    fun applyIndicatorAlpha(indicator: View) {
        // Uses alpha rather than visibility, so a hidden indicator is not drawn but still takes
        // its layout space.
        indicator.alpha = if (indicatorHidden) 0f else 1f
    }

    fun setIndicatorHidden(hidden: Boolean) {
        this.indicatorHidden = hidden
    }

    /**
     * Despite the name, this clears the end margin of content_top_cl, not its top margin. The cast
     * throws if the view's layout params are not margin params.
     */
    fun resetContentTopMargin() {
        mirrorView?.findViewById<ViewGroup>(R.id.content_top_cl)?.let {
            val lp = it.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginEnd = 0
            it.layoutParams = lp
        }
    }

    fun initIndicator() {
        // The indicator shows only when there is at least one tab, the data has a group, the group
        // has no game card and text content is needed.
        val data = producer.data ?: return
        val isGameCard = data.group?.isContainGameCard == true
        val isIndicatorShow = producer.tabInfo.count > 0 &&
                data.group != null &&
                !isGameCard &&
                BottomContentShowHelper.needShowTextContent(data)
        val indicator: PictorialIndicator? =
            mirrorView?.findViewById(R.id.item_indicator)

        if (indicator != null && isIndicatorShow) {
            val itemCount: Int = producer.tabInfo.count
            val cur: Int = producer.tabInfo.curIndex
            indicator.visibility = View.VISIBLE
            applyIndicatorAlpha(indicator)
            PictorialLog.logDebug(
                TAG_BASE,
                "[initIndicator] imageId: ${data.imageId} count: $itemCount"
            )

            // Adds one blank tab per count and selects the one at curIndex. For example, count 3
            // and curIndex 1 give three tabs with the second selected, and a curIndex outside 0..2
            // selects none.
            for (i in 0 until itemCount) {
                val tab = indicator.createTab().apply {
                    setText("  ")
                }
                indicator.addTabWithSelect(tab, i == cur)
            }
        }
        // Runs whether or not the indicator was shown or found, so layout visibility and item
        // layout are always updated for the data.
        mirrorView?.apply {
            BaseViewHolder.handleLayoutVisible(this, indicator, data.isDefault)
            BaseViewHolder.updateItemLayout(this, data, BaseApplication.getInstance(), true)
        }
    }

    /**
     * Clears the name, title and content texts and leaves them empty. The subscribe button gets
     * the "already subscribed" text and color or the "subscribe" text and color from
     * subscribeColumnManager.
     */
    fun bindSubscribeColumn(picData: BasePictorialData) {
        mirrorView?.apply {
            val tvName = findViewById<TextView>(R.id.general_group_subscribe_column_name)
            tvName?.text = ""
            val tvTitle = findViewById<TextView>(R.id.general_group_subscribe_column_title)
            tvTitle?.text = ""
            val tvContent = findViewById<TextView>(R.id.general_group_subscribe_column_content)
            tvContent?.text = ""
            val tvSubscribe = findViewById<COUIButton>(R.id.general_group_subscribe_column_btn_subscribe)
            val isSubscribed = subscribeColumnManager.isGroupSubscribed(picData)
            if (isSubscribed) {
                tvSubscribe?.text = context.getString(SlideR.string.subscribe_already)
                tvSubscribe?.setTextColor(context.getColor(SlideR.color.subscribe_title_color))
            } else {
                tvSubscribe?.text = context.getString(SlideR.string.subscribe_column)
                tvSubscribe?.setTextColor(context.getColor(SlideR.color.subscribe_not_title_color))
            }
        }
    }

    fun bindLikeAtti(picData: BasePictorialData) {
        // The live like layout is hidden and a mirror-only variant is inflated from its stub. If
        // the stub is missing, for example because it was already inflated, the method stops after
        // hiding.
        val mirror = mirrorView ?: return
        val favourAttiLayout = mirror.findViewById<View>(R.id.favour_atti)
        favourAttiLayout?.visibility = View.GONE
        //点赞区域
        val vsAtti = mirror.findViewById<ViewStub>(R.id.favour_atti_mirror_stub)
        val attiView = vsAtti?.inflate() ?: return
        attiView.visibility = View.VISIBLE
        val tvLike = attiView.findViewById<TextView>(R.id.tvLikeNum)
        LikeAttiVHAgent.updateLikeTextSize(
            picData,
            tvLike,
            mirror.context
        )
        // The producer's firstText takes precedence. Only when it is null is the like count
        // formatted for display.
        tvLike?.apply {
            text = producer.firstText
                ?: NumberFormatUtils.formatCount(
                BaseApplication.getInstance(),
                picData.getLikeCount().toLong()
            )
        }
        val ivAttiPreview = attiView.findViewById<ImageView>(R.id.iv_atti_preview)
        val density = attiView.context.resources.displayMetrics.density
        // The size override applies only when the screen density is exactly 2. Any other density
        // keeps the sizes from the layout.
        val isDensityGoodMiddle = density == 2f
        //点赞按钮图标
        val likeIcon =
            MirrorDrawHelper.loadFestivalIcon(FestivalScenes.SLIDE_LIKE_ICON, festivalIconInfo)
        // At that density, a festival like icon uses the title bar icon dimensions and the default
        // icon uses the like icon dimensions.
        val middle: Pair<Int, Int>? = if (isDensityGoodMiddle) {
            if (likeIcon != null) {
                Pair(
                    attiView.context.resources.getDimensionPixelSize(CommonUiR.dimen.title_bar_icon_width_density_middle),
                    attiView.context.resources.getDimensionPixelSize(CommonUiR.dimen.title_bar_icon_height_density_middle)
                )
            } else Pair(
                attiView.context.resources.getDimensionPixelSize(CommonUiR.dimen.like_icon_width_density_middle),
                attiView.context.resources.getDimensionPixelSize(CommonUiR.dimen.like_icon_height_density_middle)
            )
        } else null
        // Changes the layout params object in place without calling setLayoutParams again, so it
        // relies on the layout pass that follows to pick up the new size.
        middle?.let { mid ->
            ivAttiPreview.scaleType = ImageView.ScaleType.CENTER_CROP
            ivAttiPreview.layoutParams.width = mid.first
            ivAttiPreview.layoutParams.height = mid.second
        }
        if (likeIcon != null) {
            ivAttiPreview?.setImageBitmap(likeIcon)
        } else {
            festivalIconInfo.likeIcon = "default"
        }
    }

    /**
     * Applies the front mask and the center mask from the data. The center image gets the
     * producer's main bitmap only when one exists.
     */
    fun bindWeatherCard() {
        producer.data?.let { data ->
            mirrorView?.apply {
                val bgFront: ImageView = findViewById(R.id.iv_weather_front_bg)
                val ivCenterImage: ImageView? = findViewById(R.id.iv_weather_center_image)
                val ivCenterMask: ImageView? = findViewById(R.id.iv_weather_center_mask)
                WeatherCardHelper.setWeatherMask(bgFront, data)
                ivCenterImage?.run {
                    producer.mirrorInfo.mainBitmap?.apply {
                        setImageBitmap(this)
                    }
                }
                ivCenterMask?.run {
                    WeatherCardHelper.setWeatherCenterMask(ivCenterMask, data)
                }
            }
        }
    }

    /**
     * Inflates the shared image stub and sizes it from fixed dp values converted by DensityUtils2,
     * with a center crop of the main bitmap. It then shows the bottom container and tints
     * information_front_bg with the card's background color.
     */
    fun bindInformationCard() {
        mirrorView?.apply {
            val viewStub: ViewStub? = findViewById(R.id.mirror_image_stub)
            val imageView: ImageView? = viewStub?.inflate() as? ImageView
            imageView?.apply {
                visibility = View.VISIBLE
                val topMargin = DensityUtils2.dpToPx(
                    imageView.context,
                    208f
                )
                val height = DensityUtils2.dpToPx(
                    imageView.context,
                    229f
                )
                val width = DensityUtils2.dpToPx(
                    imageView.context,
                    328f
                )
                val imageLayoutParams = this.layoutParams
                imageLayoutParams.width = width
                imageLayoutParams.height = height
                val marginLayoutParams = imageLayoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.topMargin = topMargin
                marginLayoutParams.marginStart = DensityUtils2.dpToPx(
                    imageView.context,
                    16f
                )
                this.layoutParams = imageLayoutParams
                scaleType = ImageView.ScaleType.CENTER_CROP

                // Despite the name, this holds the main bitmap; a null bitmap leaves the inflated
                // image empty.
                val file = (producer.mirrorInfo.mainBitmap)
                file?.run {
                    setImageBitmap(file)
                }
            }

            val bottomLayout: BottomContainerLayout? = findViewById(R.id.bottom_container)
            bottomLayout?.visibility = View.VISIBLE
            producer.data?.let { data ->
                val newColor = data.cardColor?.backgroundColor
                newColor?.run {
                    val frontBg = findViewById<ImageView>(R.id.information_front_bg)
                    // An empty or missing color string skips tinting.
                    if (frontBg != null && newColor.isNotEmpty()) {
                        // Any failure while rewriting the alpha or building the ColorDrawable is
                        // caught and logged at debug level, leaving the background as it was.
                        kotlin.runCatching {
                            val colorStr =
                                ColorUtil.replaceAlphaInColor(newColor, "B3")
                            frontBg?.apply {
                                colorStr?.let {
                                    val bitmap: Drawable = ColorDrawable(colorStr.toInt())
                                    setImageDrawable(bitmap)
                                }
                            }
                        }.onFailure {
                            PictorialLog.logDebug(
                                TAG_BASE,
                                "bindInformationBitmap ${it.message}"
                            )
                        }
                    }
                }
            }
        }
    }

    fun adjustMargins() {
        // The spacing view's height changes only while it is visible. The more icon, comment area
        // and like area get their top margins from mirror-specific dimensions whenever their
        // params are margin params.
        mirrorView?.run {
            findViewById<View>(R.id.margin_bottom_spacing_view)?.apply {
                if (visibility == View.VISIBLE) {
                    layoutParams = layoutParams.apply {
                        height =
                            resources.getDimensionPixelOffset(R.dimen.dimen_17)
                    }
                }
            }

            findViewById<View>(R.id.iv_more_func)?.apply {
                layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = resources.getDimensionPixelOffset(R.dimen.mirror_func_top_margin)
                }
            }
            findViewById<View>(R.id.rl_comment)?.apply {
                layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = resources.getDimensionPixelOffset(R.dimen.mirror_func_top_margin)
                }
            }

            findViewById<View>(R.id.favour_atti)?.apply {
                this.layoutParams = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = resources.getDimensionPixelOffset(R.dimen.mirror_like_top_margin)
                }
            }
        }
    }

    /**
     * When no text content is needed, content_top_cl is hidden and the bottom content view is left
     * as it is. Otherwise the bottom content view is shown and fed every image of the data's
     * group.
     */
    fun bindContentLayout(data: BasePictorialData) {
        val slideBottomContentView = mirrorView?.findViewById<SlideBottomContentView>(
            R.id.slideBottomContent
        )
        val topLinearLayout: ViewGroup? = mirrorView?.findViewById<ConstraintLayout>(R.id.content_top_cl)
        if (!BottomContentShowHelper.needShowTextContent(data)) {
            topLinearLayout ?: return
            topLinearLayout.visibility = View.GONE
        } else {
            slideBottomContentView?.apply {
                visibility = View.VISIBLE
                val groupList = PictorialDataProxy.impl.getImagesOfGroup(
                    UniqueGroupKey.createGroupKey(data)
                )
                setDataList(groupList)

                // Information cards reset the content visibility. Every other type gets a minimum
                // line count computed from the group list.
                if (data.isInformationCard()) {
                    resetContentVisibility()
                } else {
                    setMirrorMinLineCount(groupList)
                }

                // The callback ignores all five arguments, so nothing in the mirror reacts to
                // events from bindData.
                bindData(TAG_BASE, data, { _, _, _, _, _ ->  }, true)
            }
        }
    }

    /**
     * App cards, ranking light app cards, weather cards, music cards and shop windows keep their
     * masks as the layout has them. For any other data, MaskHelper decides whether both masks are
     * hidden.
     */
    fun bindMask() {
        if (producer.data?.isAppCard == true ||
            producer.data?.isRankingLightAppCard() == true ||
            producer.data?.isShowWeatherCardStyleV1() == true ||
            producer.data?.isMusicCard() == true ||
            producer.data?.isShopWindowStyle() == true
        ) return

        val maskView: View? = mirrorView?.findViewById(R.id.mask)
        val topMaskView: View? = mirrorView?.findViewById(R.id.mask_top)

        val shouldHideMask = MaskHelper.shouldHideMask(producer.data)
        MaskHelper.setMaskVisibility(shouldHideMask, maskView, topMaskView)

        // Each visible mask gets its drawable only when the producer provides one. The bottom mask
        // also takes its height from BottomMaskAutoHelper.
        if (!shouldHideMask) {
            val topMask: Drawable? = producer.mirrorInfo.borderDrawable
            topMask?.run {
                if (topMaskView != null) {
                    topMaskView.background = topMask
                }
            }
            val bottomMask: Drawable? = producer.mirrorInfo.bgDrawable
            bottomMask?.apply {
                maskView?.apply {
                    visibility = View.VISIBLE
                    layoutParams = layoutParams?.apply {
                        height = BottomMaskAutoHelper.getMaskHeight(
                            BaseApplication.getInstance()
                        )
                    }
                    background = bottomMask
                }
            }
        }
    }

    /**
     * The image is made visible before the bitmap check, so a null main bitmap throws after
     * inflating. The exception leaves runDrawTask before bindMask runs.
     */
    fun bindImage() {
        mirrorView?.apply {
            val imageView = findViewById<ViewStub>(R.id.mirror_image_stub)?.inflate()
            imageView?.visibility = View.VISIBLE
            if (producer.mirrorInfo.mainBitmap == null) {
                throw Exception("bindBitmap is null")
            }
            (imageView as? ImageView)?.setImageBitmap(producer.mirrorInfo.mainBitmap)
        }
    }

    /**
     * Uses a view already in the layout instead of a stub, and throws the same way when the main
     * bitmap is null.
     */
    fun bindLargeImage() {
        mirrorView?.apply {
            val largeImageView = findViewById<ImageView>(R.id.large_image_view)
            largeImageView?.visibility = View.VISIBLE
            if (producer.mirrorInfo.mainBitmap == null) {
                throw Exception("bindBitmap is null")
            }
            largeImageView?.setImageBitmap(producer.mirrorInfo.mainBitmap)
        }
    }

    fun bindServiceCard() {
        PictorialLog.logDebug(TAG_BASE, "[bindServiceCardBitmap]")
        mirrorView?.apply {
            // The result of findViewById is used without a null check here, so the layout must
            // contain both service card views.
            findViewById<ImageView>(R.id.service_card_bg)
                .setImageBitmap(producer.mirrorInfo.maskBitmap)
            findViewById<ImageView>(R.id.service_card)
                .setImageBitmap(producer.mirrorInfo.mainBitmap)
            producer.data?.let {
                // Hands ServiceCardUiDraw the mirror include, not the producer root.
                ServiceCardUiDraw.setView(rootView = this, data = it)
            }
        }
    }

    /**
     * Works on the whole root view, which must be a ViewGroup for anything to be drawn. The first
     * bitmap is shown only when the producer has a main bitmap.
     */
    fun bindThemeContent() {
        PictorialLog.logDebug(TAG_BASE, "[bindServiceCardBitmap]")
        rootView?.let { root ->
            (root as? ViewGroup)?.let {
                val drawer = ThemeContentPicDrawer(root.context, it)
                producer.data?.let { data ->
                    drawer.initView(data, "mirror")
                    ThemeContentDrawer.bindThemeContent(root, data)
                    producer.mirrorInfo.mainBitmap?.apply {
                        drawer.showFirstBitmap(this)
                    }
                }
            }
        }
    }

    /**
     * Draws like a normal image, with the same exception on a missing bitmap, and then adds the
     * red book media badge.
     */
    fun bindRedBook() {
        bindImage()
        bindRedBookMedia()
    }

    /**
     * Like bindThemeContent, this needs a ViewGroup root. It binds the lifecycle drawer first and
     * then gives it the main bitmap if there is one.
     */
    fun bindLifeCycle() {
        PictorialLog.logDebug(TAG_BASE, "[bindLifeCycleBitmap]")
        rootView?.let { root ->
            (root as? ViewGroup)?.let {
                val drawer = LifeCyclePicDrawer(root.context, it)
                producer.data?.let { data ->
                    drawer.bindView(root, data)
                    producer.mirrorInfo.mainBitmap?.apply {
                        drawer.setBitmap(this)
                    }
                }
            }
        }
    }

    fun bindRedBookMedia() {
        mirrorView?.findViewById<ImageView>(R.id.iv_fake_media_icon)?.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.red_book_media_icon)
        }
        mirrorView?.findViewById<ViewGroup>(R.id.fake_layout)?.apply {
            // Removes only the left padding of the fake media layout and keeps its top, right and
            // bottom padding.
            setPadding(0, this.paddingTop, this.paddingRight, this.paddingBottom)
        }
    }

    /**
     * Unlike bindImage, a missing main bitmap is ignored and the photo view keeps its layout
     * content.
     */
    fun bindMusicPhoto() {
        producer.data?.also {
            mirrorView?.apply {
                val musicPhotoView = findViewById<ImageView>(R.id.iv_music_photo)
                musicPhotoView?.apply {
                    producer.mirrorInfo.mainBitmap?.apply {
                        musicPhotoView.setImageBitmap(this)
                    }
                }
            }
        }
    }

    /**
     * Fills the seven weather text views through WeatherCardHelper. Each view is looked up by id
     * and may be null when the layout lacks it.
     */
    fun bindWeather() {
        producer.data?.let { data ->
            mirrorView?.apply {
                WeatherCardHelper.bindWeatherCard(
                    tvWeatherTemperatureHigh = findViewById(R.id.tv_weather_temperature_high),
                    tvWeatherTemperatureLow = findViewById(R.id.tv_weather_temperature_low),
                    tvWeatherLocation = findViewById(R.id.tv_weather_location),
                    tvWeatherTime = findViewById(R.id.tv_weather_time),
                    tvWeatherName = findViewById(R.id.tv_weather_name),
                    tvWeatherContent = findViewById(R.id.tv_weather_content),
                    tvWeatherTitle = findViewById(R.id.tv_weather_title),
                    data = data
                )
            }
        }
    }

    /**
     * The banner is made visible and the column icon invisible before the bitmap check, so a null
     * main bitmap throws after those changes.
     */
    fun bindGeneralGroupSubscribe() {
        mirrorView?.apply {
            val bannerView = findViewById<ImageView>(R.id.banner_picture_holder)
            bannerView?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.general_group_subscribe_column_icon)?.visibility =
                View.INVISIBLE
            if (producer.mirrorInfo.mainBitmap == null) {
                throw Exception("bindBitmap is null")
            }
            bannerView?.setImageBitmap(producer.mirrorInfo.mainBitmap)
        }
    }

    /**
     * Sets only the cover background, with no bitmap from the producer.
     */
    fun bindShopWindow() {
        mirrorView?.let { view ->
            val ivCover: ImageView? = view.findViewById(R.id.shop_window_mirror_cover)
            ivCover?.setBackgroundResource(R.drawable.atlas_card_big_background)
        }
    }
}

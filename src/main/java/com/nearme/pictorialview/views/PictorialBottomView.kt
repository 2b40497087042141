/*
 * Shows the title, description, link button and author line laid over the bottom of a magazine
 * image, and turns taps on them into in-app H5 pages, deep-link details, app links or browser
 * intents, each followed by statistics events. bind stores the image, magazine and hosting
 * fragments, then resetAndBind hides every child, reveals only those the image data fills, rewires
 * the constraints around the link button and shows or hides both this view and the fragment's
 * bottom mask to match. Link taps go through onClick and onLinkClick into handleLink, which calls
 * appendTrackingParams, then reportOpenStat, then reportClickEvent. The mask backgrounds come from
 * applyBackground, either during bind or, when the image has neither coverUrl nor summary, after
 * setBackgroundColorOnImageLoaded has sampled a colour off the main thread. bind must run before
 * any click, stat or background method, because imageInfo and magazineInfo are lateinit and the
 * fragments it stores supply event fields.
 */
package com.nearme.pictorialview.views

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment

import applink.AppLinkHelper
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.tagview.COUITagView
import com.heytap.pictorial.PictorialApplication
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.utils.DeviceStateUtils
import com.heytap.pictorial.utils.ExperimentUtils
import com.heytap.pictorial.utils.LinkCheckUtil
import com.heytap.pictorial.utils.PictorialDeviceUtil
import com.heytap.pictorial.vm.FavoriteViewModel
import com.heytap.pictorial.vm.FavoriteViewModelProvider
import com.nearme.common.util.AppUtil
import com.nearme.cache.CacheManager
import com.nearme.pictorialview.bean.LocalHotNewsInfo
import com.nearme.pictorialview.fragments.PictorialItemFragment
import com.nearme.pictorialview.fragments.SlideUpDetailFragment
import com.nearme.pictorialview.liveevent.ShowMagazineH5PageEvent
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3
import com.nearme.utils.BitmapUtils
import com.nearme.utils.CpStatUtils
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.DensityUtil
import com.nearme.utils.DeviceTools
import com.nearme.utils.IntentUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.MaskBackgroundUtil
import com.nearme.utils.OneLinkJumper
import com.nearme.utils.SettingsManager
import device.DeviceUtils
import imagecolor.ImageColorHelper
import linkfactory.LinkParamsFactory
import statistics.StatisticsReporter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale

/**
 * 杂志图片底部的标题、描述、链接与作者信息视图
 */
class PictorialBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var linkBtn: COUIButton
    private lateinit var authorLayout: ConstraintLayout
    private lateinit var authorNameView: TextView
    private lateinit var adLogoView: COUITagView
    private lateinit var favoriteButton: FavoriteButtonView
    /**
     * Replaced by bind and updateImageInfo. Every click, stat and background method reads it, so
     * calling any of them before bind throws UninitializedPropertyAccessException.
     */
    lateinit var imageInfo: LocalImageInfo3
    /**
     * Only reportClickEvent reads it, for res_type, Image_type and container_id. When it is null,
     * res_type falls back to "1".
     */
    private var containerImageInfo: LocalImageInfo3? = null
    lateinit var magazineInfo: LocalMagazineInfo3
    /**
     * Needed by openUrlInBrowser, which does nothing while it is null. It is also handed to
     * SlideDialogHelper before jumps.
     */
    private var activity: Activity? = null
    /**
     * Used only when it is a SlideUpDetailFragment. With any other fragment or null, the web page,
     * deep-link detail and close calls do nothing.
     */
    private var mainFragment: Fragment? = null
    private var itemFragment: PictorialItemFragment? = null
    /**
     * Both masks come from the item fragment in bind. The bottom mask is shown and hidden together
     * with this view.
     */
    private var topBackgroundView: AppCompatImageView? = null
    private var bottomBackgroundView: AppCompatImageView? = null
    /**
     * True when the image has neither coverUrl nor summary. In that case the background is applied
     * only after setBackgroundColorOnImageLoaded has filled summary; otherwise it is applied
     * during bind.
     */
    private var linkEmpty = false
    /**
     * Stays -1 until setPagePosition is called. A value above 1 enables the positive-feedback call
     * on tap, a value above 0 overrides screenIndex in openUri, and it is always reported as
     * page_position.
     */
    private var pagePosition = -1
    /**
     * May be null; bind then marks every image as not favourite.
     */
    private val favoriteViewModel: FavoriteViewModel? =
        FavoriteViewModelProvider.get(PictorialApplication.getInstance())

    /**
     * Slides in from one full own height below to its resting place over 200 ms.
     */
    private val showAnim: TranslateAnimation by lazy {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 200L
        animation.interpolator =
            AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_linear_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // Set at the start so the view is drawn while it slides up, even if it was GONE
                // before.
                visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        animation
    }

    /**
     * The reverse slide, moving down by the view's own height.
     */
    private val hideAnim: TranslateAnimation by lazy {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        )
        animation.duration = 200L
        animation.interpolator =
            AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_linear_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Leaves the layout only after the slide finishes, so the motion stays visible.
                visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        animation
    }

    /**
     * Children are looked up once after inflation, and listeners are attached here rather than in
     * bind, so rebinding does not add them again.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title)
        descriptionView = findViewById(R.id.description)
        linkBtn = findViewById(R.id.link)
        authorLayout = findViewById(R.id.author_layout)
        authorNameView = findViewById(R.id.author_name)
        adLogoView = findViewById(R.id.ad_logo)
        favoriteButton = findViewById(R.id.favorite_button)
        setClickListeners()
    }

    private fun setClickListeners() {
        // The root itself listens, so a tap anywhere that no child claims acts like a tap on the
        // link.
        setOnClickListener(this)
        descriptionView.setOnClickListener(this)
        // 作者名与广告标识点击打开H5页
        authorNameView.setOnClickListener(this)
        adLogoView.setOnClickListener(this)
        linkBtn.setOnClickListener(this)
    }

    fun bind(
        imgInfo: LocalImageInfo3,
        magInfo: LocalMagazineInfo3,
        activity: Activity?,
        mainFragment: Fragment?,
        itemFragment: PictorialItemFragment,
        show: Boolean = true,
        isFromHistoryAndLikeFragment: Boolean,
        containerInfo: LocalImageInfo3? = null
    ) {
        // Hosts and image are stored first because resetAndBind, the click handlers and the stats
        // all read them.
        this.activity = activity
        this.mainFragment = mainFragment
        this.itemFragment = itemFragment
        this.imageInfo = imgInfo
        this.containerImageInfo = containerInfo
        // 链接类型为2且链接不可用时，改用备用链接
        DelayedTaskUtil.execute {
            // When sortIndex is 2, LinkCheckUtil reports albumName as unusable and versionName is
            // non-empty, versionName and versionCode replace albumName and sortIndex, so later
            // taps follow the second link.
            if (imageInfo.sortIndex == 2 && !LinkCheckUtil.isLinkAvailable(context, imageInfo.albumName) && !TextUtils.isEmpty(
                    imageInfo.versionName
                )
            ) {
                imageInfo.albumName = imageInfo.versionName
                imageInfo.sortIndex = imageInfo.versionCode
            }
        }
        this.magazineInfo = magInfo
        // Must be set before resetAndBind, because applyBackgroundIfNeeded reads it.
        linkEmpty =
            imgInfo.coverUrl == null && imgInfo.summary == null
        // The masks are fetched before the visibility decision so the bottom mask can be toggled
        // with this view.
        topBackgroundView = itemFragment.getTopMask()
        bottomBackgroundView = itemFragment.getBottomMask()
        //是否显示
        if (show) {
            resetAndBind()
        } else {
            // When hidden, the children keep whatever state they had from an earlier bind.
            visibility = View.GONE
            bottomBackgroundView?.visibility = View.GONE
        }
        var isFavorite = false
        if (favoriteViewModel != null) {
            // The view model's list of favourite ids is `favorites`.
            val favorList = favoriteViewModel.favorites.value
            if (favorList != null && favorList.contains(imgInfo.mediaId)) {
                isFavorite = true
            }
        }
        setFavoriteState(isFavorite, isFromHistoryAndLikeFragment, true)
    }

    /**
     * Resets every child to GONE first, so visibilities left from an earlier image cannot carry
     * over; bindAuthorInfo then turns back on only what this image fills.
     */
    private fun resetAndBind() {
        linkBtn.visibility = GONE
        authorLayout.visibility = GONE
        authorNameView.visibility = GONE
        descriptionView.visibility = GONE
        titleView.visibility = GONE
        adLogoView.visibility = GONE
        favoriteButton.hideViews()
        bindAuthorInfo()
        // 0 is View.VISIBLE. With the button shown, the description sits above it and the author
        // row is aligned to its top and bottom. Without it, the description sits above the author
        // row, which is pinned to the parent bottom.
        if (linkBtn.visibility == 0) {
            (descriptionView.layoutParams as ConstraintLayout.LayoutParams).bottomToTop = R.id.link
            (authorLayout.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = R.id.link
            (authorLayout.layoutParams as ConstraintLayout.LayoutParams).topToTop = R.id.link
        } else {
            (descriptionView.layoutParams as ConstraintLayout.LayoutParams).bottomToTop = R.id.author_layout
            (authorLayout.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = ConstraintSet.PARENT_ID
            (authorLayout.layoutParams as ConstraintLayout.LayoutParams).topToTop = ConstraintSet.UNSET
        }

        //由子view的可见状态决定是否显示
        if (hasVisibleContent()) {
            // The view and its bottom mask appear only when at least one child is visible.
            // Otherwise both are GONE and no background is applied.
            this.visibility = VISIBLE
            bottomBackgroundView?.visibility = VISIBLE
            applyBackgroundIfNeeded()
            applyNightBackground()
        } else {
            this.visibility = GONE
            bottomBackgroundView?.visibility = GONE
        }
    }

    private fun bindAuthorInfo() {
        // The button shows only when hasLinkAction passes, and its text is imageInfo.author.
        val hasLinkAction = hasLinkAction()
        //是否显示跳转按钮
        if (hasLinkAction) {
            linkBtn.visibility = VISIBLE
            linkBtn.setText(imageInfo.author)
        }

        //作者名称的显示
        val authorUrl = if (imageInfo.type == 1) imageInfo.tag2 else imageInfo.source
        // The author row needs offsetX to be non-zero and a non-empty name. The ad badge also
        // needs isAd, which checks isApplied, not type.
        if (imageInfo.offsetX != 0 && !TextUtils.isEmpty(authorUrl)) {
            authorLayout.visibility = VISIBLE
            authorNameView.visibility = VISIBLE
            authorNameView.setText(authorUrl)
            if (isAd()) {
                adLogoView.visibility = VISIBLE
            }
        }

        // Must run after the button text is set. bindTextInfo then fills the title and
        // description.
        adjustLinkButtonWidth()

        bindTextInfo()
    }

    /**
     * Night mode uses fixed night masks. applyBackground skips night mode, so the two never
     * overwrite each other.
     */
    private fun applyNightBackground() {
        if (PictorialDeviceUtil.isNightMode()) {
            topBackgroundView?.background = MaskBackgroundUtil.getNightTopBackground()
            bottomBackgroundView?.background = MaskBackgroundUtil.getNightBottomBackground()
        }
    }

    /**
     * Tag 0 or below keeps the plain title. Otherwise the tag layout is inflated, rendered to a
     * bitmap, and the bitmap replaces the tag's own text at the front of the title. For example,
     * with tag 1 the spanned string is the breaking-news label followed by the title, and only the
     * label's characters are covered by the image.
     */
    private fun setTitleWithTag(textView: TextView, title: String?) {
        val tag = LocalHotNewsInfo.getHotNewsInfo(imageInfo).tag
        if (tag <= 0) {
            textView.text = title
            return
        }
        val tagTextLayout =
            LayoutInflater.from(context).inflate(R.layout.layout_tag_v2, null)
        val tagLayout = tagTextLayout.findViewById<ConstraintLayout>(R.id.root)
        val tagView = tagTextLayout.findViewById<TextView>(R.id.tag_title)
        if (title != null) {
            // The tag chip follows the title's direction, so a right-to-left title gets a
            // right-to-left chip.
            if (containsRtlChar(title)) {
                tagLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                tagLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        }
        // Tags other than 1 and 2 keep the text and background set in layout_tag_v2.
        if (tag == 1) {
            tagView.text = AppUtil.getAppContext().getString(R.string.pictorial_breaking_news)
            tagView.background =
                AppUtil.getAppContext().getDrawable(R.drawable.magazine_ci_breaking_view_shape)
        } else if (tag == 2) {
            tagView.text = AppUtil.getAppContext().getString(R.string.pictorial_eye_witness)
            tagView.background =
                AppUtil.getAppContext().getDrawable(R.drawable.magazine_ci_eye_witness_view_shape)
        }

        val imageBitmap = BitmapUtils.viewToBitmap(tagTextLayout)
        //首先需要通过一个SpannableString来封装
        val spanString = SpannableString(tagView.text.toString() + title)
        //创建一个ImageSpan来包裹住Bitmap
        val imageDrawable = BitmapDrawable(resources, imageBitmap)
        // The bounds use the layout's measured width and height, so the chip is drawn at the size
        // the bitmap was rendered from.
        imageDrawable.setBounds(0, 0, tagLayout.width, tagLayout.height)
        spanString.setSpan(
            ImageSpan(imageDrawable, ImageSpan.ALIGN_CENTER),
            0,
            tagView.text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spanString
    }

    // 文本中是否含有从右向左书写的字符
    private fun containsRtlChar(text: String): Boolean {
        if (TextUtils.isEmpty(text)) {
            return false
        }
        for (i in text.indices) {
            // Java's directionality codes 1, 2, 16, 17 and 20 are right-to-left, Arabic,
            // right-to-left embedding, right-to-left override and right-to-left isolate. The first
            // such character ends the scan.
            val directionality = Character.getDirectionality(text[i]).toInt()
            if (directionality == 1 || directionality == 2 || directionality == 16 || directionality == 17
                || directionality == 20
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Only link statuses 1 and 2 try AppLinkHelper.openLink, and its result is returned. Any other
     * status returns false, so openUri falls back to startUriIntent.
     */
    private fun canOpenInApp(uri: String): Boolean {
        val status = AppLinkHelper.getLinkStatus(context, uri)
        if (1 == status || 2 == status) {
            return AppLinkHelper.openLink(context, uri, CommonConstants.getAppSource())
        }
        return false
    }

    private fun hasVisibleContent(): Boolean {
        return linkBtn.visibility == VISIBLE
                || authorNameView.visibility == VISIBLE
                || adLogoView.visibility == VISIBLE
                || descriptionView.visibility == VISIBLE
                || titleView.visibility == VISIBLE
    }

    /**
     * Taps on the root, link or description all lead to onItemClick. Taps on the ad badge or
     * author name open the magazine H5 page. Other ids are ignored.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (v == this) {
            onItemClick()
            return
        }
        when (v.id) {
            R.id.link, R.id.description -> {
                onItemClick()
            }

            R.id.ad_logo, R.id.author_name -> {
                openMagazinePage()
            }
        }
    }

    /**
     * The link opens first. Feedback is sent only for positions above 1, so the default of -1
     * never reports.
     */
    private fun onItemClick() {
        onLinkClick()
        //点击正反馈接口上报
        if (pagePosition > 1) {
            MagazineDisplayManager.getInstance().positiveFeedbackImage(imageInfo)
        }
    }

    private fun bindTextInfo() {
        // thumbnailPath is shown as the title, and filePath as the description. Either one stays
        // GONE when it is empty.
        val hasTitle: Boolean = !TextUtils.isEmpty(imageInfo.thumbnailPath)
        if (hasTitle) {
            titleView.visibility = VISIBLE
            // Only layoutType 1 gets the tag prefix.
            if (imageInfo.layoutType == 1) {
                // 热点信息添加前缀
                setTitleWithTag(titleView, imageInfo.thumbnailPath)
            } else {
                titleView.text = imageInfo.thumbnailPath
            }
        }
        if (!TextUtils.isEmpty(imageInfo.filePath)) {
            descriptionView.visibility = VISIBLE
            descriptionView.text = imageInfo.filePath
            // fileType 3 uses the underline colour resource, and every other type uses the normal
            // text colour.
            if (imageInfo.fileType == 3) {
                descriptionView.setTextColor(
                    resources.getColor(R.color.pictorial_bottom_view_text_color_underline)
                )
            } else {
                descriptionView.setTextColor(
                    resources.getColor(R.color.pictorial_bottom_view_text_color)
                )
            }
        }
    }

    private fun openMagazinePage() {
        // Acts only for images where isAd holds and extraInfo is non-empty. extraInfo is sent as
        // the page URL with the flag set to true and a trailing 1, unlike the false flag in
        // handleLink.
        if (isAd() && !TextUtils.isEmpty(imageInfo.extraInfo)) {
            val url = imageInfo.extraInfo
            val info = imageInfo
            val magazineId = magazineInfo.serverMagazineId
            val pageSource = DeviceStateUtils.getPageSource(getContext())
            // With no item fragment, startTime is 0 and containerId is empty.
            val startTime = itemFragment?.startTime ?: 0L
            val containerId = itemFragment?.containerId ?: ""
            val pagePosition = itemFragment?.pagePosition
            showH5Page(
                ShowMagazineH5PageEvent(
                    url, info, magazineId, pageSource,
                    true, startTime, containerId, pagePosition, 1
                )
            )
            notifyDetailClosed()
        }
    }

    private fun isAd(): Boolean {
        return imageInfo.isApplied
    }

    /**
     * Devices that should open URLs externally get a browser intent; others get the slide-up
     * detail web page. If mainFragment is not a SlideUpDetailFragment, nothing opens.
     */
    private fun showH5Page(event: ShowMagazineH5PageEvent) {
        if (PictorialDeviceUtil.shouldOpenUrlExternally()) {
            openUrlInBrowser(event.url)
        } else {
            val fragment = this@PictorialBottomView.mainFragment as? SlideUpDetailFragment
            fragment?.slideUpDetailView?.showWebPage(event)
        }
    }

    private fun openUrlInBrowser(url: String?) {
        val activity = this.activity
        if (activity != null) {
            // The slide dialog is notified before the jump. A true result from
            // IntentUtil.handleUrl ends the method without firing VIEW.
            SlideDialogHelper.notifyJump(activity, true)
            if (IntentUtil.handleUrl(activity, url)) {
                return
            }
            try {
                var uri: Uri? = null
                if (url != null) {
                    uri = Uri.parse(url)
                }
                // A null URL leaves the intent's data null. A missing handler is caught and only
                // printed.
                val intent =
                    Intent(
                        "android.intent.action.VIEW",
                        uri
                    )
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    private fun dispatchDetailClick(url: String?, clickType: String?) {
        val fragment = mainFragment as? SlideUpDetailFragment
        // A null clickType is sent as an empty string.
        fragment?.slideUpDetailView?.showDeeplinkDetail(url, clickType ?: "")
    }

    private fun notifyDetailClosed() {
        val fragment = mainFragment as? SlideUpDetailFragment
        fragment?.slideUpDetailView?.hideWebDetail()
    }

    /**
     * The same gate as the link button's visibility, so a hidden button also disables taps on the
     * root and description.
     */
    fun onLinkClick() {
        if (!hasLinkAction()) {
            return
        }

        LogUtil2.d(
            "PictorialBottomView",
            "onLinkClick url: " + imageInfo.albumName + " , linkType: " + imageInfo.sortIndex
        )
        // sortIndex 4 goes straight to the deep-link detail, without tracking params or stats.
        // Every other type goes through handleLink. The detail view is closed in both cases.
        if (imageInfo.sortIndex == 4) {
            dispatchDetailClick(imageInfo.albumName, "1")
        } else {
            handleLink(imageInfo.albumName, imageInfo.sortIndex, true, "1")
        }
        notifyDetailClosed()
    }

    /**
     * An empty URL returns before any stats are sent. linkType 1 opens the URL with tracking
     * params as an H5 page, and every other type is sent to the deep-link detail. Both reports
     * receive the URL as passed in, not the one with tracking params.
     */
    private fun handleLink(url: String?, linkType: Int, isParseSuc: Boolean, clickType: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        var t_url = url
        t_url = appendTrackingParams(t_url)
        if (linkType == 1) {
            val innerUrl = t_url
            val magazineId = magazineInfo.serverMagazineId
            val pageSource = DeviceStateUtils.getPageSource(getContext())
            val startTime = itemFragment?.startTime ?: 0L
            val containerId = itemFragment?.containerId ?: ""
            val pagePosition = itemFragment?.pagePosition
            showH5Page(
                ShowMagazineH5PageEvent(
                    innerUrl, imageInfo, magazineId,
                    pageSource, false, startTime, containerId, pagePosition
                )
            )
        } else {
            dispatchDetailClick(t_url, clickType)
        }
        reportOpenStat()
        reportClickEvent(url, linkType, isParseSuc, clickType)
    }

    fun appendTrackingParams(url: String?): String? {
        var internalUrl = url
        if (imageInfo.sortIndex == 3) {
            internalUrl = "oaps://theme/home?m=80&magazineId=$url"
        }

        //CP资讯的url需要添加统计参数
        if (imageInfo.sortOrder == 1) {
            val fragment = mainFragment as? SlideUpDetailFragment
            if (fragment != null && fragment.slideUpDetailView != null) {
                internalUrl = internalUrl + CpStatUtils.TaboolaStat.buildClickParams(
                    MagazineDisplayManager.getInstance().timestamp,
                    screenIndex,
                    System.currentTimeMillis()
                )
            }
        }
        return internalUrl
    }

    fun reportOpenStat(
        simpleStatValue: String = ""
    ) {
        // sortOrder picks the reporter. 0, 1 and 8 send nothing, 2 and 3 use their own stat
        // objects, and every other value goes to the generic statClick with sortOrder as the
        // source.
        val sourceType = imageInfo.sortOrder
        if (sourceType == 0) {
            //来源为0时不统计
            return
        }
        when (sourceType) {
            1 -> {
            }

            2 -> {
                // Within source 2, the click stat is sent only for type 1, but the cached event is
                // sent for every image.
                if (imageInfo.type == 1) {
                    // Glance, HaoKanStat and TaboolaStat are objects (read here through .instance).
                    CpStatUtils.Glance.statClick(
                        imageInfo.thumbPath, itemFragment?.startTime ?: 0L,
                        itemFragment?.containerId ?: ""
                    )
                }
                CpStatUtils.Glance.cacheEvent(
                    "ctaStartedEvents", imageInfo.tag, itemFragment?.containerId ?: "",
                    MagazineDisplayManager.getInstance().nonce, System.currentTimeMillis(),
                    0L, "BINGE", simpleStatValue
                )
            }

            3 -> {
                CpStatUtils.HaoKanStat.statClick(imageInfo.thumbPath, imageInfo.tag, 1)
            }

            8 -> {
            }

            else -> CpStatUtils.statClick(imageInfo.thumbPath, sourceType, simpleStatValue) // statClick
        }
    }

    /**
     * 上报图片链接点击事件
     */
    fun reportClickEvent(
        url: String?,
        linkType: Int,
        isParseSuc: Boolean,
        clickType: String,
        // Callers pass values that may be null (the rankings' button_text).
        extra: HashMap<String, String?> = hashMapOf()
    ) {
        // The link type is reported as text, so 4 becomes "4", which the parse_succ check below
        // compares against.
        val pageLinkType = linkType.toString()
        val integer = containerImageInfo?.offsetX
        // The container's offsetX decides res_type: 2 gives "3", 7 gives "4", and any other value,
        // including no container, gives "1".
        val resType = when (integer) {
            2 -> "3"
            7 -> "4"
            else -> "1"
        }
        val rawUrl = url
        val map = hashMapOf<String, String?>(
            "ImageId" to imageInfo.tag,
            "pic_name" to imageInfo.thumbnailPath,
            "button_text" to if (imageInfo.isTypeFour()) AppUtil.getAppContext().getString(R.string.pictorial_slide_button_text) else imageInfo.author,
            "target" to rawUrl,
            "author_name" to imageInfo.source,
            "author_id" to imageInfo.caption,
            "source_type" to imageInfo.sortOrder.toString(),
            "jump_type" to pageLinkType,
            "business_name" to imageInfo.author2,
            "res_type" to resType,
        )
        // from_page 2 gives page_type "3". Any other value, including a fragment without arguments
        // (null), gives "2".
        val fromPage = itemFragment?.arguments?.getInt("from_page", 1)
        if (fromPage == 2) {
            map.put("page_type", "3")
        } else {
            map.put("page_type", "2")
        }
        // parse_succ is "1" only for link type 4 with a successful parse, and "0" whenever parsing
        // failed. Otherwise it is left out.
        if (pageLinkType == "4" && isParseSuc) {
            map.put("parse_succ", "1")
        }
        if (!isParseSuc) {
            map.put("parse_succ", "0")
        }
        // Container images of offsetX 2 report "8" with extraData, "2" with a parent and "1"
        // otherwise. Other images are checked in order: contentType 6 gives "7", fileType 3 gives
        // "3", layoutType 1 gives "6", a built-in image gives "1", type 1 gives "5" and anything
        // else "2".
        val imageType = if (containerImageInfo?.offsetX == 2) {
            if (containerImageInfo?.extraData != null) {
                "8"
            } else if (containerImageInfo?.parentInfo != null) {
                "2"
            } else {
                "1"
            }
        } else {
            if (imageInfo.contentType == 6) "7" else {
                if (3 == imageInfo.fileType) {
                    "3"
                } else {
                    if (imageInfo.layoutType == 1) {
                        "6"
                    } else if (DeviceStateUtils.isBuiltInImage(imageInfo)) {
                        "1"
                    } else {
                        if (imageInfo.type == 1) {
                            "5"
                        } else {
                            "2"
                        }
                    }
                }
            }
        }
        map.put("Image_type", imageType)
        //广告图额外上报广告信息
        if (imageInfo.type == 1) {
            map.put("ad_name", imageInfo.tag2)
            map.put("ad_source", imageInfo.viewCount.toString())
            map.put("ad_type", imageInfo.sortIndex2.toString())
        }
        map.put("page_position", this.pagePosition.toString())
        map.put("c_type", clickType)
        map.put(
            "source_key", imageInfo.authorUrl
        )
        map.put(
            "experiment_id",
            ExperimentUtils.getExperimentId()
        )
        map.put("deviceId", DeviceUtils.getDeviceId())
        map.put("language", Locale.getDefault().language)
        map.put("ipv4", SettingsManager.getInstance().ipv4)
        map.put("category_id", imageInfo.pictureUrl)
        map.put("pic_move", imageInfo.shareCount.toString())
        map.put("service_id", imageInfo.downloadCount.toString())
        // container_id is sent only for container types 3 and 4, and a missing tag becomes an
        // empty string.
        if (resType != "1") {
            val tagId = containerImageInfo?.tag ?: ""
            map.put("container_id", tagId)
        }
        // Merged last, so caller entries replace any key built above.
        map.putAll(extra)
        StatisticsReporter.onEvent(
            "3005",
            "300529",
            map
        )
    }

    /**
     * 更新收藏按钮状态
     */
    fun setFavoriteState(isFavorite: Boolean, historyAndFavorite: Boolean, init: Boolean = false) {
        // bind passes init as true; other callers default to false.
        favoriteButton.updateFavoriteState(isFavorite, historyAndFavorite, imageInfo, init)
    }

    /**
     * 更新当前图片信息
     */
    fun updateImageInfo(imageInfo: LocalImageInfo3) {
        // Only swaps the data. The shown text and visibilities stay until the next bind, while
        // later clicks and stats use the new image.
        this.imageInfo = imageInfo
    }

    fun setClickAction(action: (() -> Unit)?) {
        favoriteButton.setClickAction(action)
    }

    /**
     * Falls back to -1 when no item fragment is bound.
     */
    private val screenIndex: Int
        get() {
            return itemFragment?.getFragmentIndex() ?: -1
        }

    val favoriteView: View
        get() {
            return favoriteButton.getFavoriteView()
        }

    /**
     * Images with coverUrl or summary get their background at bind. The rest wait for
     * setBackgroundColorOnImageLoaded.
     */
    private fun applyBackgroundIfNeeded() {
        if (!linkEmpty) {
            applyBackground()
        }
    }

    /**
     * 适配超大字体，限制广告图链接按钮的最大宽度
     */
    private fun adjustLinkButtonWidth() {
        // Only ads at a font scale of 1.6 or more get the 110 dp cap.
        val fontScale = context.resources.configuration.fontScale
        if (isAd() && fontScale >= 1.6f) {
            linkBtn.maxWidth = DensityUtil.dip2px(context, 110f)
        }
    }

    /**
     * Notifies the slide dialog, then rebuilds the URI with image_id, a position and the caller
     * package. If no in-app handler opens it, a VIEW intent is tried. A null build becomes "",
     * which startUriIntent drops because it has no scheme. Only ActivityNotFoundException is
     * caught.
     */
    fun openUri(uri: String?) {
        try {
            if (TextUtils.isEmpty(uri)) {
                return
            }
            openOneLink(uri)
            val appLinkParamsInterface =
                LinkParamsFactory.create(uri)
            appLinkParamsInterface.putParam("image_id", imageInfo.tag)
            // 如果手动设置了pagePosition，直接用它
            if (pagePosition > 0) {
                appLinkParamsInterface.setPosition(pagePosition.toString())
            } else if (itemFragment != null) {
                appLinkParamsInterface.setPosition(screenIndex.toString())
            }
            appLinkParamsInterface.setCallerPackage(
                AppUtil.getPackageName(
                    context
                )
            )
            val uri2 = appLinkParamsInterface.build() ?: ""
            if (!canOpenInApp(uri2)) {
                startUriIntent(uri2)
            }
        } catch (ingore: ActivityNotFoundException) {
        }
    }

    /**
     * When the deep link's package resolves to an installed app's label, the dialog is told the
     * label. Otherwise a plain jump is reported. Nothing happens without a jumper instance.
     */
    private fun openOneLink(uri: String?) {
        val oneLinkJumper: OneLinkJumper? = OneLinkJumper.getInstance()
        if (oneLinkJumper != null) {
            val pkgName = oneLinkJumper.extractPackageFromDeepLink(uri)
            val label: String = oneLinkJumper.findFirstInstalledLabel(pkgName)
            if (label.isNotEmpty()) {
                SlideDialogHelper.notifyJumpWithLabel(activity, true, "7", "1", label)
            } else {
                SlideDialogHelper.notifyJump(activity, true)
            }
        }
    }

    /**
     * Strings that parse without a scheme are dropped silently.
     */
    private fun startUriIntent(uriString: String) {
        val uri = Uri.parse(uriString)
        if (uri == null || TextUtils.isEmpty(uri.scheme)) {
            return
        }

        var intent = Intent("android.intent.action.VIEW", uri)
        // Market links are limited to the package named in their query when it is non-empty. Other
        // links get FLAG_ACTIVITY_NEW_TASK.
        if ("market" == uri.scheme) {

            val packageName = uri.getQueryParameter("package")
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName)
            }
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)
    }

    /**
     * The redirect result arrives through the listener. With a non-empty redirect, the app is
     * launched if installed, otherwise the redirect URL opens, and the click is reported as link
     * type 4.
     */
    fun jumpToOneLink(url: String?, clickType: String) {
        val jumper: OneLinkJumper? = OneLinkJumper.getInstance()
        if (jumper != null) {
            jumper.loadOneLinkUrl(
                url,
                object : OneLinkJumper.OneLinkListener {
                    override fun onRedirect(redirectUrl: String, pkgName: String) {
                        if (!TextUtils.isEmpty(redirectUrl)) {
                            activity?.let {
                                SlideDialogHelper.notifyJump(it, false)
                            }
                            if (!jumper.isAppInstalled(pkgName)) jumper.openRedirectUrl(
                                context,
                                redirectUrl
                            ) else jumper.launchApp(pkgName)
                            reportClickEvent(url, 4, true, clickType)
                        } else {
                            // An empty redirect falls back, on the view's message queue, to
                            // versionName and versionCode with isParseSuc false, so that report
                            // carries parse_succ "0".
                            post {
                                handleLink(
                                    imageInfo.versionName,
                                    imageInfo.versionCode, false, clickType
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * Forces link type 1, so the URL always takes the H5 page path.
     */
    fun openLink(url: String?) {
        handleLink(url, 1, true, "1")
    }

    fun hasLinkAction(): Boolean {
        // A link needs a non-empty albumName and a non-zero sortIndex. Button text needs
        // isTypeFour or a non-empty author, and isTypeFive must be false. sortIndex 3 is excluded
        // as well.
        val hasLink: Boolean = !TextUtils.isEmpty(imageInfo.albumName) && imageInfo.sortIndex != 0
        // isTypeFour/isTypeFive are functions (read as properties here and above).
        val hasText: Boolean = (imageInfo.isTypeFour() || !TextUtils.isEmpty(imageInfo.author)) && !imageInfo.isTypeFive()
        return hasLink && hasText && imageInfo.sortIndex != 3
    }

    /**
     * Does nothing in night mode, where applyNightBackground sets the masks. The mask colour comes
     * from imageInfo, so it reflects any summary set by colour sampling.
     */
    fun applyBackground() {
        if (PictorialDeviceUtil.isNightMode()) {
            return
        }
        val mask = MaskBackgroundUtil.getMaskColor(
            imageInfo
        )
        topBackgroundView?.background = MaskBackgroundUtil.getTopBackground(mask)
        bottomBackgroundView?.background = MaskBackgroundUtil.getBottomBackground(mask)
    }

    /**
     * 在后台线程从图片取色并缓存，完成后回到主线程设置背景
     */
    fun setBackgroundColorOnImageLoaded(imageView: ImageView) {
        if (PictorialDeviceUtil.isNightMode()) {
            return
        }

        // Only images with no coverUrl and no summary are sampled. The colour becomes summary; for
        // example, 0xFF112233 is stored as "#ff112233". The image is then cached under mediaId.
        // Any failure is swallowed, but applyBackground still runs back on the main thread.
        if (linkEmpty) {
            GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Default) {
                    try {
                        val bitmapWidth = DeviceTools.getScreenWidth()
                        val color = ImageColorHelper.extractColor(imageView, 0, bitmapWidth)
                        imageInfo.summary =
                            "#" + Integer.toHexString(color)
                        CacheManager.getInstance().put(imageInfo.mediaId, imageInfo)
                    } catch (e: Throwable) {
                    }
                }
                applyBackground()
            }
        }
    }

    /**
     * Overrides screenIndex in openUri when above 0, and gates the feedback call in onItemClick.
     */
    fun setPagePosition(pos: Int) {
        pagePosition = pos
    }

    companion object {
        /**
         * Loaded once from the application context with a linear interpolator, so it keeps the
         * same rotation speed throughout.
         */
        private val refreshAnimation: Animation by lazy {
            val animation = AnimationUtils.loadAnimation(AppUtil.getAppContext(), R.anim.nm_loading_rotate)
            animation.interpolator = LinearInterpolator()
            animation
        }
        private val primaryColor = AppUtil.getAppContext().getColor(2131099906)
        private val secondaryColor = AppUtil.getAppContext().getColor(2131099870)
    }

    /** Same as hasLinkAction, under the name SlideViewPager calls. */
    fun hasLinkButton(): Boolean = hasLinkAction()
}

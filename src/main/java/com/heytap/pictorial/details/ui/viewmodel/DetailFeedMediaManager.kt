/*
 * Drives the feed-style media bar and title area of a detail page. It fills media or
 * subscription-group names, comment and like counters and subscribe buttons from the view model's
 * current pictorial data, and attaches the bar's click handlers. reset() is the entry point: it
 * makes the bar visible, adjusts its layout, attaches listeners and starts observing bus events.
 * Like state lives in the likeCount and liked fields: a tap flips them locally, then
 * updateLikeStatus posts the new count on LiveEventBus, updates UIPictorialStatusViewModel and
 * calls ImageCommentHost. Incoming comment-number, like-number and liked-state events update the
 * counters and the like view only when their ids match the current data.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.details.stats.ModelStatReporter
import com.heytap.pictorial.details.ui.uisections.FeedWebViewBarContentUnit
import com.heytap.pictorial.feature.slide.bean.getCommentCount
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.utils.RalraRenSwitch
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config3.OptionConfig
import app.event.LikeEvent
import app.event.NumberEvent
import app.imagecomment.ImageCommentHost
import app.imagecomment.ServiceLocator
import app.ralraren.VersionController

/**
 * detailTitleLayoutUnit, topTitleLayoutUnit and subscribeColumnManger are not declared here; this
 * class only reads them through AbDetailMediaManager.
 */
internal class DetailFeedMediaManager(detailContext: DetailContext) :
    AbDetailMediaManager(detailContext) {
    /**
     * Local like counter, reseeded from the data in onTitleTextChanged and changed by like taps.
     * onLikeNumEvent changes only the displayed text, not this field.
     */
    private var likeCount = 0
    /**
     * Seeded in onTitleTextChanged, flipped by like taps and overwritten by onImageLikedChanged,
     * so the next tap always toggles from the latest of these.
     */
    private var liked = false
    /**
     * Assigned through setCommentManager; while it is null, taps on the comment layout do nothing.
     */
    private var commentManager: DetailCommentManager? = null
    private var statsReporter: ModelStatReporter? = null
    private var exposed = false
    /**
     * Fragment the bus observers were last bound to, compared by identity so repeated reset()
     * calls on the same fragment add no duplicate observers.
     */
    private var observedFragment: Any? = null
    private val detailContext2 = detailContext
    private val logTag3 = "DetailFeedMediaManager"
    /**
     * Looked up once from ServiceLocator when the manager is constructed and used only in
     * updateLikeStatus.
     */
    private val likeRepository: ImageCommentHost =
        ServiceLocator.getInstance().get(
            ImageCommentHost::class.java
        )
    /**
     * Resolved on the first read of feedBarUnit; the !! throws if feedWebViewBarContent is still
     * null at that moment, and once resolved the same unit is kept for the manager's lifetime.
     */
    private val feedBarLazy = lazy {
        detailContext2.feedWebViewBarContent!!
    }
    /**
     * The title only acts as a gate; the text written is the media name. For example, title "abc"
     * with an empty media name returns and leaves both views untouched.
     */
    override fun setTitle(title: String?) {
        val media = detailContext2.viewModel.getBasePictorialData()?.media
        val name = media?.name
        if (title.isNullOrEmpty() || detailContext2.viewModel.getBasePictorialData()?.media == null
            || TextUtils.isEmpty(name)
        ) {
            return
        }
        feedBarUnit.getMediaNameView()?.text = name
        topTitleLayoutUnit.getTopTitleView()?.text = name
    }

    override fun showDescription(title: String?, isLiked: Boolean, showSubscribe: Boolean) {
    }

    /**
     * Styles the media-name view, then chooses between the group subscription name and the media
     * name, and shows the fold follow button only when asked to.
     */
    override fun setGeneralGroupSubscribeData(
        activity: Activity,
        isShowGeneralGroupSubscribe: Boolean
    ) {
        super.setGeneralGroupSubscribeData(activity, isShowGeneralGroupSubscribe)
        feedBarUnit.getMediaNameView()?.visibility = View.VISIBLE
        // Style 0 is Typeface.NORMAL; if the named family is not present, Typeface.create falls
        // back to a default family.
        val mainTextStyle: Typeface = Typeface.create("OPlus_Sans_SC_4", 0)
        feedBarUnit.getMediaNameView()?.apply {
            typeface = mainTextStyle
            setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
            setTextColor(activity.getColor(R.color.subscribe_detail_desc_color))
        }
        val isGeneralGroupSub =
            detailContext2.viewModel.getBasePictorialData()?.isGeneralGroupSubscribe ?: false
        val generalGroupName =
            detailContext2.viewModel.getBasePictorialData()?.group?.subscribeInfo?.name
        val mediaName = detailContext2.viewModel.getBasePictorialData()?.media?.name

        // Either name may be null, which clears both views' text rather than keeping the previous
        // value.
        if (isGeneralGroupSub == true) {
            feedBarUnit.getMediaNameView()?.text = generalGroupName
            topTitleLayoutUnit.getTopTitleView()?.text = generalGroupName
        } else {
            feedBarUnit.getMediaNameView()?.text = mediaName
            topTitleLayoutUnit.getTopTitleView()?.text = mediaName
        }

        // Only general-group items get the jump listeners here; initListeners attaches the
        // media-detail click to the follow button only for groups that are not general-group
        // subscriptions.
        if (isGeneralGroupSub == true) {
            setClickListenerJumpToSubscriptionPastFragment(
                feedBarUnit.getMediaNameView(),
                feedBarUnit.getIconImage(),
                topTitleLayoutUnit.getTopTitleView(),
                topTitleLayoutUnit.getTopIconView()
            )
        }

        // Computed even when the button is not shown; it picks between the subscribe_already and
        // subscribe strings.
        val isSubscribed: Boolean = subscribeColumnManger.isGroupSubscribed(
            detailContext2.viewModel.getBasePictorialData()
        )
        // When false, the button's visibility and text are left as they already were.
        if (isShowGeneralGroupSubscribe) {
            feedBarUnit.getFoldFollowBtn()?.visibility = View.VISIBLE
            feedBarUnit.getFoldFollowBtn()?.text = activity.getString(
                if (isSubscribed) R.string.subscribe_already
                else R.string.subscribe
            )
            feedBarUnit.getFoldFollowBtn()
                ?.background = AppCompatResources.getDrawable(
                activity,
                R.drawable.detail_feed_follow_circle_general_subscribe_shape_bg
            )
        }
    }

    /**
     * Border values: a fixed 1f and white, plus the feed avatar frame width and height dimensions
     * in pixels.
     */
    override fun getMediaState(): AvatarBorderParams {
        return AvatarBorderParams(
            1f, R.color.white,
            detailContext2.activity.resources
                .getDimensionPixelOffset(R.dimen.detail_feed_media_avatar_frame_width),
            detailContext2.activity.resources
                .getDimensionPixelOffset(R.dimen.detail_feed_media_avatar_frame_height)
        )
    }

    /**
     * Reads detailContext.imageInfo rather than the view model data, and writes after super so the
     * name set here is the last value in both views.
     */
    override fun setMediaData(isFollow: Boolean, implus: Int?) {
        super.setMediaData(isFollow, implus)
        val media = detailContext2.imageInfo?.media
        val name = media?.name
        if (detailContext2.imageInfo?.media == null || TextUtils.isEmpty(name)
        ) {
            return
        }
        feedBarUnit.getMediaNameView()?.text = name
        topTitleLayoutUnit.getTopTitleView()?.text = name
    }
    private val feedBarUnit: FeedWebViewBarContentUnit
        get() = feedBarLazy.value


    /**
     * Order matters: views are made visible first, then layout is adjusted, listeners are
     * attached, and observation starts last. Calling it again re-attaches listeners; observeEvents
     * skips a fragment it has already bound.
     */
    override fun reset() {
        detailTitleLayoutUnit.rlContent?.visibility = View.VISIBLE
        detailTitleLayoutUnit.newHotLinearLayout?.setVisibility(View.VISIBLE)
        feedBarUnit.getFeedWebViewBarContent()?.setVisibility(View.VISIBLE)
        detailContext2.webViewBar?.detailDivider?.setVisibility(View.VISIBLE)
        feedBarUnit.getDetailFeedLike()?.setVisibility(View.VISIBLE)
        updateBarLayout()
        initListeners()
        observeEvents()
    }

    /**
     * The content text is shown only when the title is non-empty, feed is enabled, the data is not
     * isOpenUnity and the screen is not adaptive; otherwise both content views are GONE.
     */
    override fun onTitleTextChanged(title: String?) {
        super.onTitleTextChanged(title)
        var isShowText = true
        if (TextUtils.isEmpty(title) || !detailContext2.detailPageConfig.isFeedEnabled()
            || detailContext2.viewModel.getBasePictorialData()?.isOpenUnity() == true
            || OptionConfig.isScreenAdaptive()
        ) {
            isShowText = false
        }
        if (isShowText) {
            detailTitleLayoutUnit.rlContent?.visibility = View.VISIBLE
            detailTitleLayoutUnit.tvDetailContent?.visibility = View.VISIBLE
            detailTitleLayoutUnit.tvDetailContent?.text =
                detailContext2.viewModel.getBasePictorialData()?.content
        } else {
            detailTitleLayoutUnit.rlContent?.visibility = View.GONE
            detailTitleLayoutUnit.tvDetailContent?.visibility = View.GONE
        }
        // The counters are reseeded from the data on each title change, and any negative count is
        // shown as 0 by the update methods.
        updateCommentCount(
            detailContext2.viewModel.getBasePictorialData()?.getCommentCount()
                ?: 0
        )
        // The field is reseeded here so later like taps count up or down from the data's value
        // instead of from a previous item.
        likeCount = detailContext2.viewModel.getBasePictorialData()?.getLikeCount() ?: 0
        updateLikeCount(likeCount)
        liked = detailContext2.viewModel.getBasePictorialData()?.isLiked() ?: false
        feedBarUnit.getDetailFeedLike()?.setLiked(liked)
    }

    /**
     * Content text is picked by priority: general-group subscription name, then subscribeInfo.desc
     * when referer is "subscribe_manage_past" (a null desc becomes ""), then the first focus
     * article's desc. If none applies, the text is set to null and cleared.
     */
    override fun refreshBottom() {
        var content: String? = null
        if (detailContext2.viewModel.getBasePictorialData()?.group?.isGeneralGroupSubscribe() == true) {
            content = detailContext2.viewModel.getBasePictorialData()?.group?.subscribeInfo?.name
        } else {
            if (detailContext2.viewModel.getBasePictorialData()?.referer == "subscribe_manage_past") {
                content =
                    detailContext2.viewModel.getBasePictorialData()?.group?.subscribeInfo?.desc
                        ?: ""
            } else {
                if (detailContext2.viewModel.getBasePictorialData()?.group?.jsonData != null
                    && detailContext2.viewModel.getBasePictorialData()?.group?.jsonData?.focusArticleList != null
                ) {
                    // getOrNull(0) leaves content null for an empty focusArticleList instead of
                    // throwing.
                    detailContext2.viewModel.getBasePictorialData()?.group?.jsonData?.focusArticleList?.getOrNull(0)
                        ?.let { content = it.desc }
                }
            }
        }

        detailTitleLayoutUnit.tvDetailContent?.text = content
        subscribeColumnManger.updateSubscribeButtons(
            detailContext2.activity, detailContext2.viewModel.getBasePictorialData(),
            topTitleLayoutUnit.subscribeButton,
            feedBarUnit.getFoldFollowBtn(), 1
        )

    }

    override fun getIconView(): ImageView? {
        return feedBarUnit.getIconImage()
    }

    /**
     * The fold follow button is hidden only when the view model reports the title hidden;
     * otherwise its visibility is untouched.
     */
    override fun hideTitleViews() {
        super.hideTitleViews()
        if (detailContext2.viewModel.isTitleHidden()) {
            feedBarUnit.getFoldFollowBtn()?.visibility = View.GONE
        }
    }

    /**
     * Negative input is clamped to 0 (for example -3 is shown as formatCount of 0), and the method
     * returns silently when the count view is absent.
     */
    fun updateCommentCount(commentCount: Int) {
        @Suppress("NAME_SHADOWING") var commentCount = commentCount
        if (commentCount < 0) {
            commentCount = 0
        }
        feedBarUnit.getDetailFeedCommentCount() ?: return
        feedBarUnit.getDetailFeedCommentCount()?.text = NumberFormatUtils.formatCount(
            BaseApplication.instance,
            commentCount.toLong()
        )
    }

    /**
     * Same clamping and early return as updateCommentCount, applied to the like-count view; it
     * writes only the text, never the likeCount field.
     */
    fun updateLikeCount(likeCount: Int) {
        @Suppress("NAME_SHADOWING") var likeCount = likeCount
        if (likeCount < 0) {
            likeCount = 0
        }
        feedBarUnit.getDetailFeedLikeCount() ?: return
        feedBarUnit.getDetailFeedLikeCount()?.text = NumberFormatUtils.formatCount(
            BaseApplication.instance,
            likeCount.toLong()
        )
    }

    private fun onTitleClick(v: View) {
    }

    fun setCommentManager(commentManager: DetailCommentManager?) {
        this.commentManager = commentManager
    }

    private fun onTabBarClick(v: View) {
    }

    /**
     * Every click handler first checks isDetailStateReady, so taps are ignored while the fragment
     * is absent or not ready.
     */
    fun initListeners() {
        detailTitleLayoutUnit.tvDetailContent?.setOnClickListener { onTitleClick(it) }
        detailTitleLayoutUnit.llTitle?.setOnClickListener { onTabBarClick(it) }

        feedBarUnit.getCommentLayout()?.setOnLongClickListener { v: View ->
            onMediaLongClick(
                v
            )
        }

        // The second argument to showHalfComment is 4 while data is still loading and 0 otherwise;
        // a null pictorial data ends the tap without effect.
        feedBarUnit.getCommentLayout()
            ?.setClickWithTrigger {
                if (detailContext2.fragment?.isDetailStateReady() != true) {return@setClickWithTrigger }
                val imageInfo = detailContext2.viewModel.getBasePictorialData() ?: return@setClickWithTrigger
                commentManager?.showHalfComment(
                    imageInfo,
                    if (detailContext2.viewModel.isDataLoading()) 4
                    else 0
                )
            }

        // Opens the more-detail fragment and then tells the web page to pause its videos.
        detailTitleLayoutUnit.tvDetailMore?.setClickWithTrigger {
            if (detailContext2.fragment?.isDetailStateReady() != true) {return@setClickWithTrigger }
            val imageInfo = detailContext2.viewModel.getBasePictorialData() ?: return@setClickWithTrigger
            detailContext2.fragment?.openMoreDetailFragment(imageInfo, true)
            pauseAllVideos("from detail click")
        }

        // The follow-button click is attached only when a group exists and is not a general-group
        // subscription; with a null group, no listener is set here.
        detailContext2.viewModel.getBasePictorialData()?.group?.let {
            //媒体的点击
            if (!it.isGeneralGroupSubscribe()) {
                feedBarUnit.getFoldFollowBtn()?.setClickWithTrigger {
                    if (detailContext2.fragment?.isDetailStateReady() != true) {return@setClickWithTrigger }
                    // While RalraRenSwitch.isRalraRen is true, the tap logs, shows a snackbar if
                    // an activity is available and does not open the media detail.
                    if (RalraRenSwitch.isRalraRen) {
                        PictorialLog.logInfo(
                            logTag3, "[mMediaParentFeed click] there is children mode, return directly"
                        )
                        detailContext2.activity?.let { activity ->
                            SnackBarUtils.showSnackBarRes(
                                activity,
                                R.string.child_mode_snackbar_not_allow_enter_media
                            )
                        }
                        return@setClickWithTrigger
                    }
                    detailContext2.fragment?.openMediaDetail()
                    pauseAllVideos("from media click")
                }
            }
        }

        // The like tap toggles local state first, then the view, then the broadcast and stats. For
        // example, count 5 and unliked becomes 6 and liked; tapping again returns to 5, and an
        // unlike at 0 stays at 0.
        feedBarUnit.getDetailFeedLike()?.setClickWithTrigger {
            if (detailContext2.fragment?.isDetailStateReady() != true
                || detailContext2.viewModel.getBasePictorialData() == null) {
                return@setClickWithTrigger
            }
            // A null or non-numeric displayMode becomes stat source 0.
            val statSource = detailContext2.fragment?.displayMode?.toIntOrNull() ?: 0
            if (!liked) {
                likeCount++
                liked = true
                feedBarUnit.getDetailFeedLike()?.setLiked(true, true)
                updateLikeStatus(likeCount, true)
                val imageInfo = detailContext2.viewModel.getBasePictorialData()
                statsReporter?.firePririNex(
                    imageInfo, 0, 0, detailContext2.viewModel.getWebUrl(), statSource,
                    "favor"
                )
            } else {
                liked = false
                likeCount = if (likeCount - 1 >= 0) likeCount - 1 else 0
                feedBarUnit.getDetailFeedLike()?.setLiked(false, true)
                updateLikeStatus(likeCount, false)
                val imageInfo = detailContext2.viewModel.getBasePictorialData()
                statsReporter?.firePririNex(
                    imageInfo, 0, 0, detailContext2.viewModel.getWebUrl(), statSource,
                    "unfavor"
                )
            }
       }
    }

    fun observeEvents() {
        // Nothing is observed when there is no fragment; observers are bound to the fragment
        // lifecycle and drop off with it. Observers are added only once per fragment.
        detailContext2.fragment?.let {
            if (observedFragment === it) return
            observedFragment = it
            LiveEventBus
                .get("EVENT_IMAGE_COMMENT", NumberEvent::class.java)
                .observe(it) { event: NumberEvent -> onCommentNumEvent(event) }
            LiveEventBus
                .get("EVENT_LIKE_NUM", NumberEvent::class.java)
                .observe(it) { event: NumberEvent -> onLikeNumEvent(event) }
            LiveEventBus.get("EVENT_IMAGE_LIKED_CHANGED", LikeEvent::class.java)
                .observe(it) { event: LikeEvent -> onImageLikedChanged(event) }
        }
    }

    /**
     * The script checks that each WebInterface member exists before calling it, so the call is a
     * no-op on pages without it; nothing happens when the fragment or webView3 is null.
     */
    private fun pauseAllVideos(from: String) {
        PictorialLog.logInfo(logTag3, "[notifyAllVideoPaused],from =$from")
        detailContext2.fragment?.webView3?.loadUrl(
            "javascript:window.WebInterface && window.WebInterface.pauseAllVideos && window.WebInterface.pauseAllVideos()"
        )
    }

    private fun onMediaLongClick(view: View): Boolean {
        return true
    }

    /**
     * The web page receives every comment event before the groupId filter runs, so it also sees
     * counts for other groups; only a matching groupId updates the bar.
     */
    fun onCommentNumEvent(event: NumberEvent) {
        PictorialLog.logDebug(
            logTag3, "[onCommentNumEvent] groupId: " +
                    event.groupId + " commentCount: " + event.num
        )
        detailContext2.fragment?.webView3?.loadUrl(
            "javascript:window.WebInterface && " +
                    "window.WebInterface.modifyCommentNumber && " +
                    "window.WebInterface.modifyCommentNumber('" + event.groupId +
                    "','" + event.num + "')"
        )
        // Comment events are matched by groupId, while like-count events below match by imageId
        // or likeImageId and liked-state events by likeImageId.
        if (detailContext2.viewModel.getBasePictorialData()?.groupId != event.groupId) {
            return
        }

        PictorialLog.logInfo(
            logTag3,
            "[onCommentNumEvent] imageId: " + event.imageId +
                    " commentCount: " + event.num + " content: " +
                    detailContext2.viewModel.getBasePictorialData()?.content
        )
        updateCommentCount(event.num)
    }

    /**
     * Matches when the event imageId equals either imageId or likeImageId of the current data. For
     * example, data ids "a" and "b" with event id "b" updates the text.
     */
    fun onLikeNumEvent(event: NumberEvent) {
        val data = detailContext2.viewModel.getBasePictorialData()
        if (data?.imageId != event.imageId && data?.likeImageId != event.imageId) {
            return
        }
        updateLikeCount(event.num)
    }

    /**
     * Events with an empty imageId are ignored, and a match needs likeImageId; the liked field and
     * the view change, but likeCount does not.
     */
    private fun onImageLikedChanged(event: LikeEvent) {
        if (!TextUtils.isEmpty(event.imageId)) {
            val imageInfo = detailContext2.viewModel.getBasePictorialData()
            if (imageInfo?.likeImageId == event.imageId) {
                liked = event.liked
                feedBarUnit.getDetailFeedLike()?.setLiked(event.liked, true)
            }
        }
    }

    /**
     * Does nothing without data. Otherwise it posts on the bus, writes the count and the liked
     * flag (1 or 0) into the status view model, and finally calls the like repository with the new
     * state.
     */
    private fun updateLikeStatus(count: Int, liked: Boolean) {
        val imageInfo = detailContext2.viewModel.getBasePictorialData() ?: return
        // Posting on "EVENT_LIKE_NUM" also reaches this class's own onLikeNumEvent, which matches
        // on imageId or likeImageId, so the echo updates the bar with the posted count.
        LiveEventBus.get("EVENT_LIKE_NUM", NumberEvent::class.java).post(
            NumberEvent(
                imageInfo.likeImageId,
                imageInfo.groupId, count, "$logTag3, updateLikeStatus"
            )
        )
        val statusViewModel = UIPictorialStatusViewModel.instance
        statusViewModel.updateSingleStatus(
            1, imageInfo.likeImageId, count, 1
        )
        statusViewModel.updateSingleStatus(
            2, imageInfo.likeImageId,
            if (liked) 1 else 0, 1
        )
        likeRepository.getLikeNum(imageInfo, liked)
    }

    /**
     * Applies the feed title bottom padding, the tab bar height and top padding, and then shows or
     * hides the comment layout depending on the version check.
     */
    fun updateBarLayout() {
        detailTitleLayoutUnit.tvTitle?.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                resources.getDimensionPixelOffset(R.dimen.detail_feed_title_padding_bottom)
            )
        }
        detailContext2.webViewBar?.webViewBar?.apply {
            // Reassigning layoutParams after changing the height makes the view request a new
            // layout with that height.
            layoutParams = (layoutParams as RelativeLayout.LayoutParams)
                .apply {
                    height =
                        resources.getDimensionPixelOffset(R.dimen.detail_feed_tab_bar_height)
                }
            setPadding(
                paddingLeft,
                resources.getDimensionPixelOffset(R.dimen.detail_feed_tab_bar_padding),
                paddingRight,
                paddingBottom
            )
        }
        // When isFirstDecouplingVersion is true, the comment layout gets touch feedback; otherwise
        // the like view's end margin is zeroed and the comment layout is hidden.
        if (VersionController
                .getInstance().isFirstDecouplingVersion()
        ) {
            feedBarUnit.getCommentLayout()?.apply {
                TouchFeedbackHelper().setupTouchFeedbackDefault(this)
            }
        } else {
            feedBarUnit.getDetailFeedLike()?.apply {
                val lp = layoutParams as? ConstraintLayout.LayoutParams
                lp?.marginEnd = 0
                layoutParams = lp
            }
            feedBarUnit.getCommentLayout()?.visibility = View.GONE
        }
        feedBarUnit.getFoldFollowBtn()?.apply { TouchFeedbackHelper().setupTouchFeedbackDefault(this) }
    }

    /**
     * Ends with exposed cleared, so the next markExposed call with data present sets it again.
     */
    fun resetExposure() {
        markExposed()
        exposed = false
    }

    /**
     * Sets exposed only once and only while pictorial data exists; later calls return early until
     * resetExposure clears it.
     */
    fun markExposed() {
        if (exposed || detailContext2.viewModel.getBasePictorialData() == null) {
            return
        }
        exposed = true
    }
}

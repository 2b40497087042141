/*
 * Binds a slide item's media strip and handles its clicks: the avatar, the media name, the follow
 * button and a "fake media" variant. bindMedia is the entry point. It stores the data, registers
 * with a SlideGroupViewHolder host, loads the avatar, wires listeners and inflates the follow
 * view, then sizes the name and branches into fake-media, weather-card or performance-ad styling.
 * Follow clicks post a FollowEvent on LiveEventBus, which returns through onFollowEvent and is
 * deduplicated by event id. Listeners share pictorialData, a one-second click throttle and stored
 * follow/fake listeners, which recycle clears along with the avatar's Glide request.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.StaticLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.api.media.IMediaService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.dialog.MinorModeDialogHelper
import com.heytap.pictorial.common_ui.ext.setOnSingleClickListener
import com.heytap.pictorial.common_ui.utils.BroadcastUtils
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.MediaPathCache
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.stat.ClickStats as PririNexReporter
import com.heytap.pictorial.core.stat.MediaFollowStat
import com.heytap.pictorial.core.stat.StatLinkUtils
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.core.utils.FakeMediaUtils
import com.heytap.pictorial.core.utils.MediaFollowUtils
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.feature.slide.stat.SlideStatHelper
import com.heytap.pictorial.feature.slide.ui.bridge.SlideConfig
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder as AgentContainerViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.MusicCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewmodel.MediaUiController
import com.heytap.pictorial.feature.slide.ui.widget.FollowLottieAnimationView
import com.heytap.pictorial.feature.slide.utils.MusicCardShowUtil
import com.heytap.pictorial.mainapp._api.IRalraRenService
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide.R as SlideR
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.UiSpManager
import com.jeremyliao.liveeventbus.LiveEventBus
import schedulers.a_2
import env.AppEnv
import app.event.FollowEvent
import app.event.PictorialStatusEvent
import image.CircleBitmapUtils
import image.CircleBorderTransformation
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import lifecycle.ContextChecker
import settings.MediaDisplayConfig
import touch.TouchAreaHelper
import java.io.File

/**
 * Log tag used by every PictorialLog call in this agent.
 */
private const val TAG = "MediaVHAgent"

/**
 * ViewHolderAgent: Media 区域
 * 负责头像/媒体名/关注/虚拟媒体的展示与交互
 */
open class MediaVHAgent(
    private val host: AgentHost
) : DataBindable {
    /**
     * These three are read from the host once, at construction, so this agent stays tied to one
     * host for its whole life; every view lookup goes through viewFinder.
     */
    private val viewFinder = host.getViewBinding()
    private val sceneState = host.sceneState
    private val sceneConfig = host.getSlideConfig()

    private val context: Context = host.context
    /**
     * Starts as the host's current item and is replaced by bindData or bindMedia. Several click
     * listeners read this field when the click happens rather than the value captured at bind
     * time, so they act on the most recently bound item.
     */
    private var pictorialData: BasePictorialData? = host.info

    /**
     * The single UI controller for hide, fake-media and follow states. The first argument of its
     * updateFollowState is a "not followed" flag: every caller here passes the negation of the
     * followed state.
     */
    val mediaViewModel = MediaUiController(context, viewFinder)

    /**
     * Id of the last FollowEvent acted on. Because it starts at 0, an event carrying id 0 is
     * ignored if it arrives before any other.
     */
    private var lastFollowEventId: Int = 0

    /**
     * Kept so that inflateFollowView can attach the follow handler to the follow view after it is
     * inflated. Both listeners are nulled by recycle.
     */
    private var followClickListener: View.OnClickListener? = null
    /**
     * One listener instance shared by the fake layout and the fake image view.
     */
    private var fakeClickListener: View.OnClickListener? = null
    /**
     * Wall-clock time in milliseconds of the last accepted click. The avatar, name and follow
     * listeners all share it, so an accepted click on one blocks the others for a second.
     */
    private var lastClickTime = 0L

    /**
     * by lazy caches its first result even when it is null, so if the follow view does not exist
     * yet on first access, every later access also returns null. In bindMedia it is first read
     * after inflateFollowView has run.
     */
    private val followLottieView: FollowLottieAnimationView? by lazy {
        viewFinder.findView<FollowLottieAnimationView>(SlideR.id.iv_follow_view_new)
    }

    /**
     * Resolved through the ReadyGate route on first use and cast to IRalraRenService. It is only
     * touched when a click needs the child-mode check.
     */
    private val ralraRenService: IRalraRenService by lazy {
        val build = ReadyGate.getInstance().build("/mainapp/children_mode_function")
        build.navigation() as IRalraRenService
    }

    companion object {

        /**
         * One medium-weight typeface shared by all instances, used for both snackbar text views.
         */
        @JvmStatic
        private val mediumTypeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    /**
     * Only swaps the data and refreshes no views; callers use updateMediaUI or refreshFollowState
     * to redraw.
     */
    override fun bindData(data: BasePictorialData) {
        this.pictorialData = data
    }

    fun bindMedia(picData: BasePictorialData, isEnterPos: Boolean) {
        this.pictorialData = picData
        // The host keys this callback by the agent's identity hash, so binding the same agent
        // again overwrites its entry rather than adding a duplicate.
        if (host is AgentContainerViewHolder) {
            host.putCallback(hashCode(), this)
        }
        val mediaNameView = viewFinder.findView<TextView>(SlideR.id.tv_media_name_new)
        val followLayout = viewFinder.findView<ConstraintLayout>(SlideR.id.ivFollow)
        // Widens the name's touch area using the follow layout; this is skipped when either view
        // is absent from this layout.
        if (mediaNameView != null && followLayout != null) {
            TouchAreaHelper.expandTouchArea(mediaNameView, followLayout)
        }
        setLongClickListeners()
        // There are three outcomes. With a media object, the full strip is built. Without one, a
        // performance ad shows its brand name instead. Otherwise only the long-click and
        // touch-area setup above runs, and the views keep whatever the previous bind left.
        if (picData.media != null) {
            loadMediaAvatar(picData, isEnterPos)
            // Must run before inflateFollowView so that followClickListener is already set when
            // the follow view is inflated and wired.
            setClickListener(picData)
            val currentMediaNameView = viewFinder.findView<TextView>(SlideR.id.tv_media_name_new)
            inflateFollowView(View.VISIBLE)
            currentMediaNameView?.visibility = View.VISIBLE
            if (currentMediaNameView != null) {
                currentMediaNameView.text = picData.media?.name
                resetNewMediaNameViewWidth(
                    currentMediaNameView.context,
                    currentMediaNameView.text.toString(),
                    currentMediaNameView,
                    isEnterPos
                )
            }
            // Zeroes the follow layout's right padding after the name width is set.
            resetFollowPadding()
            // Either switches the strip into fake-media mode or shows the real follow state.
            initViewWithFakeMedia(picData)

            // Weather cards keep the follow animation view INVISIBLE, so it still takes space, and
            // shrink it to follow_view_padding. They then return before the branch below restores
            // the visible width.
            if (pictorialData?.group?.isWeatherCard == true) {
                followLottieView?.let { followView ->
                    followView.visibility = View.INVISIBLE
                    // The width is changed on the existing params object and then reassigned,
                    // because setting layoutParams is what makes the view request a new layout.
                    val layoutParams = followView.layoutParams
                    followView.layoutParams?.width =
                        context.resources.getDimensionPixelOffset(SlideR.dimen.follow_view_padding)
                    followLottieView?.layoutParams = layoutParams
                }
                return
            }
            followLottieView?.let { followView ->
                followView.visibility = View.VISIBLE
                val layoutParams = followView.layoutParams
                followView.layoutParams?.width =
                    context.resources.getDimensionPixelOffset(SlideR.dimen.follow_animation_view_width)
                followLottieView?.layoutParams = layoutParams
            }
        } else if (picData.isPerformanceAd()) {
            // Only reached when media is null.
            initPerformanceAdStyle(picData, isEnterPos)
        }
    }

    /**
     * Styles the strip for a performance ad: the brand name, or an empty string when it is absent,
     * takes the media name's place. The name click uses scene 30 and reports a stat only when
     * host.resolveLinkItem returns a non-null item; this listener makes no separate openLink call.
     */
    private fun initPerformanceAdStyle(picData: BasePictorialData, isEnterPos: Boolean) {
        val currentMediaNameView = viewFinder.findView<TextView>(SlideR.id.tv_media_name_new)
        val mediaNameView = viewFinder.findView<TextView>(SlideR.id.tv_media_name_new)
        inflateFollowView(View.VISIBLE)
        mediaNameView?.visibility = View.VISIBLE
        mediaNameView?.text = picData.performanceAdExtra?.brandName ?: ""
        if (mediaNameView != null) {
            resetNewMediaNameViewWidth(
                mediaNameView.context,
                mediaNameView.text.toString(),
                mediaNameView,
                isEnterPos
            )
        }
        resetFollowPadding()
        // Uses setOnSingleClickListener rather than isClickThrottled, so this name click does not
        // share the agent's one-second throttle.
        currentMediaNameView?.setOnSingleClickListener {
            val data = pictorialData
            if (data != null) {
                val viewContext = currentMediaNameView.context
                // resolveLinkItem needs an Activity, so any other context only logs a warning.
                if (viewContext is Activity) {
                    val clickSceneSeq = ClickSceneSeq(30, ClickSceneSeq.createSequenceId())
                    if (host.resolveLinkItem(clickSceneSeq, viewContext, "click_media", data = data) != null) {
                        SlideStatHelper.reportPerformanceAdMediaClick(
                            data,
                            clickSceneSeq,
                            "click_media",
                            sceneConfig.getSlideType(),
                            sceneState.isFullScreen(),
                            sceneState.isAutoPlay()
                        )
                    }
                } else {
                    PictorialLog.warn(TAG, "[currentMediaNameView] context invalid: $viewContext")
                }
            } else {
                PictorialLog.debug(TAG, "info null")
            }
        }
    }

    /**
     * Long-press handlers that return true consume the event, so nothing else reacts to a long
     * press on these views. The avatar gets one only outside debug builds and develop mode.
     */
    private fun setLongClickListeners() {
        val mediaNameView = viewFinder.findView<TextView>(SlideR.id.tv_media_name_new)
        if (!AppEnv.isDebug() && !PackageUtils.isDevelopMode(host.context)) {
            viewFinder.findView<ImageView>(SlideR.id.ivMediaAvatar)?.setOnLongClickListener { true }
        }
        mediaNameView?.setOnLongClickListener { true }
        viewFinder.findView<ConstraintLayout>(SlideR.id.ivFollow)?.setOnLongClickListener { true }
    }

    /**
     * Returns 1 when the launching Activity's intent counts as an external open, and 0 otherwise,
     * including when the context is not an Activity. reportFakeMediaClick uses it.
     */
    private fun getExternalOpenFlag(): Int {
        val currentContext = context
        if (currentContext is Activity) {
            val intent = currentContext.intent
            return if (OpenFromUtil.isExternalOpen(intent)) 1 else 0
        }
        return 0
    }

    /**
     * Returns null whenever the context is not an Activity.
     */
    private fun getOpenSource(): String? {
        val currentContext = context
        if (currentContext is Activity) {
            return OpenFromUtil.getOpenSource(currentContext.intent)
        }
        return null
    }

    /**
     * In fake mode, the normal strip is hidden and the fake layout shows the media name. The fake
     * avatar loads only for light-app application cards, weather cards and red-book cards.
     * Non-fake data, including a null picData, instead gets the follow state, looked up with an
     * empty id when mediaId is missing.
     */
    private fun initViewWithFakeMedia(picData: BasePictorialData?) {
        PictorialLog.debug(
            TAG,
            "[initViewWithFakeMedia] mediaName=${picData?.media?.name}, isFakeMedia=${picData?.isFakeMedia}, originId=${picData?.media?.originId}"
        )
        if (picData != null && picData.isFakeMedia) {
            mediaViewModel.hide()
            mediaViewModel.showFakeMedia(picData.media?.name)
            viewFinder.getFakeMediaContainer()?.findViewById<RelativeLayout>(SlideR.id.fake_layout)
            val fakeImageView =
                viewFinder.getFakeMediaContainer()?.findViewById<AppCompatImageView>(SlideR.id.iv_fake_imageview)
            // For example, a fake weather card that is not a light-app application card still
            // loads the avatar through the first branch, while a plain fake card of neither kind
            // loads no avatar.
            if (!picData.isLightAppApplicationCard()) {
                if (picData.group?.isWeatherCard == true || isRedBookCard(pictorialData)) {
                    loadFakeMediaAvatar(picData)
                }
            } else {
                loadFakeMediaAvatar(picData)
            }
            // Passes the whole list from the host's data source along with this item, so other
            // items' fake-media state can be synced to it.
            FakeMediaUtils.syncFakeMedia(host.getDataSource()?.getDataList(), picData)
            // Weather cards hide the fake image even though the fake avatar above may have loaded.
            if (picData.group?.isWeatherCard == true && fakeImageView != null) {
                fakeImageView.visibility = View.GONE
            }
            setFakeClickListener(picData)
            return
        }
        mediaViewModel.showFollowState(
            UIPictorialStatusViewModel.statusService.isMediaFollowed(picData?.media?.mediaId ?: "")
        )
    }

    /**
     * Returns false when both the media id and the performance-ad brand name are null or empty.
     * Otherwise the media must not be hidden by MediaDisplayConfig, and isFakeMedia must be
     * exactly false, so null data also yields false. For example, an ad with brand "X", no media
     * id and isFakeMedia false shows when media is not hidden. Only the false result is logged.
     */
    private fun isCanShowMedia(): Boolean {
        val mediaId = pictorialData?.media?.mediaId
        val result = if (mediaId.isNullOrEmpty() && pictorialData?.performanceAdExtra?.brandName.isNullOrEmpty()) {
            false
        } else {
            !MediaDisplayConfig.isMediaHidden() && pictorialData?.isFakeMedia == false
        }
        if (!result) {
            PictorialLog.info(
                TAG,
                "[isCanShowMedia] imageId: ${pictorialData?.imageId} result: $result,isFakeMedia:${pictorialData?.isFakeMedia},name:${pictorialData?.media?.name}"
            )
        }
        return result
    }

    // 1 秒内的重复点击视为无效
    private fun isClickThrottled(): Boolean {
        // A click within 1000 ms of the last accepted one is dropped without moving lastClickTime,
        // so the window is measured from the last accepted click. For example, clicks at 0, 600
        // and 1100 ms pass, drop and pass.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < 1000L) {
            return true
        }
        lastClickTime = currentTime
        return false
    }

    /**
     * Only LightAppData can count as a red-book card; every other data type returns false.
     */
    private fun isRedBookCard(info: BasePictorialData?): Boolean {
        return info is LightAppData && info.isRedBookCard()
    }

    private fun isWeatherCard(): Boolean {
        return pictorialData?.group?.isWeatherCard == true
    }

    /**
     * Prefers a readable local file, then the icon URL. If neither exists, it logs and leaves the
     * icon untouched. If the icon view is missing it returns silently. Red-book cards show the
     * bundled drawable instead of loading the path, but only once some path exists.
     */
    private fun loadFakeMediaAvatar(picData: BasePictorialData) {
        val fakeMediaIcon =
            viewFinder.getFakeMediaContainer()?.findViewById<AppCompatImageView>(SlideR.id.iv_fake_media_icon)
        val iconPath = if (FileUtils3.isFileAvailable(picData.media?.filePath)) {
            picData.media?.filePath
        } else if (!TextUtils.isEmpty(picData.media?.icon)) {
            picData.media?.icon
        } else {
            null
        }
        if (iconPath != null) {
            if (fakeMediaIcon != null) {
                if (isRedBookCard(pictorialData)) {
                    resetFakeLayoutPadding()
                    fakeMediaIcon.visibility = View.VISIBLE
                    fakeMediaIcon.imageResource = SlideR.drawable.red_book_media_icon
                    return
                }
                // On failure the fake icon is hidden. On success the fake container's left padding
                // is zeroed and the icon is shown. Both callbacks return false, so Glide still
                // applies the error or result drawable to the view itself.
                Glide.with(context).load(iconPath)
                    .placeholder(AppCompatResources.getDrawable(context, SlideR.drawable.ic_fake_media_default_avatar))
                    .error(AppCompatResources.getDrawable(context, SlideR.drawable.ic_fake_media_default_avatar))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            PictorialLog.error(
                                TAG,
                                "[loadFakeMediaAvatar] [onLoadFailed] ---- exception:${e?.message}"
                            )
                            fakeMediaIcon.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            PictorialLog.debug(TAG, "[loadFakeMediaAvatar] [onResourceReady] ----")
                            resetFakeLayoutPadding()
                            fakeMediaIcon.visibility = View.VISIBLE
                            return false
                        }
                    })
                    .dontAnimate()
                    .transform(CircleBorderTransformation(DensityUtils2.dp2px(context, 1.0f), context.getColor(SlideR.color.white)))
                    .into(fakeMediaIcon)
            }
            return
        }
        PictorialLog.warn(TAG, "[loadFakeMediaAvatar] empty media icon path. imageId: ${picData.imageId}")
    }

    /**
     * Tries three sources in order. First, on the entry position, the scene's preloaded
     * first-media bitmap for this media id. Second, on the entry position when no bitmap exists, a
     * synchronous decode of the local file. Third, an async Glide load. The first two set the
     * image on the calling thread and are skipped once the scene marks the first media as
     * consumed.
     */
    private fun loadMediaAvatar(picData: BasePictorialData, isEnterPos: Boolean) {
        val firstMediaBitmap: Bitmap?
        val isFirstMedia: Boolean
        if (picData.media?.mediaId == sceneState.getFirstMediaInfo().getMediaId()) {
            firstMediaBitmap = sceneState.getFirstMediaInfo().getBitmap()
            isFirstMedia = true
        } else {
            firstMediaBitmap = null
            isFirstMedia = false
        }
        // Returns before touching any view or Glide when the context is no longer alive, so no
        // load is started for a finished Activity.
        if (!ContextChecker.isAlive(context)) {
            return
        }
        PictorialLog.debug(
            TAG,
            "[loadMediaAvatar] mediaId: ${picData.media?.mediaId} ${sceneState.getFirstMediaInfo().getMediaId()}"
        )
        // These two values feed only the debug log below; the checks that follow query the scene
        // again.
        val notConsumed = !sceneState.isFirstMediaConsumed()
        val fileExists = FileUtils3.isFileAvailable(picData.media?.filePath)
        PictorialLog.debug(
            TAG,
            "[loadMediaAvatar] isEnterPos: $isEnterPos firstMediaBitmap: $firstMediaBitmap $notConsumed $fileExists $isFirstMedia"
        )
        val avatarView = viewFinder.findView<ImageView>(SlideR.id.ivMediaAvatar)
        if (isEnterPos && firstMediaBitmap != null && !sceneState.isFirstMediaConsumed()) {
            PictorialLog.info(TAG, "[loadMediaAvatar] finish set media bitmap")
            avatarView?.setImageBitmap(firstMediaBitmap)
            return
        }
        // If the file is missing, the item is not the first media, or the decode returns null,
        // control falls through to the Glide path.
        if (isEnterPos && firstMediaBitmap == null && !sceneState.isFirstMediaConsumed()) {
            if (FileUtils3.isFileAvailable(picData.media?.filePath) && isFirstMedia) {
                val bitmap = BitmapUtils.decodeBitmap(context, picData.media?.filePath, null)
                if (bitmap != null) {
                    // The circle bitmap draws from the application-wide Glide bitmap pool, sized
                    // to the avatar frame dimensions with a 1 dp white border.
                    val bitmapPool = Glide.get(BaseApplication.getInstance()).bitmapPool
                    val avatarBitmap = CircleBitmapUtils.createCircleBitmap(
                        bitmapPool,
                        bitmap,
                        context.resources.getDimensionPixelOffset(SlideR.dimen.slide_media_avatar_frame_width),
                        context.resources.getDimensionPixelOffset(SlideR.dimen.slide_media_avatar_frame_height),
                        DensityUtils2.dp2px(context, 1.0f),
                        context.getColor(SlideR.color.white)
                    )
                    avatarView?.setImageBitmap(avatarBitmap)
                    PictorialLog.info(TAG, "[loadMediaAvatar] sync load media bitmap")
                    return
                }
            }
        }
        // A local file wins. Otherwise the URL is used, and the default avatar is set at once,
        // replacing whatever image a reused view still shows.
        val iconPath: String?
        if (FileUtils3.isFileAvailable(picData.media?.filePath)) {
            iconPath = picData.media?.filePath
        } else {
            iconPath = if (!TextUtils.isEmpty(picData.media?.icon)) picData.media?.icon else null
            avatarView?.setImageResource(SlideR.drawable.ic_media_default_avatar_new)
        }
        val target = if (iconPath != null && avatarView != null) {
            // Caches both the source and the transformed result on disk. The target stays null
            // only when there is no path or no avatar view, which triggers the warning below.
            Glide.with(context).load(iconPath)
                .placeholder(AppCompatResources.getDrawable(context, SlideR.drawable.ic_media_default_avatar_new))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(AppCompatResources.getDrawable(context, SlideR.drawable.ic_media_default_avatar_new))
                .dontAnimate()
                .transform(CircleBorderTransformation(DensityUtils2.dp2px(context, 1.0f), context.getColor(SlideR.color.white)))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Runs even when the source was the local file; cacheMediaAvatar then
                        // records whatever file Glide resolves for that path.
                        cacheMediaAvatar(picData.media?.mediaId, iconPath)
                        return false
                    }
                })
                .into(avatarView)
        } else {
            null
        }
        if (target == null) {
            PictorialLog.warn(TAG, "[loadMediaAvatar] empty media icon path. imageId: ${picData.imageId}")
        }
    }

    /**
     * Issues a second Glide request for the same model as a file and stores that file's absolute
     * path in MediaPathCache under the media id. Nothing happens when the context is dead or
     * either argument is null.
     */
    private fun cacheMediaAvatar(mediaId: String?, url: String?) {
        if (ContextChecker.isAlive(context) && mediaId != null && url != null) {
            Glide.with(context).asFile().load(url).into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    MediaPathCache.put(mediaId, resource.absolutePath)
                }

                // Nothing to release, because only the path string is kept.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    /**
     * Reports only for red-book cards while the host is visible to the user; null input is
     * ignored.
     */
    fun reportRedBookExposure(info: BasePictorialData?) {
        if (info != null) {
            val data = info.takeIf { isRedBookCard(it) && host.isVisibleToUser() }
            if (data != null) {
                SlideStatHelper.reportRedBookExposure(data)
            }
        }
    }

    /**
     * Events with the same id as the last one handled are ignored, so one post seen through
     * several routes updates the UI once. A new event applies only when its media id matches this
     * item's media and the strip can show media.
     */
    fun onFollowEvent(event: FollowEvent) {
        PictorialLog.debug(TAG, "FollowEvent from ${event.getSource()}")
        if (event.getEventId() != lastFollowEventId) {
            lastFollowEventId = event.getEventId()
            val media = pictorialData?.media
            if (media != null && event.mediaId == media.mediaId && isCanShowMedia()) {
                mediaViewModel.updateFollowState(!event.isFollow, media.name)
            }
        }
    }

    /**
     * The flags must equal 31 or have the 8 bit set. For example, 8, 12 and 31 pass, while 4 and
     * 16 do not. The media id is compared against itemData, but isCanShowMedia still checks the
     * bound pictorialData.
     */
    fun onPictorialStatusChanged(event: PictorialStatusEvent, itemData: BasePictorialData) {
        if (itemData.media?.mediaId == event.mediaId
            && (31 == event.getChangeFlags() || (event.getChangeFlags() and 8) != 0)
        ) {
            val media = itemData.media
            if (media != null && isCanShowMedia()) {
                mediaViewModel.updateFollowState(!event.isFollowed, media.name)
            }
        }
    }

    /**
     * Clears the avatar drawable and cancels its Glide request only while the view's context is
     * alive, then drops both stored listeners.
     */
    fun recycle() {
        val avatarView = viewFinder.findView<ImageView>(SlideR.id.ivMediaAvatar)
        if (avatarView != null && ContextChecker.isAlive(avatarView.context)) {
            avatarView.imageDrawable = null
            Glide.with(avatarView.context).clear(avatarView)
        }
        followClickListener = null
        fakeClickListener = null
    }

    /**
     * Picks one link from the red-book template's media links and jumps only when its type is
     * valid and its URL is non-empty. The click sequence id travels in DelayOpenData as the click
     * task id. Scene 33 reports through reportRedBookMediaClick; any other scene, such as 57,
     * reports by slide type.
     */
    private fun openRedBookLink(clickSceneSeq: ClickSceneSeq) {
        val data = pictorialData ?: return
        val linkItem = PictorialLinkHelper.pickLinkItem(
            data.jsonData?.redBookExtraData?.templateInfo?.mediaLinkItems
        )
        if (linkItem.type != LinkType.INVALID) {
            val url: CharSequence? = linkItem.url
            if (!url.isNullOrEmpty()) {
                val jumpIntent = JumpIntent()
                val delayOpenData = DelayOpenData()
                delayOpenData.clickTaskId = clickSceneSeq.sequenceId
                jumpIntent.delayOpenData = delayOpenData
                JumpLinkApiUtil.jump(context, linkItem, jumpIntent)
                if (clickSceneSeq.clickScene == 33) {
                    SlideStatHelper.reportRedBookMediaClick(
                        data,
                        sceneState.isFullScreen(),
                        sceneState.isAutoPlay(),
                        clickSceneSeq,
                        linkItem
                    )
                    return
                }
                SlideStatHelper.reportRedBookMediaClickByType(data, sceneConfig.getSlideType(), clickSceneSeq, linkItem)
            }
        }
    }

    /**
     * Works only when the host is a BaseViewHolder with a detailAgent that resolves a link item;
     * otherwise nothing opens. It expects the context to be an Activity, since both calls cast it.
     */
    private fun openFakeMediaLink(clickSceneSeq: ClickSceneSeq) {
        val holder = host as? BaseViewHolder
        val data = pictorialData ?: return
        var linkItem: LinkItem? = null
        if (holder != null) {
            val detailAgent = holder.detailAgent
            if (detailAgent != null) {
                linkItem = detailAgent.resolveLinkItem(
                    clickSceneSeq,
                    context as Activity,
                    "click_fake_media",
                    data,
                    false,
                    false,
                    "click_fake_media",
                    statSuffix = "_5"
                )
            }
        }
        if (linkItem != null) {
            holder?.detailAgent?.openLink(
                context as Activity,
                data,
                "click_fake_media",
                "click_fake_media",
                clickSceneSeq,
                linkItem = linkItem
            )
        }
    }

    /**
     * Zeroes only the fake container's left padding and keeps the other three sides.
     */
    private fun resetFakeLayoutPadding() {
        val fakeContainer = viewFinder.getFakeMediaContainer()
        if (fakeContainer != null) {
            fakeContainer.setPadding(
                0,
                fakeContainer.paddingTop,
                fakeContainer.paddingRight,
                fakeContainer.paddingBottom
            )
        }
    }

    /**
     * Zeroes only the follow layout's right padding.
     */
    private fun resetFollowPadding() {
        val followLayout = viewFinder.findView<ConstraintLayout>(SlideR.id.ivFollow)
        if (followLayout != null) {
            followLayout.setPadding(
                followLayout.paddingLeft,
                followLayout.paddingTop,
                0,
                followLayout.paddingBottom
            )
        }
    }

    /**
     * Lays the name out at the new_content_padding_92 width. If it wraps to more than one line,
     * the max width becomes new_content_padding_88; otherwise it stays at 92. For example, a name
     * that fits on one line at the 92 width gets 92. The entry position measures synchronously, so
     * the width is right at first draw.
     */
    @SuppressLint("CheckResult")
    fun resetNewMediaNameViewWidth(
        context: Context,
        mediaName: String,
        mediaNameView: TextView,
        isEnterPos: Boolean
    ) {
        if (!isEnterPos) {
            // Off the entry position, the measurement runs on the IO dispatcher. Errors are
            // swallowed by the empty handler, and the subscription is not kept, hence the
            // suppressed CheckResult lint.
            Single.fromCallable<StaticLayout> {
                StaticLayout.Builder.obtain(
                    mediaName, 0, mediaName.length, mediaNameView.paint,
                    context.resources.getDimension(SlideR.dimen.new_content_padding_92).toInt()
                ).build()
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(a_2.a())
                .subscribe({ layout ->
                    if (layout.lineCount > 1) {
                        mediaNameView.maxWidth =
                            context.resources.getDimension(SlideR.dimen.new_content_padding_88).toInt()
                    } else {
                        mediaNameView.maxWidth =
                            context.resources.getDimension(SlideR.dimen.new_content_padding_92).toInt()
                    }
                }, { })
            return
        }

        val layout = StaticLayout.Builder.obtain(
            mediaName, 0, mediaName.length, mediaNameView.paint,
            context.resources.getDimension(SlideR.dimen.new_content_padding_92).toInt()
        ).build()
        if (layout.lineCount > 1) {
            mediaNameView.maxWidth = context.resources.getDimension(SlideR.dimen.new_content_padding_88).toInt()
            return
        }
        mediaNameView.maxWidth = context.resources.getDimension(SlideR.dimen.new_content_padding_92).toInt()
    }

    /**
     * Wires three targets. The avatar always goes to onMediaClick. The name goes to onMediaClick
     * for normal media, or to a host link for fake media and performance ads. The follow layout
     * gets the follow toggle. The follow listener is also stored for inflateFollowView.
     */
    private fun setClickListener(picData: BasePictorialData) {
        val mediaNameView = viewFinder.findView<TextView>(SlideR.id.tv_media_name_new)
        val followLayout = viewFinder.findView<ConstraintLayout>(SlideR.id.ivFollow)
        val avatarView = viewFinder.findView<ImageView>(SlideR.id.ivMediaAvatar)

        avatarView?.setOnClickListener {
            if (isClickThrottled()) return@setOnClickListener
            onMediaClick()
        }
        if (avatarView != null && followLayout != null) {
            TouchAreaHelper.expandTouchArea(avatarView, followLayout)
        }

        mediaNameView?.setOnClickListener {
            if (isClickThrottled()) return@setOnClickListener
            // The performance-ad check reads pictorialData at click time, while the fake check
            // reads the picData captured at bind time.
            if (pictorialData?.isPerformanceAd() != true && !picData.isFakeMedia) {
                onMediaClick()
                return@setOnClickListener
            }
            val clickPosition = if (picData.isFakeMedia) {
                "click_fake_media"
            } else if (pictorialData?.isPerformanceAd() == true) {
                "click_media"
            } else {
                ""
            }
            val data = pictorialData
            if (data != null) {
                // The context is taken from the tv_media_name view, which must belong to an
                // Activity for the link to be resolved and opened.
                val viewContext = viewFinder.findView<TextView>(SlideR.id.tv_media_name)?.context
                if (viewContext is Activity) {
                    // Scene 29 marks a name click that goes through the host's link handling.
                    val clickSceneSeq = ClickSceneSeq(29, ClickSceneSeq.createSequenceId())
                    val linkItem = host.resolveLinkItem(clickSceneSeq, viewContext, clickPosition, data = data)
                    if (linkItem != null) {
                        host.openLink(
                            viewContext,
                            data,
                            clickPosition,
                            clickPosition,
                            clickSceneSeq,
                            linkItem = linkItem
                        )
                    }
                } else {
                    PictorialLog.warn(TAG, "[setClickListener] context invalid: $viewContext")
                }
            } else {
                PictorialLog.debug(TAG, "[setClickListener] info null")
            }
        }

        // Toggles follow. For example, when the media is not followed, isFollow is false and every
        // step below receives true. Offline taps only show a toast.
        val listener = View.OnClickListener { v ->
            if (isClickThrottled()) return@OnClickListener
            if (!NetWorkController.getInstance().isNetworkAvailable()) {
                SnackBarUtils.showToast(context, SlideR.string.sau_check_no_network_msg)
                return@OnClickListener
            }

            // Besides the shared throttle, both the follow layout and the follow view stop
            // accepting clicks for 1000 ms and are re-enabled by posted runnables.
            if (followLayout != null) {
                followLayout.isClickable = false
                followLayout.postDelayed({ followLayout.isClickable = true }, 1000L)
            }

            val followView = viewFinder.findView<View>(SlideR.id.iv_follow_view_new)
            if (followView != null) {
                followView.isClickable = false
                followView.postDelayed({ followView.isClickable = true }, 1000L)
            }

            PictorialLog.debug(TAG, "[setClickListener] follow clicked")

            // Status is read from the shared status service right before toggling, with an empty
            // id when the media has none.
            val isFollow = UIPictorialStatusViewModel.statusService.isMediaFollowed(picData.media?.mediaId ?: "")
            // The event's source string "MediaVHAgent" is what onFollowEvent logs. Other items
            // bound to the same media update through that handler.
            LiveEventBus.get<Any>("EVENT_MEDIA_FOLLOW_CHANGED")
                .post(FollowEvent(picData.media?.mediaId ?: "", !isFollow, "MediaVHAgent"))
            // A toast appears only when following, not unfollowing, from the push picture page.
            if (!isFollow && host.getReferer() == "push_pic_page") {
                SnackBarUtils.showToast(context, SlideR.string.push_toast_follow)
            }

            mediaViewModel.onFollowClicked(!isFollow)
            MediaFollowUtils.updateFollowState(picData.media, !isFollow)
            // Stores the new state itself, so an unfollow writes false.
            UiSpManager.putBoolean("UI_LocalRecords", "key_has_follow_new_user", !isFollow)

            v.performHapticFeedback(0, 2)
            BroadcastUtils.notifyFollowChanged(context, picData.media?.mediaId)
            reportFollowClick(picData, !isFollow)
        }
        followClickListener = listener
        if (followLayout != null) {
            // Set here, but bindMedia's later inflateFollowView clears ivFollow's listener and
            // attaches this one to the follow view instead.
            followLayout.onClickListener = listener
            TouchAreaHelper.addPressFeedback(followLayout)
        }
    }

    /**
     * Weather cards open the fake link with scene 25. Red-book cards use scene 57, or 33 when the
     * slide type is 0. All other cards report stats by slide type: 0 uses scene 33, 21 uses scene
     * 34, and other types report nothing. They then jump through bottomLinkPair.
     */
    private fun setFakeClickListener(picData: BasePictorialData) {
        fakeClickListener = View.OnClickListener {
            if (picData.group?.isWeatherCard == true) {
                val clickSceneSeq = ClickSceneSeq(25, ClickSceneSeq.createSequenceId())
                PictorialLog.debug(TAG, "[setFakeClickListener] rlFakeClickListener weather click")
                openFakeMediaLink(clickSceneSeq)
                return@OnClickListener
            }

            if (isRedBookCard(pictorialData)) {
                val scene = if (sceneConfig.getSlideType() != 0) 57 else 33
                openRedBookLink(ClickSceneSeq(scene, ClickSceneSeq.createSequenceId()))
                PictorialLog.debug(TAG, "[setFakeClickListener] rlFakeClickListener redBook click")
                return@OnClickListener
            }
            PictorialLog.debug(TAG, "[setFakeClickListener] rlFakeClickListener other click")

            when (sceneConfig.getSlideType()) {
                0 -> {
                    val clickSceneSeq = ClickSceneSeq(33, ClickSceneSeq.createSequenceId())
                    SlideStatHelper.reportCellFakeMediaClick(
                        picData,
                        sceneState.isFullScreen(),
                        sceneState.isAutoPlay(),
                        clickSceneSeq,
                        sceneConfig.getSlideType()
                    )
                }
                21 -> {
                    reportFakeMediaClick(picData, ClickSceneSeq(34, ClickSceneSeq.createSequenceId()))
                }
            }

            // Stats are already reported above, so a click blocked by child mode is still counted.
            if (picData.isFakeMedia && ralraRenService.getIsRalraRen()) {
                showChildModeSnackBar()
                return@OnClickListener
            }

            val jumpIntent = JumpIntent()
            jumpIntent.referer = host.getReferer()
            jumpIntent.jumpCallback = (object : IJumpLinkCallback {
                override fun doOpenFailed(errorMsg: String?) {
                    PictorialLog.info(TAG, "[setFakeClickListener] doOpenFailed ")
                }

                override fun onOpenSuccess() {
                    PictorialLog.info(TAG, "[setFakeClickListener] onOpenSuccess ")
                }
            })
            jumpIntent.basePictorialData = picData
            val bottomLinkPair = picData.bottomLinkPair
            // Jumps only when bottomLinkPair and its type are both non-null; otherwise the click
            // does nothing further.
            if (bottomLinkPair != null && bottomLinkPair.type != null) {
                JumpLinkApiUtil.jump(context, picData.bottomLinkPair, jumpIntent)
            }
        }
        // The same listener goes on both the fake layout and the fake image, so either tap behaves
        // the same.
        val fakeLayout = viewFinder.getFakeMediaContainer()?.findViewById<RelativeLayout>(SlideR.id.fake_layout)
        fakeLayout?.setOnClickListener(fakeClickListener)
        val fakeImageView =
            viewFinder.getFakeMediaContainer()?.findViewById<AppCompatImageView>(SlideR.id.iv_fake_imageview)
        fakeImageView?.setOnClickListener(fakeClickListener)
    }

    /**
     * 关注点击打点
     */
    private fun reportFollowClick(
        picData: BasePictorialData,
        isFollowAction: Boolean
    ) {
        val followStat = MediaFollowStat()
        val referer = host.getReferer()
        // A follow uses the referer as the page id, suffixed through InheritStateUtils only for
        // mag_pic_page at slide type 0. An unfollow always reports the page "picture" and passes
        // no item data.
        if (isFollowAction) {
            val pageId = if (referer == "mag_pic_page" && sceneConfig.getSlideType() == 0) {
                referer + InheritStateUtils.getRefererSuffix(sceneConfig.getSlideType(), picData)
            } else {
                referer
            }
            followStat.reportFollow(
                pageId,
                picData.media?.mediaId,
                picData.media?.name,
                picData.media?.source,
                picData
            )
            return
        }
        followStat.reportUnfollow(
            "picture",
            picData.media?.mediaId,
            picData.media?.name,
            picData.media?.source
        )
    }

    private fun reportFakeMediaClick(
        picData: BasePictorialData,
        clickSceneSeq: ClickSceneSeq
    ) {
        // Falls back to LinkType.INVALID when there is no bottom link, and that type is then
        // passed to each check below.
        val type = picData.bottomLinkPair?.type ?: LinkType.INVALID
        // Always reported, together with the external-open flag and the open source from the
        // launching intent.
        SlideStatHelper.reportFloatFakeMediaClick(picData, clickSceneSeq, getExternalOpenFlag(), getOpenSource())
        // The click and tracking reports below run only when MediaFollowStat allows slide type 21.
        if (MediaFollowStat.shouldReport(picData, 21)) {
            PririNexReporter.reportClick(
                picData,
                clickSceneSeq,
                "mag_pic_click",
                21,
                LinkItem(type, StatLinkUtils.getLinkUrl(picData, type, "click_fake_media"))
            )
            if (PririNexReporter.shouldReportClickUrls(picData, "click_fake_media", type)) {
                val clickUrls = picData.clickUrls
                if (clickUrls != null) {
                    PririNexReporter.reportTrackingUrls(
                        picData,
                        clickUrls,
                        clickSceneSeq,
                        TrackingEvents.getClickEvent("click_fake_media"),
                        TrackingData.getClickResult(type)
                    )
                }
            }
            if (PririNexReporter.shouldReportTracking(picData, "click_fake_media", type)) {
                // Takes the URLs of the first tracking entry with type 2; this may be null when
                // there is no such entry.
                val urls = picData.trackingDataList?.firstOrNull { it.type == 2 }?.urls
                PririNexReporter.reportTrackingUrls(
                    picData,
                    urls,
                    clickSceneSeq,
                    TrackingEvents.getClickEvent("click_fake_media"),
                    TrackingData.getClickResult(type)
                )
            }
        }
    }

    /**
     * Reads the follow state for the given picData, but the visibility check runs on the bound
     * pictorialData. An empty id is used when the media has none.
     */
    fun refreshFollowState(picData: BasePictorialData) {
        if (isCanShowMedia()) {
            val notFollowed =
                !UIPictorialStatusViewModel.statusService.isMediaFollowed(picData.media?.mediaId ?: "")
            mediaViewModel.updateFollowState(notFollowed, picData.media?.name)
        }
    }

    fun updateMediaUI() {
        // Without data, the UI is left unchanged. With data that cannot show media, the strip is
        // hidden.
        val data = pictorialData ?: return
        if (isCanShowMedia()) {
            mediaViewModel.showFollowState(
                UIPictorialStatusViewModel.statusService.isMediaFollowed(data.media?.mediaId ?: "")
            )
            return
        }
        PictorialLog.warn(TAG, "updateMediaUI media: ${pictorialData?.media}")
        mediaViewModel.hide()
    }

    /**
     * The first call inflates the stub. An inflated ViewStub removes itself from its parent, so
     * later calls find no stub and fall back to the already inflated iv_follow_view_new. The
     * mirror view is always hidden, and ivFollow's own listener is cleared so taps reach the
     * follow view only.
     */
    private fun inflateFollowView(visibility: Int) {
        val stub = viewFinder.findView<View>(SlideR.id.bottom_container)
            ?.findViewById<ViewStub>(SlideR.id.real_follow_view)
        val followView = if (stub != null) {
            stub.inflate()
        } else {
            viewFinder.findView<View>(SlideR.id.iv_follow_view_new)
        }
        followView?.visibility = visibility
        viewFinder.findView<View>(SlideR.id.iv_follow_mirror_new)?.visibility = View.GONE
        val listener = followClickListener
        // Stays unattached when setClickListener has not run yet, as in the performance-ad path of
        // a fresh agent.
        if (listener != null && followView != null) {
            followView.onClickListener = listener
        }
        viewFinder.findView<ConstraintLayout>(SlideR.id.ivFollow)?.setOnClickListener(null)
    }

    /**
     * Shows a 3000 ms snackbar on the root view telling the user media pages are blocked in child
     * mode. The lambda passed with close_child_mode_text opens the minor-mode close dialog, whose
     * callback closes the mode through the service hub's controller when one exists.
     */
    private fun showChildModeSnackBar() {
        val nearSnackBar = COUISnackBar.make(
            viewFinder.getRootView(),
            context.getString(R.string.child_mode_snackbar_not_allow_enter_media),
            3000
        )
        nearSnackBar.z(R.string.close_child_mode_text) {
            MinorModeDialogHelper.showCloseDialog(context, RalraRenSwitch.getMode(), nearSnackBar) {
                val modeController = Common.getInstance().getServiceHub().getRalraRenController()
                modeController?.closeRalraRen(context)
            }
        }
        // Both snackbar text views use the shared medium typeface.
        nearSnackBar.contentView?.typeface = mediumTypeface
        nearSnackBar.actionView?.typeface = mediumTypeface
        nearSnackBar.actionView?.setTextColor(i5.c_2.a(context, R.attr.couiColorPrimary))
        nearSnackBar.B()
    }

    /**
     * Checks cases in order. Weather cards open the fake link with scene 6. Non-ad items viewed
     * from the media picture page close the big-picture view instead of opening another media
     * page. Missing data returns. Child mode shows the snackbar. Otherwise the media page opens
     * when the avatar's context is an Activity.
     */
    private fun onMediaClick() {
        if (isWeatherCard()) {
            openFakeMediaLink(ClickSceneSeq(6, ClickSceneSeq.createSequenceId()))
            return
        }
        val data = pictorialData
        if (data != null && !data.isAd && TextUtils.equals(host.getReferer(), "media_pic_page")) {
            PictorialLog.debug(TAG, "mediaClickListener: closeBrowseBigPictureView")
            ReadyGate.getInstance().navigation(IMediaService::class.java).closeBrowseBigPictureView(context)
            return
        }
        val picData = pictorialData ?: return
        if (ralraRenService.getIsRalraRen()) {
            showChildModeSnackBar()
            return
        }
        val avatarView = viewFinder.findView<ImageView>(SlideR.id.ivMediaAvatar) ?: return
        val viewContext = avatarView.context
        if (viewContext is Activity) {
            SlideConfig.openMediaPage(
                viewContext,
                picData,
                host.getReferer(),
                false,
                "from_slide_view_activity"
            )
            // The host is passed as MusicCardViewHolder when it is one, and as null otherwise; the
            // host is then notified that the media page opened.
            MusicCardShowUtil.onOpenMediaPage(picData, host as? MusicCardViewHolder)
            host.onMediaPageOpened()
        }
    }
}

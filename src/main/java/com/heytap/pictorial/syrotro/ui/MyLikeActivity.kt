/*
 * Shows a user's liked pictures and opens a full-screen slide browser over them.
 * privacyAgreeInitOnCreate reads the uid from the intent and may redirect to another user's media
 * page. It then builds the title bar, state layout and pager, and starts the loads. The view
 * model's user info flows into onUserData, which requests the favor list; onFavorsResource then
 * fills coverList and picks the empty, error or content state. startViewPagerAndZoom fills
 * browserController and browserImageViewModel, which the lifecycle callbacks, the back handlers
 * and the close callback (bindItem) use and later clear. Follow, collection and activity-result
 * events change the counters on userInfo in place.
 */
package com.heytap.pictorial.syrotro.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import preview.SlideDataSource
import preview.SlideViewer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import router.ServiceRouter as DI
import com.heytap.pictorial.api.webview.IWebViewService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.LocalBroadcastHelper
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.PictureQueueHelper
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.common_ui.view.LargeStateLayout
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.utils.GridConfig
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.syrotro.bean.FavorListResource
import com.heytap.pictorial.syrotro.bean.UserInfo2
import com.heytap.pictorial.syrotro.viewmodel.PersonalCenterViewModel
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService
import com.heytap.pictorial.mainapp.databinding.MyLikeBinding
import com.heytap.pictorial.slide.utils.SlideIntentUtil
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService
import com.heytap.struct.webservice.opb.BaseResult
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.FocusOnChangeAuthorNumEvent
import app.event.FocusOnChangeNumEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import app.personal.center.PersonalCenterUtils
import schedulers.MainThreadSchedulers
import app.ralraren.VersionController
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.json.JSONObject

/**
 * Registered under this router path. The FragmentVisibilityListener callbacks are
 * onHostVisibilityChanged and bindFragment below.
 */
@Route(path = "/mainapp/my_like")
class MyLikeActivity : BaseActivity(), FragmentVisibilityListener {
    /**
     * Last profile accepted by onUserData. Follow events, browser close and onActivityResult
     * change its counters in place, and each skips the update while this is null.
     */
    private var userInfo: UserInfo2? = null

    /**
     * Scoped to this activity through ViewModelProviders.of(this), so it survives configuration
     * changes.
     */
    val viewModel: PersonalCenterViewModel by lazy {
        ViewModelProviders.of(this).get(PersonalCenterViewModel::class.java)
    }

    /**
     * Set by parseIntent. While null, initData, the retry callback and onResume load nothing.
     */
    private var userId: Long? = null

    /**
     * The first access inflates and sets the layout; initViews reaches it first through
     * binding.titleBar.
     */
    val binding by lazy { DataBindingUtil.setContentView<MyLikeBinding>(this, R.layout.my_like) }

    /**
     * Set by the ARouter injector in MyLikeActivity$$ARouter$$Autowired. initViews passes it to
     * the pager adapter as it is, even if null.
     */
    @JvmField
    @Autowired(name = "/webview/service")
    var mWebViewService: IWebViewService? = null

    /**
     * The non-null cast throws if the router returns null or another type. It is resolved only on
     * the first title-bar deeplink tap.
     */
    private val previewDeepLinkService: IPreviewDeepLinkService by lazy {
        DI.getInstance().build("/mainapp/preview_deepLink").navigation() as IPreviewDeepLinkService
    }
    // 通过path获取接口实例

    private var coverList = Group()

    /**
     * Built in initViews and nulled in onDestroy. The browser wrapper in startViewPagerAndZoom
     * keeps its own copy of this reference.
     */
    private var recyclerAdapter: PersonalCenterPagerAdapter? = null

    /**
     * True when the intent uid equals the logged-in BUUID. It controls the local prefill,
     * follow-count updates and the onResume reload.
     */
    private var isSelf = false

    /**
     * setExceptionViewVisible does nothing until initErrorView stores this.
     */
    private var stateLayout: LargeStateLayout? = null

    /**
     * onResume reloads user info once when both this flag and isSelf are true, then resets it.
     */
    private var needRefresh = false
    private fun initErrorLayout() {
        initErrorView()
    }

    /**
     * The retry callback reloads only the user info. The favor list reloads indirectly, because
     * onUserData requests it again when buuid is non-zero.
     */
    private fun initErrorView() {
        val stateLayout = binding.stateLayout
        this.stateLayout = stateLayout
        this.stateLayout?.setRetryCallback {
            userId?.let { uid ->
                viewModel.loadUserInfo(uid)?.let { disposables.add(it) }
            }
        }
    }

    /**
     * Must run after initReferer, because the adapter captures userId and mReferer when it is
     * built. The adapter's trailing callback is an empty lambda.
     */
    fun initViews() {
        val actionBar = binding.titleBar
        initActionBar(actionBar)
        initErrorLayout()
        val userId = userId
        recyclerAdapter = PersonalCenterPagerAdapter(this, mWebViewService, userId, mReferer) {}
        binding.mediaViewpager2.adapter = recyclerAdapter
    }

    /**
     * Observers are attached before the loads start. The view model may return a null disposable;
     * then nothing is tracked for onDestroy.
     */
    @SuppressLint("CheckResult")
    private fun initData() {
        viewModel.userInfoLiveData.observe(this, Observer {
            onUserData(it)
        })
        viewModel.favorListData.observe(this, Observer {
            onFavorsResource(it)
        })
        // For the user's own page, locally built info is shown before the network answer. If its
        // buuid is non-zero, onUserData also starts a favor-list load.
        if (isSelf) onUserData(PersonalCenterUtils.buildUserInfo())
        userId?.let {
            viewModel.loadUserInfo(it)?.let { disposable -> disposables.add(disposable) }
            viewModel.getMessageNoRed(it)?.let { disposable -> disposables.add(disposable) }
        }
    }

    /**
     * Outcomes: null data shows no-connection only when coverList is empty; a non-empty queue is
     * appended and shows content; an empty queue shows no-content only when coverList is empty.
     * Otherwise the current view stays. Example: a first load returns an empty queue with
     * coverList.size 0, which selects type 2.
     */
    fun onFavorsResource(it: BaseResult<FavorListResource>) {
        val data = it.second?.pictureQueue

        if (data == null) {
            PictorialLog.logDebug(
                "MyLikeActivity",
                "[onFavorsResource] productList is null, mCoverList.size: ${coverList.size}"
            )
            if (coverList.size == 0) {
                setExceptionViewVisible(1)
            }
            return
        }
        PictorialLog.logDebug(
            "MyLikeActivity",
            "[onFavorsResource] it.isEmpty: ${data.isEmpty()}, mCoverList.size: ${coverList.size}"
        )
        when {
            data.isNotEmpty() -> {
                // Only the first element of the returned queue is appended to coverList.
                this.coverList.addAll(data[0])
                setExceptionViewVisible(0)
            }
            coverList.size == 0 -> {
                setExceptionViewVisible(2)
            }
        }
    }

    /**
     * Codes: 1 means no connection, 2 no content, 3 the no-loading tip. Any other value, including
     * the 0 used by onFavorsResource, hides the layout and shows content.
     */
    private fun setExceptionViewVisible(type: Int) {
        PictorialLog.i("MyLikeActivity", "[setExceptionViewVisible] type = $type")
        val stateLayout = stateLayout ?: return
        stateLayout.visibility = View.VISIBLE
        when (type) {
            1 -> stateLayout.loadNoConnection(
                getString(R.string.update_network_error),
                getString(R.string.check_network)
            )
            2 -> stateLayout.loadNoContent(getString(R.string.lh_no_content))
            3 -> stateLayout.loadNoLoading(getString(R.string.no_loading_tip), "")
            else -> {
                stateLayout.visibility = View.GONE
                stateLayout.showContent()
            }
        }
    }

    /**
     * mReferer is fixed to "like_pic_page" whatever the intent holds. initViews and attachTo read
     * it.
     */
    fun initReferer() {
        parseIntent()
        mReferer = "like_pic_page"
    }

    /**
     * isSelf is false when the uid is missing, and the redirect check runs only for a non-null
     * uid.
     */
    fun parseIntent() {
        userId = PersonalCenterUtils.getUidFromIntent(intent)
        isSelf = userId == LoginManagerDelegate.getInstance().getBUUID()
        userId?.let {
            if (redirectIfNotSelf(it)) {
                // finish() only schedules closing, so privacyAgreeInitOnCreate still runs
                // initViews, initData and the registrations after a redirect.
                finish()
            }
        }
    }

    /**
     * For a uid other than the logged-in BUUID, opens that user's media page through a stub
     * BasePictorialData whose MediaData.mediaId is the uid, and returns true. Example: uid 42
     * while logged in as 7 opens media "42".
     */
    fun redirectIfNotSelf(userId: Long): Boolean {
        if (userId != LoginManagerDelegate.getInstance().getBUUID()) {
            val data = BasePictorialData("", "")
            val media = MediaData()
            media.mediaId = userId.toString()
            data.media = media
            SlideIntentUtil.openMediaThrottled(this, data, "media_pic_page")
            return true
        }
        return false
    }

    /**
     * Holds every Rx subscription and is disposed in onDestroy. Once disposed, RxJava disposes any
     * later add immediately.
     */
    private val disposables = CompositeDisposable()

    private fun initActionBar(actionBar: TitleBar) {
        actionBar.showEndImageButton()
        actionBar.enableDeeplink {
            // Random.nextInt(1, 100) excludes 100, so the random parameter is between 1 and 99 and
            // differs between taps.
            previewDeepLinkService.previewDeepLink(
                this@MyLikeActivity,
                "pictorial://pictorial.com/app/user_center?uid=${userId}&openFrom=locker&random=${Random.nextInt(
                    1,
                    100
                )}"
            )
        }
        // isForceDarkAllowed exists only from API 29, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            actionBar.endImageButton?.isForceDarkAllowed = false
        }
        // The end button opens the message page for userId, and does nothing while userId is null.
        actionBar.endImageButton?.let {
            it.setOnClickListener { v ->
                userId?.let { uid ->
                    PersonalCenterUtils.jumpToMsgPage(uid)
                }
            }
            it.setOnTouchListener(null)
            UiUtils.setRippleBackground(it)
        }
        // The title-bar back button skips the detail-fragment and video-stream checks that
        // onBackPressed makes first.
        actionBar.setOnBackClickListener {
            handleBackPress()
        }
        actionBar.backButton?.let {
            UiUtils.setRippleBackground(it)
        }
        actionBar.refreshUi()
    }

    override fun getTag(): String {
        return "MyLikeActivity"
    }

    /**
     * Lazy so the same instance is registered in privacyAgreeInitOnCreate and removed in
     * onDestroy; removeObserver matches by instance.
     */
    private val followAuthorObserver by lazy {
        Observer<FocusOnChangeAuthorNumEvent> {
            onFollowChange(it)
        }
    }
    private val followNumObserver by lazy {
        Observer<FocusOnChangeNumEvent> {
            onCollectionFollowChange(it)
        }
    }

    /**
     * if is self update follow count
     */
    private fun onFollowChange(it: FocusOnChangeAuthorNumEvent) {
        // On the user's own page every event is counted. On another user's page only events whose
        // mediaId equals userId as text are counted. An unfollow floors at zero, so followCount 0
        // stays 0.
        val action = it.action
        if (isSelf) {
            userInfo?.let {
                if (action) it.followCount += 1
                else it.followCount = Math.max(it.followCount - 1, 0L)
            }
        } else {
            userInfo?.let { info ->
                if (userId.toString() == it.mediaId) {
                    if (action) info.followCount += 1
                    else info.followCount = Math.max(info.followCount - 1, 0L)
                }
            }
        }

    }

    /**
     * Applied for any event, whatever the page owner, with the same floor at zero. It does nothing
     * while userInfo is null.
     */
    private fun onCollectionFollowChange(it: FocusOnChangeNumEvent) {
        userInfo?.let { info ->
            if (it.action) info.subCount += 1
            else info.subCount = Math.max(info.subCount - 1, 0L)
        }

    }

    override fun setSuppportPullRightOrBottom() {
    }

    /**
     * onDetailBack acts only while this is true. Browser close and error, handleBackPress, and a
     * RESULT_FIRST_USER result for request 1001 clear it.
     */
    var detailPending = false
    /**
     * Set true once the browser is attached and false on close or on error.
     */
    private var viewPagerShowing = false
    private val detailService: IDetailService by lazy {
        DI.getInstance().build("/detail/service").navigation() as IDetailService
    }
    /**
     * Non-null while the browser is open. slideViewer reads it, and the lifecycle callbacks
     * forward to it through that getter.
     */
    private var browserController: SlideViewer? = null

    private var browserImageViewModel: SlideDataSource? = null

    private val slideService: ISlideService by lazy {
        DI.getInstance().build("/slideviewpicture/slide_view_picture").navigation() as ISlideService
    }

    override fun isNeedRecycleGraphicMemory(): Boolean {
        return true
    }

    override fun isDisableHomeAndMenuKey(): Boolean {
        return false
    }

    /**
     * Its pending callbacks and messages are cleared in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Looked up by group id when the link type of the tapped image is computed.
     */
    private val pictureQueue = PictureQueue()

    /**
     * When true, closing the browser restores a status bar that follows mIsDarkMode; when false,
     * light mode is forced.
     */
    private var statusBarFollowsTheme = true

    /**
     * Opens the browser from a tapped thumbnail. Precondition: queue[curPosition] must be a Group
     * with at least one item. The tap is located on a single-thread scheduler, and a long-header
     * detail page may open first; then the browser is attached on the main thread. A failure or a
     * run longer than 3000 ms takes the error branch, which resets the browser state.
     */
    @SuppressLint("CheckResult")
    fun startViewPagerAndZoom(
            curView: ImageView,
            queue: PictureQueue,
            curPosition: Int,
            curImageId: String
    ) {
        val wrapper = object : AbstractStatusBarHolder(this, binding.mediaViewpagerParent, this) {
            // A copy taken when the browser opens; bindItem nulls it, after which getItemView
            // always returns null.
            private var recyclerAdapter: PersonalCenterPagerAdapter? = this@MyLikeActivity.recyclerAdapter
            // Returns null when the position has no laid-out view in the pager's RecyclerView, for
            // example when it is scrolled off screen.
            override fun getItemView(pos: Int): View? {
                recyclerAdapter?.recyclerView?.layoutManager?.findViewByPosition(pos)?.let {
                    return it
                }
                return null
            }

            override fun refresh() {
                closeBrowser()
            }

            @SuppressLint("SetTextI18n")
            override fun bindItem(pos: Int) {
                val result = runCatching {
                    val indexes = browserController?.getSelectedIndexes()
                    // The LinkedHashSet drops repeated indexes and keeps their order.
                    val clearPositions: MutableSet<Int> = LinkedHashSet()
                    indexes?.forEach {
                        if (it >= 0 && it < queue.size) {
                            val photo = queue[it]
                            var allUnLike = true
                            photo.forEach {
                                if (it.isLiked()) {
                                    allUnLike = false
                                }
                            }
                            if (allUnLike) clearPositions.add(it)
                        }
                    }
                    val removeResult =
                        this@MyLikeActivity.recyclerAdapter?.getFavorFragment()?.removePositions(clearPositions.toSet())
                    val setResult =
                        this@MyLikeActivity.recyclerAdapter?.getFavorFragment()?.getFavorAdapter()?.setDeletePositions(clearPositions.toSet())
                    // Both calls must return true. A null adapter or fragment yields null, which
                    // leaves likeCount unchanged.
                    if (removeResult == true && setResult == true) {
                        //  更新likeCount数据
                        userInfo?.let {
                            it.likeCount = it.likeCount - clearPositions.size
                        }
                        // Elvis binds tighter than "<", so this compares likeCount, or 0 when
                        // userInfo is null, with 0. Example: likeCount 1 with 3 positions cleared
                        // gives -2, which is reset to 0.
                        if (userInfo?.likeCount ?: 0L < 0L) {
                            userInfo?.likeCount = 0L
                        }
                    }
                }

                result.exceptionOrNull()?.let {
                    PictorialLog.e(
                        "MyLikeActivity",
                        "[startViewPagerAndZoom] during on close, update likeInfo happen error: $it"
                    )
                }
                // Resets the browser state to match the error branch, and also restores the status
                // bar.
                super.bindItem(pos)
                detailPending = false
                viewPagerShowing = false
                disableSwipe(true)
                browserController = null
                browserImageViewModel = null
                recyclerAdapter = null
                window?.decorView?.let {
                    ImmersiveUtils.setStatusBarLightMode(
                            it,
                            if (statusBarFollowsTheme) mIsDarkMode else true
                    )
                }
            }
        }
        binding.mediaViewpagerParent.visibility = View.VISIBLE
        val service = DI.getInstance().build("/viewpicture/browsercontrollerservice")
            .navigation() as IBrowserControllerService

        // Both results are stored before the null check. If either is null, nothing is attached,
        // though the container was already made visible.
        val controller = service.initBrowserController(wrapper, 0)
        val viewModel = service.initBrowserImageViewModel(this)
        // The delay operator reads openLargeDelayTime when the chain is built, before the callable
        // runs, so it receives 50. The 200 set later only sizes the Thread.sleep of 200 - 50 = 150
        // ms.
        val animateThumbTime = 50L
        var openLargeDelayTime = animateThumbTime
        var singlePhotoId = ""
        var isSame = false
        // These locals are written on the scheduler thread and read in the main-thread success
        // callback.
        var clickResult: Triple<Int, Int, PictureQueue>? = null
        browserController = controller
        browserImageViewModel = viewModel
        // The index of curImageId within the tapped group. Example: group [a, b, c] with
        // curImageId "b" gives likeInfo b and subIndex 1. An empty curImageId keeps the first item
        // and 0.
        var subIndex = 0
        if (controller != null && viewModel != null) {
            controller.setViewModel(viewModel)
            val disposable = Single.fromCallable<Boolean> {
                // A failed cast or an empty group throws inside fromCallable and reaches the error
                // callback.
                val singlePhoto = (queue[curPosition] as Group)[0]
                var likeInfo = singlePhoto
                if (curImageId.isNotEmpty()) {
                    for (each in queue[curPosition] as Group) {
                        if (each.imageId == curImageId) {
                            likeInfo = each
                            break
                        }
                        subIndex++
                    }
                }
                // In the resulting Triple, first is the parent index and third is the queue;
                // onDetailBack mutates that queue.
                clickResult = longHeadDetailHelper.groupAndLocate(queue, likeInfo.imageId)
                singlePhotoId = likeInfo.imageId
                val linkType = PictorialLayoutCheckUtil.getGroupLinkType(likeInfo, pictureQueue.getGroup(likeInfo.groupId))
                val specialResult = PictureQueueHelper.extractGroup(clickResult!!)
                // The long-header path needs the server flag on and no special link. It opens the
                // detail page first and sets isSame, so selectTargetQueue and attachTo later
                // receive false.
                if (isOpenLongHeader && !PictureQueueHelper.needsSpecialLink(likeInfo, "", "like_pic_page", linkType, specialResult)) {
                    openDetailActivity(likeInfo, clickResult!!, browserController?.getReferer())
                    openLargeDelayTime = 200L
                    Thread.sleep(openLargeDelayTime - animateThumbTime)
                    isSame = true
                }
                // These browser calls run on the background scheduler thread, not the main thread.
                BitmapUtils.preloadThumbnails(likeInfo, this@MyLikeActivity)
                if (MediaTypeUtils.isDynamicRes(likeInfo)) {
                    browserController?.bindData(likeInfo)
                }

                browserController?.showInfo(likeInfo)
                true
            }.timeout(3000, TimeUnit.MILLISECONDS)
                    .subscribeOn(PDispatcher.singleThreadScheduler())
                    .delay(openLargeDelayTime, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(MainThreadSchedulers.mainThread())
            // selectTargetQueue gives the start index (first) and the queue (second) that the
            // browser attaches to, positioned at subIndex.
            disposables.add(disposable.subscribe({
                val pair =
                    PictureQueueHelper.selectTargetQueue(!isSame, curPosition, queue, singlePhotoId, clickResult)

                val queueSum = pair.second

                PictorialLog.i(tag, "queue=${queueSum}")
                browserController?.attachTo(
                        queueSum,
                        pair.first,
                        curView,
                        binding.root,
                        mReferer ?: "",
                        null,
                        subIndex,
                        !isSame
                )
                viewPagerShowing = true
                ImmersiveUtils.setStatusBarLightMode(window.decorView, true)
                disableSwipe(false)
            }, {
                PictorialLog.v(tag, "[startViewPagerAndZoom] error: ${it.message}")
                detailPending = false
                viewPagerShowing = false
                disableSwipe(true)
                browserController = null
                browserImageViewModel = null
            }))
        }
    }

    /**
     * 打开详情页
     */
    private fun openDetailActivity(
            info: BasePictorialData,
            result: Triple<Int, Int, PictureQueue>,
            callingHashCodeValue: String?
    ) {
        // Both hash values are this activity's hashCode as text. The back observer below compares
        // the same value with the parsed parentImageId.
        val curHashValue = hashCode().toString()
        val hashValue = hashCode().toString()
        val specialQueue = PictureQueueHelper.extractGroup(result)
        val jObj = JSONObject()
        jObj.put("open_detail_activity_hash", hashCode().toString())
        jObj.put("is_open_long_header", true)
        jObj.put("ong_header_same_time_browser", true)
        jObj.put("browser_controller_hash_code", callingHashCodeValue)
        detailService.startDetail(
                this,
                info,
                "",
                "follow_users", curHashValue,
                "1", hashValue,
                null, null, specialQueue,
                jObj.toString()
        )
        // The previous back observer is removed first, so only one stays registered per activity.
        removeLiveEventObserver()
        var triggerStart = false
        val observer = Observer<String> { detailBackFrom ->
            val locatorId = PictureQueueHelper.parseLocator(detailBackFrom)
            // triggerStart makes the observer act only once. With more pages on either side it
            // detaches the browser; otherwise it repositions through onDetailBack using the same
            // triple.
            if (!triggerStart && locatorId.parentImageId == hashCode().toString()) {
                if (locatorId.hasMoreNextPage || locatorId.hasMorePrePage) {
                    triggerStart = true
                    slideViewer?.detach()
                    return@Observer
                } else {
                    triggerStart = true
                    onDetailBack(locatorId.position, result)
                }
            }
        }
        // Observed with this activity as lifecycle owner, and also removed explicitly in
        // onDestroy.
        LiveEventBus.get("rec_detail_back_to_large", String::class.java).observe(this, observer)
        liveEventObserver = observer
    }

    /**
     * An alias read on each access, so it follows the current browserController and is null once
     * the browser closes.
     */
    private val slideViewer: SlideViewer?
        get() = browserController

    private fun closeBrowser() {
        slideViewer?.stopPlayback()
        sendFinishBroadcast()
    }

    /**
     * The last back observer registered by openDetailActivity.
     */
    private var liveEventObserver: Observer<String>? = null

    private fun removeLiveEventObserver() {
        liveEventObserver?.let {
            LiveEventBus.get("rec_detail_back_to_large", String::class.java).removeObserver(it)
        }
    }

    /**
     * Also supplies extraCount, which onDetailBack uses for its scroll target.
     */
    private val longHeadDetailHelper by lazy { PictureQueueHelper() }

    /**
     * Read once per activity, with "0" as the default; later config changes are not seen.
     */
    private val isOpenLongHeader by lazy {
        UIServerConfig.isConfigEnabled2("is_open_long_header_by_personal", "0")
    }

    /**
     * 长头详情返回大图重新定位帖子位置的具体实现
     */
    private fun onDetailBack(
            position: Int,
            result: Triple<Int, Int, PictureQueue>
    ) {
        // Does nothing unless detailPending is true. Each call inserts a group at index 0 of
        // result.third, then reloads the browser. Example: first 4, extraCount 1, realIndex 2
        // scroll to parent 7 at the given position.
        if (detailPending) {
            PictorialLog.logDebug(
                    tag,
                    "[onDetailBack] ${position} mClickResult=" + result.third.size + " , parentIndex ," + result.first.toString() + " "
            )
            val realIndex = longHeadDetailHelper.findSubIndex(position, result)
            // 加一条静态数据，实际无用，用于大图重新定位
            val placeHolderGroup = Group()
            val dummyImage = ImageData("invalid_image_id")
            placeHolderGroup.add(dummyImage)
            result.third.add(0, placeHolderGroup)
            val browser = browserController

            if (browser != null) {
                browser.loadData(false)
                val dataList = PictureQueueHelper.toDataList(result.third)
                browser.updateGroupList(dataList, result.third, false)
                val targetParentIndex = result.first + longHeadDetailHelper.extraCount + realIndex

                browser.scrollTo(targetParentIndex, position)
            }
        }
    }

    /**
     * update numbers
     */
    fun updateUserInfo(data: UserInfo2) {
        // Only an isObusiness value of 1 changes the adapter: count becomes 2 and the pager
        // refreshes. Other values leave the count as it was.
        if (data.obusinessExtension.isObusiness == 1) {
            recyclerAdapter?.count = 2
            recyclerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Binds the profile when buuid is 0 or the nickname is non-empty. It requests the favor list
     * when buuid is non-zero. Example: buuid 9 with an empty nickname is stored and loaded but not
     * bound. Each such call starts another load, whose result onFavorsResource appends.
     */
    private fun onUserData(userInfo: UserInfo2) {
        PictorialLog.logDebug("MyLikeActivity", "[onUserData] userInfo: $userInfo")
        val buuid = userInfo.buuid
        if (buuid == 0L || !TextUtils.isEmpty(userInfo.nickName)) {
            this.userInfo = userInfo
            binding.userInfo = userInfo
            updateUserInfo(userInfo)
        }
        if (userInfo.buuid != 0L) {
            this.userInfo = userInfo
            viewModel.loadFavorList(userInfo.buuid, "", 1)?.let { disposables.add(it) }
        }
    }

    /**
     * Acts only while the browser is open, and only when the broadcast's largeManagerHashCode
     * equals the controller's non-empty referer; then it closes the browser through
     * handleBackPress.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            PictorialLog.i(tag, "AcceptReciver onReceive action = $action")
            if (action == PictorialConstants.ACTION_FINISH_LARGE_PAGE && browserController != null) {
                val referer = browserController?.getReferer()
                val largetQueueCode = intent.getStringExtra("largeManagerHashCode")
                if (!TextUtils.isEmpty(referer) && referer == largetQueueCode) {
                    handleBackPress()
                }
            }
        }
    }
    private var receiverRegistered = false

    /**
     * Returns true only when an open browser is detached after the grid returns to two columns. It
     * returns false when the other-page detail fragment handles back, or when no browser is open
     * and the activity's back statistics and close animation run.
     */
    private fun handleBackPress(): Boolean {
        val detailsFragment =
                supportFragmentManager.findFragmentByTag("other_page_detail_fragment")

        if (detailsFragment != null) {
            slideService.handleBackPressed(detailsFragment)
            PictorialLog.i(tag, "backpress otherPageFragment remove")
            return false
        } else {
            detailPending = false
            val browser = browserController

            if (browser == null) {
                PictorialLog.logDebug(tag, "onBackPressed= ")
                if (!VersionController.getInstance().isFirstDecouplingVersion()
                        && TextUtils.equals(mReferer, "mag_pic_page")) {
                    PictorialActivityManager.getInstance().clearShowWhenLockedAll()
                }
                statBackFinshActivity()
                overridePendingTransition(
                        R.anim.activity_close_exit_up_translate,
                        R.anim.activity_close_exit_quit_translate
                )
                return false
            } else {
                GridConfig.applyColumnCount(2)
                browser.detach()
            }
        }
        return true
    }

    /**
     * Reports the viewer's swipe flag, or false when no browser is open.
     */
    override fun isCurrentVideoViewHolder(): Boolean {
        slideViewer?.let {
            return it.isSwipeEnabled
        }
        return false
    }

    /**
     * receiver is a non-null val, so the let body always runs. The flag makes unregisterReceiver3
     * skip an unregister that was never matched.
     */
    private fun registerReceiver3() {
        receiver?.let {
            val intentFilter = IntentFilter()
            intentFilter.addAction(PictorialConstants.ACTION_FINISH_LARGE_PAGE)
            LocalBroadcastHelper.getInstance().registerReceiver(receiver, intentFilter)
            receiverRegistered = true
        }
    }

    private fun unregisterReceiver3() {
        if (receiver != null && receiverRegistered) {
            LocalBroadcastHelper.getInstance().unregisterReceiver(receiver)
        }
    }


    override fun isNeedFinishWhenScreenOff(): Boolean {
        return true
    }

    /**
     * Stops the browser while the page is covered.
     */
    override fun recycleMemoryWhenCovered() {
        browserController?.onStop()
    }

    override fun handleScreenOff() {
        super.handleScreenOff()
        PictorialActivityManager.getInstance().setScreenOff(true)
    }

    /**
     * Order matters: initReferer sets userId, isSelf and mReferer, which initViews and initData
     * read.
     */
    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        initReferer()
        initNavigation()
        initViews()
        initData()
        registerReceiver3()
        LiveEventBus.get("EVENT_FOCUS_CHANGE_AUTHOR_NUM", FocusOnChangeAuthorNumEvent::class.java)
                .observe(
                        this, followAuthorObserver
                )
        LiveEventBus.get("EVENT_FOCUS_CHANGE_NUM", FocusOnChangeNumEvent::class.java)
                .observe(
                        this, followNumObserver
                )
    }

    /**
     * Also releases the browser, its view model, handler messages and every Rx subscription, after
     * the explicit observer removals.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get("EVENT_FOCUS_CHANGE_AUTHOR_NUM", FocusOnChangeAuthorNumEvent::class.java)
                .removeObserver(
                        followAuthorObserver
                )
        LiveEventBus.get("EVENT_FOCUS_CHANGE_NUM", FocusOnChangeNumEvent::class.java)
                .removeObserver(followNumObserver)
        removeLiveEventObserver()
        unregisterReceiver3()
        recyclerAdapter?.clearFragments()
        recyclerAdapter = null
        slideViewer?.detach()
        browserImageViewModel?.release()
        handler.removeCallbacksAndMessages(null)
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        slideViewer?.setShareViewShowing(isShareViewShowing())
    }

    /**
     * resetState runs only when this activity is on top of ActivityStack.
     */
    override fun onResume() {
        super.onResume()
        slideViewer?.onResume()
        slideViewer?.enterAnimation()
        slideViewer?.showCurrent()
        if (ActivityStack.getInstance().isTopActivity(this)) {
            slideViewer?.resetState()
        }
        PictorialLog.logDebug(
                "MyLikeActivity",
                "[onResume] mIsSelf:$isSelf, mNeedRefresh:$needRefresh, LoginManagerDelegate.Companion.instance.isLocalLogin():${LoginManagerDelegate.getInstance().isLocalLogin}"
        )
        if (isSelf && needRefresh) {
            needRefresh = false
            userId?.let {
                viewModel.loadUserInfo(it)?.let { disposable -> disposables.add(disposable) }
            }
        }
    }


    override fun onStop() {
        super.onStop()
        slideViewer?.onStop()

    }

    /**
     * RESULT_OK is ignored, and RESULT_FIRST_USER matters only for request 1001. Request 101 with
     * result code 1002 copies "albumNum" into subCount. A missing extra reads as 0, so subCount
     * becomes 0; a null intent changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PictorialLog.logDebug(
                this.tag, "requestCode =%d,resultcode = %d", requestCode,
                resultCode
        )
        if (resultCode == Activity.RESULT_OK) {

        } else if (resultCode == Activity.RESULT_FIRST_USER) {
            if (requestCode == 1001) {
                detailPending = false
            }
        } else if (requestCode == 101 && resultCode == 1002) {
            val albumNum = data?.getLongExtra("albumNum", 0)
            if (albumNum != null && albumNum >= 0) {
                userInfo?.let {
                    it.subCount = albumNum
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onHostVisibilityChanged(enable: Boolean) {
    }

    /**
     * Removes the given detail fragment from the open browser, if any.
     */
    override fun bindFragment(fragment: Fragment) {
        slideViewer?.removeDetailFragment(fragment)
    }

    fun refreshBrowser() {
        slideViewer?.refresh()
    }


    /**
     * The order is: "pictorial_details" fragment, then video stream, then handleBackPress. The
     * superclass back handling is never invoked here.
     */
    override fun onBackPressed() {
        val detailsFragment = supportFragmentManager.findFragmentByTag("pictorial_details")
        if (detailsFragment != null) {
            detailService.detailFragmentOnBackPressed(detailsFragment, true)
            return
        }
        if (slideService.onVideoStreamBackPressed(this)) {
            PictorialLog.i(tag, "[onBackPressed] remove videostream")
        } else {
            handleBackPress()
        }
    }

    private var touchBypass: Boolean = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // When touchBypass is true, "||" short-circuits, so touches are reported as handled
        // without being dispatched.
        return touchBypass || super.dispatchTouchEvent(ev)
    }

    companion object
}

package com.heytap.pictorial.syrotro.ui

import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.garberex.appcompat.tablayout.COUITabLayout
import com.heytap.pictorial.api.webview.IWebViewService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.common_ui.utils.PictureQueueHelper
import com.heytap.pictorial.core.bean.ImageType
import com.google.android.material.appbar.AppBarLayout
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.syrotro.bean.FavorListResource
import com.heytap.pictorial.syrotro.bean.UserInfo2
import com.heytap.pictorial.syrotro.viewmodel.PersonalCenterViewModel
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.heytap.struct.webservice.opb.BaseResult
import kotlin.jvm.internal.Ref
import preview.SlideViewer
import com.garberex.appcompat.tablayout.b_2 as Tab

class PictorialPersonalCenterActivity : BaseActivity() {

    /**
     * Filled in by ARouter injection by name; stays null until injection runs, so every use must
     * tolerate null.
     */
    @JvmField
    @Autowired(name = "/webview/service")
    var mWebViewService: IWebViewService? = null

    /**
     * 外部传的referer
     */
    @JvmField
    var mReferer: String? = null

    /**
     * Set elsewhere before use; ZoomCallback reads its root as the viewer's container, so reading
     * it earlier throws.
     */
    private lateinit var binding: ViewBinding

    private lateinit var mHomePageViewModel: PersonalCenterViewModel
    private lateinit var mUserViewModel: PersonalCenterViewModel

    private var browserController: SlideViewer? = null

    /**
     * Set after the keyguard is dismissed successfully, marking the page for a refresh.
     */
    private var isNeedRefresh = false
    /**
     * Set once the zoom viewer turns on light status-bar mode.
     */
    private var isStatusBarChanged = false

    private var userInfo: UserInfo2? = null
    private var appBarLayout: AppBarLayout? = null
    private var detailOpened: Boolean = false
    private var statusBarDark: Boolean = true
    private var unreadMessageCount = 0
    var favors: FavorListResource? = null

    /**
     * Each service is resolved on first access only, so the router lookup, which may block until
     * ReadyGate is ready, stays off construction.
     */
    private val deepLinkService by lazy(DeepLinkServiceProvider)
    private val detailService by lazy(DetailServiceProvider)
    private val isOpenLongHeader by lazy(IsOpenLongHeaderProvider)
    private val mDetailService by lazy(MDetailServiceProvider)
    private val openLongHeadDetail by lazy(OpenLongHeadDetailProvider)
    private val sApi by lazy(SApiProvider)
    private val slideService by lazy(SlideServiceProvider)

    /**
     * Both view models are scoped to this activity, so observers fed here get the latest value
     * again after recreation.
     */
    private fun initData() {
        mUserViewModel = ViewModelProvider(this).get(PersonalCenterViewModel::class.java)
        mUserViewModel.userInfoLiveData.observe(this, ::onUserData)
        mUserViewModel.messageLiveData.observe(this, ::onMessageCount)

        mHomePageViewModel = ViewModelProvider(this).get(PersonalCenterViewModel::class.java)
        mHomePageViewModel.favorListData.observe(this, ::onFavorsResource)
    }

    private fun onUserData(userInfo: UserInfo2) {
        this.userInfo = userInfo
    }

    private fun onMessageCount(count: Int) {
        unreadMessageCount = count
    }

    private fun onFavorsResource(response: BaseResult<FavorListResource>) {
        // Keeps the payload only; a result without data leaves favors null.
        favors = response.getResult()
    }

    /**
     * The personal centre's data model, scoped to this activity; its pages (the brand stories)
     * observe the same instance.
     */
    fun getPersonalViewModel(): PersonalCenterViewModel =
        ViewModelProvider(this).get(PersonalCenterViewModel::class.java)

    fun getAppBar(): AppBarLayout? {
        return appBarLayout
    }

    fun isDetailOpenedNow(): Boolean {
        return detailOpened
    }

    fun updateDetailOpened(opened: Boolean) {
        detailOpened = opened
    }

    /**
     * Normal images with a web URL open the web detail page, and video opens the stream page. In
     * both cases the detail flag is cleared first.
     */
    fun openPictureDetail(queue: PictureQueue, curPosition: Int) {
        val picData = queue[curPosition][0]
        val imageType = picData.imageType
        if (imageType == ImageType.NORMAL) {
            detailOpened = false
            window?.decorView?.let {
                ImmersiveUtils.setStatusBarLightMode(it, if (statusBarDark) mIsDarkMode else true)
            }
            val detailPageInfo = picData.detailPageInfo
            val webUrl = picData.webUrl
            if (webUrl != null) {
                detailService.jumpDetail(
                    webUrl,
                    this,
                    picData,
                    queue[curPosition],
                    "pictorial_detail_webpage",
                    "",
                    detailPageInfo, null, null, 0
                )
                return
            }
        } else if (imageType == ImageType.VIDEO) {
            detailOpened = false
            sApi.clickToVideoStreamActivity(this, "mylike", picData, true)
        }
    }

    /**
     * Opens the large viewer on the tapped group: the tapped image is looked up in its group (the
     * first one when curImageId matches none), and [ZoomCallback] attaches the viewer.
     */
    fun startViewPagerAndZoom(curView: ImageView, queue: PictureQueue, position: Int, curImageId: String) {
        val childIndex = Ref.IntRef()
        childIndex.element = queue[position].indexOfFirst { it.imageId == curImageId }.coerceAtLeast(0)
        val imageId = Ref.ObjectRef<String?>()
        imageId.element = queue[position].getOrNull(childIndex.element)?.imageId
        val triple = Ref.ObjectRef<Triple<Int, Int, PictureQueue>?>()
        triple.element = imageId.element?.let { PictureQueueHelper().groupAndLocate(queue, it) }
        val longHead = Ref.BooleanRef()
        longHead.element = isOpenLongHeader
        ZoomCallback(longHead, position, queue, imageId, triple, this, curView, childIndex).invoke(true)
    }

    override fun setSuppportPullRightOrBottom() {
        //do nothing
    }

    override fun getTag(): String {
        return TAG
    }

    /**
     * Tab events need no handling on this page; the listener exists only to satisfy the interface.
     */
    class TabSwitchListener : COUITabLayout.c_2 {

        override fun a(tab: Tab) {
            //Do nothing
        }

        override fun b(tab: Tab) {
            //Do nothing
        }

        override fun c(tab: Tab) {
            //Do nothing
        }

    }

    /**
     * 锁屏解除后标记页面需要刷新
     */
    class DismissCallback(private val activity: PictorialPersonalCenterActivity) : KeyguardUtil.KeyguardDismissListener {

        override fun onDismissError2() {
            //Do nothing now
        }

        override fun onDismissCancelled2() {
            //Do nothing now
        }

        /**
         * The profile is managed only after the device is unlocked; error and cancel leave the
         * page as is.
         */
        override fun onDismissSucceeded() {
            activity.isNeedRefresh = true
            LoginManagerDelegate.getInstance().manageProfile()
        }

    }

    /**
     * 点击条目放大时的回调
     */
    class ZoomCallback(private val isShowLongHead: Ref.BooleanRef, private val curPosition: Int, private val queue: PictureQueue,
                       private val tempImageId: Ref.ObjectRef<String?>, private val tempTriple: Ref.ObjectRef<Triple<Int, Int, PictureQueue>?>,
                       private val activity: PictorialPersonalCenterActivity, private val curView: ImageView?, private val childIndexValue: Ref.IntRef) : (Boolean?) -> Unit {

        /**
         * The Ref holders are read here, at invoke time, so changes made after the callback was
         * built still apply.
         */
        override fun invoke(p1: Boolean?) {
            // The first flag is the inverse of isShowLongHead, so the queue is built for the
            // short-header case when long head is off.
            val picInfoQueueAndSeletedQueueData = PictureQueueHelper.selectTargetQueue(!isShowLongHead.element, curPosition, queue, tempImageId.element ?: "", tempTriple.element)
            PictorialLog.logInfo(TAG, "queue=" + picInfoQueueAndSeletedQueueData.second)
            // A null referer is passed as an empty string; browserController or curView may be null,
            // and then the viewer is skipped but the status-bar changes below still run.
            if (curView != null) activity.browserController?.attachTo(picInfoQueueAndSeletedQueueData.second, picInfoQueueAndSeletedQueueData.first, curView, activity.binding.root, activity.mReferer
                    ?: "", null, childIndexValue.element, !isShowLongHead.element)
            activity.isStatusBarChanged = true
            ImmersiveUtils.setStatusBarLightMode(activity.window.decorView, true)
            activity.disableSwipe(false)
        }
    }

    companion object {
        private const val TAG = "PictorialPersonalCenterActivity"
    }

}

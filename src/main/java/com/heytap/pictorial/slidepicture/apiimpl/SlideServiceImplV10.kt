/*
 * Implements the V10 slide service behind an ARouter route and mostly forwards each call to a
 * slide-feature singleton or helper: the mirror factory and cache, the preload manager, the slide
 * data manager, interest prefs and the other-page fragment helper. Several methods act only when
 * the top activity from PictorialActivityManager is a SlideViewActivity and do nothing otherwise.
 * The dislike flow runs from disLike through showLongPressPanel to postDislikeReason. It shares
 * the mDisLikeController field, the main-thread timoutHandler and the hasDoDelay flag, so reasons
 * that come back from the network race a 500 ms fallback and the panel opens once per request. The
 * interest getter reads the last saved tab interests first and falls back to the stored names and
 * ids.
 */
package com.heytap.pictorial.slidepicture.apiimpl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.vm.DisLikeViewModel
import com.heytap.pictorial.feature.slide.ui.saveconfig.ImageSaveManager
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewmodel.DisLikeController
import com.heytap.pictorial.feature.slide.ui.videostream.helper.VideoStreamActivityHelper
import com.heytap.pictorial.feature.slide.utils.InterestPrefs
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._api.ISlideServiceV10
import com.heytap.pictorial.slidepicture.ralraren.RalraRenManager
import com.heytap.pictorial.slidepicture.slide.ui.LightImagePreloadRegistrar
import com.heytap.pictorial.slidepicture.slide.ui.OtherPageDetailFragment
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide.ui.mirror.MirrorProducerFactory
import com.heytap.pictorial.slidepicture.slide.ui.mirror.SlideMirrorCache
import com.heytap.pictorial.slidepicture.slide.vm.entry.EntrySource
import com.heytap.pictorial.slidepicture.slide.vm.nonimm.SlideDataManagerV10
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlidePreLoadManagerV10
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout
import com.heytap.pictorial.slidepicture.streamv10.core.StreamChannelType
import com.heytap.pictorial.slidepicture.utils.InterestUtils
import com.heytap.pictorial.slidepicture.utils.OtherPageFragmentHelper
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialDataUtils
import app.mirror2.MirrorParams
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(name = "SlideServiceImplV10", path = "/slideviewpicture/slide_view_pictureV10")
class SlideServiceImplV10 : ISlideServiceV10 {


    /**
     * Also used by LongPressPanelAgent, which logs through its service reference.
     */
    internal val TAG: String = "SlideServiceImpl"

    /**
     * Bound to the main looper, so the fallback runs on the UI thread.
     * removeCallbacksAndMessages(null) clears everything posted here, and in this class that is
     * only the dislike fallback.
     */
    internal val timoutHandler = Handler(Looper.getMainLooper())

    /**
     * Set by the 500 ms fallback in postDislikeReason and reset at the start of each request. Once
     * the fallback fires, that request's fetch and offline paths skip their own panel opening and
     * rely on the fallback alone.
     */
    internal var hasDoDelay = false

    /**
     * Resolved on the first curList read and reused after that.
     */
    private val dataServiceWrapper by lazy {
        ServiceLocator.getService(IPictorialDataInterface::class.java)
    }

    override fun init(context: Context?) {
        PictorialLog.logInfo(this.javaClass.name, this.javaClass.name + " start init.")
        // Only non-release builds register the mirror cache status listener. launch returns at
        // once, so init does not wait for the registration on the IO dispatcher.
        if (!BuildTypeUtils.isReleaseBuild()) {
            CoroutineScope(Dispatchers.IO).launch {
                SlideMirrorCache.registerStatusListener()
            }
        }
    }

    override val curList: List<GroupList> get() {
        // A new EntrySource is built on every read, so the list is recomputed each time and never
        // cached here.
        val entrySource = EntrySource()
        entrySource.setDataService(dataServiceWrapper)
        // genEntries is called with null, then the entries are converted to GroupList items for
        // callers.
        val originList = entrySource.genEntries(null)
        val transferList: List<GroupList> = GroupList.convert2GroupList(originList)
        return transferList
    }

    /**
     * Holds the controller for the most recent disLike call. It is destroyed and replaced on the
     * next call, or released by releaseDislikeController.
     */
    private var mDisLikeController: DisLikeController? = null

    /**
     * The mDisLikeController parameter shadows the field, and the lambdas capture it. Example: if
     * reasons arrive at 300 ms, the callback cancels the fallback and shows them. If they arrive
     * at 700 ms, the fallback has already shown the panel with null at 500 ms, and the late
     * callback only caches the reasons on info, so the next long press on the same item shows them
     * without a fetch.
     */
    private fun postDislikeReason(
        info: BasePictorialData?,
        shareViewModel: DisLikeViewModel?,
        shareReqParams: ShareReqParams,
        mDisLikeController: DisLikeController?,
        isSlide: Boolean
    ) {
        // Shared by the fallback and the fetch callback. The fallback passes null instead of an
        // empty list when nothing has arrived yet.
        val disLikeInfoList = ArrayList<DisLikeInfo>()
        hasDoDelay = false
        // Show the panel anyway if the reasons have not arrived within 500 ms
        timoutHandler.postDelayed({
            hasDoDelay = true
            if (disLikeInfoList.isEmpty()) {
                mDisLikeController?.showDislike(null, shareReqParams.cas, isSlide)
            } else {
                mDisLikeController?.showDislike(disLikeInfoList, shareReqParams.cas, isSlide)
            }
        }, 500)
        if (NetWorkController.getInstance().isNetworkConnected) {
            shareViewModel?.unInterestRepo?.requestDisLikeReasons(shareReqParams) { data ->
                disLikeInfoList.addAll(data)
                // Stores the same list object on the data. A later showLongPressPanel sees it as
                // non-empty and skips postDislikeReason.
                info?.mDisLikeData = disLikeInfoList
                if (!hasDoDelay) {
                    // Cancels the pending fallback so the panel is not opened a second time.
                    timoutHandler.removeCallbacksAndMessages(null)
                    mDisLikeController?.showDislike(data, shareReqParams.cas, isSlide)
                }
            }
        } else {
            // Offline: opens the panel at once without reasons and cancels the fallback. The
            // hasDoDelay check keeps this from opening a second panel after the fallback has
            // already fired.
            if (!hasDoDelay) {
                timoutHandler.removeCallbacksAndMessages(null)
                mDisLikeController?.showDislike(null, shareReqParams.cas, isSlide)
            }
        }
    }

    private fun showLongPressPanel(
        data: BasePictorialData?,
        shareViewModel: DisLikeViewModel?,
        shareReqParams: ShareReqParams,
        mDisLikeController: DisLikeController?,
        isSlide: Boolean
    ) {
        // isNullOrEmpty is also true when data itself is null, so a null item goes through the
        // fetch path with info null, and nothing is cached.
        if (data?.mDisLikeData.isNullOrEmpty()) {
            postDislikeReason(
                data,
                shareViewModel,
                shareReqParams,
                mDisLikeController,
                isSlide
            )
        } else {
            // Cached reasons are shown at once, with no timeout and no network call.
            mDisLikeController?.showDislike(data?.mDisLikeData, shareReqParams.cas, isSlide)
        }
    }

    override fun disLike(activity: FragmentActivity, data: BasePictorialData?, isSlide: Boolean) {
        // Scoped to the activity, so every disLike call from the same activity shares one
        // DisLikeViewModel.
        val shareViewModel =
            ViewModelProvider(activity).get(DisLikeViewModel::class.java)
        val shareReqParams = ShareReqParams()
        shareReqParams.basePictorialData = data
        shareReqParams.picId = data?.imageId
        shareReqParams.picPath = data?.path
        shareReqParams.contentId = data?.imageId
        shareReqParams.picType = PictorialDataUtils.getCardType(data)
        // cas is always 5 here and is passed through to each showDislike call.
        shareReqParams.cas = 5
        val callback = false
        // The request's isSlide flag is always false. The caller's isSlide value reaches
        // showDislike only as a separate argument.
        shareReqParams.isSlide = callback
        val a1 = LongPressPanelAgent(activity, this, data)
        // The old controller is destroyed before the new one is made, so at most one is live per
        // service instance.
        mDisLikeController?.onDestroy()
        mDisLikeController =
            DisLikeController(WeakReference<Activity?>(activity), shareReqParams, a1)
        showLongPressPanel(data, shareViewModel, shareReqParams, mDisLikeController, isSlide)
    }

    override fun triggerPullImage(context: Context, enable: Boolean, isFromSetting: Boolean) {
        RalraRenManager.triggerPullImage(context, enable, isFromSetting)
    }

    override var slideAutoDisabled: Boolean
        get() = SlideDataManagerV10.isSlideAutoDisabled()
        set(value) {
            SlideDataManagerV10.setSlideAutoDisabled(value)
        }

    override fun setIsProcessReboot(value: Boolean) {
        SlidePreLoadManagerV10.setProcessReboot(value)
    }

    override fun getIsProcessReboot(): Boolean {
        return SlidePreLoadManagerV10.isProcessReboot()
    }

    override fun createMirror(data: BasePictorialData) {
        MirrorProducerFactory.getFactory().createMirror(data)
    }

    override fun createMirror(data: BasePictorialData, tabIndex: Int, forceUpdate: Boolean) {
        // A tabIndex of -1 means refresh the mirror with forceUpdate. Any other index selects that
        // tab, and forceUpdate is ignored.
        if(tabIndex != -1){
            MirrorProducerFactory.getFactory().selectTab(data, tabIndex)
        }else{
            MirrorProducerFactory.getFactory().refreshMirror(data, forceUpdate)
        }
    }

    override fun createMirror(params: MirrorParams) {
        MirrorProducerFactory.getFactory().createMirror(params)
    }

    override fun initLightImageShowObserver() {
        LightImagePreloadRegistrar.registerCallback()
    }

    @Throws(RemoteException::class)
    override fun unInitLightImageShowObserver() {
        LightImagePreloadRegistrar.unregisterCallback()
    }

    override fun preInitSlidePreLoadManager(intent: Intent, imageId: String) {
        val preLoadManager = SlidePreLoadManagerV10()
        // The key is the new manager's hashCode as a string. It goes into the intent under
        // slide_preload_key so the receiving screen can find the manager that is registered under
        // it.
        val reqId = "${preLoadManager.hashCode()}"
        intent.putExtra("slide_preload_key", reqId)
        // Preview starts before the manager is registered. swipe_entrance defaults to 0 when the
        // intent lacks it.
        preLoadManager.previewImage(imageId, intent.getIntExtra("swipe_entrance", 0))
        SlidePreLoadManagerV10.putPreloadManager(reqId, preLoadManager)
    }

    override fun jumpToLightScreen(detailFragment: Fragment) {
        // Fragments of any other type are ignored.
        if (detailFragment is OtherPageDetailFragment) {
            detailFragment.handleDefaultConfig()
        }
    }

    override fun refreshSlideTitleBar(isRalraRen: Boolean) {
        val currentActivity = PictorialActivityManager.getInstance().topActivity
        // No-op unless a SlideViewActivity is on top. The next two methods follow the same
        // pattern.
        if (currentActivity is SlideViewActivity) {
            currentActivity.refreshTitleBar(isRalraRen)
        }
    }

    override fun switchDefaultMode() {
        val currentActivity = PictorialActivityManager.getInstance().topActivity
        if (currentActivity is SlideViewActivity) {
            currentActivity.switchChannel(StreamChannelType.DEFAULT)
        }
    }

    override fun changeSlideViewToNormalStream() {
        val currentActivity = PictorialActivityManager.getInstance().topActivity
        if (currentActivity is SlideViewActivity) {
            currentActivity.switchToNormalStream()
        }
    }

    override fun setTitleBarVisible(visibility: Int) {
        val currentActivity = PictorialActivityManager.getInstance().topActivity
        var titleBar: View? = null
        if (currentActivity is SlideViewActivity) {
            titleBar = currentActivity.getTitleBarView()
        }
        // Returns quietly when the top activity is not a SlideViewActivity or it has no title bar
        // view.
        if (titleBar == null) {
            return
        }
        titleBar.visibility = visibility
    }

    override val slideViewContent: Int get() {
        return R.layout.slide_view_content
    }

    override fun handleOtherPageScrollEvent(
        parentViewHolder: BaseViewHolder?,
        childViewHolder: BaseViewHolder?,
        basePictorialData: BasePictorialData?,
        clickType: String,
        refer: String,
        context: Context,
        isMoving: Boolean,
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean,
        rootView: View?,
        otherFragmentDestroyCallBack: (() -> Unit)?
    ) {
        // The first helper argument is always null from this entry point. The destroy callback is
        // passed by name, and the other parameters are forwarded in order.
        OtherPageFragmentHelper.handleScrollMove(null,
            parentViewHolder,
            childViewHolder,
            basePictorialData,
            clickType,
            refer,
            context,
            isMoving,
            diffY,
            upY,
            isFlingUp,
            rootView,
            otherFragmentDestroyCallBack = otherFragmentDestroyCallBack)
    }

    override fun handleBackPressed(fragment: Fragment) {
        // Back presses on fragments that are not OtherPageDetailFragment are ignored.
        if (fragment is OtherPageDetailFragment) {
            fragment.removeOtherPageFragment()
        }
    }

    override fun removeOtherPageFragment(activity: Activity?, fragment: Fragment) {
        if (fragment is OtherPageDetailFragment) {
            OtherPageFragmentHelper.removeOtherPageFragment(activity, fragment)
        }
    }

    /**
     * After this, a new disLike call creates a fresh controller. Calling it when none exists does
     * nothing.
     */
    override fun releaseDislikeController() {
        mDisLikeController?.onDestroy()
        mDisLikeController = null
    }

    override fun removeMirrorCache(imageId: String) {
        SlideMirrorCache.removeMirrorCache(imageId)
    }

    override fun animateSlidingContainerLayoutToExpanded(view: View, actionType: String) {
        // For any other view type, nothing animates and only an error is logged. The collapse
        // method below works the same way.
        if (view is SlidingContainerLayout) {
            PictorialLog.logDebug(TAG,
                "[animateSlidingContainerLayoutToExpanded] Calling collapse()")
            view.expand(actionType)
        } else {
            PictorialLog.logError(TAG,
                "[animateSlidingContainerLayoutToExpanded] SlidingContainerLayout not found")
        }
    }

    override fun animateSlidingContainerLayoutToCollapsed(view: View, actionType: String) {
        if (view is SlidingContainerLayout) {
            PictorialLog.logDebug(TAG,
                "[animateSlidingContainerLayoutToCollapsed] Calling collapse()")
            view.collapse(actionType)
        } else {
            PictorialLog.logError(TAG,
                "[animateSlidingContainerLayoutToCollapsed] SlidingContainerLayout not found")
        }
    }

    override val interestSelectedNameAndID: List<Pair<Long, String>> get() {
        val lastSavedTabInterests = InterestPrefs.getLastSavedTabInterests()
        val interestList = arrayListOf<Pair<Long, String>>()
        // A non-empty last-saved value takes priority. Otherwise the stored names and ids are
        // parsed. When both are empty, the result is an empty list.
        if (TextUtils.isEmpty(lastSavedTabInterests)) {
            PictorialLog.logInfo(TAG, "[getInterestSelectedNameAndID]: lastSaved is Empty")
            val localSavedStr = InterestPrefs.getSelectedNamesAndIds()
            val localInterestList = InterestUtils.parseInterestPairs(localSavedStr)
            if (localInterestList.isNotEmpty()) {
                interestList.addAll(localInterestList)
            }
        } else {
            PictorialLog.logInfo(TAG, "[getInterestSelectedNameAndID] lastSaved is not Empty")
            val listFromLastSaved = InterestUtils.parseInterestPairs(lastSavedTabInterests)
            // Each pair holds a Long first and a String second, in the order parseInterestPairs
            // produced them.
            interestList.addAll(listFromLastSaved)
        }
        return interestList
    }

    /**
     * Callback handed to DisLikeController. It keeps the activity, this service and the item that
     * was long-pressed.
     */
    class LongPressPanelAgent(
        private val activity: FragmentActivity,
        private val service: SlideServiceImplV10,
        private val data: BasePictorialData?,
    ) : FunctionEntryService.ShareCallback {

        override fun onHide() {
            PictorialLog.logInfo(service.TAG, "LongPressPanelVHAgent：hideActivity")
        }

        override fun handleOperation(
            type: Int,
            picId: String?,
            picPath: String?,
            activity: Activity?,
        ): Boolean {
            // With no item, it returns false before doing anything. Every path returns false.
            data ?: return false
            // Only operation type 2 is handled here. It is forwarded to the top SlideViewActivity
            // with the agent's own item and not the picId that is passed in.
            if (type == 2) {
                val topActivity = PictorialActivityManager.getInstance().topActivity
                if (topActivity is SlideViewActivity) {
                    topActivity.handleDislikeOperation(this.data, 1)
                }
            }
            return false
        }

        override fun onMessage(fragmentTag: String) {
            val fragment = activity.supportFragmentManager.findFragmentByTag(fragmentTag)
            // The transaction is committed even when no fragment matches the tag.
            // commitAllowingStateLoss does not throw if the activity's state has already been
            // saved.
            val fm = activity.supportFragmentManager.beginTransaction()
            if (fragment != null) {
                PictorialLog.logInfo(service.TAG, "[removeFirstFragment]")
                fm.remove(fragment)
            }
            fm.commitAllowingStateLoss()
        }

        override fun showView() {
        }
    }

    override fun deleteImagesByRecommendIds(ids: LongArray?) {
    }

    override fun onVideoStreamBackPressed(activity: Activity): Boolean {
        // The result comes straight from VideoStreamActivityHelper.
        return VideoStreamActivityHelper.handleBackPressed(activity)
    }

    override fun releaseImageSaveProgressDialog(context: Context) {
        // Dismisses the save-progress dialog tied to this context through ImageSaveManager.
        ImageSaveManager.dismissDialogForContext(context)
    }

}

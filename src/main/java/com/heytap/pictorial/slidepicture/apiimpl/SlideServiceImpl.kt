/*
 * Implements the slide-picture service routed through ARouter. Most methods hand off directly to
 * slide UI helpers, mirror producers, preload managers or preference stores. The stateful part is
 * the dislike flow. disLike builds share parameters and a DisLikeController. showLongPressPanel
 * then either reuses reasons already cached on the data item or calls postDislikeReason, which
 * races a network fetch against a 500 ms main-thread timeout. The controller is kept in a field
 * that disLike and releaseDislikeController destroy before replacing or clearing it. Several
 * methods look up the current SlideViewActivity and do nothing if none is found.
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
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.slidepicture.ralraren.RalraRenManager
import com.heytap.pictorial.slidepicture.slide.ui.OtherPageDetailFragment
import com.heytap.pictorial.slidepicture.slide.ui.SlidePreLoadManager
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide.ui.LightImagePreloadRegistrar
import com.heytap.pictorial.slidepicture.slide.ui.mirror.MirrorProducerFactory
import com.heytap.pictorial.slidepicture.slide.ui.mirror.SlideMirrorCache
import com.heytap.pictorial.slidepicture.slide.vm.SlideDataManager
import com.heytap.pictorial.slidepicture.slide.vm.entry.EntrySource
import com.heytap.pictorial.slidepicture.utils.InterestUtils
import com.heytap.pictorial.slidepicture.utils.OtherPageFragmentHelper
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialDataUtils
import app.mirror2.MirrorParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@Route(path = "/slideviewpicture/slide_view_picture", name = "SlideServiceImpl")
class SlideServiceImpl : ISlideService {

    /**
     * Created on first use, which happens only when curList is read.
     */
    private val dataServiceWrapper by lazy { ServiceLocator.createWrapper(IPictorialDataInterface::class.java) }
    val TAG = "SlideServiceImpl"
    /**
     * Set to true once the timeout runnable has run, so a late fetch callback caches its reasons
     * without opening the panel a second time. It is one shared field, so overlapping requests
     * read and reset the same flag.
     */
    var hasDoDelay = false
    /**
     * Handler for the dislike-reason timeout on the main looper. removeCallbacksAndMessages(null)
     * clears every pending post on it, not just that one runnable.
     */
    val timoutHandler = Handler(Looper.getMainLooper())

    private var mDisLikeController: DisLikeController? = null //维护不感兴趣数据类

    /**
     * 不感兴趣弹窗
     */
    override fun disLike(activity: FragmentActivity, data: BasePictorialData?, isSlide: Boolean) {
        // Scoped to the activity, so repeated calls from the same activity get the same ViewModel
        // instance.
        val mDisLikeModel =
            ViewModelProvider(activity).get(DisLikeViewModel::class.java) //不感兴趣数据类
        val params = ShareReqParams()
        params.basePictorialData = data
        params.picId = data?.imageId
        params.picPath = data?.path
        params.contentId = data?.imageId
        params.picType = PictorialDataUtils.getCardType(data)
        // This value is passed unchanged to every showDislike call in the flow.
        params.cas = 5
        // Stays false whatever isSlide is; the isSlide argument reaches showDislike directly
        // instead.
        params.isSlide = false
        val activityVHAgent = LongPressPanelAgent(activity, this, data)
        //不感兴趣流程添加
        mDisLikeController?.onDestroy()
        mDisLikeController = DisLikeController(WeakReference(activity), params, activityVHAgent)
        showLongPressPanel(data, mDisLikeModel, params, mDisLikeController, isSlide)
    }


    /**
     * 联网获取不感兴趣原因
     */
    private fun postDislikeReason(
        info: BasePictorialData?,
        mDisLikeModel: DisLikeViewModel?,
        params: ShareReqParams,
        mDisLikeController: DisLikeController?,
        isSlide: Boolean
    ) {
        // Reset for this request so that the timeout and the fetch callback start undecided.
        hasDoDelay = false
        // Filled by the fetch callback and read by the timeout runnable. While it is still empty,
        // the timeout opens the panel with null reasons.
        val unInterestReasonList: MutableList<DisLikeInfo> = ArrayList()
        //timeout
        timoutHandler.postDelayed({
            hasDoDelay = true
            if (unInterestReasonList.isEmpty()) {
                mDisLikeController?.showDislike(null, params.cas, isSlide)
            } else {
                mDisLikeController?.showDislike(unInterestReasonList, params.cas, isSlide)
            }

        }, 500)
        // When offline, the fetch is skipped and the panel opens at once with no reasons, after
        // the pending timeout is cancelled.
        if (NetWorkController.getInstance().isNetworkConnected) {
            mDisLikeModel?.unInterestRepo?.fetchDislikeReasons(params) {
                unInterestReasonList.addAll(it)
                // Reasons are cached on the data item even when they arrive late. The next
                // showLongPressPanel for this item then shows them without a fetch.
                info?.mDisLikeData = unInterestReasonList
                // If the timeout has already fired, the panel is open without these reasons, so
                // they are only cached.
                if (!hasDoDelay) {
                    timoutHandler.removeCallbacksAndMessages(null)
                    mDisLikeController?.showDislike(it, params.cas, isSlide)
                }
            }
        } else {
            if (!hasDoDelay) {
                timoutHandler.removeCallbacksAndMessages(null)
                mDisLikeController?.showDislike(null, params.cas, isSlide)
            }
        }
    }


    private fun showLongPressPanel(
        data: BasePictorialData?,
        mDisLikeModel: DisLikeViewModel?,
        params: ShareReqParams,
        mDisLikeController: DisLikeController?,
        isSlide: Boolean
    ) {
        // True whenever no reasons are cached on the item, whether it is null or its list is null
        // or empty, not only when offline.
        val noNet: Boolean = data?.mDisLikeData.isNullOrEmpty()
        if (noNet) {
            postDislikeReason(data, mDisLikeModel, params, mDisLikeController, isSlide)
        } else {
            mDisLikeController?.showDislike(data?.mDisLikeData, params.cas, isSlide)
        }
    }


/******************************以下都为需要处理不感兴趣/长按弹出面板**********************************/

    /**
     * 不感兴趣面板回调
     */
    private class LongPressPanelAgent(
        private val activity: FragmentActivity,
        private val impl: SlideServiceImpl,
        private val data: BasePictorialData?
    ) : FunctionEntryService.ShareCallback {
        /**
         * Only type 2 does anything: it forwards the item to the slide activity's
         * handleDislikeOperation. The method returns false in every case, and it does nothing when
         * there is no item.
         */
        override fun handleOperation(
            type: Int,
            picId: String?,
            picPath: String?,
            activity: Activity?
        ): Boolean {
            if (data == null) {
                return false
            }
            if (type == 2) {
                val slideActivity =
                    PictorialActivityManager.getInstance().findSlideActivity() as? SlideViewActivity
                slideActivity?.handleDislikeOperation(data, 1)
            }
            return false
        }


        override fun onMessage(fragmentTag: String) {
            // Removes the fragment with this tag if one exists. An empty transaction is committed
            // when none is found.
            val oldFragment = activity.supportFragmentManager.findFragmentByTag(fragmentTag)
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            oldFragment?.let {
                PictorialLog.logInfo(impl.TAG, "[removeFirstFragment]")
                fragmentTransaction.remove(it)
            }
            // Allowing state loss means the commit does not throw if the activity has already
            // saved its instance state.
            fragmentTransaction.commitAllowingStateLoss()
        }


        override fun onHide() {
            PictorialLog.logInfo(impl.TAG, "LongPressPanelVHAgent：hideActivity")
        }


        override fun showView() {
        }
    }

/******************************以上都为需要处理不感兴趣/长按弹出面板**********************************/


/******************************以下为需要调用对应方法**********************************/

    //设置slideViewPicture布局
    override val slideViewContent: Int get() {
        return R.layout.slide_view_content
    }

    //统一回退逻辑
    override fun handleBackPressed(fragment: Fragment) {
        // Fragments of any other type are ignored.
        if (fragment is OtherPageDetailFragment) {
            fragment.dismissPage()
        }
    }

    //移除其他页面Fragment
    override fun removeOtherPageFragment(activity: Activity?, fragment: Fragment) {
        if (fragment is OtherPageDetailFragment) {
            OtherPageFragmentHelper.removeOtherPageFragment(activity, fragment)
        }
    }

    //滑动事件处理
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
        // Only the given arguments are forwarded. The helper's remaining slots are filled with
        // null or false.
        OtherPageFragmentHelper.handleScrollMove(
            null,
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
            null,
            false,
            null,
            otherFragmentDestroyCallBack
        )
    }

    override fun initLightImageShowObserver() {
        LightImagePreloadRegistrar.registerCallback()
    }

    @Throws(RemoteException::class)
    override fun unInitLightImageShowObserver() {
        LightImagePreloadRegistrar.unregisterCallback()
    }


    override fun deleteImagesByRecommendIds(ids: LongArray?) {}

    override fun jumpToLightScreen(detailFragment: Fragment) {
        if (detailFragment is OtherPageDetailFragment) {
            detailFragment.handleDefaultConfig()
        }
    }

    /**
     * A new EntrySource is built on every read, so each access regenerates the entries from the
     * data service rather than reusing a cached list.
     */
    override val curList: List<GroupList> get() {
        val slideDataSource = EntrySource().apply {
            setDataService(dataServiceWrapper.getService())
        }
        val dataList = slideDataSource.genEntries(null)
        val groupList: List<GroupList> = GroupList.convert2GroupList(dataList)
        return groupList
    }

    //initSlideViewPicture
    override fun init(context: Context?) {
        PictorialLog.logInfo(
            SlideServiceImpl::class.java.name,
            SlideServiceImpl::class.java.name + " start init."
        )
        // The mirror-cache status listener is registered only in non-release builds. It runs on
        // the IO dispatcher in a fresh scope that is not tied to any lifecycle.
        if (!BuildTypeUtils.isReleaseBuild()) {
            CoroutineScope(Dispatchers.IO).launch {
                SlideMirrorCache.registerStatusListener()
            }
        }
    }

    override fun createMirror(data: BasePictorialData) {
        MirrorProducerFactory.instance.createMirror(data)
    }

    override fun createMirror(params: MirrorParams) {
        MirrorProducerFactory.instance.createMirror(params)
    }

    override fun createMirror(
        data: BasePictorialData,
        tabIndex: Int,
        forceUpdate: Boolean
    ) {
        // A tabIndex of -1 means a refresh, honouring forceUpdate. Any other index builds a tab
        // mirror, and forceUpdate is ignored.
        if (tabIndex != -1) {
            MirrorProducerFactory.instance.createTabMirror(data, tabIndex)
        } else {
            MirrorProducerFactory.instance.refreshMirror(data, forceUpdate)
        }
    }

    /**
     * Prefers the last saved tab interests. When those are empty it falls back to the selected
     * names and ids. Each read returns a new list, which is empty if both sources yield nothing.
     */
    override val interestSelectedNameAndID: List<Pair<Long, String>> get() {
        val lastSaved = InterestPrefs.getLastSavedTabInterests()
        val result = mutableListOf<Pair<Long, String>>()
        if (TextUtils.isEmpty(lastSaved)) {
            PictorialLog.logInfo(TAG, "[getInterestSelectedNameAndID]: lastSaved is Empty")
            val nameAndIds = InterestPrefs.getSelectedNamesAndIds()
            val interests = InterestUtils.parseInterestPairs(nameAndIds)
            if (interests.isNotEmpty()) {
                result.addAll(interests)
            }
            return result
        }
        PictorialLog.logInfo(TAG, "[getInterestSelectedNameAndID] lastSaved is not Empty")
        result.addAll(InterestUtils.parseInterestPairs(lastSaved))
        return result
    }

    override fun triggerPullImage(context: Context, enable: Boolean, isFromSetting: Boolean) {
        RalraRenManager.triggerPullImage(context, enable, isFromSetting)
    }

    override fun releaseImageSaveProgressDialog(context: Context) {
        ImageSaveManager.dismissDialogForContext(context)
    }

    override var slideAutoDisabled: Boolean
        get() = SlideDataManager.isAutoDisabled()
        set(value) {
            SlideDataManager.setAutoDisabled(value)
        }

    override fun onVideoStreamBackPressed(activity: Activity): Boolean {
        return VideoStreamActivityHelper.handleBackPressed(activity)
    }

    override fun getIsProcessReboot(): Boolean {
        return SlidePreLoadManager.isProcessReboot()
    }

    override fun setIsProcessReboot(value: Boolean) {
        SlidePreLoadManager.setProcessReboot(value)
    }

    override fun preInitSlidePreLoadManager(intent: Intent, imageId: String) {
        val slidePreLoadManager = SlidePreLoadManager()
        // The manager's hash code, as a string, becomes the key. It is written into the intent so
        // the receiving screen can look the manager up in the registry filled by putManager.
        val preLoadKey = slidePreLoadManager.hashCode().toString()
        intent.putExtra("slide_preload_key", preLoadKey)
        // Preview starts before registration, using the intent's swipe_entrance extra, which
        // defaults to 0 when absent.
        slidePreLoadManager.startPreview(imageId, intent.getIntExtra("swipe_entrance", 0))
        SlidePreLoadManager.putManager(preLoadKey, slidePreLoadManager)
    }

    override fun releaseDislikeController() {
        // Clearing the field also stops a later disLike from destroying this controller a second
        // time.
        mDisLikeController?.onDestroy()
        mDisLikeController = null
    }

    override fun removeMirrorCache(imageId: String) {
        SlideMirrorCache.removeMirrorCache(imageId)
    }

    override fun setTitleBarVisible(visibility: Int) {
        val activity =
            PictorialActivityManager.getInstance().findSlideActivity() as? SlideViewActivity
        // Takes a View visibility constant. Nothing happens if no slide activity or title bar is
        // found.
        activity?.getTitleBarView()?.visibility = visibility
    }

    override fun changeSlideViewToNormalStream() {
        val activity =
            PictorialActivityManager.getInstance().findSlideActivity() as? SlideViewActivity
        activity?.switchToNormalStream()
    }

    override fun refreshSlideTitleBar(isRalraRen: Boolean) {
        val activity =
            PictorialActivityManager.getInstance().findSlideActivity() as? SlideViewActivity
        activity?.refreshTitleBar(isRalraRen)
    }

}

/*
 * Adapts host-app services to the ImageCommentHost interface used by the image comment module.
 * Most methods take untyped objects, cast them to BasePictorialData, and return a default (0,
 * false, "", -1 or nothing) when the cast fails. Like and comment state flows out through
 * DynamicPropertyViewModel, UIPictorialStatusViewModel and LiveEventBus channels, and login and
 * detail calls go to services looked up by route through ReadyGate. A companion-held list of
 * BottomBarController is shared by every instance: addListener and removeListener maintain it, and
 * the H5 bar creation, refresh and release methods act on every entry.
 */
package com.heytap.pictorial.app.comment.apiimpl.interfaceimpl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ralraren.VersionController
import app.bridge2.UnlockCallback
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.app.comment.UnifiedReportActivity
import app.config3.MainHandler
import app.event.LikeEvent
import app.event.NumberEvent
import app.imagecomment.ImageCommentHost
import app.model.ReportReasonSelectEvent as ReportSelectTracker
import app.model.CommentCloseEvent as ReportCancelTracker
import app.model.CommentReportClickEvent as ReportClickTracker
import app.model.ReportPageShowEvent as ReportExposeTracker
import app.poll.ServerConfigManager
import app.tracking.CommitReportFailedTracker
import app.tracking.CommitReportSuccessTracker
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.business.dynamic_property.SyncOptions
import comment.stats.CommentStatPresenter
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.LocalBroadcastHelper
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.PressScaleAnimator
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.CommentInfo
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.VerifyType
import com.heytap.pictorial.core.stat.H5LinkStatHelper
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.bean.commentCount
import com.heytap.pictorial.feature.slide.bean.likeCount
import com.heytap.pictorial.feature.slide.bean.likeType
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.msgcenter.AllMsgWebViewActivity
import com.heytap.pictorial.msgcenter.MsgCommentActivity
import com.heytap.pictorial.msgcenter.MsgListWebViewActivity
import com.heytap.pictorial.status.DynamicPropertyViewModel
import ui.bottombar.BottomBarController
import com.heytap.pictorial.utils.AllMsgWebViewLauncher
import com.heytap.pictorial.utils.CommentVerifyUtil
import com.heytap.pictorial.utils.LikeUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.CoreSettings as V10UrlUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONArray
import org.json.JSONObject
import eventbus.EventBus as StatEventBus

class UtilsImpl : ImageCommentHost {
    override fun showReportPage(act: UnifiedReportActivity, picInfo: Any?) {
        // Builds one stats presenter for the report page, tied to the activity's lifecycle; a
        // picInfo that is not BasePictorialData is passed as null.
        val presenter = CommentStatPresenter(act, null, picInfo as? BasePictorialData, 0, -99)
        presenter.bindLifecycle(act)
        val bus = StatEventBus
        // Registers the same presenter under the activity's private bus key for six event classes
        // (page show, report click, commit success, commit failure, reason select, close); any
        // further report-page event class needs its own register call here, as this method
        // registers nothing else.
        bus.register(
            UnifiedReportActivity.privateBusKey,
            ReportExposeTracker::class.java,
            presenter
        )
        bus.register(
            UnifiedReportActivity.privateBusKey,
            ReportClickTracker::class.java,
            presenter
        )
        bus.register(
            UnifiedReportActivity.privateBusKey,
            CommitReportSuccessTracker::class.java,
            presenter
        )
        bus.register(
            UnifiedReportActivity.privateBusKey,
            CommitReportFailedTracker::class.java,
            presenter
        )
        bus.register(
            UnifiedReportActivity.privateBusKey,
            ReportSelectTracker::class.java,
            presenter
        )
        bus.register(
            UnifiedReportActivity.privateBusKey,
            ReportCancelTracker::class.java,
            presenter
        )
    }

    /**
     * Per-instance tag, the class's simple name, used both for logging and as the source string
     * inside posted events.
     */
    val TAG: String = UtilsImpl::class.java.simpleName

    companion object {

        /**
         * Held in the companion, so every UtilsImpl instance and every caller of addListener
         * shares one list, kept in insertion order.
         */
        private val listeners = arrayListOf<BottomBarController>()

        /**
         * Duplicates are checked with contains (equals), so adding the same controller twice
         * leaves a single entry.
         */
        fun addListener(listener: BottomBarController) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }

        /**
         * Removing a controller that was never added changes nothing.
         */
        fun removeListener(listener: BottomBarController) {
            listeners.remove(listener)
        }
    }

    /**
     * Resolved on first use by getLoginEnv or bUUID; the hard cast throws if the route yields
     * something that is not an ILoginService.
     */
    private val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    /**
     * Resolved on the first openWebDetail call; the same hard-cast rule applies for
     * IDetailService.
     */
    private val mDetailService: IDetailService by lazy {
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }

    /**
     * Exposure reporting does exactly what a comment-count update does, with the same arguments.
     */
    override fun reportExposure(imageId: String, groupId: String, num: Int) = updateCommentCount(imageId, groupId, num)

    override fun updateCommentCount(imageId: String, groupId: String, num: Int) {
        // Updates the shared status view model first, then broadcasts a NumberEvent on
        // EVENT_IMAGE_COMMENT carrying the image id, group id, new count and a reason string built
        // from TAG.
        UIPictorialStatusViewModel.getInstance().updateSingleStatus(4, imageId, num, 1)
        LiveEventBus.get<NumberEvent>("EVENT_IMAGE_COMMENT")
            .post(NumberEvent(imageId, groupId, num, "$TAG, changeCommentCount"))
    }

    /**
     * Returns the keyguard-locked state reported by a new CommentVerifyUtil instance.
     */
    override fun isCommentEnabled(): Boolean = CommentVerifyUtil().isKeyguardLocked

    override fun showCommentPanel(activity: FragmentActivity) {
        // Changes the navigation bar only when it is hidden for this activity; otherwise the call
        // does nothing.
        if (NavigationBarHelper.isNavigationBarHiddenFor(activity)) {
            LayoutUtils.setLightNavigationBar(activity)
        }
    }

    override fun isVipUser(): Boolean {
        return VersionController.getInstance().isVersion1Supported()
    }

    override fun getLikeNum(
        mImageInfo: Any,
        liked: Boolean
    ): Int {
        // A non-BasePictorialData argument returns -1 with no side effects. Otherwise the object's
        // isLiked and likeType are set first, and the result is whatever changeLikeState returns
        // with all four sync targets on; the return inside let exits the method directly. Example:
        // liked=true sets isLiked=true and likeType=LikeUtils.getLikeType(true) before the call.
        val imageInfo = mImageInfo as? BasePictorialData
        return imageInfo?.let {
            imageInfo.isLiked = liked
            imageInfo.likeType = LikeUtils.getLikeType(liked)
            return DynamicPropertyViewModel.changeLikeState(
                imageInfo.imageId,
                imageInfo.groupId,
                liked,
                SyncOptions(syncDb = true, syncUi = true, syncServer = true, syncMemory = true),
                "user_click_from_bottomBar",
                imageInfo.likeType,
                imageInfo.referer,
                imageInfo.isInfoFlowVideo(),
                (mImageInfo as BasePictorialData).galleryGroupId,
                (mImageInfo as BasePictorialData).galleryNewImageId
            )
        } ?: -1
    }

    override fun isInteractable(baseInfo: Any?): Boolean {
        PictorialLog.logDebug(TAG, "shouldShowBottomBarWhenEnter")
        // A null or non-BasePictorialData argument gives false; otherwise the result is
        // isRedBook().
        val data = baseInfo as? BasePictorialData
        return data?.isRedBook() ?: false
    }

    override fun getLoginEnv(): Int {
        return loginService.getLoginEnv()

    }

    override val isServerLogin: Boolean get() {
        return VerifyUtil.i()
    }

    override fun isActivityValid(activity: Activity): Boolean {
        // A BaseActivity counts as valid only while it is not flagged to finish on screen off; any
        // other Activity subclass is always valid.
        return if (activity is BaseActivity) {
            !activity.isNeedFinishWhenScreenOff
        } else {
            true
        }
    }

    override fun showToast(context: Context, text: String, duration: Int, view: View?) {
        PictorialLog.logInfo("UtilsImpl", "showToast: $text")
        // Below Android 12 a regular toast honours duration. From Android 12 on, a snackbar is
        // shown only for Activity contexts, duration is ignored, and a non-Activity context shows
        // nothing beyond the log line.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            ToastUtil.showToastWithDuration(context, text, duration)
        } else if (context is Activity) {
            SystemToast.showContextSnackBar(view, context, text)
        }
    }

    override fun formatCount(context: Context?, count: Long): String {
        return NumberFormatUtils.formatCount(context, count)
    }

    override fun showToastRes(context: Context, resText: Int, duration: Int, view: View?) {
        // Resolves the string resource, then takes the same version-dependent path as showToast.
        val text = context.resources.getString(resText)
        showToast(context, text, duration, view)
    }

    override fun startUnlock(
        activity: ComponentActivity?,
        caseType: Int,
        onFailed: (Int) -> Unit,
        onStartedUnlock: () -> Unit,
        onSucceeded: () -> Unit
    ) {
        // Carries the caller's case type into the verification request.
        val verifyType = VerifyType().apply { this.caseType = caseType }
        // Adapts the three lambdas to UnlockCallback, each override forwarding to its lambda
        // unchanged.
        val callback = object : UnlockCallback {
            override fun onFailed(state: Int) {
                onFailed.invoke(state)
            }

            override fun onStartedUnlock() {
                onStartedUnlock.invoke()
            }

            override fun onSucceeded() {
                onSucceeded.invoke()
            }
        }
        // The caller's page verifies; the top activity only when the caller has none.
        if (activity != null) {
            CommentVerifyUtil().verifyWithActivity(activity, verifyType, callback)
        } else {
            CommentVerifyUtil().verifyFromTopActivity(verifyType, callback)
        }
    }

    override val bUUID: Long get() {
        return loginService.getBUUID()
    }

    override fun isPicValid(mPicInfo: Any?): Boolean {
        // True only when referer equals "comment_click"; a null argument, another type or a null
        // referer gives false.
        return !TextUtils.isEmpty(
            (mPicInfo as? BasePictorialData)?.referer
        ) && "comment_click" == (mPicInfo as? BasePictorialData)?.referer
    }

    override fun isInLandscape(): Boolean {
        // Returns whether CommentVerifyUtil wants keyguard verification shown.
        return CommentVerifyUtil().shouldShowKeyguardVerify()
    }

    override fun observeImageInfo(
        lifecycle: Lifecycle,
        imageInfoData: Any?,
        callBack: (Int, Boolean, Int) -> Unit
    ) {
        // Adds a new observer on each call. The callback fires on every resume and reads the
        // captured object's current fields, so changes made between resumes (for example by
        // updateLikeState) are reported; a null or other type reports 0, false, 0.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                val imageInfo = imageInfoData as? BasePictorialData
                callBack(
                    imageInfo?.likeCount ?: 0,
                    imageInfo?.isLiked ?: false,
                    imageInfo?.commentCount ?: 0
                )
            }
        })
    }

    override fun showLoginGuide(context: Context) {
        // Mirrors showToast's version split: below Android 12 it cancels the toast, otherwise it
        // dismisses the snackbar, and only for Activity contexts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) { //android12
            ToastUtil.cancelToast()
        } else {
            if (context is Activity) {
                SystemToast.dismissSnackBar(context)
            }
        }
    }

    override fun shouldShowBanner(picInfo: Any?): Boolean {
        // All three must hold: V10 enabled, non-null info, and V10 support for the key from
        // getBaseInfoKey, which is the object's webUrl or null for other types.
        return V10UrlUtils.isV10Enabled() && picInfo != null && V10UrlUtils.hasSupportV10Version(getBaseInfoKey(picInfo))
    }

    override fun isPanelShowing(): Boolean {
        // Returns the login-verified state from VerifyUtil.
        return VerifyUtil.isLoginVerified()
    }

    override fun isAppInstalled(context: Context): Boolean {
        // Returns the network-connected state from NetWorkController.
        return NetWorkController.getInstanceUsing().isNetworkConnected
    }

    override fun setStatusBarDark(activity: Activity, isDark: Boolean) {
        ImmersiveUtils.setStatusBarFullscreenFlag(activity, isDark)
    }

    override fun hideView(view: View) {
        // Plays the press-scale animation on the view; no visibility change is made here.
        PressScaleAnimator.playPressAnimation(view)
    }

    /**
     * Forwards the share and detail flags only when the argument is a SlideEventManager; any other
     * value is ignored.
     */
    override fun updateSlideState(
        slideEventManager: Any?,
        isShareViewShowing: Boolean,
        isOpenDetail: Boolean
    ) {
        (slideEventManager as? SlideEventManager)?.updateShareState(isShareViewShowing, isOpenDetail)
    }

    /**
     * Changes only the in-memory object, with no database, server or event sync, unlike
     * getLikeNum. The count moves by one and is clamped at zero. Example: likeCount 0 with
     * isLike=false gives -1, which becomes 0.
     */
    override fun updateLikeState(mImageInfo: Any, isLike: Boolean) {
        val imageInfo = mImageInfo as? BasePictorialData
        imageInfo?.let {
            imageInfo.isLiked = isLike
            imageInfo.likeType = LikeUtils.getLikeType(isLike)
            imageInfo.likeCount += if (isLike) 1 else -1
            if (imageInfo.likeCount < 0) {
                imageInfo.likeCount = 0
            }
        }
    }

    override fun setStatusBarTextColor(decor: View, makeTextColorWhite: Boolean) {
        ImmersiveUtils.setStatusBarLightMode(decor, makeTextColorWhite)
    }

    /**
     * Resumes the current page only when the argument is a SlideEventManager.
     */
    override fun registerSlideEvent(slideEventManager: Any?) {
        (slideEventManager as? SlideEventManager)?.resumeCurrentPage()
    }

    override fun openWebDetail(activity: Activity, url: String, imageInfo: Any, isInPanel: Boolean) {
        // Other image types are ignored; the detail page is opened through
        // MainHandler.runOnMainThread, so this method may be called from any thread.
        if (imageInfo is BasePictorialData) {
            MainHandler.runOnMainThread {
                mDetailService.openNoHeaderDetailActivity(activity, url, "webpage_detail", null, imageInfo, isInPanel)
            }
        }
    }
    override fun handleServerConfig(context: Context, json: String) {
        // The input is a JSON array whose element 0 is the target url and element 1 is the data
        // JSON; missing elements become empty strings through optString.
        val array = org.json.JSONArray(json)
        val url = array.optString(0)
        val dataJson = array.optString(1)
        val info = parseCommentInfo(dataJson)
        if (context is MsgListWebViewActivity) {
            // A clickType of 1 starts another MsgListWebViewActivity with the url, the parsed info
            // and jump_type 4. Any other value copies the current intent's jump_type (0 if absent)
            // into the info and opens the all-message web view.
            if (info.mClickType == 1) {
                val intent = Intent(context, MsgListWebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("from_app", context.fromApp)
                intent.putExtra("info", info)
                intent.putExtra("jump_type", 4)
                context.startActivity(intent)
            } else {
                info.mJumpType = context.intent.getIntExtra("jump_type", 0)
                AllMsgWebViewLauncher.openAllMsgWebView(context, url, info)
            }
        } else if (context is MsgCommentActivity) {
            // The non-null assertion throws if the activity reports no inverted tab index.
            // Contexts that are neither message activity make this method do nothing after
            // parsing.
            info.mJumpType = context.getInvertedTabIndex()!!
            AllMsgWebViewLauncher.openAllMsgWebView(context, url, info)
        }
    }

    /**
     * Missing keys become empty strings, empty arrays and clickType -1. The CommentInfo fields are
     * assigned only after all parsing succeeds, so any exception is printed and leaves the
     * returned info at its defaults.
     */
    private fun parseCommentInfo(data: String): CommentInfo {
        val info = CommentInfo()
        try {
            val obj = JSONObject(data)
            val imageId = obj.optString("imageId", "")
            val groupId = obj.optString("groupId", "")
            val source = obj.optString("source", "")
            val category = obj.optJSONArray("category") ?: JSONArray()
            val url = obj.optString("url", "")
            val label = obj.optJSONArray("label") ?: JSONArray()
            val clickType = obj.optInt("clickType", -1)
            val pic = BasePictorialData(imageId, groupId, BusinessType.NORMAL)
            pic.groupId = groupId
            // The group is attached to the picture before its source and category are filled, so
            // they belong to the same GroupData instance.
            val group = GroupData()
            pic.group = group
            group.source = source
            val categoryList = arrayListOf<String>()
            for (i in 0 until category.length()) {
                categoryList.add(category.getString(i))
            }
            val labelList = arrayListOf<String>()
            for (i in 0 until label.length()) {
                labelList.add(label.getString(i))
            }
            group.category = categoryList
            pic.label = labelList
            info.pictureInfo = pic
            info.url = url
            info.mClickType = clickType
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return info
    }


    override fun isActivityAlive(activity: Activity): Boolean {
        // True only for AllMsgWebViewActivity instances.
        return activity is AllMsgWebViewActivity
    }

    override fun handleIntent(intent: Intent) {
        // Sends the intent as a broadcast through LocalBroadcastHelper.
        LocalBroadcastHelper.getInstance().sendBroadcast(intent)
    }

    override fun onCreateH5BottomCommentBarView(
        stubAboveBottomBar: ViewStub?,
        lifecycleOwner: LifecycleOwner,
        canUseLocal: Boolean?,
        groupId: String?
    ) {
        // Binds every registered controller in insertion order with the same arguments; with none
        // registered, nothing is created.
        listeners.forEach {
            it.bind(stubAboveBottomBar, lifecycleOwner, canUseLocal, groupId)
        }
    }

    override fun getImageUrl(mImageInfo: Any): String {
       // Returns the first entry of the group's category list, or "" when the cast fails, the
       // group or list is null, or the list is empty. Example: category ["a","b"] gives "a".
       return  if ((mImageInfo as? BasePictorialData)?.group?.category?.isNullOrEmpty() == true) {
           ""
        } else {
           (mImageInfo as? BasePictorialData)?.let {
               (mImageInfo as? BasePictorialData)?.group?.category?.get(0) ?: ""
           } ?: ""
        }
    }

    override val context: Context get() {
        // Always the application instance, never an activity context.
        return BaseApplication.getInstance()
    }

    override fun onImageShown(imageInfo: Any) {
        // Uses likeImageId rather than imageId as the key, together with groupId and the current
        // likeCount.
        val info = (imageInfo as? BasePictorialData) ?: return
        val imageId = info.likeImageId
        val groupId = info.groupId
        val likeNum = info.likeCount
        DynamicPropertyViewModel.updateLikeNum(imageId, groupId, likeNum)
    }

    override fun getBaseInfoKey(info: Any): String? {
        val pictorialInfo = info as? BasePictorialData
        return pictorialInfo?.webUrl
    }

    override fun refresh() {
        // Hides every registered controller.
        listeners.forEach { it.hide() }
    }

    override fun isCommentOpen(): Boolean {
        return VersionUtil.isHostApp()
    }

    override fun release() {
        // Shows every controller again. Only the last one whose toString text contains
        // "DetailBottomViewManager" is released, which for a class not overriding toString is its
        // class name.
        listeners.forEach { it.show() }
        listeners.filter { it.toString().contains("DetailBottomViewManager") }.lastOrNull()?.release()
    }

    override fun getImageType(mImageInfo: Any): Int {
        // Returns the object's groupLikeCount, or 0 for other types.
        return (mImageInfo as? BasePictorialData)?.groupLikeCount ?: 0
    }

    override fun setTextContent(tv: TextView?, content: String) {
        CharSequenceUtils.setSpannableText(tv, content)
    }

    override fun saveImageInfo(mImageInfo: Any) {
        // likeType is recomputed from isLiked rather than read from the stored likeType. The event
        // goes out on EVENT_IMAGE_LIKED_CHANGED with an empty string field and TAG as its source.
        val baseInfo = mImageInfo as? BasePictorialData ?: return
        val imageId = baseInfo.imageId
        val groupId = baseInfo.groupId
        val isLiked = baseInfo.isLiked
        val likeType = LikeUtils.getLikeType(baseInfo.isLiked)
        val tag = TAG
        val likeEvent = LikeEvent(imageId, groupId, isLiked, likeType, "", tag)
        LiveEventBus.get<LikeEvent>("EVENT_IMAGE_LIKED_CHANGED").post(likeEvent)
    }

    override fun bindBaseInfo(baseInfo: Any) {
        // Posts the object as-is on EVENT_CLICK_DETAIL_SHARE; the logged text is the only trace
        // here.
        PictorialLog.logInfo("UtilsImpl", "onClickShare")
        LiveEventBus.get<Any>("EVENT_CLICK_DETAIL_SHARE").post(baseInfo)
    }

    override fun initView(content: Context) {
        // Applies the slide_up default config only when the context is a BaseActivity and
        // KeyguardUtil.isKeyguardLocked3() returns true.
        if (content is BaseActivity && KeyguardUtil.isKeyguardLocked3()) {
            content.handlerDefaultConfig(
                "slide_up",
                content,
                "slide"
            )
        }
    }

    override fun getStringConfig(key: String, defaultValue: String): String {
        // Logs both the key and the resolved value at debug level before returning it.
        val config = ServerConfigManager.getInstance().getConfigOrDefault(key, defaultValue)
        PictorialLog.logDebug(TAG, "getServerConfig key = $key, config = $config")
        return config
    }
    override fun getCaseConfig(): Pair<Int, String> {
        val key = "send_comment_interval"
        // An empty or missing config skips parsing. A missing or mistyped key lands in the catch,
        // and both cases return (0, ""). Example: {"time":30,"content":"x"} returns Pair(30, "x").
        val config = ServerConfigManager.getInstance().getConfig(key)
        // config json字串格式：{"time":..., "content":...}
        if (!TextUtils.isEmpty(config)) {
            val jsonObj = JSONObject(config)
            try {
                val time = jsonObj.getInt("time")
                val content = jsonObj.getString("content")
                return Pair(time, content)
            } catch (e: Exception) {
                PictorialLog.logInfo(TAG, "parse config[$config] error: [${e.message}]")
            }

        }
        return Pair(0, "")
    }

    override fun reportStat(statJson: String, statId: String, category: String) {
        // Stats are always reported on the main thread, whatever thread the caller is on.
        MainHandler.runOnMainThread {
            H5LinkStatHelper.reportH5Stat(statJson, statId, category)
        }
    }
}

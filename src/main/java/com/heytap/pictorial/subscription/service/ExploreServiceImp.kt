/*
 * Implements ExploreService for the subscription module. Simple queries go straight to
 * SubscribeController, SubscriptionMMKV, AddSubscriptionListAdapter and NewAddContentUtil. Two
 * subscriber overloads build LoadProgressBtnController objects keyed by content id, and
 * loadProgressBtnController keeps the one last chosen by the callback overload.
 * scrollUpToCreateExploreFragment then hands that controller to ScrollUpExploreDetailHelper, so
 * that overload should run first. The two fetch methods query the discovery scene on an IO
 * coroutine, pick a picture URL from the returned list, and call the caller's lambda on the main
 * thread. The remaining methods open the add-subscription list and show the post-apply dialog or
 * snackbar.
 */
package com.heytap.pictorial.subscription.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import wallpaper.apply.ApplyProgressListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.shortcut.ShortcutGuideManager
import com.heytap.pictorial.common_ui.shortcut.TriggerStrategy
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.data.model.protobuf.response.PbBrightSubscribe
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.stats.units.category10001.SubWebClickUnit
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.subscription.ui.ScrollUpExploreDetailHelper
import com.heytap.pictorial.subscription.ui.addlist.AddSubscriptionListActivity
import com.heytap.pictorial.subscription.ui.addlist.AddSubscriptionListAdapter
import com.heytap.pictorial.subscription.ui.addlist.controller.LoadProgressBtnController
import com.heytap.pictorial.subscription.ui.addlist.controller.SubscribeController
import com.heytap.pictorial.subscription.ui.serieswallpaper.WallpaperAppliedDialog
import com.heytap.pictorial.subscription.ui.setdetail.ExploreSetDetailActivity
import com.heytap.pictorial.utils.UserManager2
import com.heytap.pictorial.utils.booleanToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import subscription.NewAddContentUtil
import java.util.concurrent.ConcurrentHashMap

@Route(path = "/subscription/service", name = "exploreService")
class ExploreServiceImp : ExploreService {
    /**
     * The controller last selected by the callback-based subscriber. It is null until that
     * overload runs and again after clearSubscriberObject, and scrollUpToCreateExploreFragment
     * passes it on as it is.
     */
    private var loadProgressBtnController: LoadProgressBtnController? = null
    /**
     * Controllers from the callback-based subscriber, keyed by content id, so later calls for the
     * same id reuse one controller instead of building another.
     */
    private val btnControlMap = HashMap<Long, LoadProgressBtnController>()
    /**
     * Controllers from the listener-based subscriber, keyed by content id; removeSubscriber and
     * releaseWallpaperAppliedController clear them.
     */
    private val multiBtnController = ConcurrentHashMap<Long, LoadProgressBtnController>()
    /**
     * The service is built on first access from the main API URL, so nothing touches the network
     * layer until a fetch method runs.
     */
    private val webService: ExplorationService by lazy {
        ApiUrls.getMainUrl().service(ExplorationService::class.java)
    }

    override fun init(context: Context?) {
        PictorialLog.logDebug("exploreService", "exploreService init")
    }

    override fun getExploreSetDetailClassName(): String {
        return ExploreSetDetailActivity.activitySimpleName
    }

    override fun getCurrentSubscriptingInfo(): ExplorationModelContent? {
        return SubscribeController.currentContent
    }

    override fun getCurrentSubscriptingState(): Int {
        return SubscribeController.getCurrentSubscriptingState()
    }

    override fun isSubscriptionMode(): Boolean {
        return SubscriptionMMKV.isCurrentSubModeOne()
    }

    override fun isAlreadySubscribe(): Boolean {
        return SubscriptionMMKV.instance.hasCurrentSubscription()
    }

    override fun loadPreviewImage(
        context: Context,
        tag: String,
        ivBottomMask: ImageView?,
        iv: ImageView?,
        url: String?,
        radius: Float,
        needWhiteBorder: Boolean,
        loadSuccessCallback: ((previewId: Int) -> Unit)?,
    ) {
        AddSubscriptionListAdapter.loadImage(
            context,
            tag,
            ivBottomMask,
            iv,
            url,
            radius,
            needWhiteBorder,
            loadSuccessCallback,
        )
    }

    override fun getSubscribeContent(): ExplorationModelContent? {
        return SubscriptionMMKV.instance.getCurrentSubscriptionInfo()
    }

    override fun subscriber(
        context: Context,
        exploreData: ExplorationModelContent?,
        onProgress: ((subscribeID: String, progress: Float) -> Unit)?,
        onDownLoading: ((subscribeID: String) -> Unit)?,
        onAppliedSuccess: ((isInit: Boolean, subscribeID: String) -> Unit)?,
        getProgressBtn: (() -> COUIInstallLoadProgress?)?,
        initProgressBtn: (() -> Unit)?,
        progressBtnClick: (() -> Unit)?,
    ) {
        // A null exploreData leaves every field unchanged.
        exploreData?.also {
            if (!btnControlMap.containsKey(it.id)) {
                // The click type here is EXPLORE_CARD_CLICK; the other overload uses
                // NEW_WALLPAPER_LIST_CLICK with different trailing arguments.
                val controller = LoadProgressBtnController(
                    context,
                    SubWebClickUnit.EXPLORE_CARD_CLICK,
                    true,
                    5,
                )
                loadProgressBtnController = controller
                // A null id throws here: containsKey finds no entry for it, so the code reaches
                // this branch and the !! fails.
                btnControlMap[it.id!!] = controller
            } else {
                loadProgressBtnController = btnControlMap[it.id]
            }
            // The data is refreshed even when the controller is reused. Each call then registers a
            // new adapter that turns the separate lambdas into one ApplyProgressListener.
            loadProgressBtnController?.updateData(it)
            loadProgressBtnController?.addCallback(
                SubscribeCallbackAdapter(
                    onProgress,
                    onDownLoading,
                    onAppliedSuccess,
                    getProgressBtn,
                    initProgressBtn,
                    progressBtnClick,
                ),
            )
        }
    }

    override fun subscriber(
        context: Context,
        exploreData: ExplorationModelContent?,
        callback: ApplyProgressListener,
    ) {
        exploreData?.let {
            // Unlike the other overload, this always builds a new controller. The caller's
            // listener is attached directly, without an adapter.
            val controller = LoadProgressBtnController(
                context,
                SubWebClickUnit.NEW_WALLPAPER_LIST_CLICK,
                true,
                12,
            )
            controller.updateData(it)
            controller.addCallback(callback)
            // Storing it by id lets removeSubscriber and releaseWallpaperAppliedController find it
            // later and call clearAll.
            multiBtnController[it.id!!] = controller
            PictorialLog.logDebug(
                "ExploreServiceImp",
                "subscriber: ${it.id},title=${it.title},controller=${controller.hashCode()}",
            )
        }
    }

    override fun removeSubscriber(
        context: Context,
        exploreData: ExplorationModelContent?,
        callback: ApplyProgressListener?,
    ) {
        exploreData?.let {
            PictorialLog.logDebug("ExploreServiceImp", "removeSubscriber: ${it.id},title=${it.title}")
            // The controller registered under this id is cleared first, then dropped from the map.
            // An unknown id only removes nothing.
            val controller = multiBtnController[exploreData.id]
            controller?.clearAll()
            multiBtnController.remove(it.id)
        }
    }

    override fun releaseWallpaperAppliedController() {
        // Each controller is cleared before the map is emptied, so none stays registered after the
        // map forgets it.
        for ((_, controller) in multiBtnController) {
            controller?.clearAll()
        }
        multiBtnController.clear()
    }

    override fun clearSubscriberObject() {
        // Resets the single-card state. After this, scrollUpToCreateExploreFragment passes a null
        // controller until the callback-based subscriber runs again.
        btnControlMap.clear()
        loadProgressBtnController?.clearAll()
        loadProgressBtnController = null
        ScrollUpExploreDetailHelper.releaseProgressBtnController()
    }

    override fun cancelSubscribe(id: Long) {
        SubscribeController.cancelSubscribe(id)
    }

    override fun getExploreFirstContent(loadFirstCoverPicUrl: (String) -> Unit) {
        // Each call launches its own coroutine on the IO dispatcher and returns at once. The
        // result arrives only through the lambda.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val params: QueryParam = QueryParam.build()
                params.addParam("sceneType", "discovery")
                params.addParam("isSupportDynamicRes", UserManager2.getInstance().isDynamicResEnabled.booleanToInt())
                PictorialLog.logDebug(TAG, "[getSubscriptionData],params = $params")
                // A null body makes !! throw. The catch below logs it and the lambda is never
                // called.
                val pair = webService.getInfo(params)!!
                // Only a successful response with a non-null URL reaches the lambda, which is
                // invoked on the main thread.
                if (pair.first.isSuccessful) {
                    val url =
                        getShowCoverPicUrl(pair.second.explorationModelContentsList)
                    url?.let { previewPic ->
                        withContext(Dispatchers.Main) {
                            loadFirstCoverPicUrl.invoke(previewPic)
                        }
                    }
                }
            } catch (e: Throwable) {
                PictorialLog.logVerbose(TAG, "[getSubscriptionData],error msg = ${e.message}")
            }
        }
    }

    override fun getExploreDiscoverPic(loadDiscoverPicUrl: (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val params: QueryParam = QueryParam.build()
                params.addParam("sceneType", "discovery")
                // Unlike getExploreFirstContent, this request also sends lastId 0.
                params.addParam("lastId", 0 as Any)
                params.addParam("isSupportDynamicRes", UserManager2.getInstance().isDynamicResEnabled.booleanToInt())
                PictorialLog.logDebug(TAG, "[getSubscriptionData],params = $params")
                val result = webService.getInfo(params)!!
                if (result.first.isSuccessful) {
                    val url =
                        getDiscoverShowPicUrl(result.second.explorationModelContentsList)
                    url?.also {
                        withContext(Dispatchers.Main) {
                            // The new-add info is saved before the lambda runs, on the main
                            // thread. needShowNewFlag queries the same utility.
                            NewAddContentUtil.saveNewAddContentInfo(result.second)
                            loadDiscoverPicUrl.invoke(url)
                        }
                    }
                }
            } catch (e: Throwable) {
                PictorialLog.logVerbose(TAG, "[getSubscriptionData],error msg = ${e.message}")
            }
        }
    }

    /**
     * The first detail entry decides the source: type 0 gives its url, type 1 gives its
     * videoCoverPicUrl, and any other type gives null. An empty detail list throws on index 0,
     * which the callers' try blocks catch.
     */
    private fun getFirstExamUrlPic(exploreData: PbBrightSubscribe.ExplorationModelContent?): String? {
        var picUrl: String? = null
        if (exploreData != null) {
            when (exploreData.detailExamUrlsList[0].type) {
                0 -> {
                    picUrl = exploreData.detailExamUrlsList?.get(0)?.url
                }

                1 -> {
                    picUrl = exploreData.detailExamUrlsList?.get(0)?.videoCoverPicUrl
                }
            }
        }
        return picUrl
    }

    // Uses the first item's cover, or the second one when the first is the current subscription.
    private fun getShowCoverPicUrl(list: List<PbBrightSubscribe.ExplorationModelContent>?): String? {
        var picUrl: String? = null
        // For example, with list ids [7, 9]: if the current subscription id is 7, the result is
        // item 9's cover; if it is 3, the result is item 7's. A single item is used even when it
        // is the current subscription, and a null or empty list yields null.
        if (list != null && list.isNotEmpty()) {
            if (list.size == 1) {
                picUrl = list[0].coverPicUrl
                return picUrl
            }
            // This reads the stored current subscription from SubscriptionMMKV.
            val subscribeContent = getSubscribeContent()
            if (subscribeContent != null) {
                val currentId = subscribeContent.id
                if (currentId == list[0].id) {
                    picUrl = list[1].coverPicUrl
                } else {
                    picUrl = list[0].coverPicUrl
                }
            } else {
                picUrl = list[0].coverPicUrl
            }
        }
        return picUrl
    }

    // Uses the second item's picture, or the first one when the second is the current subscription.
    private fun getDiscoverShowPicUrl(list: List<PbBrightSubscribe.ExplorationModelContent>?): String? {
        // Here the choice runs through getFirstExamUrlPic, so the picture comes from a detail
        // entry rather than coverPicUrl.
        var picUrl: String? = null
        if (list != null && list.isNotEmpty()) {
            if (list.size == 1) {
                picUrl = getFirstExamUrlPic(list[0])
                return picUrl
            }
            val subscribeContent = getSubscribeContent()
            if (subscribeContent != null) {
                val currentId = subscribeContent.id
                // For example, with list ids [7, 9]: if the current subscription id is 9, the
                // picture comes from item 7; otherwise, including when nothing is subscribed, it
                // comes from item 9.
                val listId = list[1].id
                if (currentId == listId) {
                    picUrl = getFirstExamUrlPic(list[0])
                } else {
                    picUrl = getFirstExamUrlPic(list[1])
                }
            } else {
                picUrl = getFirstExamUrlPic(list[1])
            }
        }
        return picUrl
    }

    override fun scrollUpToCreateExploreFragment(
        context: Context,
        slideRootView: View?,
        isMoving: Boolean,
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean,
        canLookOverAll: Boolean,
        refer: Int,
        localRefer: String,
        originData: ExplorationModelContent?,
        isScrollUp: Boolean
    ) {
        // The click type is reset to EXPLORE_CARD_CLICK on the shared controller before the helper
        // uses it.
        loadProgressBtnController?.setClickType(SubWebClickUnit.EXPLORE_CARD_CLICK)
        ScrollUpExploreDetailHelper.showExploreDetail(
            context,
            slideRootView,
            isMoving,
            diffY,
            upY,
            isFlingUp,
            canLookOverAll,
            refer,
            localRefer,
            originData,
            loadProgressBtnController,
            isScrollUp,
        )
    }

    override fun needShowNewFlag(): Boolean {
        return NewAddContentUtil.hasUnviewedNewAdd()
    }

    override fun noticeModeChanged(mode: Int) {
        PictorialLog.logInfo(TAG, "noticeModeChanged mode " + mode)
        PullImageHelper.switchPullMode(mode)
    }

    override fun startSubscriptionListActivityWithOp(context: Context, openFrom: Int) {
        // ReadyGate.awaitInstance() supplies the router that is navigated by path. openFrom
        // travels as an int extra under explore_find_open_from_key.
        ReadyGate.awaitInstance()
            .build("/subscription/add_subscription_list")
            .withInt("explore_find_open_from_key", openFrom)
            .navigation(context)
    }

    override fun startSubscriptionListActivityNoResult(activity: Activity, bundle: Bundle?) {
        // Fire-and-forget launch. The caller's bundle is copied into the intent's extras only when
        // it is non-null.
        val intent = Intent(activity, AddSubscriptionListActivity::class.java)
        bundle?.let {
            intent.putExtras(bundle)
        }
        activity.startActivity(intent)
    }

    override fun startSubscriptionListActivity(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        bundle: Bundle?
    ) {
        // Same intent as the no-result variant, but the result goes to whatever callback the
        // launcher was registered with.
        val intent = Intent(activity, AddSubscriptionListActivity::class.java)
        bundle?.let {
            intent.putExtras(bundle)
        }
        launcher.launch(intent)
    }

    override fun showSeriesWallpaperApplyDialog(context: Context, isFirst: Boolean) {
        // The first apply always shows WallpaperAppliedDialog. Later applies try the shortcut
        // guide and fall back to a snackbar.
        if (isFirst) {
            WallpaperAppliedDialog(context)
                .buildDialog().show()
        } else {
            // The shortcut guide needs an Activity. Any other context counts as not shown, so the
            // snackbar appears instead.
            val isShowDialog: Boolean = (context as? Activity)?.let { activity ->
                ShortcutGuideManager.getInstance().showShortcutDialog(
                activity,
                TriggerStrategy.APPLY_WALLPAPER,
                "路径：探索卡片——立即应用"
            ) } ?: false
            if (!isShowDialog) {
                val text: String = context.getString(R.string.apply_sucess_and_modify)
                SnackBarUtils.showSnackBar(context, text, 0)
            }
        }
    }

    /**
     * Turns the nullable lambdas passed to the callback-based subscriber into one
     * ApplyProgressListener. A null lambda makes its method do nothing, and getProgressBtn then
     * returns null.
     */
    class SubscribeCallbackAdapter(
        private val progressCallback: ((subscribeID: String, progress: Float) -> Unit)?,
        private val downLoadingCallback: ((subscribeID: String) -> Unit)?,
        private val appliedSuccessCallback: ((isInit: Boolean, subscribeID: String) -> Unit)?,
        private val progressBtnCallback: (() -> COUIInstallLoadProgress?)?,
        private val initProgressBtnCallback: (() -> Unit)?,
        private val progressBtnClickCallback: (() -> Unit)?
    ) : ApplyProgressListener {
        override fun onProgress(id: String, value: Float) {
            progressCallback?.invoke(id, value)
        }

        override fun onDownLoading(id: String) {
            downLoadingCallback?.invoke(id)
        }

        override fun onAppliedSuccess(isInit: Boolean, id: String) {
            appliedSuccessCallback?.invoke(isInit, id)
        }

        override fun getProgressBtn(): COUIInstallLoadProgress? {
            return progressBtnCallback?.invoke()
        }

        override fun initProgressBtn() {
            initProgressBtnCallback?.invoke()
        }

        override fun downloadBtnClick() {
            progressBtnClickCallback?.invoke()
        }

        /**
         * Every adapter instance answers false here. None of the constructor lambdas can change
         * that answer.
         */
        override fun isNeedShowCancelApplyDialog(): Boolean {
            return false
        }
    }

    companion object {
        /**
         * The fetch methods log under this tag. The subscriber methods pass the same text as a
         * literal.
         */
        private const val TAG = "ExploreServiceImp"
    }
}

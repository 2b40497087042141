/*
 * Hosts the web-based comment page of a detail screen and wires it to the native bottom bar,
 * JavaScript bridges, statistics and event buses. createWebView takes a pooled web view, wraps it
 * in a UnifiedWebCommentFragment driven by the inner CommentWebCallback, and places it in the
 * detail fragment's container. The callback then registers the JavaScript objects, fills in the
 * base parameters and, once the top container exists, sets up the bottom bar, the comment on/off
 * state and the stat handler. The private bus key the callback delivers feeds both the EventBus
 * registrations and the LiveDataBus channels that keep a running comment count. bindContext must
 * run before any method that reads mViewModel, and detachWebView stops any later createWebView
 * call from building a page.
 */
package com.heytap.pictorial.details.detail_v10.ui.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.heytap.browser.tools.util.DeviceUtil2
import com.heytap.login.LoginManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.comment.ICommentEventStatService
import com.heytap.pictorial.api.comment.ICommentService
import com.heytap.pictorial.api.js.IJavaScriptInterfaceService
import com.heytap.pictorial.app.comment.action.BottomBarActionCallBackImpl
import com.heytap.pictorial.app.comment.controller.PictorialH5CommentBottomBarController
import com.heytap.pictorial.app.comment.controller.PictorialReportController
import com.heytap.pictorial.app.comment.js.PictorialJSArticleImpl
import com.heytap.pictorial.app.comment.js.PictorialJSCommonImpl
import com.heytap.pictorial.app.comment.js.PictorialJSUserImpl
import com.heytap.pictorial.app.comment.js.broadcast.BridgeBroadcastJsObject
import com.heytap.pictorial.app.comment.js.broadcast.WebViewBridgeCenter
import com.heytap.pictorial.app.comment.util.CommentFragmentFactory
import com.heytap.pictorial.app.comment.util.CommentPageType
import com.heytap.pictorial.app.comment.view.CommentInputDialogFragment
import com.heytap.pictorial.app.comment.view.PictorialH5BaseCommentBottomBarView
import com.heytap.pictorial.app.comment.view.PictorialH5CommentBottomBarView
import com.heytap.pictorial.app.comment.view.PictorialH5HalfCommentBottomBarView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.comment.UnifiedStatV3Init
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.CommentAbleVM
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.detail_v10.ui.fragment.PictorialDetailFragmentV10
import com.heytap.pictorial.details.detail_v10.ui.webview.WebViewPoolV10
import com.heytap.pictorial.details.detail_v10.ui.widget.WebViewNewV10
import com.heytap.pictorial.feature.slide.ui.fragment.HalfCommentFragment
import com.heytap.pictorial.feature.slide.ui.fragment.SlideFragmentFactory
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.mainapp._api.ISdkInitService
import com.heytap.pictorial.network.domain.MyCookieJar
import com.heytap.pictorial.utils.InJavaScriptLocalObj
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportController
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSAPIEntry
import com.heytap.unified.comment.base.common.livedatabus.UnifiedLiveDataEventListener
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView
import com.heytap.unified.comment.interaction.view.DefaultUnifiedCommentBottomBarView
import com.heytap.unified.comment.web.ui.UnifiedWebCommentFragment
import com.heytap.unified.statistic.UnifiedStatBaseData
import app.jsbridge.download.DownloadJsInterface
import eventbus.EventBus
import eventbus.EventData
import bus.LiveDataBus
import app.jsbridge.UnifiedJsApiManager as JsApiManager
import jsapi.JsInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import ui.bottombar.BaseBottomBarStub
import app.model.ModelA
import app.model.ModelC
import app.model.ModelD
import app.model.ModelE
import app.model.ModelF
import app.model.ModelG
import app.model.ModelH
import app.model.ModelI
import app.model.ModelJ
import app.model.ModelK
import app.model.ModelL
import trace.TraceUtils
import app.tracking.ClickCommentFastButtonEvent as FastButtonEvent
import comment.web.CommentWebCallback as BaseCommentWebCallback

class DetailCommentManagerV10 {
    private val logTag: String = "DetailCommentManager10"

    private var activity: Activity? = null
    private var detailFragment: PictorialDetailFragmentV10? = null
    /**
     * Set only by bindContext; reading it earlier throws UninitializedPropertyAccessException, so
     * every method that touches the view model depends on bindContext having run.
     */
    private lateinit var mViewModel: DetailsViewModelV10

    /**
     * Created by createWebView and cleared by detachWebView; most lookups of the bottom bar, its
     * controller and the action factory go through this fragment and quietly yield null while it
     * is absent.
     */
    private var webCommentFragment: UnifiedWebCommentFragment? = null
    /**
     * Supplies the comment-enabled state that initCommentState collects; release cancels it.
     */
    private val commentVm = CommentAbleVM()

    /**
     * Entry handed over by onJsApiEntry; unified JS APIs are registered on it and it is also given
     * to the bottom bar controller.
     */
    private var jsapiEntry: IUnifiedJSAPIEntry? = null
    private var _commonJsImpl: PictorialJSCommonImpl? = null

    /**
     * Resolved through the router path on first use only, then cached by lazy.
     */
    private val mJsService: IJavaScriptInterfaceService by lazy {
        ReadyGate.awaitInstance().build("/js/javaScriptInterfaceService").navigation() as IJavaScriptInterfaceService
    }
    private var jsInterface: JsInterface? = null
    private var jsLocalObj: InJavaScriptLocalObj? = null
    private val iSdkInitService: ISdkInitService by lazy {
        ReadyGate.awaitInstance().navigation(ISdkInitService::class.java)
    }
    /**
     * Created in bindWebView; besides receiving bus events it also supplies the bar height
     * returned by getStatCount.
     */
    private var statEventHandler: BaseBottomBarStub? = null

    /**
     * Stays null until onInitPrivateBusKey runs; bindWebView and observeEvents both key their
     * registrations on it.
     */
    private var busKey: String? = null
    private var reportController: IUnifiedCommentReportController? = null
    private var bottomBarView: PictorialH5BaseCommentBottomBarView? = null
    /**
     * Running total, either replaced or adjusted by bus events and pushed to the full bottom bar.
     */
    private var commentCount: Int = 0

    private var rootView: View? = null

    /**
     * Set by detachWebView and never set back in this class, so once detached createWebView always
     * returns null.
     */
    private var isReleased: Boolean = false
    /**
     * Parent job of the state-collecting coroutine; cancelling it stops that collection.
     */
    private val job = Job()

    /**
     * Together with pendingJsapiEntry, holds a "java_obj" registration that had to wait because no
     * local object was available yet.
     */
    private var pendingRegister = false
    private var pendingJsapiEntry: IUnifiedJSAPIEntry? = null

    private var _downloadJs: DownloadJsInterface? = null
    private val downloadJs: DownloadJsInterface? get() = _downloadJs

    /**
     * Holds the panel built by showCommentPanel so it can later be dismissed.
     */
    private var dialog: COUIBottomSheetDialogFragment? = null

    fun setDownloadJs(downloadJs: DownloadJsInterface?) {
        _downloadJs = downloadJs
    }

    fun setJsLocalObj(inJavaScriptLocalObj: InJavaScriptLocalObj?) {
        jsLocalObj = inJavaScriptLocalObj
        // The local object may arrive after onRegisterJsApi has already run; in that case the stored
        // entry is registered here, and the flag stops a second registration.
        if (pendingRegister && jsLocalObj != null) {
            pendingJsapiEntry?.onRegisterJSAPI(jsLocalObj!!, "java_obj")
            pendingRegister = false
            PictorialLog.logInfo(logTag, "[setInJavaScriptLocalObj] mInJavaScriptLocalObj${jsLocalObj.toString()}mJsapiEntry${pendingJsapiEntry.toString()}")
        }
    }

    fun setJsInterface(jsInterface: JsInterface?) {
        this.jsInterface = jsInterface
    }

    /**
     * Must be the first call on a new manager, since almost every other method reads the activity,
     * fragment or view model stored here.
     */
    fun bindContext(activity: Activity, detailFragment: PictorialDetailFragmentV10?, viewModel: DetailsViewModelV10) {
        this.activity = activity
        this.detailFragment = detailFragment
        this.mViewModel = viewModel
    }

    /**
     * Does nothing for game rank lists. Otherwise it takes the bottom bar from the comment
     * fragment, binds the image info and action callback, ties the bar to the detail fragment's
     * lifecycle, then gives the image info to the report controller the factory returns when it is
     * a PictorialReportController.
     */
    fun initBottomBar() {
        if (mViewModel.imageInfo?.isGameRankList == true) return
        // A bar of another type leaves bottomBarView null, which turns the later bar calls here
        // into no-ops.
        bottomBarView = webCommentFragment?.userActionEntry?.mBottomBarView as? PictorialH5BaseCommentBottomBarView
        (bottomBarView as? PictorialH5CommentBottomBarView)?.setLiked(true)

        val imageInfo = mViewModel.imageInfo
        bindBaseInfoToController(imageInfo)
        detailFragment?.lifecycle?.let { bottomBarView?.observeLifecycle(it) }
        bottomBarView?.initViews()

        webCommentFragment
            ?.userActionFactory
            ?.createUserActionControllerFactory(null)
            ?.createCommentReportController(null)
            ?.let {
                (it as? PictorialReportController)?.setImageInfo(imageInfo)
            }
    }

    /**
     * The stat handler is only created while an activity is bound. It is bound to the detail
     * fragment and registered on EventBus for each listed event class, but only when busKey is
     * already set; with a null key no registration happens.
     */
    fun bindWebView(webView: WebView) {
        val service = ReadyGate.awaitInstance().build("/comment/service").navigation() as ICommentService
        activity?.let {
            statEventHandler = service.getStatEventHandlerImpl(
                it,
                webView,
                mViewModel.imageInfo,
                0,
                ScenesUtil.refererToCode(mViewModel.referer),
                detailFragment?.getEnterSource()
            )
        }
        // Local copies let the null checks hold for the calls below, since the properties are
        // mutable.
        val fragment = detailFragment
        val statHandler = statEventHandler
        if (fragment != null && statHandler != null) {
            statHandler.bindFragment(fragment)
            busKey?.let {
                ModelA()
                EventBus.register(it, ModelA::class.java, statHandler)
                ModelE()
                EventBus.register(it, ModelE::class.java, statHandler)
                ModelF()
                EventBus.register(it, ModelF::class.java, statHandler)
                ModelI()
                EventBus.register(it, ModelI::class.java, statHandler)
                ModelJ()
                EventBus.register(it, ModelJ::class.java, statHandler)
                ModelK()
                EventBus.register(it, ModelK::class.java, statHandler)
                ModelD()
                EventBus.register(it, ModelD::class.java, statHandler)
                ModelL()
                EventBus.register(it, ModelL::class.java, statHandler)
                ModelH()
                EventBus.register(it, ModelH::class.java, statHandler)
                ModelG()
                EventBus.register(it, ModelG::class.java, statHandler)
                ModelC()
                EventBus.register(it, ModelC::class.java, statHandler)
                FastButtonEvent()
                EventBus.register(it, FastButtonEvent::class.java, statHandler)
            }
        }
    }

    /**
     * Skips game rank lists. For others it starts collecting the comment state before asking
     * commentVm to load it for the image's group id, or for an empty string when there is none.
     */
    fun initCommentState() {
        if (mViewModel.imageInfo?.isGameRankList == true) return
        val docId = mViewModel.imageInfo?.groupId ?: ""

        // The scope uses job, so release or detachment through job.cancel ends this collector.
        CoroutineScope(Dispatchers.Main + job).launch {
            // Only the disabled state switches the bottom bar into its offline look
            commentVm.getCommentStateFlow()
                .filter { !it }
                .collectLatest {
                    (bottomBarView as? DefaultUnifiedCommentBottomBarView)?.setBottomBarEnabled(it)
                    (bottomBarView as? DefaultUnifiedCommentBottomBarView)?.getFakeEditText()?.apply {
                        // Clears the top hint, shows the offline text and swaps in an empty click
                        // listener so tapping the fake input no longer opens anything.
                        setTopHint("")
                        setHint(R.string.unified_comment_sdk_offline)
                        setOnClickListener { }
                    }
                    (bottomBarView as? PictorialH5HalfCommentBottomBarView)?.getQuickTalkIcon()?.setOnClickListener { }
                }
        }
        commentVm.loadCommentState(docId)
    }

    fun setRootView(root: View?) {
        this.rootView = root
    }

    fun getBottomBarViewOrNull(): PictorialH5BaseCommentBottomBarView? = bottomBarView

    fun getWebCommentFragment(): UnifiedWebCommentFragment? = webCommentFragment

    fun getBottomBarController(): PictorialH5CommentBottomBarController? {
        return webCommentFragment
            ?.userActionEntry
            ?.mBottomBarController as? PictorialH5CommentBottomBarController
    }

    /**
     * Fixed type value passed to every HalfCommentFragment built by showCommentPanel.
     */
    fun getHalfCommentType(): Int = 2

    fun getSdkInitService(): ISdkInitService = iSdkInitService

    fun getJsService(): IJavaScriptInterfaceService = mJsService

    /**
     * Returns the stat handler's bar height, or 0 before bindWebView has created a handler.
     */
    fun getStatCount(): Int {
        return statEventHandler?.getBarHeight() ?: 0
    }

    /**
     * A positive total passed in the event replaces the count; otherwise the delta is added. With
     * commentCount 10, an event with delta 1 and no positive total gives 11; a later event
     * carrying a total of 25 sets it to 25.
     */
    private fun onCommentChangeEvent(eventData: EventData) {
        val countChanged = eventData.getBundle()?.getInt("key_comment_count_changed") ?: 0
        val commentCountPass = eventData.getBundle()?.getInt("commentCount") ?: -1

        if (commentCountPass > 0) {
            commentCount = commentCountPass
        } else {
            commentCount += countChanged
        }

        (webCommentFragment?.userActionEntry?.mBottomBarView
            as? PictorialH5CommentBottomBarView)
            ?.onCommentCountChanged(commentCount)
    }

    /**
     * Overwrites the count with the article's value, or 0 when the event has no bundle.
     */
    private fun onArticleInfoEvent(eventData: EventData) {
        commentCount = eventData.getBundle()?.getInt("key_article_info") ?: 0
    }

    /**
     * Returns at once without a detail fragment. The change channel is bound to the comment
     * fragment's view lifecycle and needs that fragment to exist, because the !! throws otherwise;
     * the article-info channel follows the detail fragment's view lifecycle. Both use busKey, so
     * this runs after the key is stored.
     */
    fun observeEvents() {
        val owner = detailFragment?.viewLifecycleOwner ?: return
        val bus = LiveDataBus.getInstance()
        val bh = busKey
        bus.getChannel(bh, "event_comment_change", EventData::class.java)
            .observe(webCommentFragment?.viewLifecycleOwner!!) { onCommentChangeEvent(it) }

        bus.getChannel(bh, "event_comment_get_article_info", EventData::class.java)
            .observe(owner) { onArticleInfoEvent(it) }
    }

    /**
     * Cancels the state view model and the coroutine job; fragments, views and JS objects are left
     * in place.
     */
    fun release() {
        commentVm.cancel()
        job.cancel()
    }

    fun dismissPanel() {
        dialog?.dismiss()
    }

    /**
     * Clears the pending entry first, so a later setJsLocalObj registers nothing, then marks the
     * manager released. It hides the input dialog, detaches the callback and web view from the
     * comment fragment and removes it, allowing state loss; any exception is printed and ignored.
     * The activity and view model references are kept.
     */
    fun detachWebView() {
        pendingJsapiEntry = null
        isReleased = true
        bottomBarView?.hideCommentInputDialog()

        webCommentFragment?.apply {
            try {
                stateCallBack = null
                webView = null
                detailFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        webCommentFragment = null
        jsInterface = null
        _downloadJs = null
        _commonJsImpl = null
        detailFragment = null
    }

    /**
     * Runs only while an activity is bound and the stored report controller is a
     * PictorialReportController; it passes the fragment's current global base parameters and
     * action factory along with the ids.
     */
    fun reportCommentEvent(param: HashMap<String, String>) {
        activity?.let {
            (reportController as? PictorialReportController)?.openUnifiedReport(
                it,
                webCommentFragment?.userActionEntry?.mListActionController?.globalBaseParam?.value,
                webCommentFragment?.userActionFactory,
                param
            )
        }
    }

    /**
     * Unlike dismissPanel, this also drops the dialog reference, but only when the dialog was
     * visible.
     */
    fun dismissDialogIfVisible() {
        val dialog = this.dialog
        if (dialog?.isVisible == true) {
            dialog.dismiss()
            this.dialog = null
        }
    }

    /**
     * The entry click is counted before any check, so it is recorded even if the panel is not
     * shown. The activity must be a BaseActivity, since the casts sit outside the try block. A
     * finishing activity or a destroyed fragment manager ends the call without a panel.
     */
    fun showCommentPanel(imageInfo: BasePictorialData, type: Int) {
        val eventStatService =
            ReadyGate.awaitInstance().build("/service/commenteventstat").navigation()
                    as ICommentEventStatService
        eventStatService.statCommentIconEntryClick(imageInfo, type)

        val fm = (activity as BaseActivity).supportFragmentManager
        if ((activity as BaseActivity).isFinishing || fm.isDestroyed) return

        try {
            val slideFragmentFactory = SlideFragmentFactory(null, imageInfo, type)
            val halfCommentFragment = HalfCommentFragment(imageInfo, type, false, getHalfCommentType())
            val panelDialog = CommentInputDialogFragment(null, imageInfo)
            // The dialog takes the half fragment's private bus key, or an empty string when its
            // bottom bar controller has none.
            val privateBusKey = halfCommentFragment.bottomBarController?.mPrivateBusKey ?: ""
            panelDialog.setPrivateBusKey(privateBusKey)
            dialog = panelDialog
            halfCommentFragment.parentDialog = panelDialog
            dialog?.setMainPanelFragment(halfCommentFragment)
            // Installing the factory on the manager makes fragments this manager instantiates
            // later, such as on restore, go through SlideFragmentFactory.
            fm.setFragmentFactory(slideFragmentFactory)

            dialog?.show(fm, "bottom sheet")
        } catch (e: Exception) {
            PictorialLog.logVerbose(logTag, "onCommentClick: error = ${e.message}")
        }
    }

    /**
     * Acts only when the image info has a non-blank imageId and both a
     * PictorialH5CommentBottomBarController and a bottom bar exist; otherwise nothing is bound.
     */
    fun bindBaseInfoToController(imageInfo: BasePictorialData?) {
        val controller = webCommentFragment?.userActionEntry?.mBottomBarController as? PictorialH5CommentBottomBarController
        if (imageInfo != null && !imageInfo.imageId.isNullOrBlank() && controller != null && bottomBarView != null) {
            // requireActivity throws if the detail fragment is not attached to an activity.
            detailFragment?.requireActivity()?.let { activity ->
                controller.setBottomBarActionCallback(BottomBarActionCallBackImpl(activity, imageInfo, controller))
            }
            bottomBarView?.setImageInfoData(imageInfo)
        }
    }

    /**
     * createWebView passes this manager itself as manager, so manager.x and the outer x reach the
     * same fields.
     */
    private inner class CommentWebCallback(
        private val data: BasePictorialData?,
        private val manager: DetailCommentManagerV10,
        private val webView: WebViewNewV10
    ) : BaseCommentWebCallback() {

        /**
         * Keeps the entry for later unified registrations and, when it is a JsApiManager, gives it
         * the web view's injector.
         */
        override fun onJsApiEntry(jsapiEntry: IUnifiedJSAPIEntry) {
            manager.jsapiEntry = jsapiEntry
            (manager.jsapiEntry as? JsApiManager)?.injector = webView.injector
        }

        /**
         * When the page reports it is ready, the state coroutine and the state view model are
         * cancelled through release.
         */
        override fun onPageReady() {
            manager.release()
        }

        override fun onRegisterJsApi(jsapiEntry: IUnifiedJSAPIEntry) {
            _commonJsImpl = PictorialJSCommonImpl()
            // Unified APIs are registered on the entry stored by onJsApiEntry, while the plain
            // "AndroidInterface", "java_obj" and download objects go on the entry passed here.
            manager.jsapiEntry?.onRegisterUnifiedJSAPI(_commonJsImpl!!)
            activity?.let { activity ->
                manager.jsapiEntry?.onRegisterUnifiedJSAPI(PictorialJSUserImpl(activity))
            }

            // The bottom bar controller gets the same stored entry so it can call into the page.
            getBottomBarController()?.jsApiEntry = manager.jsapiEntry

            manager.mJsService.let {
                // "AndroidInterface" is registered only when setJsInterface supplied an interface.
                jsInterface?.let { js -> jsapiEntry.onRegisterJSAPI(js.getJavaScriptInterface(), "AndroidInterface") }
            }

            PictorialLog.logInfo(
                logTag,
                "[onRegisterJsApi] mInJavaScriptLocalObj${jsLocalObj?.toString()}jsapiEntry${jsapiEntry.toString()}"
            )
            // The entry is kept so setJsLocalObj can finish the "java_obj" registration if the
            // local object arrives later; the flag records whether that is still owed.
            pendingJsapiEntry = jsapiEntry
            if (jsLocalObj == null) {
                pendingRegister = true
            } else {
                if (jsLocalObj != null) {
                    jsapiEntry.onRegisterJSAPI(jsLocalObj!!, "java_obj")
                }
                pendingRegister = false
            }

            // The download bridge is registered under DownloadJsInterface's own object name, and
            // only when one was set.
            downloadJs?.let {
                val downloadObjectName = DownloadJsInterface.downloadObjectName
                jsapiEntry.onRegisterJSAPI(it, downloadObjectName)
            }
            jsapiEntry.onRegisterUnifiedJSAPI(BridgeBroadcastJsObject(webView))
        }

        /**
         * Builds the bar first so bindBaseInfoToController and the state collector find it.
         * bindWebView receives the WebViewNewV10 given to this callback, not the webview
         * parameter.
         */
        override fun onSetupTopContainer(topContainer: RelativeLayout, webview: IUnifiedCommentWebView) {
            initBottomBar()
            initCommentState()
            bindWebView(webView)
        }

        override fun shouldInterceptLoad(webView: IUnifiedCommentWebView): Boolean = true

        override fun shouldHandleUrl(webView: IUnifiedCommentWebView): Boolean = true

        override fun onConfigureWebSettings(webSettings: WebSettings): Boolean = true

        /**
         * docId falls back to an empty string when the data or its group id is missing. Info-flow
         * video gets business type "FEEDS", anything else "MAGAZINE", and openSource is always
         * "detail_page". LiveData.setValue has to be called on the main thread.
         */
        override fun onInitBaseInfo(baseParamData: MutableLiveData<BaseParam>) {
            val docId = if (data == null || TextUtils.isEmpty(data.groupId)) "" else data.groupId
            val baseParam = BaseParam()
            baseParam.docId = docId
            val businessType = if (data?.isInfoFlowVideo() == true) "FEEDS" else "MAGAZINE"
            baseParam.businessType = businessType
            baseParam.statBaseData = UnifiedStatBaseData().apply {
                brand = DeviceUtil2.getVendorName(activity)
                appSession = LoginManager.instance.getSession()
                abtCookies = MyCookieJar.instance.getAbtCookies()
                this.businessType = businessType; this.docId = docId
                url = data?.webUrl; title = data?.displayTitle
                mediaId = data?.media?.mediaId; authorName = data?.media?.name
                sourceMedia = data?.media?.source; articleType = data?.imageType?.name
                source = data?.media?.source
                openSource = "detail_page"
            }
            baseParamData.setValue(baseParam)
        }

        override fun onInitDialogFragmentLayoutParam(window: Window) {
            // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }

        /**
         * Registers the article API on the stored entry, which is a no-op when none is stored. The
         * key is saved before observeEvents runs because that method reads it.
         */
        override fun onInitPrivateBusKey(privateBusKey: String) {
            jsapiEntry?.onRegisterUnifiedJSAPI(PictorialJSArticleImpl(privateBusKey))
            busKey = privateBusKey
            observeEvents()
        }
    }
    /**
     * Returns null when the manager is released, no detail fragment is bound or the pool has no
     * web view. Otherwise it enables the bridge, makes sure the JS API layer is initialised,
     * builds the comment fragment around a new callback, installs it in the container and stores
     * its report controller.
     */
    fun createWebView(root: View, sequenceClickSceneSeqId: String?): PictorialWebView? {
        if (isReleased) return null

        detailFragment?.let {
            val activity = it.requireActivity()

            TraceUtils.beginSection("getWebView")
            val webView =
                WebViewPoolV10.instance.getWebView(root.context, sequenceClickSceneSeqId)
            TraceUtils.endSection()
            if (webView == null) return null

            WebViewBridgeCenter.obtain().enableWebView(webView)
            getSdkInitService().checkJsapiInit()
            val data = mViewModel.imageInfo
            val commentWebCallback = CommentWebCallback(data, this, webView)

            // Sub-comment page type when the view model says so, otherwise the normal comment
            // page.
            val pageType =
                if (mViewModel.isSubCommentPage()) CommentPageType.SUB_COMMENT_PAGE else CommentPageType.COMMENT_PAGE
            webCommentFragment = CommentFragmentFactory.createWebCommentFragment(
                activity,
                webView,
                commentWebCallback,
                data,
                pageType,
                detailFragment?.getEnterSource() != "app",
                false,
                UnifiedStatV3Init::class.java.name
            )

            // commit() throws IllegalStateException after the fragment's state is saved, so that
            // case uses commitAllowingStateLoss.
            it.childFragmentManager.beginTransaction()
                .replace(R.id.fl_container, webCommentFragment!!)
                .apply { if (it.isStateSaved) commitAllowingStateLoss() else commit() }

            // Stored for reportCommentEvent, which only uses it when it is a
            // PictorialReportController.
            reportController = webCommentFragment
                ?.userActionFactory
                ?.createUserActionControllerFactory(null)
                ?.createCommentReportController(null)
            attachReportListener(webCommentFragment)
            return webView
        }
        return null
    }

    /**
     * Handles only "event_report_comment", returning false for any other event. A reply yields
     * replyId plus its commentId; a top-level comment yields commentId; with no source data the
     * map stays empty. The event is consumed before the report opens and true is returned.
     */
    fun attachReportListener(webCommentFragment: UnifiedWebCommentFragment?) {
        webCommentFragment?.addLiveDataEventListener(object : UnifiedLiveDataEventListener {
            override fun onLiveDataEvent(event: String, data: EventData): Boolean {
                if (event != "event_report_comment") {
                    return false
                }
                val param: HashMap<String, String> = HashMap()

                val sourceCommentData =
                    data.get("key_source_comment") as SourceCommentData?

                if (sourceCommentData != null) {
                    // If the bean is not a CommentBean.Reply despite the reply flag, no ids are
                    // added.
                    if (sourceCommentData.isReply) {
                        (sourceCommentData.bean as? CommentBean.Reply)?.let { reply ->
                            param["replyId"] = reply.id
                            param["commentId"] =
                                reply.commentId
                        }
                    } else {
                        (sourceCommentData.bean as? CommentBean)?.let { comment ->
                            param["commentId"] = comment.id
                        }
                    }
                }

                data.consume()

                reportCommentEvent(param)
                return true
            }

            // Left empty, so no extra event names are added to the list.
            override fun onInitObserveEventList(eventList: MutableList<String>) {
            }
        })
    }
}

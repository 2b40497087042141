package com.heytap.pictorial.atlas

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.param.AdInteractionListener
import com.heytap.pictorial.atlas.arouter.AtlasServiceImpl
import com.heytap.pictorial.atlas.databinding.FragmentAtlasBinding
import com.heytap.pictorial.atlas.vm.AtlasViewModel
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.template.state.PageState
import com.heytap.pictorial.common_ui.utils.DetailFragmentAnimator
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.operation._pojo.AtlasBean
import com.ixtavio.feed.api.ad.UniqueAd
import kotlin.jvm.internal.Ref
import pictorial.player.PictorialPlayerController

/**
 * The atlas (picture set) page, hosted by AtlasActivity or opened over the slide page by
 * AtlasScrollUpHelper. It reads the atlas from the launch extras (the activity's intent, or the
 * arguments of a slide-up open), lists the atlas' pictures page by page through AtlasViewModel,
 * opens the image browser on a tapped picture, keeps the browser's state for the host's calls and
 * drops the player callback it was handed when the launcher asked for that ("remove_callback").
 */
class AtlasFragment : Fragment(), DetailFragmentAnimator.DetailFragmentCallback, AtlasAdapter.AdActionListener {

    private val logTag = "AtlasFragment"

    /** The host activity's launch intent; null when opened by a slide-up (extras in arguments). */
    var intent: Intent? = null

    /** The atlas shown: the bean passed along, or one holding only the id of an id launch. */
    var atlasBean: AtlasBean? = null
        private set

    /** The host's media volume, handed to the image browser when it plays. */
    var browserVolume: Int = 0

    private var atlasFrom = 0
    internal var pitNum = -1
        private set
    /** The launch's transparent stat field and whether it was opened by a slide-up (extras). */
    internal var transparent: String? = null
        private set
    internal var isScrollUp: Boolean? = null
        private set
    private var callbackKey: String? = null
    /** The host's player, which shows a tapped picture's group (the image browser). */
    internal var browserController: PictorialPlayerController? = null
    internal var browserOpened = false
    private var browserPaused = false
    private var enterComplete = false
    private var createAniRunning = false
    private var rootView: View? = null
    private var hostRootView: View? = null
    private var boundFragment: Fragment? = null
    internal lateinit var binding: FragmentAtlasBinding
    private lateinit var viewModel: AtlasViewModel
    private var adapter: AtlasAdapter? = null
    private var adController: AtlasAdController? = null
    private val titleBarController = AtlasTitleBarController()
    private var currentPage = 0
    private var loading = false

    /** The atlas' pictures as groups, in list order, for the image browser. */
    internal val pictureQueue: PictureQueue get() = viewModel.pictureQueue

    private fun extras(): Bundle? = intent?.extras ?: arguments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = extras()
        val key = (context?.packageName ?: "") + ".EXTRA_DATA"
        atlasBean = extras?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(key, AtlasBean::class.java)
            else @Suppress("DEPRECATION") (it.getParcelable(key) as? AtlasBean)
        } ?: extras?.getString("extra_atlas_id")?.takeIf { it.isNotEmpty() }?.let { AtlasBean(atlasId = it) }
        atlasFrom = extras?.getInt("extra_atlas_from", 0) ?: 0
        pitNum = extras?.getInt("extra_pit_num", -1) ?: -1
        transparent = extras?.getString("transparent")
        isScrollUp = extras?.takeIf { it.containsKey("is_scroll_up") }?.getBoolean("is_scroll_up")
        callbackKey = extras?.getString("callback_key")
        // Openers without a registered callback (search, subscriptions, shortcuts) get their own.
        browserController = AtlasServiceImpl.getAtlasCallback(callbackKey) ?: AtlasServiceImpl().getIAtlasServiceCallback()
        PictorialLog.logInfo(logTag, "[onCreate] atlasId=${atlasBean?.atlasId}, from=$atlasFrom, pitNum=$pitNum")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAtlasBinding.inflate(inflater, container, false)
        return binding.root.also { rootView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opened in its own activity the page is entered at once; a slide-up open completes when
        // the host reports the enter animation's end (onActivityVisible).
        if (intent != null) {
            enterComplete = true
        }
        viewModel = ViewModelProvider(this).get(AtlasViewModel::class.java)
        viewModel.setCallback(browserController)
        val context = requireContext()
        val ads = AtlasAdController(context, adListener)
        adController = ads
        val listAdapter = AtlasAdapter(
            null, context.resources.displayMetrics.widthPixels, callbackKey, context, ads,
            downloadListener, viewLifecycleOwner, null
        )
        listAdapter.pageKey = PAGE_KEY
        listAdapter.displayMode = atlasBean?.showType ?: 0
        listAdapter.bindAtlas(atlasBean)
        listAdapter.setAdActionListener(this)
        adapter = listAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = listAdapter
        // The next page loads when the list is scrolled to its footer.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                if (last >= listAdapter.itemCount - 1 && viewModel.isHasNext()) loadPage()
            }
        })
        applyTitleBarForActivity(activity as? BaseActivity)
        // The state layout covers the list with its loading view until the first page arrives,
        // and with its load-failed view (retry asks again) when the atlas or its first page fails.
        binding.stateLayout.setRetryCallback { loadFirst() }
        viewModel.getStateLiveData<AtlasBean>(ATLAS_KEY).observe(viewLifecycleOwner) { state ->
            state.data?.let { bean ->
                atlasBean = bean
                listAdapter.bindAtlas(bean)
            }
            if (state.state == PageState.ERROR) binding.stateLayout.loadNoLoading()
        }
        viewModel.getStateLiveData<AtlasDataHolder>(CONTENT_KEY).observe(viewLifecycleOwner) { state ->
            loading = false
            val page = state.data
            if (state.state == PageState.SUCCESS && page != null) {
                page.bean?.let { if (atlasBean == null) listAdapter.bindAtlas(it.also { atlasBean = it }) }
                val items = page.items.orEmpty()
                if (currentPage == 0) listAdapter.replaceData(items.toMutableList()) else listAdapter.appendInfos(items)
                currentPage++
                binding.stateLayout.showContent()
            } else if (state.state == PageState.ERROR && currentPage == 0) {
                binding.stateLayout.loadNoLoading()
            }
            listAdapter.setFooterType(if (viewModel.isHasNext() && state.state != PageState.ERROR) 1 else 2)
        }
        loadFirst()
    }

    /** Asks for the atlas (when only its id is known) and its first page. */
    private fun loadFirst() {
        if (atlasBean?.name.isNullOrEmpty()) {
            viewModel.loadAtlas(atlasBean?.atlasId, ATLAS_KEY)
        }
        loadPage()
    }

    /** Loads the atlas' next page, mixed with the ad SDK's ads where the server config allows it. */
    private fun loadPage() {
        val atlasId = atlasBean?.atlasId ?: return
        if (loading) return
        loading = true
        val ads = adController
        if (isSupportSdkMixSortDataLazy.value && ads != null) {
            viewModel.loadMixSortContent(atlasId, currentPage, ads, CONTENT_KEY)
        } else {
            viewModel.loadAtlasContent(atlasId, currentPage, CONTENT_KEY)
        }
    }

    /** A tapped picture opens the image browser on its group. */
    override val currentPosition: Int get() = -1

    override fun onImageBound(curView: ImageView?, curPosition: Int) {
        val imageId = adapter?.getNormalItemInfo(curPosition)?.imageId ?: return
        val isShowLongHead = Ref.BooleanRef().apply { element = isOpenLongHeaderLazy.value }
        val tempImageId = Ref.ObjectRef<String>().apply { element = imageId }
        val tempTriple = Ref.ObjectRef<Triple<Int, Int, PictureQueue>>().apply {
            element = openLongHeadDetailLazy.value.groupAndLocate(pictureQueue, imageId)
        }
        val groupIndex = pictureQueue.indexOfFirst { group -> group.any { it.imageId == imageId } }
        browserOpened = true
        browserController?.createDetailView(binding.atlasViewpagerParent, activity, binding.recyclerView)
        StartImageBrowserCallback(this, isShowLongHead, tempTriple, tempImageId, curView).invoke(groupIndex)
    }

    internal fun applyTitleBarForActivity(activity: BaseActivity?) {
        activity ?: return
        titleBarController.init(binding.root, activity.window, activity)
    }

    /** An ad the user closes leaves the list. */
    private val adListener = object : AdInteractionListener() {
        override fun onAdClose(view: View, ad: UniqueAd, feedParamsMap: MutableMap<String, String>?) {
            val index = adapter?.infoList?.indexOfFirst { it.uniqueAd?.adId == ad.adId } ?: -1
            if (index >= 0) adapter?.onPageChanged(index + 1, null)
        }

        override fun onAdError(view: View, ad: UniqueAd, code: Int, msg: String?, feedParamsMap: MutableMap<String, String>?) {
            PictorialLog.logInfo(logTag, "[onAdError] code=$code, msg=$msg")
        }

        override fun onAdShow(view: View, ad: UniqueAd, feedParamsMap: MutableMap<String, String>?) {
        }

        override fun onAdDownloadState(view: View, ad: UniqueAd, event: String?, feedParamsMap: MutableMap<String, String>?): Int = 3
    }

    /** A download button's new state redraws its row. */
    private val downloadListener = object : SelraTorButtonListener {
        override fun onButtonStateChanged(state: SelraTorButtonState, position: Int, progress: Float, data: BasePictorialData?) {
            adapter?.notifyItemChanged(position, state)
        }
    }

    fun reportViewDuration(duration: Long) {
        PictorialLog.logDebug(logTag, "[reportViewDuration] atlasId=${atlasBean?.atlasId}, duration=$duration")
    }

    /** Back closes the image browser first; otherwise it leaves the atlas. */
    fun onBackPressedFromActivity(activity: Activity) {
        if (browserOpened || browserController?.isDetailShowing() == true) {
            browserController?.showView()
            onBrowserClosed()
            return
        }
        finishActivity(activity)
    }

    fun finishActivity(activity: Activity) {
        activity.finish()
    }

    fun resumeBrowser() {
        if (browserOpened) {
            browserPaused = false
        }
    }

    fun stopBrowser() {
        if (browserOpened) {
            browserPaused = true
        }
    }

    fun isBrowserShowing(): Boolean = browserOpened && !browserPaused

    /** Ends the browsing session: the browser closes as the page is closed by its X. */
    fun stopBrowserSession() {
        browserPaused = true
        browserOpened = false
    }

    fun onBrowserClosed() {
        browserOpened = false
        browserPaused = false
        (activity as? BaseActivity)?.disableSwipe(false)
    }

    fun bindFragment(fragment: Fragment) {
        boundFragment = fragment
    }

    /** Keeps the atlas' follow state in step with a follow change made elsewhere. */
    fun onMediaFollowChanged(mediaId: String, isSubscribe: Boolean) {
        atlasBean?.takeIf { it.atlasId == mediaId }?.isSubscribe = isSubscribe
    }

    fun onPreload() {
        PictorialLog.logDebug(logTag, "[onPreload] atlasId=${atlasBean?.atlasId}")
    }

    /**
     * A deep link to the atlas already shown closes its browser and is handled here; any other
     * uri is left to the caller.
     */
    fun handleDeepLinkSame(uri: Uri?): Boolean {
        val id = uri?.let { it.getQueryParameter("atlasId") ?: it.getQueryParameter("extra_atlas_id") }
        if (id.isNullOrEmpty() || id != atlasBean?.atlasId) {
            return false
        }
        if (browserOpened) {
            onBrowserClosed()
        }
        return true
    }

    fun onActivityVisible(activity: BaseActivity) {
        enterComplete = true
        createAniRunning = false
    }

    fun onBaseActivityCreated(activity: BaseActivity) {
        enterComplete = false
    }

    fun releaseResources() {
        // The id launch registered its callback only for this page: drop it here.
        if (extras()?.getBoolean("remove_callback", false) == true) {
            callbackKey?.let { AtlasServiceImpl.removeCallback(it) }
        }
        browserController = null
        adapter?.release3()
        boundFragment = null
        hostRootView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (intent == null) {
            releaseResources()
        }
    }

    override fun getContentView(): View? = rootView?.findViewById(R.id.recycler_view)

    private companion object {
        const val PAGE_KEY = "atlas_pic_page"
        const val ATLAS_KEY = "atlas_bean"
        const val CONTENT_KEY = "atlas_content"
    }

    override fun getFragmentView(): View? = view

    override fun attachRootView(rootView: View?) {
        hostRootView = rootView
    }

    override fun isEnterComplete(): Boolean = enterComplete

    override fun handleBackPress(): Boolean {
        if (browserOpened) {
            onBrowserClosed()
            return true
        }
        return false
    }

    override fun setCreateAniRunning(isCreateAniStart: Boolean) {
        createAniRunning = isCreateAniStart
    }
}

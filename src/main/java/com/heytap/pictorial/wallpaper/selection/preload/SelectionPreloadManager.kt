/*
 * Preloads the lockscreen selection screen by inflating, measuring and laying out its activity,
 * fragment and list-item layouts ahead of use, and by creating the view models that fetch its
 * data. onCreate runs once and picks the subscription path or the default path from the current
 * sub-mode. Each path gets its view models from the given ViewModelStoreOwner, registers LiveData
 * observers that forward each result to the PreloadResultListener, and starts loading.
 * dataCallback lets another component push atlas and daily results straight into those view
 * models, and it drops deliveries after release. The cached views are guarded by contentLock and
 * fragmentLock, which are exposed so callers can take the views under the same locks.
 */
package com.heytap.pictorial.wallpaper.selection.preload

import android.app.Activity
import android.content.Intent
import android.content.MutableContextWrapper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.repo.Resource2
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.SwipeBackLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.ISelectionDataCallback
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.ContentPoolWallPaper
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean
import com.heytap.pictorial.wallpaper.bean.WallPaperMainAtlasData
import com.heytap.pictorial.wallpaper.bean.WallPaperMainBaseData
import com.heytap.pictorial.wallpaper.selection.viewmodel.SelectionEmoTextViewModel
import com.heytap.pictorial.wallpaper.selection.viewmodel.SelectionSubscriptionViewModel
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperAtlasViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperDailyViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperMainBaseViewModel.Companion.WallPaperFactory
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectionPreloadManager {

    private val tag = "SelectionPreloadManager"

    /**
     * Each layout is inflated only once. Later init calls reuse the cached view and only swap the
     * base context of its MutableContextWrapper to the new activity.
     */
    private var contentView: View? = null
    private var fragmentView: View? = null
    private var subscriptionView: View? = null
    /**
     * created guards onCreate, and the two *Initialized flags guard each init path. Nothing in
     * this class resets any of the four flags.
     */
    private var created = false
    /**
     * Once set by release, both dataCallback methods return without touching any view model.
     */
    private var released = false
    private var defaultInitialized = false
    private var subscriptionInitialized = false
    private val contentLock = ReentrantLock()
    private val fragmentLock = ReentrantLock()

    private  var dailyViewModel: WallPaperDailyViewModel? = null
    private  var atlasViewModel: WallPaperAtlasViewModel? = null
    private  var subscriptionViewModel: SelectionSubscriptionViewModel? = null
    private  var wallpaperViewModel: WallpaperViewModel? = null
    /**
     * observeWallpaper fills this list. setPictorialData replaces the reference, so a list passed
     * in by a caller is the one later cleared and refilled.
     */
    private  var pictorialData: MutableList<BasePictorialData>? = null
    private  var emoTextViewModel: SelectionEmoTextViewModel? = null

    /**
     * This is read each time a LiveData value arrives, so setting a listener after observing still
     * gets later results.
     */
    private var listener: PreloadResultListener? = null

    /**
     * Handed out by getDataCallback. It routes each delivery by code first, then by which payload
     * parts are present, into atlasViewModel or dailyViewModel. It does nothing while those are
     * null.
     */
    private val dataCallback = object : ISelectionDataCallback.Stub() {
        override fun onSelectionAtlasData(
            code: Int,
            msg: String?,
            atlasIds: String?,
            firstPageAtlasIds: MutableList<String>?,
            beans: MutableList<WallPaperAtlasBean>?
        ) {
            if (released) {
                return
            }
            // Code 101 is forwarded unchanged as a failure with its message.
            if (code == 101) {
                atlasViewModel?.postFail(code, msg)
            } else if (code == 102) {
                if (NetWorkController.getInstanceUsing().isNetworkConnected) {
                    atlasViewModel?.postEmpty()
                } else {
                    // 异常，网络未连接
                    atlasViewModel?.postFail(
                        101,
                        "some thing is wrong, see log."
                    )
                }
            } else if (atlasIds == null && beans == null) {
                PictorialLog.logInfo(
                    tag,
                    "[onSelectionAtlasData] atlasIds == null && beans == null"
                )
                atlasViewModel?.loadAtlas(isRefresh = true)
            } else if (atlasIds != null && beans != null) {
                PictorialLog.logInfo(
                    tag,
                    "[onSelectionAtlasData] atlasIds != null && beans != null"
                )
                atlasViewModel?.createAtlasList(atlasIds)
                val list = atlasViewModel?.getNextRequestList(2)
                val data = mutableListOf<WallPaperMainAtlasData>()
                if (list != null && list.size > 0) {
                    list.forEach {
                        val bean = beans.find { bean ->
                            bean.atlasId == it
                        }
                        bean?.let {
                            val atlas = WallPaperMainAtlasData(it)
                            atlas.apply {
                                hasArrow = true
                                data.add(this)
                            }
                        }
                    }
                    // This posts even when no id matched a bean, in which case the success list is
                    // empty.
                    atlasViewModel?.postSuccess(data)
                } else {
                    // With no ids to request, the view model falls back to its own non-refresh
                    // load.
                    atlasViewModel?.loadAtlas()
                }
            } else if (atlasIds != null) {
                PictorialLog.logInfo(
                    tag,
                    "[onSelectionAtlasData] atlasIds != null && beans == null"
                )
                atlasViewModel?.createAtlasList(atlasIds)
                atlasViewModel?.loadAtlas()
            }
        }

        override fun onSelectionDailyData(
            code: Int,
            msg: String?,
            pool: ContentPoolWallPaper?
        ) {
            if (released) {
                return
            }
            if (code == 101) {
                dailyViewModel?.postFail(code, msg)
            } else if (pool == null) {
                dailyViewModel?.loadDaily()
            } else {
                PictorialLog.logInfo(tag, "[onSelectionDailyData] receive data from main")
                // Paging continues from the delivered pool, so the next loadDaily uses this lastId
                // and page limit.
                dailyViewModel?.pageLimit = pool.maxReqNum
                dailyViewModel?.currentPage = pool.lastId
                // 保存时间戳和lastId
                LocalDataStore.setSelectionDailyLastId(pool.lastId)
                LocalDataStore.setSelectionDailyLastIdTime(System.currentTimeMillis())

                // An empty list counts as empty only on the first delivery (requestCount 0). An
                // empty list on a later delivery is posted as success.
                if (pool.wallpaperList.size == 0 && dailyViewModel?.requestCount == 0) {
                    // 首次可能没有数据
                    dailyViewModel?.postEmpty()
                } else {
                    dailyViewModel?.postSuccess(pool)
                }
                // This counts every delivered pool, whether it was posted as empty or as success.
                dailyViewModel?.incrementRequestCount()
            }
        }
    }

    /**
     * Each method receives the raw LiveData value, which may be null.
     */
    interface PreloadResultListener {
        fun onSubscriptionChanged(resource: Resource2<List<ExplorationModelContent>>?)
        fun onAtlasChanged(resource: Resource2<List<WallPaperMainAtlasData>>?)
        fun onEmoTextChanged(resource: Resource2<Pair<String, String>>?)
        fun onDailyChanged(resource: Resource2<ContentPoolWallPaper>?)
    }

    /**
     * The content layout is inflated while contentLock is held. It is placed inside a throwaway
     * SwipeBackLayout and LinearLayout host and measured and laid out at full screen size. It is
     * then detached so a real window can add it later. Exceptions are logged and swallowed, and
     * the lock is released in finally.
     */
    fun initContentView(activity: Activity) {
        PictorialLog.logInfo(tag, "[initContentView] start init contentview")
        val time1 = System.currentTimeMillis()
        var view: View? = null
        try {
            contentLock.lock()
            view = if (contentView == null) {
                val inflater = LayoutInflater.from(activity)
                // The inflater is cloned in the activity context, so the inflated views are bound
                // to the activity passed to this call.
                val newInflater = inflater.cloneInContext(activity)
                PictorialLog.logInfo(tag, "[initContentView] newInflater: $newInflater")
                val v =
                    newInflater.inflate(R.layout.activity_lockscreen_selection, null, false)
                if (v != null) {
                    contentView = v
                }
                v
            } else {
                (contentView!!.context as MutableContextWrapper).baseContext = activity
                contentView
            }
            val swipeLayout = SwipeBackLayout(activity, false)
            val preDecorView = LinearLayout(activity)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            params.weight = 1.0f;
            swipeLayout.addView(preDecorView, params)
            // The view is attached only so the measure and layout pass below reaches it.
            preDecorView.addView(view)

            val screenWidth = activity.resources.displayMetrics.widthPixels
            val screenHeight = LayoutUtils.getScreenHeight(activity)

            // EXACTLY specs force the view to the full screen width and height, not to its wrap
            // size.
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY)

            swipeLayout.measure(widthMeasureSpec, heightMeasureSpec)
            swipeLayout.layout(0, 0, screenWidth, screenHeight)
            // Detaching leaves the view without a parent. Android rejects adding a view that
            // already has a parent.
            preDecorView.removeView(view)
        } catch (e: Exception) {
            PictorialLog.logInfo(tag, "[initContentView] ${Log.getStackTraceString(e)}")
        } finally {
            contentLock.unlock()
            val time2 = System.currentTimeMillis()
            PictorialLog.logDebug(tag, "[initContentView] cost time: ${time2 - time1}")
        }
    }

    /**
     * This follows the same steps as initContentView under fragmentLock. It picks the subscription
     * or the selection fragment layout from the sub-mode at call time, and each layout has its own
     * cache field.
     */
    fun initFragmentView(activity: Activity) {
        PictorialLog.logInfo(tag, "[initFragmentView] start init fragmentview")
        val time1 = System.currentTimeMillis()
        var view: View? = null
        try {
            fragmentLock.lock()
            val inflater = LayoutInflater.from(activity)
            val newInflater = inflater.cloneInContext(activity)
            view = if (isSubscriptionEnabled()) {
                if (subscriptionView == null) {
                    val v = newInflater.inflate(
                        R.layout.fragment_lockscreen_subscription_layout,
                        null,
                        false
                    )
                    if (v != null) {
                        subscriptionView = v
                    }
                    v
                } else {
                    (subscriptionView!!.context as MutableContextWrapper).baseContext = activity
                    subscriptionView
                }
            } else {
                if (fragmentView == null) {
                    val v = newInflater.inflate(
                        R.layout.lockscreen_selection_fragment_layout,
                        null,
                        false
                    )
                    if (v != null) {
                        fragmentView = v
                    }
                    v
                } else {
                    (fragmentView!!.context as MutableContextWrapper).baseContext = activity
                    fragmentView
                }
            }
            // A FrameLayout host is used here, with no swipe wrapper.
            val preDecorView = FrameLayout(activity)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            params.weight = 1.0f;
            preDecorView.addView(view)

            val screenWidth = activity.resources.displayMetrics.widthPixels
            val screenHeight = LayoutUtils.getScreenHeight(activity)

            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY)

            preDecorView.measure(widthMeasureSpec, heightMeasureSpec)
            preDecorView.layout(0, 0, screenWidth, screenHeight)
            preDecorView.removeView(view)
        } catch (e: Exception) {
            PictorialLog.logInfo(tag, "[initFragmentView] ${Log.getStackTraceString(e)}")
        } finally {
            fragmentLock.unlock()
            val time2 = System.currentTimeMillis()
            PictorialLog.logDebug(tag, "[initFragmentView] cost time: ${time2 - time1}")
        }
    }

    /**
     * Each item layout for the current mode is inflated once and the resulting views are dropped.
     * No lock is taken and nothing is cached in fields.
     */
    fun initItemView(activity: Activity, parent: View?) {
        PictorialLog.logInfo(tag, "[initItemView] start init fragmentview")
        val time1 = System.currentTimeMillis()
        // Subscription mode uses the subscription title, small-item and card-switch layouts.
        // Default mode uses the daily and atlas layouts instead.
        val layouts = if (isSubscriptionEnabled()) {
            arrayListOf(
                R.layout.selection_item_emo_text_layout,
                R.layout.selection_item_fun_area_layout,
                R.layout.selection_item_large_image_mode_layout,
                R.layout.selection_subscription_title_layout,
                R.layout.selection_subscription_small_item_layout,
                R.layout.selection_item_status_layout,
                R.layout.card_switch_image_container,
                R.layout.card_switch_video_container,
            )
        } else {
            arrayListOf(
                R.layout.selection_item_emo_text_layout,
                R.layout.selection_item_fun_area_layout,
                R.layout.selection_item_large_image_mode_layout,
                R.layout.selection_item_daily_mode_layout,
                R.layout.selection_item_daily_item_layout,
                R.layout.selection_item_atlas_mode_layout,
                R.layout.selection_item_atlas_item_layout,
                R.layout.selection_item_status_layout,
            )
        }

        try {
            val inflater = LayoutInflater.from(activity)
            val newInflater = inflater.cloneInContext(activity)
            parent?.findViewById<RecyclerView>(R.id.recycler_view)
            layouts.forEach {
                newInflater.inflate(it, null, false)
            }
        } catch (e: Exception) {
            PictorialLog.logInfo(tag, "[initItemView] ${Log.getStackTraceString(e)}")
        } finally {
            val time2 = System.currentTimeMillis()
            PictorialLog.logDebug(tag, "[initItemView] cost time: ${time2 - time1}")
        }
    }

    /**
     * The mode is read on every call, so onCreate, initFragmentView and initItemView each see the
     * mode current at that moment.
     */
    fun isSubscriptionEnabled(): Boolean {
        return SubscriptionMMKV.isCurrentSubModeOne()
    }

    /**
     * This measures and lays out a caller-supplied view at full screen size. The width comes from
     * the view's own resources and the height from LayoutUtils.
     */
    fun measureAndLayout(activity: Activity, view: View) {
        val screenWidth = view.resources.displayMetrics.widthPixels
        val screenHeight = LayoutUtils.getScreenHeight(activity)

        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY)

        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, screenWidth, screenHeight)
    }

    /**
     * The observer is registered before loading starts, so the first result is not missed. Nothing
     * happens if initAtlasViewModel has not run yet.
     */
    fun observeAtlas(life: LifecycleOwner) {
        PictorialLog.logInfo(tag, "[observeAtlas] start to load")
        atlasViewModel?.liveData?.observe(life) {
            listener?.onAtlasChanged(it)
        }
        // The first load is a refresh.
        atlasViewModel?.loadAtlas(isRefresh = true)
    }

    fun observeDaily(life: LifecycleOwner) {
        PictorialLog.logInfo(tag, "[observeDaily] start to load")
        // The first loadDaily starts from the lastId the view model was created with.
        dailyViewModel?.liveData?.observe(life) {
            listener?.onDailyChanged(it)
        }
        dailyViewModel?.loadDaily()
    }

    fun observeEmoText(life: LifecycleOwner) {
        PictorialLog.logInfo(tag, "[observeEmoText] start to load")
        emoTextViewModel?.emotionalTextLiveData?.observe(life) {
            listener?.onEmoTextChanged(it)
        }
        emoTextViewModel?.loadEmotionalText()
    }

    fun observeSubscription(life: LifecycleOwner) {
        PictorialLog.logInfo(tag, "[observeSubscription] start to load")
        subscriptionViewModel?.liveData?.observe(life) {
            listener?.onSubscriptionChanged(it)
        }
        // The last id is reset first, so every observeSubscription call loads from the start.
        subscriptionViewModel?.resetLastId()
        subscriptionViewModel?.loadSubscriptionData()
    }

    /**
     * This uses a callback instead of LiveData. The result is copied into pictorialData, and the
     * list is created first if none is set.
     */
    fun observeWallpaper(life: LifecycleOwner) {
        PictorialLog.logInfo(tag, "[observeWallpaper] start to load")
        wallpaperViewModel?.loadDataSync { pictorials ->
            if (pictorialData == null) {
                setPictorialData(mutableListOf())
            }
            pictorialData?.clear()
            pictorialData?.addAll(pictorials)
            PictorialLog.logInfo(tag, "[observeWallpaper] load finish")
        }
    }

    /**
     * Only the first call has any effect. The chosen path depends on the sub-mode at that moment.
     */
    fun onCreate(life: LifecycleOwner, owner: ViewModelStoreOwner, intent: Intent?) {
        if (created) {
            return
        }
        created = true
        PictorialLog.logInfo(tag, "[onCreate] start")
        if (isSubscriptionEnabled()) {
            initSubscription(life, owner)
        } else {
            initDefault(life, owner)
        }
    }

    /**
     * This only sets the flag. The view models, observers and cached views are kept.
     */
    fun release() {
        released = true
    }

    fun setPictorialData(data: MutableList<BasePictorialData>?) {
        pictorialData = data
    }

    /**
     * ViewModelProvider returns the instance already stored in the owner if one exists. Repeated
     * calls with the same owner therefore share one view model, and only the first creation uses
     * the factory arguments.
     */
    fun initAtlasViewModel(owner: ViewModelStoreOwner): WallPaperAtlasViewModel? {
        val viewModel =
            ViewModelProvider(
                owner,
                WallPaperFactory(0, 10)
            ).get<WallPaperAtlasViewModel>()
        atlasViewModel = viewModel
        return viewModel
    }

    fun initDailyViewModel(owner: ViewModelStoreOwner): WallPaperDailyViewModel? {
        // This uses the lastId saved by onSelectionDailyData, so a newly created daily view model
        // continues paging where the last delivery ended.
        val lastId = LocalDataStore.getSelectionDailyLastId()
        val viewModel =
            ViewModelProvider(
                owner,
                WallPaperFactory(lastId, 5)
            ).get<WallPaperDailyViewModel>()
        dailyViewModel = viewModel
        return viewModel
    }

    fun initEmoTextViewModel(owner: ViewModelStoreOwner): SelectionEmoTextViewModel? {
        val viewModel = ViewModelProvider(owner).get(SelectionEmoTextViewModel::class.java)
        emoTextViewModel = viewModel
        return viewModel
    }

    fun initSubscriptionViewModel(owner: ViewModelStoreOwner): SelectionSubscriptionViewModel? {
        val viewModel =
            ViewModelProvider(
                owner,
                WallPaperFactory(0, 10)
            ).get<SelectionSubscriptionViewModel>()
        subscriptionViewModel = viewModel
        return viewModel
    }

    fun initWallpaperViewModel(owner: ViewModelStoreOwner): WallpaperViewModel? {
        val viewModel = ViewModelProvider(owner).get(WallpaperViewModel::class.java)
        wallpaperViewModel = viewModel
        return viewModel
    }

    /**
     * All four view models are created before any observe call, because each observe method does
     * nothing while its view model is null. The wallpaper load runs in an IO coroutine of
     * lifecycleScope. The other three register LiveData observers on the calling thread, and
     * LiveData requires that thread to be the main thread.
     */
    fun initDefault(life: LifecycleOwner, owner: ViewModelStoreOwner) {
        if (defaultInitialized) {
            return
        }
        defaultInitialized = true
        initWallpaperViewModel(owner)
        initDailyViewModel(owner)
        initAtlasViewModel(owner)
        initEmoTextViewModel(owner)

        val fun1 = {
            observeWallpaper(life)
        }
        val fun2 = {
            observeDaily(life)
        }
        val fun3 = {
            observeAtlas(life)
        }
        val fun4 = {
            observeEmoText(life)
        }

        life.lifecycleScope.launch(Dispatchers.IO) {
            fun1()
        }
        fun2()
        fun3()
        fun4()
    }

    /**
     * The order matters here. Each view model is created before its observe call, so
     * emoTextViewModel must exist before observeEmoText runs. Unlike initDefault, everything here
     * runs on the calling thread.
     */
    fun initSubscription(life: LifecycleOwner, owner: ViewModelStoreOwner) {
        if (subscriptionInitialized) {
            return
        }
        subscriptionInitialized = true
        initSubscriptionViewModel(owner)
        val fun1 = {
            observeSubscription(life)
        }
        val fun2 = {
            initEmoTextViewModel(owner)
        }
        val fun3 = {
            observeEmoText(life)
        }
        fun1()
        fun2()
        fun3()
    }

    fun setListener(listener: PreloadResultListener?) {
        this.listener = listener
    }

    fun getListener(): PreloadResultListener? {
        return listener
    }

    /**
     * This exposes the shared stub, so the side producing selection data can deliver into this
     * manager's view models.
     */
    fun getDataCallback(): ISelectionDataCallback.Stub { return dataCallback }

    fun getWallpaperViewModel(): WallpaperViewModel? {
        return wallpaperViewModel
    }

    fun getDailyViewModel(): WallPaperDailyViewModel? {
        return dailyViewModel
    }

    fun getAtlasViewModel(): WallPaperAtlasViewModel? {
        return atlasViewModel
    }

    fun getSubscriptionViewModel(): SelectionSubscriptionViewModel? {
        return subscriptionViewModel
    }

    fun getPictorialData(): MutableList<BasePictorialData>? {
        return pictorialData
    }

    fun getEmoTextViewModel(): SelectionEmoTextViewModel? {
        return emoTextViewModel
    }

    fun getContentView(): View? {
        return contentView
    }

    /**
     * Callers take these locks while reading the cached views, so they do not race with the init
     * methods.
     */
    fun getContentLock(): ReentrantLock {
        return contentLock
    }

    fun getFragmentView(): View? {
        return fragmentView
    }

    fun getFragmentLock(): ReentrantLock {
        return fragmentLock
    }

    fun getSubscriptionView(): View? {
        return subscriptionView
    }

    /**
     * The outer coroutine starts two IO coroutines, so content and fragment inflation can run at
     * the same time. initItemView runs after initFragmentView in the same coroutine, so it sees
     * the fragmentView that call cached.
     */
    fun inflateContentView(activity: Activity, life: LifecycleOwner) {
        PictorialLog.logInfo(tag, "[inflateContentView] start")
        life.lifecycleScope.launch {
            life.lifecycleScope.launch(Dispatchers.IO) {
                initContentView(activity)
            }
            life.lifecycleScope.launch(Dispatchers.IO) {
                initFragmentView(activity)
                initItemView(activity, fragmentView)
            }
        }
    }
}

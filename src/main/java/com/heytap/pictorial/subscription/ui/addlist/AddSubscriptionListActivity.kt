/*
 * Shows a vertical side list of "find more" tabs fetched by AddSubscriptionViewModel, with the
 * selected tab's image sets in a fragment beside it. onCreate reads intent extras before the base
 * activity runs, builds views and listeners, registers LiveData observers and then requests the
 * tab list. A non-empty list fills the side adapter and shows the first tab. An empty or missing
 * list switches stateLayout to an empty or failed state, and later retry clicks, focus changes or
 * action events reload it. currentTab, selectedPosition and imageSetFragment are shared between
 * the observer and the click handlers and feed the fireStat reports.
 */
package com.heytap.pictorial.subscription.ui.addlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garberex.appcompat.tablayout.COUITabLayout
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.WallPaperFindMoreTabInfo
import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.ui.base.ExploreModelBaseActivity
import com.heytap.pictorial.subscription.ui.base.ImageSetListFragment
import com.heytap.pictorial.subscription.view.SubscriptionStateLayout
import com.heytap.pictorial.utils.NetWorkController
import kotlin.random.Random

/**
 * 新增订阅
 */
@Route(path = "/subscription/add_subscription_list")
class AddSubscriptionListActivity : ExploreModelBaseActivity() {
    private lateinit var titleBar: TitleBar

    //recyclerView
    private lateinit var sideTabRecyclerView: ScrollRecyclerView
    /**
     * Fragment currently in the container. It is replaced with a new instance on every
     * showImageSetFragment call and stays null until the first non-empty tab list arrives.
     */
    private var imageSetFragment: ImageSetListFragment? = null

    private var openFromKey: String? = null
    /**
     * Stays -1 until a side tab is clicked, then holds the clicked index. Stat positions use
     * coerceAtLeast(0) + 1, so -1 reports 1 and index 3 reports 4.
     */
    private var selectedPosition = -1

    private var referer: String? = null


    //分类tab
    private lateinit var findMoreTab: COUITabLayout
    private lateinit var stateLayout: SubscriptionStateLayout


    private lateinit var fragmentContainer: FrameLayout

    private val viewModel2: AddSubscriptionViewModel by viewModels()

    /**
     * Resolved through the router on first access only, after ReadyGate hands out its instance.
     */
    private val deepLinkService: IPreviewDeepLinkService by lazy {
        ReadyGate.awaitInstance().build("/mainapp/preview_deepLink").navigation() as IPreviewDeepLinkService
    }

    private lateinit var layoutManager: LinearLayoutManager


    /**
     * Function object that, when invoked, opens the explore deep link with a random query value
     * from 1 to 99.
     */
    private inner class InitTitleView1 : () -> Unit {

        override fun invoke() {
            deepLinkService.previewDeepLink(
                this@AddSubscriptionListActivity,
                "pictorial://exploremod/find&random=${Random.nextInt(1, 100)}"
            )
        }

    }

    private lateinit var sideTabAdapter: SubscriptionCardAdapter2


    //左侧选中项
    private lateinit var currentTab: WallPaperFindMoreTabInfo

    private lateinit var transaction: FragmentTransaction
    /**
     * Created empty in readIntentExtras.
     */
    private lateinit var tabFragmentPairs: ArrayList<Pair<WallPaperFindMoreTabInfo, ImageSetListFragment>>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so isFromSystemSetting, which the overrides below read, is
        // already set when the base onCreate executes.
        readIntentExtras(intent)
        super.onCreate(savedInstanceState)
        initViews()
        observeData()
        // Called after observeData, and the result is delivered through findMoreTabList.
        loadFindMoreTabs()

    }

    private fun loadFindMoreTabs() {
        viewModel2.fetchFindMoreTabList()

    }

    private fun initListeners() {
        //推荐说明点击
        titleBar.setRightIconClickListener {
            ReadyGate.awaitInstance()
                .build("/subscription/series_wallpaper_find_more_introduction")
                .withBoolean(
                    "system_to_setting",
                    isFromSystemSetting
                )
                .navigation()
            // currentTab is lateinit and only set once a list arrives or a tab is clicked. This
            // guard avoids reading it before then and reports action code 4 for the explanation
            // icon.
            if (::currentTab.isInitialized) {
                imageSetFragment!!.fireStat(openFromKey, 4, currentTab, selectedPosition.coerceAtLeast(0) + 1)
            }
        }

        titleBar.setOnBackClickListener {
            finish()
        }
        sideTabAdapter.setOnItemClickListener(object : SubscriptionCardAdapter2.OnItemClickListener {
            override fun onItemClick(position: Int, tabValue: WallPaperFindMoreTabInfo) {
                PictorialLog.logInfo(TAG, "findMoreTab position：$position")
                // The stat goes through the outgoing fragment before it is replaced. The reported
                // position is one-based, so tab 0 reports 1.
                imageSetFragment!!.fireStat(openFromKey, 2, tabValue, position + 1)
                currentTab = tabValue
                selectedPosition = position
                showImageSetFragment(position)
                // 点击后，选中的标签要置顶
                if (position > 0) {
                    // Scrolls to the item just above the clicked one, for example clicking 5
                    // scrolls to 4. Position 0 has nothing above it and is skipped.
                    sideTabRecyclerView.scrollToPosition(position - 1)
                }
            }
        })

        // The retry action in the state layout shows loading and refetches. The result reaches the
        // same findMoreTabList observer.
        stateLayout.setClickEvent(object : SubscriptionStateLayout.ClickEvent {
            override fun refresh() {
                stateLayout.showLoading()
                viewModel2.fetchFindMoreTabList()
            }
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_add_subscription_list
    }


    private fun initViews() {
        // 订阅页面布局
        findMoreTab = findViewById(R.id.find_more_tab)
        stateLayout = findViewById(R.id.find_more_state_layout)
        sideTabRecyclerView = findViewById(R.id.rv_side_tab)

        findMoreTab.setTabGravity(0)
        findMoreTab.setTabMode(0)

        titleBar = findViewById(R.id.title_bar)
        fragmentContainer = findViewById(R.id.fragment_container)

        titleBar.apply {
            //展示说明（描述文本）
            showEndImageButton()

            setTitle(getString(R.string.series_wallpaper_recommendation))
            endImageButton?.isClickable = true
            endImageButton?.setBackgroundResource(R.drawable.coui_toolbar_menu_bg)
        }


        stateLayout.apply {
            findViewById<View>(R.id.sub_subscription_stat_root).background = null
            updateStateSize()

            //网络请求失败样式
            translationY -= DensityUtils2.dpToPx(BaseApplication.instance.applicationContext, 20f)
        }

        // The adapter is created here but attached to the RecyclerView only after a non-empty list
        // arrives.
        sideTabAdapter = SubscriptionCardAdapter2()


        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        sideTabRecyclerView.apply {
            this.layoutManager = this@AddSubscriptionListActivity.layoutManager
        }


        transaction = supportFragmentManager.beginTransaction()

        initListeners()
    }


    private fun createImageSetFragment(wallPaperFindMoreTabInfo: WallPaperFindMoreTabInfo?): ImageSetListFragment? {
        // A new fragment is built per selection from the layout type and the deep-link id of the
        // launch intent. Its arguments carry the open-from key, referer and tab, and the tab may
        // be null.
        val fragment = ImageSetListFragment(LAYOUT_TYPE, parseDeepLinkId(intent))
        val arguments = Bundle()
        arguments.putString("explore_find_open_from_key", openFromKey)
        arguments.putString("referer", referer)
        arguments.putParcelable("explore_find_more_current_tab", wallPaperFindMoreTabInfo)
        fragment.arguments = arguments
        return fragment
    }


    private fun readIntentExtras(intent: Intent?) {
        intent?.let {
            // A scheme launch takes the open-from value from OpenFromUtil. Otherwise the int extra
            // is used, defaulting to 1, which becomes the string "1".
            openFromKey = if (OpenFromUtil.hasScheme(it)) {
                OpenFromUtil.getOpenFrom(intent)
            } else {
                intent.getIntExtra(
                    "explore_find_open_from_key",
                    1
                ).toString()
            }

            // Only for open-from "1" is the system-settings flag read from the intent. Every other
            // source takes it from the global activity manager.
            if (openFromKey == "1") {
                isFromSystemSetting = intent.getBooleanExtra(
                    "system_to_setting",
                    false
                )
            } else {
                isFromSystemSetting = PictorialActivityManager.getInstance().isFromSystemSetting
            }

            referer = intent.getStringExtra("referer")
        }

        PictorialLog.logInfo(
            tag,
            "isSystemToSetting: $isFromSystemSetting, forbidDensityChange: $forbidDensityChange"
        )

        this.tabFragmentPairs = ArrayList()
    }


    private fun parseDeepLinkId(intent: Intent?): String? {

        // Returns null unless the intent is ACTION_VIEW and its scheme, host and path all equal
        // the string resources. A matching link ending in ?id=7 yields "7", and a match without an
        // id parameter yields null.
        if (intent == null
            || Intent.ACTION_VIEW != intent.action
            ||
            resources.getString(R.string.deep_link_scheme) != intent.scheme
            ||
            resources.getString(R.string.subscription_scheme_explore) != intent.data?.host
            ||
            resources.getString(R.string.subscription_path_find) != intent.data?.path
        ) {

            return null
        }
        var id: String? = null
        intent.data?.apply {
            id = getQueryParameter("id")

        }
        return id
    }


    private fun observeData() {

        viewModel2.findMoreTabList.observe(this) {
            // An empty or null list shows the empty state when online and the failed state when
            // offline, and hides the tab row. The failed state is what later retries check for.
            if (it.isNullOrEmpty()) {
                if (NetWorkController.getInstanceUsing().isNetworkConnected) {
                    stateLayout.showEmpty()
                } else {
                    stateLayout.showFailed()
                }
                findMoreTab.visibility = View.GONE


            } else {
                sideTabAdapter.setTabList(it)
                // Before any click, currentTab becomes the first tab, since -1 + 1 is 0.
                if (selectedPosition == -1) currentTab = it[selectedPosition + 1]
                sideTabRecyclerView.apply {
                    adapter = sideTabAdapter
                }
                // A freshly loaded list always shows tab 0, and showImageSetFragment reports it
                // with position 1.
                showImageSetFragment(0)
                stateLayout.hide()


            }
        }
        // getViewModel comes from the base activity. Each focus change re-checks whether a failed
        // load can be retried.
        getViewModel()?.focusLiveData?.observe(this) {
            refreshContentWithNetworkState(it)
        }
        getViewModel()?.actionLiveData?.observe(this) {
            // Only action value 101 triggers a reload, and only when the last load failed and the
            // network is connected.
            if (it != null && it == 101) {
                if (stateLayout.failed
                    && NetWorkController.getInstanceUsing().isNetworkConnected
                ) {
                    stateLayout.showLoading()
                    viewModel2.fetchFindMoreTabList()
                }
            }
        }
    }

    private fun refreshContentWithNetworkState(hasFocus: Boolean) {
        val hasLoadFailed = stateLayout.failed
        val isConnected = NetWorkController.getInstanceUsing().isNetworkConnected

        PictorialLog.logInfo(
            TAG, "[refreshContentWithNetworkState]"
                    + " hasFocus:" + hasFocus
                    + ", hasLoadFailed:" + hasLoadFailed
                    + ", isConnected:" + isConnected
        )
        // Both conditions are needed. A failed load while still offline leaves the failed state in
        // place, and a loaded list is never refetched here.
        if (hasLoadFailed && isConnected) {
            stateLayout.showLoading()
            viewModel2.fetchFindMoreTabList()
        }
    }

    private fun showImageSetFragment(position: Int) {
        imageSetFragment = createImageSetFragment(sideTabAdapter.getTabInfo(position))
        if (position == 0) {
            // The automatically shown first tab fires its own stat here. Clicked tabs report from
            // the click listener with their own position.
            currentTab = sideTabAdapter.getTabInfo(position)!!
            imageSetFragment!!.fireStat(openFromKey, 2, currentTab, 1)
        }
        var transaction = supportFragmentManager.beginTransaction()
        // Every fragment the manager holds is removed before the replace adds the new one under a
        // fixed tag. Both commits are asynchronous and run in commit order.
        for (pair in supportFragmentManager.fragments) {
            transaction.remove(pair)
        }
        transaction.commit()
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            imageSetFragment!!,
            "ImageSetListFragment"
        ).commit()
    }

    override fun isNeedAddWindowFlag(): Boolean {
        // When entered from system settings, the window flag and finish-on-screen-off behaviour
        // are both switched off. Otherwise the base activity decides.
        return if (isFromSystemSetting) {
            false
        } else {
            super.isNeedAddWindowFlag()
        }
    }

    override fun isNeedFinishWhenScreenOff(): Boolean {
        return if (isFromSystemSetting) {
            false
        } else {
            super.isNeedFinishWhenScreenOff()
        }
    }

    override fun finish() {
        super.finish()
        // Releases the shown fragment's stat after finishing. Nothing happens if no tab was ever
        // shown.
        imageSetFragment?.releaseStat()
    }

    companion object {
        private const val TAG = "AddSubscriptionListActivity"
        private const val LAYOUT_TYPE = 1
    }

}

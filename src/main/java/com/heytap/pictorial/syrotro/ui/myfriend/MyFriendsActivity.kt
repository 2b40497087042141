/*
 * Shows a pager with two pages: tab 0 is labelled with followNum and tab 1 with albumNum. It keeps
 * the tab highlight, the line indicator and the visible page's pause and resume in step with the
 * ViewPager. Counts come from intent extras, or from PersonalCenterViewModel's user info when the
 * "my_friend_activity_is_need_data" extra is true. Each event on the two LiveEventBus channels
 * then moves a count by one. onCreate wires the views and observers and posts a delayed jump to
 * the initial page; onDestroy destroys both pages and removes the observers, and finish returns
 * albumNum with result code 1002.
 */
package com.heytap.pictorial.syrotro.ui.myfriend

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.config3.FeatureOption
import app.event.FocusOnChangeAuthorNumEvent
import app.event.FocusOnChangeNumEvent
import app.follow.FriendsPagerAdapter
import app.personal.center.PersonalCenterUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.syrotro.bean.UserInfo2
import com.heytap.pictorial.syrotro.viewmodel.PersonalCenterViewModel
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.units.category10011.PageShowUnit
import com.heytap.pictorial.view.ViewPagerIndicaterLineView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyberia.haokan.lehualock.common.base.BaseActivity
import com.cyberia.haokan.lehualock.common.base.BasePage

@Route(path = "/mainapp/myfriends")
class MyFriendsActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val TAG = "MyFriendsActivity"
    }

    /**
     * Page index from the "index" extra, applied to the tabs and indicator at once and to the
     * pager 50 ms later; the adapter has two pages, so 0 or 1 is expected.
     */
    var initialIndex: Int = 0
    var uid = 0L
    var followNum = 0L
    var albumNum = 0L
    /**
     * Set once in onCreate: true when uid equals the logged-in id from LoginManagerDelegate.
     */
    var isSelf = false

    /**
     * Page found by tag for the selected position, paused and resumed with the activity; null
     * until the first onPageSelected.
     */
    private var currentPage: BasePage? = null

    private var currentPosition: Int = 0
    /**
     * Cleared by any real onPageSelected. If it is still true when the delayed jump runs, the
     * listener is called by hand. For index 0, setCurrentItem to the current item dispatches no
     * selection, so this sets currentPage.
     */
    private var shouldNotifyPageSelected = true

    /**
     * Limits the "follow_atlas" page show report to the first time page 1 is selected in this
     * activity instance.
     */
    private var hasReported = false

    private var ownerTab: TextView? = null
    private var albumTab: TextView? = null
    /**
     * Marks one tab selected and fake-bold; a pos other than 0 or 1 leaves both plain.
     */
    private fun selectTab(pos: Int) {
        ownerTab?.isSelected = pos == 0
        ownerTab?.paint?.isFakeBoldText = pos == 0
        albumTab?.isSelected = pos == 1
        albumTab?.paint?.isFakeBoldText = pos == 1
    }

    /**
     * Collects the Rx subscription returned by loadUserInfo.
     */
    private val disposables2 = io.reactivex.disposables.CompositeDisposable()
    var userInfo: UserInfo2? = null

    /**
     * Created lazily on first access, scoped to this activity.
     */
    val mViewModel by lazy {
        ViewModelProviders.of(this)[PersonalCenterViewModel::class.java]
    }

    /**
     * When true, counts are not read from extras and both tabs show bare labels until onUserData
     * fills them.
     */
    var needData: Boolean = false

    private var indicatorView: ViewPagerIndicaterLineView? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: FriendsPagerAdapter? = null

    /**
     * Passes the event's action to updateAlbumCount; a null event gives a null action, which
     * decrements albumNum.
     */
    private val focusNumObserver = Observer<FocusOnChangeNumEvent?> { focusOnChangeNum ->
        updateAlbumCount(focusOnChangeNum?.action)
    }

    /**
     * A true action adds one to followNum, and a null event or false action subtracts one, so 10
     * becomes 11 or 9; the owner tab is then relabelled.
     */
    private val authorNumObserver = Observer<FocusOnChangeAuthorNumEvent?> { event ->
        followNum = if (event != null && event.action) {
            followNum.inc()
        } else {
            followNum.dec()
        }

        ownerTab?.text = "${getString(R.string.lh_move_owner)} ${NumberFormatUtils.formatCount(this@MyFriendsActivity, followNum)}"
    }

    /**
     * Leaves only the back button on a transparent title bar and lays content under a transparent
     * status bar. Wide colour gamut is enabled on API 26+ when FeatureOption allows it.
     */
    private fun initActionBar() {
        val titleBar = findViewById<TitleBar>(R.id.cl_back)
        titleBar.hideEndImageButton()
        titleBar.hideCloseButton(false)
        titleBar.setBackgroundResource(R.color.transparent)
        val backButton = titleBar.backButton as ImageView?
        backButton?.setImageResource(titleBar.getBackButtonIconRes(false))
        UiUtils.setRippleBackground(backButton)
        titleBar.setOnBackClickListener { onBackPressed() }

        val sdkVersion = Build.VERSION.SDK_INT
        val window = window
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        if (sdkVersion >= Build.VERSION_CODES.O && FeatureOption.isSupportWcg()) {
            @Suppress("DEPRECATION")
            window.colorMode = ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT
        }
        // The dark-mode flag goes inverted to one immersive helper and unchanged to the other.
        val darkModeNow = UiUtils.isDarkMode(this)
        ImmersiveUtils.setImmersiveStatusBar(this, !darkModeNow)
        ImmersiveUtils.setStatusBarFullscreenFlag(this, darkModeNow)
    }

    /**
     * Observes before starting the load so the posted result reaches onUserData; a non-null
     * Disposable is kept in disposables2.
     */
    private fun initData() {
        mViewModel.userInfoLiveData.observe(this) {
            onUserData(it)
        }
        mViewModel.loadUserInfo(uid)?.let { disposables2.add(it) }
    }

    /**
     * Every finish, including back, returns the current albumNum under "albumNum" with result code
     * 1002.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("albumNum", albumNum)
        setResult(1002, intent)
        super.finish()
    }

    /**
     * A tap highlights the tab at once and animates the pager; the resulting onPageSelected
     * highlights it again and swaps currentPage.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page1 -> {
                selectTab(0)
                viewPager?.setCurrentItem(0, true)
            }
            R.id.page2 -> {
                selectTab(1)
                viewPager?.setCurrentItem(1, true)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_myfriends_move)
        ReadyGate.awaitInstance().register(this)

        // Without needData, uid and both counts come from extras, defaulting to 0. With it, only
        // uid is read, through PersonalCenterUtils, and the counts stay 0 until onUserData.
        needData = intent.getBooleanExtra("my_friend_activity_is_need_data", false)
        initialIndex = intent.getIntExtra("index", 0)
        if (!needData) {
            uid = intent.getLongExtra("uid", 0L)
            followNum = intent.getLongExtra("followNum", 0L)
            albumNum = intent.getLongExtra("albumNum", 0L)
        } else {
            uid = PersonalCenterUtils.getUidFromIntent(intent)
        }

        isSelf = uid == LoginManagerDelegate.getInstance().getBUUID()
        initActionBar()

        ownerTab = this.findViewById(R.id.page1)
        albumTab = this.findViewById(R.id.page2)

        ownerTab?.setOnClickListener(this)
        albumTab?.setOnClickListener(this)

        // Labels are the string, a space and the formatted count; with needData they are reset to
        // bare strings before loading.
        ownerTab?.text = "${getString(R.string.lh_move_owner)} ${NumberFormatUtils.formatCount(this, followNum)}"
        albumTab?.text = "${getString(R.string.lh_move_album)} ${NumberFormatUtils.formatCount(this, albumNum)}"
        if (needData) {
            ownerTab?.text = getString(R.string.lh_move_owner)
            albumTab?.text = getString(R.string.lh_move_album)
            initData()
        }
        // Both observers are bound to this lifecycle and are also removed explicitly in onDestroy.
        LiveEventBus.get("EVENT_FOCUS_CHANGE_NUM", FocusOnChangeNumEvent::class.java).observe(this, focusNumObserver)
        LiveEventBus.get("EVENT_FOCUS_CHANGE_AUTHOR_NUM", FocusOnChangeAuthorNumEvent::class.java).observe(this, authorNumObserver)

        // An offscreen limit of 2 keeps both pages attached, so findViewWithTag can reach either
        // one.
        viewPager = findViewById<ViewPager>(R.id.viewpager)?.apply { this.offscreenPageLimit = 2 }
        val onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // Follows the finger, e.g. position 0 with offset 0.5 puts the line halfway between
            // the tabs.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (pagerAdapter != null) {
                    indicatorView?.setScrollPosition(position, positionOffset)
                }
            }

            override fun onPageSelected(position: Int) {
                shouldNotifyPageSelected = false
                currentPosition = position
                if (pagerAdapter != null) {
                    selectTab(position)
                    // The old page is paused before the new one is looked up by its adapter tag.
                    // It is resumed only if the activity is already resumed; otherwise onResume
                    // does it.
                    currentPage?.pause()
                    currentPage = viewPager?.findViewWithTag(pagerAdapter?.getPageTag(currentPosition))
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        currentPage?.resume()
                    }
                    // 首次滑到第二页时上报页面曝光
                    if (!hasReported && currentPosition == 1) {
                        hasReported = true
                        PageShowUnit().apply {
                            initStatIdAndCategory()
                            pageid = ("follow_atlas")
                            fire()
                        }
                    }
                }
            }
        }
        viewPager?.addOnPageChangeListener(onPageChangeListener)

        indicatorView = findViewById(R.id.vpindicater)
        indicatorView?.setActureSlideLength(DensityUtils2.dpToPx(this@MyFriendsActivity,63f))
        // Two pages for this uid.
        pagerAdapter = FriendsPagerAdapter(this@MyFriendsActivity, 2, uid, this)
        viewPager?.adapter = pagerAdapter

        // 延迟切换到初始页
        viewPager?.postDelayed({
            viewPager?.setCurrentItem(initialIndex, false)
            if (shouldNotifyPageSelected) {
                // ViewPager 初始化完更新下 indicator
                onPageChangeListener.onPageSelected(initialIndex)
            }
        }, 50)

        // Tabs and indicator show the initial page now, before the delayed jump lands.
        selectTab(initialIndex)
        indicatorView?.setCount(2)
        indicatorView?.setScrollPosition(initialIndex, 0f)
        indicatorView?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each page is found by its tag and destroyed; a page that is not found is skipped.
        viewPager?.findViewWithTag<BasePage>(pagerAdapter?.getPageTag(0))?.destroy()

        val page: BasePage? = viewPager?.findViewWithTag(pagerAdapter?.getPageTag(1))
        if (page != null) {
            page.destroy()
        }
        LiveEventBus.get("EVENT_FOCUS_CHANGE_NUM", FocusOnChangeNumEvent::class.java).removeObserver(focusNumObserver)
        LiveEventBus.get("EVENT_FOCUS_CHANGE_AUTHOR_NUM", FocusOnChangeAuthorNumEvent::class.java).removeObserver(authorNumObserver)
    }

    /**
     * Pauses only the page that is currently shown.
     */
    override fun onPause() {
        super.onPause()
        currentPage?.pause()
    }

    /**
     * Resumes the shown page; before the first selection currentPage is null and nothing happens.
     */
    override fun onResume() {
        super.onResume()
        currentPage?.resume()
    }

    @SuppressLint("SetTextI18n")
    fun updateAlbumCount(isSub: Boolean?) {
        albumNum = if (isSub == true) {
            albumNum.inc()
        } else {
            albumNum.dec()
        }
        if (albumTab == null) {
            return
        }

        runOnUiThread {
            albumTab?.text = "${getString(R.string.lh_move_album)} ${NumberFormatUtils.formatCount(this@MyFriendsActivity, albumNum)}"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onUserData(userInfo: UserInfo2) {
        if (userInfo.buuid == 0L ||
            userInfo.buuid == 0L ||
            TextUtils.isEmpty(userInfo.nickName)) {
        }
        this.userInfo = userInfo
        uid = PersonalCenterUtils.getUidFromIntent(intent)
        followNum = userInfo?.followCount ?: 0
        albumNum = userInfo?.subCount ?: 0
        ownerTab?.text = "${getString(R.string.lh_move_owner)} ${NumberFormatUtils.formatCount(this, followNum)}"
        albumTab?.text = "${getString(R.string.lh_move_album)} ${NumberFormatUtils.formatCount(this, albumNum)}"
        PictorialLog.logInfo(TAG, "[onUserData] uid: $uid, followCount: $followNum, subCount: $albumNum")
    }
}

/*
 * Shows a two-tab screen of comments, received and sent, each tab a MsgCommentFragment given a URL
 * and a type from the launching intent. onCreate reads the "from_app" flag first, because it picks
 * the locale applied before super.onCreate and decides whether the close button, extra window
 * flags and key blocking apply. initView builds the fragments and tab titles through
 * setupFragments, wires the tab listener, then attaches a pager adapter that reads those lists.
 * Tab selection records mSelectedTab, which getInvertedTabIndex reads.
 */
package com.heytap.pictorial.msgcenter

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.mainapp.databinding.ActivityMsgCommentBinding
import com.heytap.pictorial.cyvirix._api.ICyviRixInfoRepoService
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.ui.view.PictorialTabLayout
import java.util.Locale

@Route(path = "/msg/comment_activity")
class MsgCommentActivity : BaseActivity(), View.OnClickListener {
    companion object {
        var TAG = "MsgCommentActivity"
    }

    private lateinit var binding: ActivityMsgCommentBinding
    private var fragments: List<Fragment>? = null
    /**
     * Starts as "" but onCreate overwrites it with getStringExtra, which can be null; the value
     * goes into the fragment bundle unchanged.
     */
    private var mReceivedUrl: String? = ""
    private var mSendUrl: String? = ""
    private var mTabTitles: List<String>? = null
    private var mFromApp: Boolean = false
    /**
     * 0 for the received tab, 1 for the sent tab; only the tab listener changes it.
     */
    private var mSelectedTab = 0
    /**
     * Lazy, so the route lookup through ReadyGate runs on first access, which is updateCurrentMsg
     * during onCreate.
     */
    private val cyviRixInfoRepoService: ICyviRixInfoRepoService by lazy {
        ReadyGate.awaitInstance().build("/cyviRix/cyviRixInfoRepoService").navigation()
                as ICyviRixInfoRepoService
    }



    override fun isNeedHideStatusBar(): Boolean {
        return false
    }

    override fun getTag(): String {
        return TAG
    }

    override fun isHandleHomeAndMenuKeyState(): Boolean {
        return false
    }

    /**
     * Outside the app flow this is always true; from the app it falls back to the base decision.
     */
    override fun isNeedAddWindowFlag(): Boolean {
        return !mFromApp || super.isNeedAddWindowFlag()
    }

    override fun setSuppportPullRightOrBottom() {}

    override fun isNeedFinishWhenScreenOff(): Boolean {
        return true
    }

    override fun blockUserPresent(): Boolean {
        return true
    }

    override fun onCreate(bundle: Bundle?) {
        // Read before applyLocale and super.onCreate so the chosen locale is already on the
        // resources when the layout is inflated below.
        mFromApp = intent.getBooleanExtra("from_app", false)
        applyLocale(this, mFromApp)
        super.onCreate(bundle)
        binding = ActivityMsgCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mReceivedUrl = intent.getStringExtra("url")
        mSendUrl = intent.getStringExtra("url_send")
        PictorialLog.logDebug(
                TAG,
                "mReceivedUrl =$mReceivedUrl ,mSendUrl = $mSendUrl , mFromApp = $mFromApp"
        )
        // initView must run before the adapter's getCount is used, since it fills mTabTitles
        // through setupFragments.
        initView()
        setupTitleBar()
        updateCurrentMsg()
        if (mFromApp) {
            LayoutUtils.disableHomeAndMenuKeyForH5(window)
        }
        // Posted so the navigation bar lookup runs after the current message; the view may still
        // be absent, and the null-checked call then does nothing.
        window.decorView?.post {
            setNavigationBarColor()
        }
    }

    private fun setupTitleBar() {
        val titleBar: RelativeLayout = findViewById(R.id.titlebar)
        titleBar.visibility = View.VISIBLE
        // The cast requires the title bar's parent to be a LinearLayout. The top margin is the
        // status bar height plus a fixed offset, e.g. 24 px + 16 px = 40 px.
        var layoutParam = titleBar.layoutParams as LinearLayout.LayoutParams
        layoutParam.topMargin = mStatusHeight + this.resources.getDimensionPixelOffset(R.dimen.pictorial_details_view_action_bar_margin_top)
        titleBar.layoutParams = layoutParam

        LayoutUtils.setBackIcon(this)
        LayoutUtils.setCloseIcon(this)
    }

    private fun updateCurrentMsg() {
        if (mFromApp) {
            LayoutUtils.disableHomeAndMenuKey(window)
        }
        // Called on every onCreate; opening the lazy service happens here.
        cyviRixInfoRepoService.updateCurMsg(2)
    }

    /**
     * Titles and fragments are built in the same order, so index 0 is always the received tab and
     * index 1 the sent tab.
     */
    private fun setupFragments() {
        mTabTitles = listOf<String>(resources.getString(R.string.message_comment_received), resources.getString(R.string.message_comment_send))
        var receivedFragment = MsgCommentFragment()
        var sendFragment = MsgCommentFragment()

        var bundle = Bundle()
        bundle.putString("url", mReceivedUrl)
        bundle.putInt(MsgCommentFragment.KEY_INDEX_TYPE, MsgCommentFragment.TYPE_REPLY)
        bundle.putBoolean("from_app", mFromApp)
        receivedFragment.arguments = bundle

        // A new Bundle is needed; reusing the first would overwrite the received fragment's
        // arguments.
        bundle = Bundle()
        bundle.putBoolean("from_app", mFromApp)
        bundle.putString("url", mSendUrl)
        bundle.putInt(MsgCommentFragment.KEY_INDEX_TYPE, MsgCommentFragment.TYPE_COMMENT)
        sendFragment.arguments = bundle

        fragments = listOf(receivedFragment, sendFragment)


    }

    private var tabLayout: PictorialTabLayout? = null
    private val regularFontFamily = "sans-serif"
    private val mediumFontFamily = "sans-serif-medium"

    private fun initView() {
        PictorialLog.logDebug(TAG, "initView")
        if (mFromApp) {
            binding.titlebar.ivClose.visibility = View.GONE
            binding.titlebar.ivDivider.visibility = View.GONE
        } else {
            binding.titlebar.ivClose.setOnClickListener(this)
        }
        binding.titlebar.ivBack.setOnClickListener(this)
        if (LayoutUtils.isRtl()) {
            binding.titlebar.ivBack.rotation = 180f
        }
        binding.titlebar.titleName = resources.getString(R.string.message_comment)
        tabLayout = findViewById(R.id.tab_message_comment)
        var viewPager: ViewPager = findViewById(R.id.view_pager_msg_comment)
        setupFragments()
        // Reported as the app source: "app" when launched from the app, otherwise "sp".
        var mInitPage = "sp"
        if (mFromApp) {
            mInitPage = "app"
        }
        val initPage = mInitPage
        // The selected tab gets the medium font and the unselected one the regular font. Only
        // selecting the second tab fires the enter event; the first calls onSourceChanged, which
        // is empty.
        tabLayout?.addOnTabSelectedListener(object : PictorialTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: PictorialTabLayout.Tab) {
                tab.setTypeface(Typeface.create(mediumFontFamily, Typeface.NORMAL))
                tabLayout?.isShowDivider = false
                if (tab.position == 0) {
                    mSelectedTab = 0
                    onSourceChanged(initPage)
                } else {
                    mSelectedTab = 1
                    sendEnterStats(initPage)
                }
            }

            override fun onTabUnselected(tab: PictorialTabLayout.Tab) {
                tab.setTypeface(Typeface.create(regularFontFamily, Typeface.NORMAL))
            }

            override fun onTabReselected(tab: PictorialTabLayout.Tab) {
            }
        })

        viewPager.setCurrentItem(0)

        viewPager.clipToPadding = false
        tabLayout?.setupWithViewPager(viewPager)
        tabLayout?.tabMode = 1
        // The adapter takes its items from fragments but its count and titles from mTabTitles;
        // both hold two entries.
        viewPager.adapter = MsgCommentPagerAdapter(supportFragmentManager, fragments)
    }
    private fun setNavigationBarColor() {
        var navigationBarBackground = window.decorView?.findViewById<View?>(android.R.id.navigationBarBackground)
        navigationBarBackground?.setBackgroundColor(getColor(com.heytap.pictorial.common_ui.R.color.app_main_theme_color_os_15))
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_close -> {
                // Close sends a finish broadcast instead of calling finish(); its listener is only
                // set outside the app flow.
                sendFinishBroadcast()
            }
        }
    }

    /**
     * Page count comes from the outer mTabTitles, so setupFragments must have run before the pager
     * asks for pages.
     */
    inner class MsgCommentPagerAdapter : FragmentPagerAdapter {
        private var fragments: List<Fragment>? = null
        constructor(fm: FragmentManager?) : super(fm!!)

        constructor(fm: FragmentManager?, fragments: List<Fragment>?) : this(fm) {
            this.fragments = fragments
        }

        override fun getCount(): Int {
            return mTabTitles!!.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments!![position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTabTitles!![position]
        }
    }

    /**
     * Maps 0 to 1 and any other value to 0, so it never actually returns null.
     */
    fun getInvertedTabIndex(): Int? = when(mSelectedTab) {
        0 -> 1
        else -> 0
    }

    fun getTabLayout(): PictorialTabLayout? {
        return tabLayout
    }

    /**
     * Fires event "enter_news_comm" with the given app_source, "sp" or "app" from initView.
     */
    fun sendEnterStats(appSource: String) {
        val statEventBuilder = StatEventBuilder.create()
        statEventBuilder.setEventName("enter_news_comm")
        statEventBuilder.setEventCode("10005")
        statEventBuilder.putString("app_source", appSource)
        statEventBuilder.fire()
    }

    fun onSourceChanged(appSource: String) {
    }

    /**
     * Starts from the first system locale, not the app's current one. When isApp is false that
     * locale is applied unchanged. Example: system fr-FR with isApp true gives English; with false
     * it stays fr-FR.
     */
    fun applyLocale(context: Context, isApp: Boolean) {
        var locale: Locale = Resources.getSystem().configuration.locales[0]
        val language = locale.language
        PictorialLog.logInfo(TAG, "language:$language local:$locale")
        if (isApp) {
            // "zh" keeps the system locale, "bo" and "ug" switch to Chinese, everything else to English
            locale = when (language) {
                "zh" -> locale
                "bo", "ug" -> Locale.CHINESE
                else -> Locale.ENGLISH
            }
        }
        val res = context.resources
        val configuration = res.configuration
        val displayMetrics = res.displayMetrics
        configuration.setLocale(locale)
        val localeList = LocaleList(locale)
        // Also replaces the process-wide default LocaleList, not just this activity's resources.
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        res.updateConfiguration(configuration, displayMetrics)
    }


}

/*
 * Shows a two-page pager of MsgCommentFragment instances. The first page gets the received URL and
 * the second gets the sent URL, both read from the launching intent. onCreate reads the extras
 * first. Then fixDensityDpi wires the views and calls startLoginCheck to build the titles and
 * fragments before the adapter is attached. After that, syncLoginState sizes the title bar and
 * reportCloseEvent adjusts the window. The from_app flag picks the stat source, is copied into
 * both fragments' arguments and controls window-flag handling, while tabIndex records the selected
 * tab for clearFrescoCache.
 */
package com.heytap.pictorial.comment.msgcenter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.R
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.msgcenter.MsgCommentFragment
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.ui.view.PictorialTabLayout
import com.heytap.pictorial.utils.DeviceUtils2

@Route(path = "/msg/comment_activity")
class MsgCommentActivity : BaseActivity(), View.OnClickListener {

    /**
     * Built by startLoginCheck: index 0 is the received page and index 1 the sent page, in the
     * same order as titles.
     */
    private var fragments: List<Fragment>? = null
    private var titles: List<String>? = null
    /**
     * Stays false when the extra is absent, so isNeedAddWindowFlag then returns true.
     */
    private var isFromApp = false
    private var tabIndex = 0
    private var receivedUrl: String? = ""
    private var sendUrl: String? = ""

    override fun getTag(): String = TAG

    override fun isNeedAddWindowFlag() = !isFromApp

    override fun setSuppportPullRightOrBottom() {}

    override fun onClick(v: View?) {
        // v is asserted non-null, and only the back and close buttons register this listener.
        when (v!!.id) {
            R.id.iv_back -> finish()
            R.id.iv_close -> sendFinishBroadcast()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msg_comment)

        // These reads must come before fixDensityDpi, because startLoginCheck copies these values
        // into the fragment arguments at that point.
        receivedUrl = intent.getStringExtra("url")
        sendUrl = intent.getStringExtra("url_send")
        isFromApp = intent.getBooleanExtra("from_app", false)
        Logger2.d(TAG, "mReceivedUrl =$receivedUrl ,mSendUrl = $sendUrl , mFromApp = $isFromApp")
        fixDensityDpi()
        syncLoginState()

        reportCloseEvent()
    }

    override fun isForceDark() = false

    // 1 while the first tab is selected, 0 otherwise
    fun clearFrescoCache(): Int? = if (tabIndex != 0) 0 else 1

    private fun fixDensityDpi() {
        Logger2.d(TAG, "initView")
        findViewById<ImageView>(R.id.iv_back).apply {
            setOnClickListener(this@MsgCommentActivity)
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        if (DeviceUtils2.isLayoutRtl()) {
            findViewById<ImageView>(R.id.iv_back).rotation = 180f
        }
        findViewById<TextView>(R.id.title).text = resources.getString(R.string.message_comment)
        val tbMsg = findViewById<PictorialTabLayout>(R.id.tab_message_comment)
        val vpMsg = findViewById<ViewPager>(R.id.view_pager_msg_comment)
        // Fills titles and fragments; this must come before the adapter is created below, since
        // the adapter captures fragments and takes its count from titles.
        startLoginCheck()
        // For example, when opened with from_app=true, selecting the second tab fires
        // enter_news_comm with app_source "app".
        val source = if (isFromApp) "app" else "sp"
        tbMsg.addOnTabSelectedListener(object : PictorialTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: PictorialTabLayout.Tab) {
                // Position 0 is the received page, so it sets tabIndex to 0 and clearFrescoCache
                // then returns 1.
                if (tab.getPosition() == 0) {
                    tabIndex = 0
                    trackReplyEnter(source)
                } else {
                    tabIndex = 1
                    trackCommentEnter(source)
                }
            }

            override fun onTabReselected(tab: PictorialTabLayout.Tab) {}
            override fun onTabUnselected(tab: PictorialTabLayout.Tab) {}
        })
        vpMsg.currentItem = 0
        vpMsg.clipToPadding = false
        tbMsg.setupWithViewPager(vpMsg)
        tbMsg.setTabMode(1)
        // The adapter keeps its own reference to the list built by startLoginCheck.
        vpMsg.adapter = FragmentAdapter(supportFragmentManager, fragments)
    }

    private fun startLoginCheck() {
        titles = listOf(
            resources.getString(R.string.message_comment_received),
            resources.getString(R.string.message_comment_send)
        )
        val fragment1 = MsgCommentFragment()
        val fragment2 = MsgCommentFragment()
        val recArguments = Bundle()
        val sendArguments = Bundle()
        recArguments.putString("url", receivedUrl)
        recArguments.putBoolean("from_app", isFromApp)
        fragment1.arguments = recArguments
        sendArguments.putBoolean("from_app", isFromApp)
        sendArguments.putString("url", sendUrl)
        fragment2.arguments = sendArguments
        fragments = listOf(
            fragment1, fragment2
        )
    }

    private fun syncLoginState() {
        (findViewById<RelativeLayout>(R.id.titlebar)).run {
            visibility = View.VISIBLE
            val params = (layoutParams as ViewGroup.LayoutParams).apply {
                height = mStatusHeight + resources.getDimensionPixelOffset(R.dimen.pictorial_details_view_action_bar_height)
            }
            setPadding(
                paddingLeft,
                mStatusHeight + resources.getDimensionPixelOffset(R.dimen.action_margin_top),
                paddingRight,
                paddingBottom
            )
            // Assigning layoutParams back makes the view apply the changed height.
            layoutParams = params
        }
    }

    private fun trackReplyEnter(appSource: String?) {
        StatEventBuilder.create().run {
            setEventName("enter_news_reply")
            // Both tab events share this event code and differ only in event name.
            setEventCode("10005")
            putString("app_source", appSource)
            fire()
        }
    }

    private fun trackCommentEnter(appSource: String?) {
        StatEventBuilder.create().run {
            setEventName("enter_news_comm")
            setEventCode("10005")
            putString("app_source", appSource)
            fire()
        }
    }

    // Applies a compat flag to the window attributes when opened from the app
    private fun reportCloseEvent() {
        // When not opened from the app, the window is left unchanged.
        if (isFromApp) {
            LayoutUtils.disableHomeAndMenuKeyForH5(window)
        }
    }

    /**
     * fm must be non-null, otherwise the !! throws when the adapter is constructed.
     */
    inner class FragmentAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        private var fragments: List<Fragment>? = null

        constructor(fm: FragmentManager?, fragments: List<Fragment>?) : this(fm) {
            this.fragments = fragments
        }

        override fun getItem(position: Int): Fragment {
            return fragments!![position]
        }

        /**
         * The count comes from titles, not fragments, so both lists must keep the same size; here
         * each holds two entries.
         */
        override fun getCount() = titles!!.size

        override fun getPageTitle(position: Int): CharSequence = titles!![position]
    }

    companion object {
        private var TAG = "MsgCommentActivity"
    }


}

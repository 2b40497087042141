/*
 * Shows a three-row message center (comments, likes, follows) whose red-dot flags come from the
 * LiveData exposed by MessageViewModel. onCreate binds the layout, gets the view model, sets up
 * the title bar, then initViews builds the rows with every dot off and starts observing. Each
 * emission rebuilds the rows through updateMessages and fires an "enter_news" stat event. Tapping
 * a row first reports a click stat carrying that row's dot state, then opens MsgCommentActivity
 * with two page URLs or MsgListWebViewActivity with one, all produced by buildUrl. The
 * notification field holds the latest counts and is shared by the rows, the stats and the click
 * handlers.
 */
package com.heytap.pictorial.msgcenter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.reserve.NotificationCounts
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.feature.slide.utils.ShareManager
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.mainapp.databinding.ActivityMsgCenterBinding
import com.heytap.pictorial.msgcenter.vm.MessageViewModel
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.slidepicture.view.LinearLayoutManagerWrapper
import com.heytap.pictorial.utils.CommentVerifyUtil
import com.heytap.pictorial.utils.ServerUrlProvider
import java.io.File

/**
 * The ARouter path lets other modules open this screen by route rather than by class.
 */
@Route(path = "/msg/center_activity")
class MsgCenterActivity : BaseActivity(), View.OnClickListener,
    MsgItemAdapter.OnItemClickListener {
    private lateinit var binding: ActivityMsgCenterBinding
    private lateinit var msgAdapter: MsgItemAdapter
    /**
     * Row order is a contract: index 0 is comments, 1 likes, 2 follows, and both onItemClick and
     * buildUrl switch on these positions.
     */
    private lateinit var mList:  List<MsgItemAdapter.MsgItem>
    private lateinit var mMessageViewModel: MessageViewModel
    companion object {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMsgCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scoped to this activity, so the observer in observeData and this instance share one view
        // model.
        mMessageViewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        initTitleBar()
        adjustTitleBarMargin()
        initViews()
        // Posted to the decor view so the recolouring runs after onCreate returns; if the system
        // navigation bar background view is not found, the safe call in setNavigationBarColor
        // simply does nothing.
        window.decorView?.post { setNavigationBarColor() }
    }

    override fun getTag(): String {
        return "MsgCenterActivity"
    }

    /**
     * Holds the latest counts; until the first emission arrives, the click stats read this freshly
     * constructed instance.
     */
    private var  notification = NotificationCounts()
    private fun  initViews(){
        mList = listOf(
            MsgItemAdapter.MsgItem(resources.getString(R.string.message_comment), false), // 评论
            MsgItemAdapter.MsgItem(resources.getString(R.string.message_likes), false), // 点赞
            MsgItemAdapter.MsgItem(resources.getString(R.string.message_follow), false) // 关注
        )
        val layoutManager = LinearLayoutManagerWrapper(this@MsgCenterActivity, LinearLayoutManager.VERTICAL, false)
        msgAdapter = MsgItemAdapter(this, mList)
        binding.rv.layoutManager = layoutManager
        binding.rv.setOverScrollEnable(false)
        msgAdapter.setOnItemClickListener(this@MsgCenterActivity)
        binding.rv.adapter = msgAdapter
        notification = NotificationCounts()
        observeData()
        // The extra defaults to false, so updateCaseType runs only when the launcher explicitly
        // sets it to true.
        if (intent.getBooleanExtra(ShareManager.KEY_SHOW_EXTEND, false)){
            CommentVerifyUtil().updateCaseType(2, null)
        }

    }

    private fun initTitleBar() {
        val titlebar = binding.titlebar
        titlebar.ivBack.setOnClickListener(this)
        titlebar.ivClose.setOnClickListener(this)
        if (com.heytap.pictorial.common_ui.utils.LayoutUtils.isRtl()) {
            titlebar.ivBack.setRotation(180f)
        }
        titlebar.setTitleName(resources.getString(R.string.message))
    }

    private fun observeData() {
        mMessageViewModel.getMessageRedDot().observe(this) { this.updateMessages(it) }
    }

    /**
     * A null emission keeps the previous counts but still rebuilds the rows and fires the stat;
     * for example replyCount 3, upCount 0 and followCount 1 give dots on, off, on.
     */
    private fun updateMessages(f: NotificationCounts?){
       f?.let {
           notification = f
       }
       val commentTitle = resources.getString(R.string.message_comment)
        val likesTitle = resources.getString(R.string.message_likes)
        val followTitle = resources.getString(R.string.message_follow)
        
        mList = listOf(
            MsgItemAdapter.MsgItem(commentTitle, notification.replyCount > 0),
            MsgItemAdapter.MsgItem(likesTitle, notification.upCount > 0),
            MsgItemAdapter.MsgItem(followTitle, notification.followCount > 0)
        )
        msgAdapter.setItems(mList as MutableList<MsgItemAdapter.MsgItem>)
        // Fires on every emission, not only on the first entry into the screen.
        reportEnterNews(notification)
    }
    override fun setSuppportPullRightOrBottom() {
    }
    override fun onClick(v: View?) {
        // Back finishes only this activity, while close is handed to sendFinishBroadcast.
        val id = v!!.id
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.iv_close) {
            sendFinishBroadcast()
        }
    }


    @SuppressLint("CommitPrefEdits")
    override fun onItemClick(index: Int) {
        val intent = Intent(this@MsgCenterActivity, MsgListWebViewActivity::class.java)
        // Row 0 returns early after opening its own screen; rows 1 and 2 log their click and fall
        // through to the shared web view launch below.
        when (index) {
            0 -> {
                reportCommentClick(notification)
                // 跳转到评论详情页，展示“收到的评论”&“我的发布”两个tab
                val intent1 = Intent (this, MsgCommentActivity::class.java)
                // 101 and 102 are buildUrl keys kept apart from row indices so they cannot collide
                // with the likes (1) and follows (2) cases.
                val urlReply = buildUrl(101)
                val urlSend = buildUrl(102)
                intent1.putExtra("url",  urlReply)
                intent1.putExtra("url_send",  urlSend)
                startActivity(intent1)
                return
            }

            1 -> reportLikeClick(notification)
            2 ->
                reportFollowClick(notification)
        }
        // Any index other than 1 or 2 gets an empty string from buildUrl, so nothing is started.
        val url = buildUrl(index)
        if (url.isNotEmpty()) {
            intent.putExtra("url", url)
            // The row index is passed along so the web view screen can tell likes from follows.
            intent.putExtra("jump_type", index)
            startActivity(intent)
        }
    }



    private fun setNavigationBarColor(){
        val decorV = window.decorView
        val navigationBarBackground = decorV?.findViewById<View?>(android.R.id.navigationBarBackground)
        navigationBarBackground?.setBackgroundColor(getColor(com.heytap.pictorial.common_ui.R.color.app_main_theme_color_os_15))
    }

    private fun adjustTitleBarMargin() {
        val mTitleBar: RelativeLayout =
            findViewById(R.id.titlebar)
        mTitleBar.visibility = View.VISIBLE

        // The cast assumes the title bar sits directly in a ConstraintLayout; the top margin is
        // the status bar height plus the action bar margin dimension, keeping the bar below the
        // status bar.
        val params = mTitleBar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin =
            (mStatusHeight + resources.getDimensionPixelOffset(R.dimen.pictorial_details_view_action_bar_margin_top))
        mTitleBar.layoutParams = params
        LayoutUtils.setBackIcon(this)
        LayoutUtils.setCloseIcon(this)
    }

    /**
     * Each flag is "1" when its count is above zero and "0" otherwise, matching the dot rules in
     * updateMessages.
     */
    fun reportEnterNews(notification: NotificationCounts) {
        val builder: StatEventBuilder =
            StatEventBuilder.create()
        builder.setEventName("enter_news")
        builder.setEventCode("10005")
        builder.putString("reddot_reply", if (notification.replyCount > 0) "1" else "0")
        builder.putString("reddot_like", if (notification.upCount > 0) "1" else "0")
        builder.putString("reddot_follow", if (notification.followCount > 0) "1" else "0")
        builder.fire()
    }

    /**
     * Sends only the comment dot state, read from the counts current at tap time.
     */
    fun reportCommentClick(notification: NotificationCounts) {
        val builder: StatEventBuilder =
            StatEventBuilder.create()
        builder.setEventName("news_comm_click")
        builder.setEventCode("10001")
        builder.putString("reddot", if (notification.replyCount > 0) "1" else "0")
        builder.fire()
    }

    fun reportFollowClick(notification: NotificationCounts) {
        val builder: StatEventBuilder =
            StatEventBuilder.create()
        builder.setEventName("news_follow_click")
        builder.setEventCode("10001")
        builder.putString("reddot", if (notification.followCount > 0) "1" else "0")
        builder.fire()
    }

    fun reportLikeClick(notification: NotificationCounts) {
        val builder: StatEventBuilder =
            StatEventBuilder.create()
        builder.setEventName("news_like_click")
        builder.setEventCode("10001")
        builder.putString("reddot", if (notification.upCount > 0) "1" else "0")
        builder.fire()
    }
    /**
     * A configured URL is accepted only when it is non-empty and starts with baseUrl; otherwise a
     * fixed path is appended. For example, an empty "received_likes" value gives baseUrl +
     * "/userfiles/cms/magzine/message_likes.html", since File.separator is "/" on Android. Unknown
     * indices return "".
     */
    fun buildUrl(index: Int) : String {
        // Read once because baseUrl is a getter that is recomputed, and may hit storage, on every
        // access.
        val outH5Url = baseUrl
        var url = ""
        when (index) {
            101 -> { // 收到的评论 - 评论
                url = UIServerConfig.getConfigValue2("received_reply")
                if(TextUtils.isEmpty(url) || !url.startsWith(outH5Url)) {
                    url = outH5Url +File.separator+"userfiles/cms/magzine/message_replies.html"
                }
            }
            102 -> { // 我的发布
                url = UIServerConfig.getConfigValue2("send_comment")
                if(TextUtils.isEmpty(url) || !url.startsWith(outH5Url)) {
                    url = outH5Url +File.separator+"userfiles/cms/magzine/message_posts.html"
                }
            }
            1 -> {
                url = UIServerConfig.getConfigValue2("received_likes")
                if(TextUtils.isEmpty(url) || !url.startsWith(outH5Url)) {
                    url = outH5Url +File.separator+"userfiles/cms/magzine/message_likes.html"
                }
            }
            2 -> {
                url = UIServerConfig.getConfigValue2("message_follow")
                if(TextUtils.isEmpty(url) || !url.startsWith(outH5Url)) {
                    // This fallback ends with "?" so that query parameters can be appended later.
                    url = outH5Url +File.separator+"userfiles/cms/magzine/fans.html?"
                }
            }
        }
        return url
    }

    // Uses the stored server environment only when the package check passes
    val baseUrl: String
        get() {
            // Default host, returned unchanged when the app is not debuggable.
            var host: String = "https://images.example"
            var env = 0
            if (PackageUtils.isDebuggable(BaseApplication.getInstance())) {
                try {
                    // A missing value, a failed read or a non-Int value leaves env at 0, and
                    // getBaseUrl is still called with that 0.
                    env = LocalRecordManager.getInstance().readValue(
                        "server_env",
                        "env_value",
                        0
                    ) as Int
                } catch (_: java.lang.Exception) {
                }
                host = ServerUrlProvider.getBaseUrl(env)
            }
            return host
        }
}

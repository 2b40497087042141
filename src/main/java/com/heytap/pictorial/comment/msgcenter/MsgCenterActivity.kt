/*
 * Shows the message center, a three-row list for comments, likes and follows. Each row's red dot
 * follows a NotificationCounts value observed from MessageViewModel. onCreate wires the title bar,
 * sizes it under the status bar, builds the rows without dots and starts observing. Each emission
 * rebuilds the rows, replaces the adapter items and fires an enter_news stat event. Tapping a row
 * fires a click stat with that row's dot state and resolves a page URL, from config or from a base
 * host chosen by build type and server environment. The comment row opens MsgCommentActivity with
 * a reply URL and a post URL; the other rows open MsgListWebViewActivity.
 */
package com.heytap.pictorial.comment.msgcenter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.heytap.browser.tools.util.AppUtils
import app.reserve.NotificationCounts
import com.heytap.pictorial.PictorialApplication
import com.heytap.pictorial.R
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.msgcenter.MsgItemAdapter
import com.heytap.pictorial.msgcenter.vm.MessageViewModel
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.slidepicture.view.LinearLayoutManagerWrapper
import com.heytap.pictorial.utils.DeviceUtils2
import com.heytap.pictorial.utils.CommentVerifyUtil
import java.io.File

class MsgCenterActivity : BaseActivity(), View.OnClickListener, MsgItemAdapter.OnItemClickListener {
    private var adapter: MsgItemAdapter? = null
    /**
     * Latest red-dot counts. It starts as a fresh NotificationCounts and is replaced only by
     * non-null emissions, so click stats use the last known value.
     */
    private var notification =
        NotificationCounts()
    private var beans: List<MsgItemAdapter.MsgItem>? = null
    private lateinit var viewModel: MessageViewModel

    companion object {}

    /**
     * Each red-dot flag is "1" when its count is positive, otherwise "0". For example, replyCount
     * 3, upCount 0 and followCount 1 give 1, 0 and 1.
     */
    private fun trackEnterNews(notification: NotificationCounts) {
        val builder: StatEventBuilder =
            StatEventBuilder.create()
        builder.setEventName("enter_news")
        builder.setEventCode("10005")
        builder.putString("reddot_reply", if (notification.replyCount > 0) "1" else "0")
        builder.putString("reddot_like", if (notification.upCount > 0) "1" else "0")
        builder.putString(
            "reddot_follow",
            if (notification.followCount > 0) "1" else "0"
        )
        builder.fire()
    }

    private fun trackCommentClick(notification: NotificationCounts) {
        val builder: StatEventBuilder =
            StatEventBuilder.create()
        builder.setEventName("news_comm_click")
        builder.setEventCode("10001")
        builder.putString("reddot", if (notification.replyCount > 0) "1" else "0")
        builder.fire()
    }

    private fun trackLikeClick(notification: NotificationCounts) {
        val builder: StatEventBuilder =
            StatEventBuilder.create()
        builder.setEventName("news_like_click")
        builder.setEventCode("10001")
        builder.putString("reddot", if (notification.upCount > 0) "1" else "0")
        builder.fire()
    }

    private fun trackFollowClick(notification: NotificationCounts) {
        val builder: StatEventBuilder =
            StatEventBuilder.create()
        builder.setEventName("news_follow_click")
        builder.setEventCode("10001")
        builder.putString(
            "reddot",
            if (notification.followCount > 0) "1" else "0"
        )
        builder.fire()
    }

    /**
     * Maps a type to a config key and a fallback page path: 1 likes, 2 follow, 101 replies, 102
     * posted comments. Any other type returns an empty string, and onItemClick then opens no page.
     */
    private fun getMessageUrl(type: Int): String {
        val baseUrl = syncLoginState()
        var key: String? = null
        var file: String? = null
        when (type) {
            1 -> {
                key = "received_likes"
                file = "userfiles/cms/magzine/message_likes.html"
            }
            2 -> {
                key = "message_follow"
                file = "userfiles/cms/magzine/fans.html?"
            }
            101 -> {
                key = "received_reply"
                file = "userfiles/cms/magzine/message_replies.html"
            }
            102 -> {
                key = "send_comment"
                file = "userfiles/cms/magzine/message_posts.html"
            }
            else -> {
                return ""
            }
        }
        // The configured URL is used only when it points at the current base host
        var url: String? = UIServerConfig.getConfigValue2(key!!)
        if (url.isNullOrEmpty() || !url.startsWith(baseUrl)) {
            // The fallback joins the base host and the path with File.separator, which is "/" on
            // Android. The follow path keeps its trailing "?".
            url = baseUrl + File.separator + file
        }
        return url.toString()
    }

    override fun getTag(): String {
        return "MsgCenterActivity"
    }

    /**
     * Makes the title bar visible and adds mStatusHeight to both its height and its top padding,
     * so its content sits below the status bar.
     */
    private fun clearFrescoCache() {
        val ln = findViewById<RelativeLayout>(R.id.titlebar)
        ln.visibility = View.VISIBLE
        val layoutParams = ln.layoutParams
        layoutParams.height =
            mStatusHeight + resources.getDimensionPixelOffset(R.dimen.pictorial_details_view_action_bar_height)
        ln.setPadding(
            ln.paddingLeft,
            mStatusHeight + resources.getDimensionPixelOffset(R.dimen.action_margin_top),
            ln.paddingRight,
            ln.paddingBottom
        )
        ln.layoutParams = layoutParams
    }

    /**
     * viewModel must be assigned before reportCloseEvent runs, because that method ends by
     * starting the red-dot observation through viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msg_center)
        viewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        startLoginCheck()
        clearFrescoCache()
        reportCloseEvent()
    }

    private fun reportCloseEvent() {
        // The first rows have no dots, so the list appears before the view model emits anything.
        beans = listOf(
            MsgItemAdapter.MsgItem(resources.getString(R.string.message_comment), false),
            MsgItemAdapter.MsgItem(resources.getString(R.string.message_likes), false),
            MsgItemAdapter.MsgItem(resources.getString(R.string.message_follow), false)
        )
        val linearLayoutManager = LinearLayoutManagerWrapper(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        adapter = MsgItemAdapter(this, beans!!)
        val rv = findViewById<InnerColorRecyclerView>(R.id.rv)
        rv.layoutManager = linearLayoutManager
        rv.setOverScrollEnable(false)
        rv.adapter = adapter
        adapter?.setOnItemClickListener(this)
        notification =
            NotificationCounts()
        fixDensityDpi()

        // Only a launch with show_extend set to true asks CommentVerifyUtil to update case type 2.
        if (intent.getBooleanExtra("show_extend", false)) {
            CommentVerifyUtil().updateCaseType(2, null)
        }
    }

    private fun fixDensityDpi() {
        // The observer is bound to this activity's lifecycle. A null emission keeps the previous
        // counts but still rebuilds the rows and fires enter_news again.
        viewModel.getMessageRedDot().observe(this, Observer<NotificationCounts> {
            if (it != null) {
                notification = it
            }
            beans = listOf(
                MsgItemAdapter.MsgItem(
                    resources.getString(R.string.message_comment),
                    notification.replyCount > 0
                ),
                MsgItemAdapter.MsgItem(
                    resources.getString(R.string.message_likes),
                    notification.upCount > 0
                ),
                MsgItemAdapter.MsgItem(
                    resources.getString(R.string.message_follow),
                    notification.followCount > 0
                )
            )
            adapter?.setItems(beans as MutableList<MsgItemAdapter.MsgItem>)
            trackEnterNews(notification)
        })
    }

    private fun startLoginCheck() {
        val back = findViewById<ImageView>(R.id.iv_back)
        back.setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        if (DeviceUtils2.isRtl()) {
            back.rotation = 180f
        }
        val title = findViewById<TextView>(R.id.title)
        title.text = resources.getString(R.string.message)
    }

    private fun syncLoginState(): String {
        // Non-test builds always use the production host. In test builds the stored server_env
        // value picks the host: 2 gives the dev host, and 1 or 3 gives the test host. A missing
        // key defaults to 1, so the test host is used. A failed read leaves env 0 and keeps
        // production.
        val isTest: Boolean = AppUtils.isTestVersion(PictorialApplication.getInstance())
        var baseUrl = "https://static.example"
        if (isTest) {
            var env = 0
            try {
                env = LocalRecordManager.getInstance().readValue("server_env", "env_value", 1) as Int
            } catch (ignored: Exception) {
            }
            when (env) {
                2 -> {
                    baseUrl = "http://dev.static.example"
                }
                1, 3 -> {
                    baseUrl = "https://test.static.example"
                }
            }
        }
        return baseUrl
    }

    /**
     * Back finishes only this screen; close calls sendFinishBroadcast instead.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.iv_close -> sendFinishBroadcast()
        }
    }

    @SuppressLint("CommitPrefEdits")
    override fun onItemClick(type: Int) {
        // Row positions 0, 1 and 2 are comments, likes and follows. Only row 0 builds its own
        // intent. For the other rows, the block below passes the row position straight to
        // getMessageUrl as the type, so rows 1 and 2 must stay aligned with types 1 and 2.
        when (type) {
            0 -> {
                trackCommentClick(notification)
                val commentIntent = Intent(
                    this,
                    MsgCommentActivity::class.java
                )
                val replyUrl = getMessageUrl(101)
                val postUrl = getMessageUrl(102)
                commentIntent.putExtra("url", replyUrl)
                commentIntent.putExtra("url_send", postUrl)
                startActivity(commentIntent)
            }
            1 -> trackLikeClick(notification)
            2 -> trackFollowClick(notification)
            else -> {
            }
        }
        if (type != 0) {
            val intent = Intent(
                this,
                MsgListWebViewActivity::class.java
            )
            val url = getMessageUrl(type)
            if (url.isNotEmpty()) {
                intent.putExtra("url", url)
                // jump_type passes the same row type on to the web view screen along with its URL.
                intent.putExtra("jump_type", type)
                startActivity(intent)
            }
        }
    }

    override fun setSuppportPullRightOrBottom() {
    }
}

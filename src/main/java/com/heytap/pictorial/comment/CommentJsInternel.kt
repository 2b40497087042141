/*
 * Connects a comment web page to the screen that hosts it. An observer follows the host fragment's
 * or activity's lifecycle: it sets bottom bar visibility by pause mode on resume and pause,
 * optionally reloads the page, refreshes comments on each resume and hides the comment frame on
 * destroy. The page's calls show tips, show fast comments and open the commented post. jumpToPage
 * turns the JSON payload into a CommentInfo through parseCommentInfo, then routes it by the type
 * of the hosting activity.
 */
package com.heytap.pictorial.comment

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import appconfig.MainPoster
import com.heytap.pictorial.comment.bottombar.BottomBarPresenter
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.ToastUtil2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.CommentInfo
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.msgcenter.MsgCommentActivity
import com.heytap.pictorial.msgcenter.MsgListWebViewActivity
import com.heytap.pictorial.utils.MsgJumpHelper
import com.heytap.pictorial.utils.PreferenceUtils
import org.json.JSONArray
import org.json.JSONObject
import rxmain.RxMainSchedulers
import rxsingle.RxTask
import java.util.ArrayList

/**
 * Constructor arguments are copied into nullable fields in init, which runs after the property
 * initializers above it, so lifecycleObserver already exists when it is registered.
 */
class CommentJsInternel (context: Context, webView: WebView?, commentJsInterface: CommentJsInterface, bottomBarPresenter: BottomBarPresenter?, pauseMode: Int, fragment: Fragment?) {
    private var context: Context? = null
    private var webView: WebView? = null
    private var commentJsInterface: CommentJsInterface? = null
    /**
     * When true, the next resume reloads the comment page and clears the flag, so one request
     * causes one reload.
     */
    private var needsReload = false
    /**
     * Expected to be one of the PAUSE_MODE constants; it decides bar visibility on resume and
     * pause.
     */
    private var pauseMode = 0
    /**
     * Reflective lifecycle callbacks; only start, resume, stop, pause and destroy do work, and
     * start and stop forward to empty hooks.
     */
    private val lifecycleObserver: LifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate(owner: LifecycleOwner) {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart(owner: LifecycleOwner) {
            onStarted()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume(owner: LifecycleOwner) {
            Logger2.i(
                TAG,
                "fragment onResume"
            )
            // The bar is adjusted on resume only when the context is a BaseActivity. Resume shows
            // it for NONE and HIDE_BOTTOM and hides it for SHOW_BOTTOM; for example, pauseMode 2
            // hides on resume and shows on pause.
            if (this@CommentJsInternel.context is BaseActivity) {
                when (this@CommentJsInternel.pauseMode) {
                    PAUSE_MODE_HIDE_BOTTOM -> {
                        this@CommentJsInternel.bottomBarPresenter?.show()
                    }
                    PAUSE_MODE_SHOW_BOTTOM -> {
                        this@CommentJsInternel.bottomBarPresenter?.hide()
                    }
                    PAUSE_MODE_NONE -> {
                        this@CommentJsInternel.bottomBarPresenter?.show()
                    }
                }
            }
            // Reset right after loading so a single request does not reload on every later resume.
            if (needsReload) {
                this@CommentJsInternel.webView?.loadUrl(URL_COMMENT)
                needsReload = false
            }
            // Runs on every resume, after any reload, asking the interface to refresh its
            // fragment.
            refreshComments()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop(owner: LifecycleOwner) {
            onStopped()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause(owner: LifecycleOwner) {
            Logger2.i(
                TAG,
                "fragment onPause"
            )
            // Pause reverses the resume state: NONE and HIDE_BOTTOM hide the bar, SHOW_BOTTOM
            // shows it. Any other pauseMode value leaves the bar unchanged on both events.
            when (this@CommentJsInternel.pauseMode) {
                PAUSE_MODE_NONE, PAUSE_MODE_HIDE_BOTTOM -> this@CommentJsInternel.bottomBarPresenter?.hide()
                PAUSE_MODE_SHOW_BOTTOM -> this@CommentJsInternel.bottomBarPresenter?.show()
            }
            onPaused()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestory(owner: LifecycleOwner) {
            // On destroy the comment frame is hidden through the interface.
            hideFrame()
        }
    }

    /**
     * 在主线程以提示条显示tip
     */
    fun showTipAsync(tip: String, mWebView: View?) {
        // Posted to the main thread; context and the view are checked when the runnable runs, not
        // when it is posted, and nothing is shown if either is null.
        MainPoster.post(Runnable {
            if (context != null && mWebView != null) {
                ToastUtil2.showToast(mWebView, tip)
            }
        })
    }

    /**
     * 获取快速评论
     * @param fastComments
     */
    fun getFastComments(fastComments: String) {
        // The presenter call runs on the main scheduler; subscribe is needed for the task to run
        // at all.
        RxTask.fromCallable {
            bottomBarPresenter?.showFastComments()
        }.subscribeOn(RxMainSchedulers.main()).subscribe()
    }

    /**
     * 跳转到评论的帖子页面
     */
    fun jumpToPage(url: String, data: String) {
        // Malformed JSON makes JSONObject throw, and that exception leaves this method.
        val info: CommentInfo = parseCommentInfo(data)
        if (context is MsgListWebViewActivity) {
            // Click type 1 opens a new MsgListWebViewActivity carrying the url, the caller's
            // fromApp, the parsed info and jump type 4. Any other type copies the activity's
            // jumpType, which throws if it is null, and delegates to MsgJumpHelper.
            if (info.mClickType == 1) {
                val activity: MsgListWebViewActivity =
                    context as MsgListWebViewActivity
                val intent =
                    Intent(context, MsgListWebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("from_app", activity.fromApp())
                intent.putExtra("info", info)
                intent.putExtra("jump_type", 4)
                activity.startActivity(intent)
            } else {
                val activityWebView: MsgListWebViewActivity =
                    context as MsgListWebViewActivity
                info.mJumpType = activityWebView.jumpType()!!
                MsgJumpHelper.jump(context as MsgListWebViewActivity, url, info)
            }
        } else if (context is MsgCommentActivity) {
            val activityComment: MsgCommentActivity =
                context as MsgCommentActivity
            info.mJumpType = activityComment.jumpType()!!
            MsgJumpHelper.jump(activityComment, url, info)
        }
    }

    /**
     * 解析评论
     */
    fun parseCommentInfo(data: String?): CommentInfo {
        var imageId = ""
        var groupId = ""
        var url = ""
        var source = ""
        var categoryJSONArray =
            JSONArray()
        var labelJSONArray =
            JSONArray()
        val commentInfo =
            CommentInfo()
        val jsonObject = JSONObject(data)
        if (jsonObject.has("imageId")) {
            imageId = jsonObject.getString("imageId")
        }
        if (jsonObject.has("groupId")) {
            groupId = jsonObject.getString("groupId")
        }
        if (jsonObject.has("source")) {
            source = jsonObject.getString("source")
        }
        if (jsonObject.has("category")) {
            categoryJSONArray = jsonObject.getJSONArray("category")
        }
        if (jsonObject.has("url")) {
            url = jsonObject.getString("url")
        }
        if (jsonObject.has("label")) {
            labelJSONArray = jsonObject.getJSONArray("label")
        }
        val clickType =
            if (jsonObject.has("clickType")) jsonObject.getInt("clickType") else -1

        // groupId is passed to the constructor and then assigned again explicitly.
        val pictureInfo = BasePictorialData(imageId, groupId, BusinessType.NORMAL)
        pictureInfo.groupId = groupId
        val group = GroupData()
        group.source = source
        // Categories go onto the GroupData and labels onto the picture data, and both lists keep
        // the array order.
        val category: MutableList<String> = ArrayList()
        val categoryLength = categoryJSONArray.length()
        for (i in 0 until categoryLength) {
            // getString converts non-string elements such as numbers to their text form.
            val categoryItem = categoryJSONArray.getString(i)
            category.add(categoryItem)
        }
        val label: MutableList<String> = ArrayList()
        val labelLength = labelJSONArray.length()
        for (i in 0 until labelLength) {
            val labelItem = labelJSONArray.getString(i)
            label.add(labelItem)
        }
        group.category = category
        pictureInfo.label = label
        pictureInfo.group = group
        commentInfo.pictureInfo = pictureInfo
        commentInfo.url = url
        commentInfo.mClickType = clickType
        return commentInfo
    }

    private fun onStarted() {}
    private fun onStopped() {}
    private fun onPaused() {}
    private fun hideFrame() {
        commentJsInterface?.hideCommentFrame()
    }

    /**
     * Read from preferences on every access, so it is never cached.
     */
    val isFeatureEnabled: Boolean
        get() = PreferenceUtils.isFeatureEnabled()

    private fun refreshComments() {
        commentJsInterface?.refreshFragmentV5()
    }

    private val bottomBarPresenter: BottomBarPresenter?
        get() = null

    companion object {
        private const val TAG = "CommentJsInternel"
        private const val URL_COMMENT =
            "https://comments-test.example/userfiles/cms/magzine/detail_comment.html?groupId=8619&imageId=12977"
        /**
         * Pause modes: the value fixes which bar state resume and pause apply.
         */
        private const val PAUSE_MODE_NONE = 0
        private const val PAUSE_MODE_HIDE_BOTTOM = 1
        private const val PAUSE_MODE_SHOW_BOTTOM = 2
    }

    /**
     * @param context        context
     * @param webView        webView
     * @param pauseMode      评论页面退出时控制
     * @param fragment       fragment
     */
    init {
        this.context = context
        this.webView = webView
        this.commentJsInterface = commentJsInterface
        this.pauseMode = pauseMode
        // A fragment's lifecycle takes precedence over the activity's. With no fragment and a
        // non-BaseActivity context, nothing is registered and none of the lifecycle callbacks run.
        if (fragment != null) {
            fragment.getLifecycle().addObserver(lifecycleObserver)
        } else if (context is BaseActivity) {
            (context as BaseActivity).getLifecycle().addObserver(lifecycleObserver)
        }
    }
}

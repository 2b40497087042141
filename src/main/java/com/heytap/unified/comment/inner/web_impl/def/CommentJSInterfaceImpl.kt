/*
 * Bridges JavaScript calls from the web comment page into the app. Change and click callbacks
 * become private-bus events under mPrivateBusKey, and the DB calls are forwarded to the attached
 * web comment view model. Each entry point first unwraps its argument with getRealData. A call
 * does nothing when the unwrapped data is null or no view model has been set, and in that case the
 * getters return an empty string. mPrivateBusKey starts empty, so the owner must assign it before
 * events can reach observers of the real key.
 */
package com.heytap.unified.comment.inner.web_impl.def

import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import app.log2.LogDispatcher
import com.heytap.unified.comment.base.common.jsapi.ICommentJSInterface
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister
import com.heytap.unified.comment.base.common.utils.getRealData
import com.heytap.unified.comment.base.common.viewmodel.IWebCommentViewModel
import org.json.JSONException
import org.json.JSONObject

open class CommentJSInterfaceImpl : BasePrivateBusInterface(),
    ICommentJSInterface,
    IUnifiedPrivateBusKeyRegister {

    val TAG = "BaseCommentInterface"

    override var mPrivateBusKey = ""

    // 评论数变化 key
    private val EVENT_COMMENT_COUNT_CHANGED = "key_comment_count_changed"

    // 评论数变化方法
    private val EVENT_COMMENT_CHANGE_METHOD = "event_comment_change"

    // 评论点击事件
    private val EVENT_COMMENT_CLICK_METHOD = "event_comment_item_click"

    // 评论内容
    private val EVENT_COMMENT_INPUT = "key_input_comment"

    // 评论数量
    private val COMMENT_COUNT = "comment_count_changed"

    private var mWebCommentViewModel: IWebCommentViewModel? = null
    override fun getInterfaceId(): String = "Comment"

    //获取评论变化数
    private fun getCommentChangeNumber(json: String?): Int {
        // Falls back to 0 when the text is not a JSON object or lacks comment_count_changed. For
        // example, {"comment_count_changed": 3} yields 3, and the string "3" also yields 3 because
        // getInt coerces numeric strings.
        var changeCount = 0
        try {
            // A null json is parsed as empty text, which throws a JSONException handled below.
            val jsonObj = JSONObject(json ?: "")
            changeCount = jsonObj.getInt(COMMENT_COUNT)
        } catch (e: JSONException) {
            e.printStackTrace()
            LogDispatcher.logError(TAG, e.message ?: "JSONException")
        }
        return changeCount
    }

    @JavascriptInterface
    override fun onCommentChange(json: String) {
        val realData = json.getRealData()
        // The parsed count goes under key_comment_count_changed and is posted as
        // event_comment_change. A failed parse still posts an event, with a count of 0.
        val bundle = bundleOf(EVENT_COMMENT_COUNT_CHANGED to getCommentChangeNumber(realData))

        postPrivateBusEvent(
            mPrivateBusKey,
            EVENT_COMMENT_CHANGE_METHOD,
            bundle
        )
        LogDispatcher.debug2(TAG, "${"onCommentChange"}${realData}")
    }

    @JavascriptInterface
    override fun onCommentClick(json: String) {
        // Forwards the unwrapped click payload as is, even when it is null, and posts it as
        // event_comment_item_click.
        val bundle = bundleOf(EVENT_COMMENT_INPUT to json.getRealData())

        postPrivateBusEvent(
            mPrivateBusKey,
            EVENT_COMMENT_CLICK_METHOD,
            bundle
        )
        // Logs the raw argument, not the unwrapped text.
        LogDispatcher.debug2(TAG, "${"onCommentClick"}${json}")

    }

    override fun setWebCommentViewModel(webCommentViewModel: IWebCommentViewModel?) {
        mWebCommentViewModel = webCommentViewModel
    }


    /**
     * DB相关
     */
    @JavascriptInterface
    override fun addThumbUpToDB(json: String) {
        // The raw argument is logged before unwrapping, so it shows up in the log even when
        // nothing is stored.
        LogDispatcher.debug2(TAG, "addThumbUpStatusToDB: $json")
        val realData = json.getRealData()
        if (realData != null) {
            mWebCommentViewModel?.addThumbUpToDBByH5(realData)
        }

    }

    @JavascriptInterface
    override fun addCommentReplyToDB(json: String) {
        LogDispatcher.debug2(TAG, "addCommentReplyToDB: $json")
        val realData = json.getRealData()
        if (realData != null) {
            mWebCommentViewModel?.addCommentReplyToDBByH5(realData)
        }


    }

    @JavascriptInterface
    override fun getThumbUpFromDB(json: String): String {
        LogDispatcher.debug2(TAG, "getThumbUpFromDB: $json")
        val realData = json.getRealData()
        if (realData != null) {
            // A null from the view model, or a missing view model, falls through to the
            // empty-string return.
            val dbResult = mWebCommentViewModel?.getThumbUpFromDBByH5(realData)
            if (dbResult != null) {
                return dbResult
            }
        }
        return ""
    }

    @JavascriptInterface
    override fun getAllCommentReplyFromDB(json: String): String {
        LogDispatcher.debug2(TAG, "getAllCommentReplyFromDB: $json")
        val realData = json.getRealData()
        if (realData != null) {
            val dbResult = mWebCommentViewModel?.getAllCommentReplyFromDBByH5(realData)
            if (dbResult != null) {
                return dbResult
            }
        }
        return ""
    }

    @JavascriptInterface
    override fun deleteThumbUpFromDB(json: String) {
        LogDispatcher.debug2(TAG, "deleteThumbUpFromDB: $json")
        val realData = json.getRealData()
        if (realData != null) {
            mWebCommentViewModel?.deleteThumbUpFromDBByH5(realData)
        }
    }

    @JavascriptInterface
    override fun deleteCommentReplyFromDB(json: String) {
        LogDispatcher.debug2(TAG, "deleteCommentReplyFromDB: $json")
        val realData = json.getRealData()
        if (realData != null) {
            mWebCommentViewModel?.deleteCommentReplyFromDBByH5(realData)
        }
    }

}

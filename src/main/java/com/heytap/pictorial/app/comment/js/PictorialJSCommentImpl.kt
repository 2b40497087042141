/*
 * Exposes comment actions to web pages through @UnifiedJsApi methods, all marked synchronous, most
 * of which read a JSON string or a plain value from the page and turn it into an event posted with
 * postPrivateBusEvent under mPrivateBusKey, some also posting a typed event through EventBus.post.
 * The ImageCommentHost looked up from ServiceLocator when the object is built answers the
 * questions that need app state: exposure reporting, and whether mPicInfo is valid or should show
 * a banner. parseToReplayBean builds the reply object that clickComment and setCommentIdAndUser
 * wrap in SourceCommentData. The remaining overrides only call the superclass and differ from it
 * just by the annotation placed here. Calls need no fixed order, but hideCommentFrame's event
 * arrives 500 ms after the call returns.
 */
package com.heytap.pictorial.app.comment.js

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.imagecomment.ImageCommentHost
import app.imagecomment.ServiceLocator
import app.log2.LogDispatcher
import model.CommentCountEvent
import model.CommentReplyEvent
import model.CommentBarShowEvent
import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel1PermissionStrategy
import com.heytap.pictorial.app.comment.util.CommentVerifyUtilNew
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.inner.web_impl.def.CommentJSInterfaceImpl
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import eventbus.EventBus
import eventbus.EventData

class PictorialJSCommentImpl(
    private val mPicInfo: Any?
) : CommentJSInterfaceImpl() {

    /**
     * Resolved once at construction and shared by changeCommentCount, isAnchorComment and
     * showCommentBar.
     */
    private val utils: ImageCommentHost = ServiceLocator.getInstance()
            .getService(ImageCommentHost::class.java)
    /**
     * SELF and AUTHOR are matched against the "type" field in clickComment's JSON: 1 sets the self
     * flag, 3 sets the author flag, and any other value leaves both false.
     */
    private val SELF = 1
    private val AUTHOR = 3

    private fun parseToCommentBean(
        commentId: String,
        nickname: String,
        content: String
    ): CommentBean {
        return CommentBean(
            commentId,
            "",

            CommentBean.Owner(
                "",
                nickname,
                ""
            ),
            content,
            emptyArray(),
            -1,
            -1,
            false,
            -1,
            null,
            -1, -1,
            "", null, "", 0, 0
        )

    }

    /**
     * 解析为二级评论对象
     * @return CommentBean.Reply
     */
    private fun  parseToReplayBean(docId: String, replayId: String, commentId: String, nickname:String, content:String): CommentBean.Reply {
        // Puts replayId, docId and commentId in the first three slots and also passes commentId as
        // the Owner's first argument; the remaining numeric slots get -1 or 0 and the others empty
        // strings, an empty array, false or null.
        return CommentBean.Reply(
            replayId,
            docId,
            commentId,
            -1,
            CommentBean.Owner(
                commentId,
                nickname,
                ""
            ),
            content, emptyArray(), -1, -1, "", 0,
            false, null, null, null, null
        )
    }

    @UnifiedJsApi(
        category = "Comment",
        name = "addCommentReplyToDB",
        isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    /**
     * Calls the superclass unchanged; the annotation here registers it under the "Comment"
     * category.
     */
    override fun addCommentReplyToDB(json: String) {
        super.addCommentReplyToDB(json)
    }

    @UnifiedJsApi(
        category = "Comment",
        name = "addThumbUpToDB",
        isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    override fun addThumbUpToDB(json: String) {
        super.addThumbUpToDB(json)
    }

    @UnifiedJsApi(
        category = "Comment",
        name = "changeCommentCount",
        isSyncMethod = true
    )
    /**
     * Reads imageId, groupId and commentCount with the throwing getters, so a missing key skips
     * reportExposure. The event is posted whether or not parsing worked. Example:
     * {"imageId":"a","groupId":"g","commentCount":5,"comment_count_changed":1} gives a Bundle with
     * key_comment_count_changed 1 and commentCount 5; without commentCount the Bundle holds -1.
     */
    fun changeCommentCount(json: String) {
        // -1 stays when the count could not be read before an exception.
        var contentCount = -1
        try {
            val jsonObject = JSONObject(json)
            val imageIds =
                    jsonObject.getString("imageId")
            val groupId =
                    jsonObject.getString("groupId")
            contentCount = jsonObject.getInt("commentCount")
            utils.reportExposure(imageIds, groupId, contentCount)
        } catch (e: Exception) {
            LogDispatcher.error2(TAG, "onCommentChange parse failed, " + e.message)
        }
        // Built after the try so a parse failure still produces an event; getCommentChangeNumber
        // parses the same JSON again on its own.
        val extras = Bundle().apply {
            putInt("key_comment_count_changed", getCommentChangeNumber(json))
            putInt("commentCount", contentCount)
        }
        postPrivateBusEvent(mPrivateBusKey, "event_comment_change", extras)
        LogDispatcher.error2(
            TAG,
            "onCommentChange$json"
        )
    }

    @UnifiedJsApi(
        category = "Comment",
        name = "clickComment",
        isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    /**
     * Uses optString and optInt, so missing fields become "" and type becomes 0, giving a reply
     * with neither flag set. Only a JSON syntax error or another exception stops the event, and it
     * is then only logged.
     */
    fun clickComment(json: String) {
        try {
            val jsonObject = JSONObject(json)
            val docId =  jsonObject.optString("docId")
            val commentId =  jsonObject.optString("commentId")
            val replyId = jsonObject.optString("replyId")
            val nickname =  jsonObject.optString("nickname")
            val content = jsonObject.optString("content")
            val type =  jsonObject.optInt("type")
            val transparent =  jsonObject.optString("transparent")
            val pageType =  jsonObject.optString("pageType")
            // Example: type 3 gives self false and author true; type 1 gives self true and author
            // false. The "transparent" string is passed along unchanged in a one-entry map.
            val comment = SourceCommentData(parseToReplayBean(docId, replyId, commentId, nickname, content), nickname, content, null, true, type == SELF, mapOf("transparent" to transparent), type == AUTHOR)
            val extras = EventData.getInstance().apply {
                put("key_source_comment", comment)
                put("key_author_click", type == AUTHOR)

                // pageType is passed on as read; it is "" when the page omits it.
                put("comment_page_type", pageType)
            }
            postPrivateBusEvent(
                mPrivateBusKey,
                "event_comment_item_click",
                extras
            )
            LogDispatcher.debug2(TAG, "override onCommentClick")
        } catch (e: Exception) {
            LogDispatcher.error2(TAG, "clickComment error: " + e.message)
        }
    }

    @UnifiedJsApi(
        category = "Comment",
        name = "deleteCommentReplyFromDB",
        isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    override fun deleteCommentReplyFromDB(json: String) {
        super.deleteCommentReplyFromDB(json)
    }

    @UnifiedJsApi(
        category = "Comment",
        name = "deleteThumbUpFromDB",
        isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    override fun deleteThumbUpFromDB(json: String) {
        super.deleteThumbUpFromDB(json)
    }

    @UnifiedJsApi(
        category = "Comment",
        name = "getAllCommentReplyFromDB",
        isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    /**
     * Returns whatever string the superclass produces for the same JSON.
     */
    override fun getAllCommentReplyFromDB(json: String): String {
        return super.getAllCommentReplyFromDB(json)
    }

    /**
     * 获取评论改变量
     *
     * @param json 入参
     * @return 评论改变量
     */
    fun getCommentChangeNumber(json: String): Int {
        // Stays 0 when the key is missing or the JSON is malformed, so callers cannot tell "no
        // change" from a parse failure.
        var intJson = 0
        try {
            val jsonObject = JSONObject(json)
            intJson =
                jsonObject.getInt("comment_count_changed")
        } catch (e: JSONException) {
            e.printStackTrace()
            LogDispatcher.logError(TAG, "getCommentChangeNumber JSONException")
        }
        return intJson
    }

    @UnifiedJsApi(
        category = "Comment",
        name = "getThumbUpFromDB",
        isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    override fun getThumbUpFromDB(json: String): String {
        return super.getThumbUpFromDB(json)
    }

    @UnifiedJsApi(
        category = "Comment",
        name = "hideCommentFrame",
        isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    fun hideCommentFrame() {
        LogDispatcher.debug2(TAG, "hideCommentFrame")
        // A new main-looper Handler delays the hide event by 500 ms; the method itself returns at
        // once and the call cannot be cancelled from here.
        Handler(Looper.getMainLooper()).postDelayed({
                postPrivateBusEvent(
                    mPrivateBusKey,
                    "event_comment_input_dialog_hide"
                )
        }, 500)
    }

    @UnifiedJsApi(
        category = "Comment",
        name = "hideOperateFrame",
        isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    fun hideOperateFrame() {
        LogDispatcher.debug2(TAG, "hideOperateFrame")
        // Posted right away, unlike the delayed hide in hideCommentFrame.
        postPrivateBusEvent(mPrivateBusKey, "event_comment_context_menu_hide")
    }

    @UnifiedJsApi(
        category = "Comment", name = "isAlreadyCommentVerify",
        isSyncMethod = true
    )
    fun isAlreadyCommentVerify(): Boolean {
        // The result comes straight from CommentVerifyUtilNew with no caching here.
        val isVerified = CommentVerifyUtilNew.isAccountVerified()
        LogDispatcher.debug2(TAG, "isAlreadyCommentVerify=$isVerified")
        return isVerified
    }

    @UnifiedJsApi(
        category = "Comment", name = "isAnchorComment",
        isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    fun isAnchorComment(): Boolean {
        // mPicInfo is passed as given, including null.
        val valid = utils.isPicValid(mPicInfo)
        LogDispatcher.debug2(TAG, "isAnchorComment = $valid")
        return valid
    }

    @UnifiedJsApi(
        category = "Comment",
        name = "onCommentChange",
        isSyncMethod = true
    )
    /**
     * Calls the superclass unchanged; only the annotation differs.
     */
    override fun onCommentChange(json: String) {
        super.onCommentChange(json)
    }

    @UnifiedJsApi(
        category = "Comment",
        name = "onCommentClick",
        isSyncMethod = true
    )
    /**
     * Calls the superclass unchanged; only the annotation differs.
     */
    override fun onCommentClick(json: String) {
        super.onCommentClick(json)
    }

    /**
     * Takes a JSON array whose positions 0, 1 and 2 hold commentId, replyId and nickname. Example:
     * ["c1","",""] posts event_reply_comment, ["c1","r1","n"] posts event_reply_reply, and
     * ["","",""] posts event_comment_input_dialog_show with no extras.
     */
    @UnifiedJsApi(category = "Comment", name = "setCommentIdAndUser",
        isSyncMethod = true)
    @Deprecated(message = "该方法参数不支持扩展，使用setCommentIdAndUserV2")
    fun setCommentIdAndUser(json: String) {
        // Parsing is outside any try, so malformed input throws out to the caller and nothing is
        // posted or logged.
        val jsonArray = JSONArray(json)
        // optString gives "" for a missing position, so a short array counts as empty fields.
        val commentId = jsonArray.optString(0)
        val replyId = jsonArray.optString(1)
        val nickname = jsonArray.optString(2)
        if (commentId.isNotEmpty() || replyId.isNotEmpty() || nickname.isNotEmpty()) {
            // 该回调代表有评论行为了，这里需要通知客户端
            val eventId = if (replyId.isNotEmpty())  "event_reply_reply" else "event_reply_comment"

            // docId and content are left empty because the array carries neither; the reply flags
            // passed are true and false.
            val comment = SourceCommentData(parseToReplayBean("", replyId, commentId, nickname, ""), nickname, "", null, true, false)
            val param = EventData.getInstance().apply { put("key_source_comment", comment) }
            postPrivateBusEvent(mPrivateBusKey, eventId, param)
            // The same EventData is posted twice, once as a private bus event and once as a
            // CommentReplyEvent.
            EventBus.post(mPrivateBusKey, CommentReplyEvent::class.java, param)
        } else {
            postPrivateBusEvent(mPrivateBusKey, "event_comment_input_dialog_show")
        }
        LogDispatcher.debug2(
            TAG,
            "setCommentIdAndUser:commentId = $commentId,replyId = $replyId,nickname = $nickname"
        )
    }

    @UnifiedJsApi(
        category = "Comment", name = "showCommentBar",
        isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    fun showCommentBar(isShow: Boolean) {
        LogDispatcher.debug2(TAG, "showCommentBar:$isShow")
        // When a banner should show, the method returns before posting anything, so neither the
        // Bundle event nor CommentBarShowEvent goes out; the log line above is still written.
        if (utils.shouldShowBanner(mPicInfo)) {
            return
        }
        val param = Bundle().apply {
            putBoolean("key_is_show_bottom_bar", isShow)
        }
        postPrivateBusEvent(mPrivateBusKey, "event_show_comment_bar", param)
        // The same flag goes out again under the key comment_bar_show in a CommentBarShowEvent.
        EventBus.post(mPrivateBusKey, CommentBarShowEvent::class.java, EventData.getInstance().apply {
            putAll(Bundle().apply {
                putBoolean("comment_bar_show", isShow)
            })
        })
    }

    @UnifiedJsApi(
        category = "Comment",
        name = "showCommentTopLine",
        isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    fun showCommentTopLine(isShow: Boolean) {
        LogDispatcher.debug2(TAG, "showCommentTopLine isShow=$isShow")
        // The receiver reads the flag under the key "isShow".
        val param = Bundle().apply { putBoolean("isShow", isShow) }
        postPrivateBusEvent(
            mPrivateBusKey,
            "event_show_or_hied_divider",
            param
        )
    }

    @UnifiedJsApi(
        category = "Comment",
        name = "showFastComments",
        isSyncMethod = true
    )
    fun showFastComments(fastComments: String) {
        LogDispatcher.debug2(TAG, "showFastComments$fastComments")
        // The string from the page is passed on without parsing.
        val param = Bundle().apply { putString("key_fast_comments_info", fastComments) }
        postPrivateBusEvent(mPrivateBusKey, "event_comment_show_fast", param)
    }

    @UnifiedJsApi(
        category = "Comment", name = "showPicDetail",
        isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    fun showPicDetail(url: String) {
        // The url is passed on as given, without checks.
        val param = Bundle().apply { putString("comment_pic_url", url) }
        postPrivateBusEvent(mPrivateBusKey, "event_comment_pic_click", param)
        LogDispatcher.debug2(TAG, "showPicDetail url=$url")
    }

    @UnifiedJsApi(
        category = "Comment", name = "showedCommentCount",
        isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    fun showedCommentCount(commentCount: String) {
        // An empty string counts as 0; any other text goes through toInt, so a non-numeric value
        // such as "12a" throws NumberFormatException and no event is posted, while "12" gives 12.
        val comentCountInt = if (commentCount.isNotEmpty()) commentCount.toInt() else 0
        LogDispatcher.debug2(TAG, "showedCommentCount comentCountInt=$comentCountInt")
        val param = Bundle().apply { putInt("comment_count", comentCountInt) }
        postPrivateBusEvent(mPrivateBusKey, "event_show_comment_count", param)
        // The same count is posted again as a CommentCountEvent under the key comment_num.
        EventBus.post(mPrivateBusKey, CommentCountEvent::class.java, EventData.getInstance().apply {
            putAll(Bundle().apply {
                putInt("comment_num", comentCountInt)
            })
        })
    }
}

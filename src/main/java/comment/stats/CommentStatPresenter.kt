/*
 * Turns comment-panel bus events into analytics calls. handleEvent matches each event class and
 * copies what it needs from the event payload into mutable fields. It then calls a stat method
 * that reads those fields together with pictorialData, pageType, scene and from, and looks up the
 * stat service through ReadyGate by route path on every call. The reply and report branches clear
 * commentId and replyId after reporting, so any stat method relies on its caller having set them
 * just before. The report flow is ordered: ReportPageShowEvent fills accuseArg, and the later
 * reason-select and send events report from that snapshot.
 */
package comment.stats

import android.content.Context
import android.text.TextUtils
import android.webkit.WebView
import app.model.BarCommentClickEvent
import app.model.BarInputClickEvent
import app.model.CommentBackEvent
import app.model.CommentBarShowEvent
import app.model.CommentCloseEvent
import app.model.CommentInputClickEvent
import app.model.CommentLikeEvent
import app.model.CommentNumEvent
import app.model.CommentReplyClickEvent
import app.model.CommentReportClickEvent
import app.model.CommentSendEvent
import app.model.CommentTimeEvent
import app.model.FastCommentSendEvent
import app.model.ReportPageShowEvent
import app.model.ReportReasonSelectEvent
import app.tracking.ClickCommentFastButtonEvent
import app.tracking.CommitReportFailedTracker
import app.tracking.CommitReportSuccessTracker
import bus.BusEvent
import bus.EventData
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.call.DetailShareCallService
import com.heytap.pictorial.api.comment.ICommentEventStatService
import com.heytap.pictorial.api.stat.IMediaEventStatService
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.feature.slide.bean.AccuseArg
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.JsonCompressor
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.interact.CommentContextMenu
import org.json.JSONObject
import support.isPureDigits
import ui.bottombar.BaseBottomBarStub

/**
 * Comments track
 */
class CommentStatPresenter(
    context: Context,
    webView: WebView?,
    var pictorialData: BasePictorialData?,
    var pageType: Int,
    var scene: Int,
    var from: String? = ""
) : BaseBottomBarStub() {
    /**
     * Scratch ids for the current event. Null and empty are not always treated alike:
     * statReplyClick and statReportClick count both as a top-level comment, but
     * statCommentInputShow counts an empty replyId as a reply.
     */
    var commentId: String? = null
    var replyId: String? = null
    /**
     * Set on reply click to ACTION_REPLY_REPLY when the tapped bean is a Reply with a non-empty
     * id, otherwise to ACTION_REPLY_COMMENT.
     */
    var replyAction = 0
    var commentText: String? = null
    var fakeFlag: String? = null
    /**
     * Becomes 3 when a sent comment carries fake flag "3"; nothing in this class sets it back.
     */
    var sendType = 0
    var isLike = false
    /**
     * Last count from CommentNumEvent. It is sent with the duration when CommentTimeEvent arrives,
     * so the count is only current if CommentNumEvent came first.
     */
    var commentNum = 0
    var commentTime = 0

    /**
     * Set to 0 by a reply click and to 1 by a bar input click. statInputClick uses it to choose
     * the input type it reports.
     */
    var replyMode = 0
    /**
     * Raw JSON from the last CommentSendEvent, kept after the parsed fields are cleared.
     */
    var commentSendJson = ""

    var firstShow = true

    /**
     * One-shot gate: statBarShow clears it after the first upload, so the bar-show stat goes out
     * at most once per presenter.
     */
    var barShowUpload = true

    /**
     * 1 for a top-level comment and 2 for a reply, recomputed by the reply and report click stats.
     * statInputClick uses its own local of the same name instead.
     */
    var inputType: Int? = 1
    var reportReason: String? = null
    /**
     * reportStateCode is derived from reportChecked: true gives 1, and false or null gives 0.
     */
    var reportStateCode = 0
    var reportChecked: Boolean? = false
    /**
     * Filled by fillAccuseArg when the report page shows, then read unchanged by the reason-select
     * and reason-send stats.
     */
    val accuseArg: AccuseArg = AccuseArg()

    var context: Context? = null

    var webView: WebView? = null

    /**
     * The constructor parameters context and webView are not properties, so they are copied into
     * the mutable fields here.
     */
    init {
        this.context = context
        this.webView = webView
    }

    /**
     * A chain of exact class comparisons, so a subclass of a listed event matches no branch and is
     * ignored. The same applies to any event type not listed.
     */
    override fun <T : BusEvent?> handleEvent(eventType: Class<T>, data: EventData) {
        if (eventType == CommentInputClickEvent::class.java) {
            // Clearing replyId lets statInputClick report, since it requires an empty replyId, and
            // makes statCommentInputShow report type 1.
            replyId = null
            statInputClick(pageType)
            statCommentInputShow()
            statBarShow(true, barShowUpload)
        } else if (eventType == CommentReplyClickEvent::class.java) {
            // Only a Reply bean yields ids. Any other bean makes both casts null, which leaves
            // commentId and replyId null and selects ACTION_REPLY_COMMENT.
            val comment = data.getValue("key_source_comment") as SourceCommentData?
            if (comment != null) {
                commentId = (comment.bean as? CommentBean.Reply)?.commentId
                replyId = (comment.bean as? CommentBean.Reply)?.id
                if (!replyId.isNullOrEmpty()) {
                    replyAction = CommentContextMenu.ACTION_REPLY_REPLY
                } else {
                    replyAction = CommentContextMenu.ACTION_REPLY_COMMENT
                }
            }
            replyMode = 0
            statReplyClick()
            // Reset to empty so the ids of this reply do not carry over into later events.
            commentId = ""
            replyId = ""
        } else if (eventType == CommentSendEvent::class.java) {
            val bundle = data.getBundle()
            commentSendJson = bundle?.getString("comment_send", "") ?: ""
            // An empty or malformed "comment_send" string makes JSONObject throw, and the
            // exception leaves handleEvent.
            val jsonObject = JSONObject(commentSendJson)
            commentId = JsonCompressor.optString(jsonObject, "commentId")
            replyId = JsonCompressor.optString(jsonObject, "replyId")
            commentText = JsonCompressor.optString(jsonObject, "comment")
            fakeFlag = JsonCompressor.optString(jsonObject, "fake")
            if (fakeFlag == "3") {
                sendType = 3
            }
            // The parsed values are only used for the sendType check above and are cleared at
            // once.
            commentId = ""
            replyId = ""
            commentText = ""
            fakeFlag = ""
        } else if (eventType == CommentReportClickEvent::class.java) {
            val mSourceComment = data.getValue("key_source_comment") as SourceCommentData?
            if (mSourceComment != null) {
                // For a reply, both its own id and its parent commentId are taken. For a top-level
                // comment, only commentId is set, and replyId keeps whatever value it had before.
                if (mSourceComment.isReply) {
                    val reply = mSourceComment.bean as? CommentBean.Reply
                    if (reply != null) {
                        replyId = reply.id
                        commentId = reply.commentId
                    }
                } else {
                    val base = mSourceComment.bean as? CommentBean
                    if (base != null) {
                        commentId = base.id
                    }
                }
            }
            statReportClick()
            commentId = ""
            replyId = ""
        } else if (eventType == FastCommentSendEvent::class.java || eventType == ClickCommentFastButtonEvent::class.java) {
            statBarComment()
            statFastCommentSend2()
        } else if (eventType == BarCommentClickEvent::class.java) {
            onCommentClick()
        } else if (eventType == BarInputClickEvent::class.java) {
            // replyMode 1 makes later statInputClick calls report 1 (case 0) or 4 (case 1).
            replyMode = 1
            replyId = null
            statBarInput(1)
        } else if (eventType == CommentBarShowEvent::class.java) {
            statBarShow(true, barShowUpload)
        } else if (eventType == CommentLikeEvent::class.java) {
            // A missing bundle reads as "not liked".
            isLike = data.getBundle()?.getBoolean("comment_like") ?: false
            val dpJump = data.getBundle()?.getInt("dpjump", 0) ?: 0
            val actualFrom = data.getBundle()?.getString("openfrom")
            statLargeImageClick(isLike, from, dpJump, actualFrom)
            val tmpMediaId = pictorialData?.media?.mediaId
            // A numeric media id is sent as a Long, so "12345" gives 12345. Any non-numeric or
            // missing id gives 0.
            val mMediaElurl = if (tmpMediaId != null && tmpMediaId.isPureDigits()) {
                tmpMediaId.toLong()
            } else {
                0L
            }
            // Like state is pushed to the detail-share service only when the page was opened with
            // from == "app".
            if ("app" == from && pictorialData != null) {
                val service = ReadyGate.awaitInstance().build("/call/app").navigation() as DetailShareCallService
                // The payload count is adjusted by the new state but never drops below zero. For
                // example, liking at 10 sends 11, unliking at 10 sends 9, and unliking at 0 stays
                // 0.
                var mMediasNum = data.getBundle()?.getInt("comment_like_num")?.toLong() ?: 0L
                val mPageKey = pictorialData?.groupId ?: "0"
                if (isLike) {
                    mMediasNum += 1
                } else {
                    if (mMediasNum > 0) {
                        mMediasNum -= 1
                    }
                }
                service.updateLikeState(mMediaElurl, mPageKey, isLike, mMediasNum)
            }
        } else if (eventType == CommentNumEvent::class.java) {
            commentNum = data.getBundle()?.getInt("comment_num") ?: 0
        } else if (eventType == CommentTimeEvent::class.java) {
            commentTime = data.getBundle()?.getInt("comment_time") ?: 0
            statCommentHalfShow(commentTime, commentNum)
        } else if (eventType == ReportPageShowEvent::class.java) {
            // The bundle keys are read exactly as "comment_id" and "replay_id". A missing bundle
            // sets both ids to null before fillAccuseArg snapshots them.
            commentId = data.getBundle()?.getString("comment_id", "")
            replyId = data.getBundle()?.getString("replay_id", "")

            statReportPageShow()
        } else if (eventType == ReportReasonSelectEvent::class.java) {
            // Both values stay in fields because statReportReasonSend reuses reportReason later.
            reportReason = data.getBundle()?.getString("report_reason", "")
            reportChecked = data.getBundle()?.getBoolean("report_state", false)

            statReportReasonSelect()
        } else if (eventType == CommitReportSuccessTracker::class.java) {
            // The commit result is reported as state 1 for success and 0 for failure.
            statReportReasonSend(1)
        } else if (eventType == CommitReportFailedTracker::class.java) {
            statReportReasonSend(0)
        } else if (eventType == CommentCloseEvent::class.java) {
            onCloseClick()
        } else if (eventType == CommentBackEvent::class.java) {
            onBackClick()
        }
    }

    override fun getBarHeight(): Int {
        return commentNum
    }

    /**
     * The page URL comes from the WebView only when data exists and pageType is 1. Otherwise it is
     * the item's webUrl, which is null without data.
     */
    fun statReplyClick() {
        inputType = if (replyId == null || replyId!!.isEmpty()) {
            1
        } else {
            2
        }
        val pageUrl: String? = if (pictorialData != null && pageType == 1) {
            webView?.url
        } else {
            pictorialData?.webUrl
        }
        val service = ReadyGate.awaitInstance().build(
            "/service/commenteventstat").navigation() as ICommentEventStatService
        service.statCommentReplyClick(pictorialData,
            pageUrl,
            commentId,
            pageType,
            if (VerifyUtil.i()) 1 else 0,
            if (VerifyUtil.m()) 1 else 0,
            inputType!!,
            scene)
    }

    /**
     * inputType is updated before the network check, so the field changes even when no stat is
     * sent.
     */
    fun statReportClick() {
        inputType = if (replyId == null || replyId!!.isEmpty()) {
            1
        } else {
            2
        }
        // While disconnected, the report-click stat is dropped, not queued.
        if (isNetworkOff()) {
            return
        }
        val pageUrl: String? = if (pictorialData != null && pageType == 1) {
            webView?.url
        } else {
            pictorialData?.webUrl
        }
        val service = ReadyGate.awaitInstance().build(
            "/service/commenteventstat").navigation() as ICommentEventStatService
        service.statCommentReportClick(pictorialData?.imageId,
            pictorialData?.groupId,
            pictorialData?.group?.source,
            FileUtils3.joinPaths(pictorialData?.group?.category),
            FileUtils3.joinPaths(pictorialData?.label),
            pageUrl,
            commentId,
            pageType,
            if (VerifyUtil.i()) 1 else 0,
            inputType!!
        )
    }

    /**
     * Maps mcase and replyMode to an input type. Case 0 gives 1 if replyMode is non-zero, else 0.
     * Case 1 gives 3 or 4. Case 2 gives 5, and any other mcase gives 0. For example, pageType 1
     * with replyMode 0 reports 3.
     */
    fun statInputClick(mcase: Int) {
        var inputType = 0
        when (mcase) {
            0 -> {
                inputType = if (replyMode != 0) 1 else 0
            }
            1 -> {
                inputType = if (replyMode == 0) 3 else 4
            }
            2 -> {
                inputType = 5
            }
        }
        // Nothing is reported while a reply target is set.
        if (TextUtils.isEmpty(replyId)) {
            val service = ReadyGate.awaitInstance().build(
                "/service/commenteventstat").navigation() as ICommentEventStatService
            service.statBarInputClick(pictorialData,
                inputType,
                if (VerifyUtil.i()) 1 else 0,
                if (VerifyUtil.m()) 1 else 0,
                from)
        }
    }

    /**
     * Unlike statInputClick, mcase is passed straight through as the input type; the bar-input
     * event passes 1.
     */
    fun statBarInput(mcase: Int) {
        val service = ReadyGate.awaitInstance().build(
            "/service/commenteventstat").navigation() as ICommentEventStatService
        service.statBarInputClick(pictorialData,
            mcase,
            if (VerifyUtil.i()) 1 else 0,
            if (VerifyUtil.m()) 1 else 0,
            from)
    }

    fun statBarComment() {
        val service = ReadyGate.awaitInstance().build(
            "/service/commenteventstat").navigation() as ICommentEventStatService
        service.statBarCommentClick(pictorialData, if (VerifyUtil.i()) 1 else 0)
    }

    /**
     * The parameter shadows the field, so a caller can pass false to skip reporting. Only the
     * field is cleared after an upload.
     */
    fun statBarShow(show: Boolean, barShowUpload: Boolean) {
        if (show && barShowUpload) {
            val service =
                ReadyGate.awaitInstance().build(
                    "/service/commenteventstat").navigation() as ICommentEventStatService
            service.statBarShow(pictorialData?.imageId,
                pictorialData?.groupId,
                pictorialData?.group?.source,
                FileUtils3.joinPaths(pictorialData?.group?.category),
                FileUtils3.joinPaths(pictorialData?.label),
                pictorialData?.webUrl,
                pageType,
                if (VerifyUtil.i()) 1 else 0)
            this.barShowUpload = false
        }
    }

    /**
     * Sends the fast-comment stat with the item data and pageType.
     */
    fun statFastCommentSend2() {
        val service = ReadyGate.awaitInstance()
            .build("/service/commenteventstat").navigation() as ICommentEventStatService
        service.statFastCommentSend(pictorialData,
            if (VerifyUtil.i()) 1 else 0,
            if (VerifyUtil.m()) 1 else 0,
            pageType)
    }

    /**
     * Makes the same service call as statBarComment.
     */
    fun onCommentClick() {
        val service = ReadyGate.awaitInstance().build(
            "/service/commenteventstat").navigation() as ICommentEventStatService
        service.statBarCommentClick(pictorialData, if (VerifyUtil.i()) 1 else 0)
    }

    fun isNetworkOff(): Boolean {
        return !NetWorkController.getInstance().isNetworkConnected
    }

    /**
     * The group id is read from group.groupId here, while the other stats use
     * pictorialData.groupId. The reply type is 2 whenever replyId is non-null, even when it is
     * empty.
     */
    fun statCommentInputShow() {
        val service =
            ReadyGate.awaitInstance().build(
                "/service/commenteventstat").navigation() as ICommentEventStatService
        service.statCommentInputShow(pictorialData?.imageId,
            pictorialData?.group?.groupId,
            pictorialData?.group?.source,
            FileUtils3.joinPaths(pictorialData?.group?.category),
            FileUtils3.joinPaths(pictorialData?.label),
            pictorialData?.webUrl,
            pageType,
            if (replyId != null) 2 else 1,
            from)
    }


    /**
     * Reads the accuseArg snapshot, so ReportPageShowEvent must come first. user_state is forced
     * non-null, and only fillAccuseArg sets it in this class.
     */
    fun statReportReasonSelect() {
        reportStateCode = if (reportChecked == true) 1 else 0

        val service = ReadyGate.awaitInstance()
            .build("/service/commenteventstat").navigation() as ICommentEventStatService
        service.statReportSelectReasonClick(accuseArg.id,
            accuseArg.groupId,
            accuseArg.source,
            accuseArg.imageCategory, accuseArg.label,
            accuseArg.comment_id, accuseArg.user_state!!, reportReason, reportStateCode)
    }

    /**
     * Reports the reason from the most recent selection with the given commit result.
     */
    fun statReportReasonSend(state: Int) {
        val service = ReadyGate.awaitInstance()
            .build("/service/commenteventstat").navigation() as ICommentEventStatService
        service.statReportReasonSend(accuseArg.id,
            accuseArg.groupId,
            accuseArg.source,
            accuseArg.imageCategory, accuseArg.label,
            accuseArg.comment_id, accuseArg.user_state!!, reportReason, state)
    }

    /**
     * Snapshots the item fields and the current commentId and replyId. Later changes to
     * pictorialData or the ids do not reach accuseArg until this runs again.
     */
    fun fillAccuseArg() {
        accuseArg.id = pictorialData?.imageId
        accuseArg.groupId = pictorialData?.groupId
        accuseArg.source = pictorialData?.group?.source
        accuseArg.imageCategory = FileUtils3.joinPaths(pictorialData?.group?.category)
        accuseArg.label = FileUtils3.joinPaths(pictorialData?.label)
        accuseArg.newLabel = pictorialData?.newLabels
        accuseArg.comment_id = commentId
        accuseArg.replyId = replyId
        accuseArg.user_state = if (VerifyUtil.i()) 1 else 0
    }

    /**
     * Filling accuseArg first makes user_state non-null for this call and for the later report
     * stats.
     */
    fun statReportPageShow() {
        fillAccuseArg()
        val service = ReadyGate.awaitInstance()
            .build("/service/commenteventstat").navigation() as ICommentEventStatService
        service.statReportPageShow(accuseArg.id,
            accuseArg.groupId,
            accuseArg.source,
            accuseArg.imageCategory,
            accuseArg.label,
            accuseArg.comment_id,
            accuseArg.user_state!!)
    }

    /**
     * Close and back both go through trackAction with their own action name.
     */
    fun onCloseClick() {
        trackAction("close")
    }

    fun onBackClick() {
        trackAction("back")
    }

    fun trackAction(type: String) {
        // No statistic is reported for these actions.
    }

    /**
     * Sends the panel duration from CommentTimeEvent and the count last stored from
     * CommentNumEvent.
     */
    fun statCommentHalfShow(duration: Int, mShowedCommentCount: Int) {
        val service =
            ReadyGate.awaitInstance().build(
                "/service/commenteventstat").navigation() as ICommentEventStatService
        service.statCommHalfShow(pictorialData?.imageId,
            pictorialData?.groupId,
            pictorialData?.group?.source,
            FileUtils3.joinPaths(pictorialData?.group?.category),
            FileUtils3.joinPaths(pictorialData?.label),
            pictorialData?.webUrl,
            pageType,
            if (VerifyUtil.i()) 1 else 0,
            duration,
            mShowedCommentCount)
    }

    fun statLargeImageClick(
        isLike: Boolean,
        mFrom: String?,
        dpJump: Int,
        openFrom: String?
    ) {
        // Each call builds a new sequence with a freshly created id, so two like taps never share
        // a sequence.
        val sequence =
            ClickSceneSeq(5, ClickSceneSeq.createSequenceId())
        // The event value is "favor" after a like and "unfavor" after an unlike. mFrom is the
        // presenter's from, while openFrom comes from the like event's bundle.
        val eventValue = if (isLike) "favor" else "unfavor"
        val service =
            ReadyGate.awaitInstance().build("/service/mediaeventstat").navigation() as IMediaEventStatService
        service.statLargeImageClick(
            eventValue,
            3,
            pictorialData?.media?.mediaId,
            pictorialData?.media?.name,
            pictorialData?.media?.source,
            PictorialDataUtils.getCardType(pictorialData),
            pictorialData?.imageId,
            FileUtils3.joinPaths(pictorialData?.label),
            pictorialData?.group?.source,
            FileUtils3.joinPaths(pictorialData?.group?.category),
            pictorialData,
            if (VerifyUtil.i()) 1 else 0,
            0,
            0,
            mFrom,
            pictorialData?.getOriginNewsId(),
            dpJump,
            openFrom,
            sequence)

    }


}

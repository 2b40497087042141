/*
 * Connects the image comment bottom bar to the rest of the app. Each bar event becomes one of
 * three things: a call on the image-comment host service, a post on the private event bus keyed by
 * the controller, or a call into the H5 page through the controller's JS API entry. Sending a
 * comment first builds one JSON from the event's input and source data and publishes it. It then
 * either sends that JSON right away or hides the keyboard and runs a login verification whose
 * success sends the same JSON. Deleting asks for confirmation in a bottom dialog only when the
 * event marks an author click. Every H5 call is skipped while the controller's JS API entry is
 * null.
 */
package com.heytap.pictorial.app.comment.action

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity

import androidx.activity.ComponentActivity

import app.imagecomment.ImageCommentHost
import app.imagecomment.LogSink
import app.imagecomment.Pausable
import app.imagecomment.ServiceLocator
import app.imagecomment.TextSource

import model.CommentLikeEvent
import model.CommentSendEvent

import io.reactivex.Observable

import com.heytap.pictorial.app.comment.R
import com.heytap.pictorial.app.comment.controller.PictorialH5CommentBottomBarController
import com.heytap.pictorial.app.comment.util.CommentJsApiHelper
import com.heytap.pictorial.app.comment.util.CommentUrlBuilder
import com.heytap.pictorial.app.comment.util.CommentVerifyUtilNew
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.RawCommentData
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.interact.OnPermissionGrantedCallBack
import com.heytap.unified.comment.base.common.interact.bottom_bar.CommentPermissionScene

import org.json.JSONArray
import org.json.JSONObject

import bus.EventBus
import bus.EventData
import bus.LiveDataBus

import schedulers.MainThreadSchedulers

import ui.dialog2.DialogBuilder

import bottombar.BottomBarActionCallback

/**
 * 底部操作栏回调实现类
 */
class BottomBarActionCallBackImpl(
    private val activity: Activity,
    private val mImageInfo: Any,
    private val bottomBarController: PictorialH5CommentBottomBarController,
    private val isFeedMode: Boolean = false,
    private val isInPanel: Boolean = false
) :
    BottomBarActionCallback<Any> {

    /**
     * Used as the tag only for the verification-failure log; the success log passes an empty tag.
     */
    private val TAG = "BottomBarActionCallBackImpl"

    /** 验证失败后重新显示键盘的延迟 */
    private val delayMillis = 100L

    /**
     * Each service is looked up once per instance, when the object is constructed, and reused by
     * every callback.
     */
    private var accountService = ServiceLocator.getInstance().getService(Pausable::class.java)
    private var reportService = ServiceLocator.getInstance().getService(TextSource::class.java)
    private var commentActionService = ServiceLocator.getInstance().getService(ImageCommentHost::class.java)
    private var logger = ServiceLocator.getInstance().getService(LogSink::class.java)

    /**
     * Despite the callback's name, this opens the web detail page. The URL comes from the host's
     * login environment, the given count string and the feed-mode flag, and the image info and
     * panel flag are passed along with it.
     */
    override fun onCommentCountChanged(commentCount: String) {
        // 打开详情页（使用CommentUrlBuilder生成H5页面地址）
        val url = CommentUrlBuilder.buildCommentUrl(
            commentActionService.getLoginEnv(),
            commentCount,
            isFeedMode
        )
        commentActionService.openWebDetail(activity, url, mImageInfo, isInPanel)
    }

    /**
     * The new login state reaches the H5 page only when the JS API entry exists; otherwise the
     * change is dropped.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        val jsApiEntry = bottomBarController.jsApiEntry
        jsApiEntry?.let { CommentJsApiHelper.notifyLoginState(it, isLogin) }
    }

    override fun deleteComment(unifiedDataBundle: EventData) {
        // Only an explicit true shows the confirmation dialog. A missing flag or false deletes
        // immediately with no confirmation.
        if ((unifiedDataBundle.getValue("key_author_click") as Boolean?) == true) {
            // Emitting on the main-thread scheduler builds and shows the dialog on that scheduler,
            // whatever thread delivered the callback.
            Observable.just(true)
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe {
                    showContextMenuDialog(activity, unifiedDataBundle)
                }

        } else {
            sendSourceComment(unifiedDataBundle)
        }
    }

    override fun onBaseInfoBound() {
        commentActionService.bindBaseInfo(mImageInfo)
    }

    /**
     * The host updates the like state before the event is posted, and the image is marked shown
     * and saved only afterwards.
     */
    override fun onLikeChanged(isLike: Boolean) {
        // 点赞状态变化：更新数据
        commentActionService.updateLikeState(mImageInfo, isLike)
        commentActionService.getLikeNum(mImageInfo, isLike)
        //通过私有总线发送点赞事件
        val dpjumpType = getDpJumpType()
        // The event bundle's dpjump is 1 when the activity was opened through a URI with a
        // non-empty scheme, and openfrom is that URI's openFrom query value or null.
        val openFrom = getOpenFrom()
        EventBus
            .post(
                bottomBarController.mPrivateBusKey,
                CommentLikeEvent::class.java,
                EventData.obtainEventData().apply {
                    setBundle(
                        Bundle().apply {
                            putBoolean("comment_like", isLike)
                            putInt(
                                "comment_like_num",
                                commentActionService.getImageType(mImageInfo)
                            )
                            putInt("dpjump", dpjumpType)
                            putString("openfrom", openFrom)
                        }
                    )
                })


        commentActionService.onImageShown(mImageInfo)
        commentActionService.saveImageInfo(mImageInfo)
    }

    override fun onReportSuccess(data: EventData) {
        // When the report info map is missing, both values are null, org.json leaves those keys
        // out, and the H5 page receives an empty object.
        val reportResult = JSONObject()
        val reportInfo =
            data.getValue("key_report_info") as HashMap<*, *>?
        reportResult.put("commentId", reportInfo?.get("commentId"))
        reportResult.put("replyId", reportInfo?.get("replyId"))
        val jsApiEntry = bottomBarController.jsApiEntry
        jsApiEntry?.let { CommentJsApiHelper.notifyReportSuccess(it, reportResult.toString()) }
    }

    override fun onCommentAnchorRequested() {
        val jsApiEntry = bottomBarController.jsApiEntry
        jsApiEntry?.let {
            // Fast comments are requested with the image URL before the page jumps to the comment
            // anchor, both through the same JS API entry.
            CommentJsApiHelper.getFastComments(it, commentActionService.getImageUrl(mImageInfo))
            CommentJsApiHelper.jumpToCommentAnchor(it)
        }
    }

    /**
     * Grants permission only when the app is installed and the server-side login check passes. The
     * first failing check returns immediately, so the server check does not run when the app is
     * missing.
     */
    override fun isCommentPermissionGranted(
        scene: CommentPermissionScene,
        callback: OnPermissionGrantedCallBack
    ): Boolean {
        //App是否安装
        if (!commentActionService.isAppInstalled(activity)) {
            return false
        }
        //服务端登录是否登录
        if (!CommentVerifyUtilNew.isLoggedInOnServer()) {
            return false
        }
        return true
    }

    /**
     * The JSON is built once and reused for the bus event and every send path below.
     */
    override fun onSendComment(data: EventData) {
        // 1. 收集输入评论数据
        val commentJSON = buildInputCommentJson(data)
        val extensionInfo =
            data.getValue("key_comment_extension_info") as String?

        //通过私有总线发送评论事件
        EventBus
            .post(
                bottomBarController.mPrivateBusKey,
                CommentSendEvent::class.java,
                EventData.obtainEventData().apply {
                    setBundle(
                        Bundle().apply {
                            putString("comment_send", commentJSON)
                        }
                    )
                })

        //2. 服务端是否登录、本地是否登录、账号是否禁用
        if (CommentVerifyUtilNew.isLoggedInOnServer() && CommentVerifyUtilNew.isLoggedIn() && CommentVerifyUtilNew.isAccountVerified()) {
            val jsApiEntry = bottomBarController.jsApiEntry
            //发送评论
            jsApiEntry?.let {
                CommentJsApiHelper.sendComment(it, commentJSON)
                CommentJsApiHelper.sendCommentV2(
                    it,
                    commentJSON,
                    extensionInfo
                )
            }
            return
        }

        //3. 发送评论
        if (!CommentVerifyUtilNew.isLoginStateValid()) {
            // 隐藏键盘
            bottomBarController.hideKeyBoard()
            unlockScreen(commentJSON, extensionInfo)
        } else {
            val jsApiEntry = bottomBarController.jsApiEntry
            //发送评论
            jsApiEntry?.let {
                CommentJsApiHelper.sendComment(it, commentJSON)
                CommentJsApiHelper.sendCommentV2(
                    it,
                    commentJSON,
                    extensionInfo
                )
            }
        }

    }

    /**
     * 构造原评论JSON
     */
    private fun buildSourceCommentJson(data: EventData): String {
        // The replyId and commentId fields are filled only when the bean is a Reply. For a
        // top-level comment both values are null, so the JSON carries only nickname, content and
        // transparent.
        val sourceData =
            data.getValue("key_source_comment") as SourceCommentData?
        // 解析SourceCommentData对象
        val sourceCommentJson = JSONObject()
        val bean = sourceData?.bean
        val reply = bean as? CommentBean.Reply
        sourceCommentJson.put("replyId", reply?.id)
        sourceCommentJson.put("commentId", reply?.commentId)
        sourceCommentJson.put("nickname", sourceData?.nickName)
        sourceCommentJson.put("content", sourceData?.content)
        sourceCommentJson.put(
            "transparent",
            sourceData?.transparentMap?.get("transparent")
        )
        return sourceCommentJson.toString()
    }

    /**
     * 构建评论发布JSON（输入评论数据）
     */
    private fun buildInputCommentJson(data: EventData): String {
        val inputCommentData =
            data.getValue("key_input_comment") as RawCommentData?
        val sourceData =
            data.getValue("key_source_comment") as SourceCommentData?
        // 解析RawCommentData对象为JSON
        val inputCommentJson = JSONObject()
        // For a reply with id R under comment C, this writes replyId R and commentId C. For a
        // non-reply source, the bean's own id becomes commentId, and a missing source leaves both
        // out.
        if (sourceData?.isReply == true) {
            val bean = sourceData?.bean
            val reply = bean as? CommentBean.Reply
            inputCommentJson.put("replyId", reply?.id)
            inputCommentJson.put("commentId", reply?.commentId)
        } else {
            val bean = sourceData?.bean
            val reply = bean as? CommentBean
            inputCommentJson.put("commentId", reply?.id)
        }
        inputCommentJson.put(
            "fastReplyId",
            inputCommentData?.quickCommentId
        )
        // The comment type is written under the key fake.
        inputCommentJson.put("fake", inputCommentData?.commentType)
        inputCommentJson.put("comment", inputCommentData?.text)
        inputCommentJson.put("nickname", sourceData?.nickName)
        inputCommentJson.put(
            "transparent",
            sourceData?.transparentMap?.get("transparent")
        )
        // A missing image list becomes an empty JSON array, so imageList is always present in the
        // output.
        val imageList = inputCommentData?.imageList ?: arrayOf<String>()
        val imageArray = JSONArray(imageList)
        inputCommentJson.put("imageList", imageArray)
        return inputCommentJson.toString()
    }

    /**
     * 发送原评论内容
     */
    private fun sendSourceComment(unifiedDataBundle: EventData) {
        // The source JSON is built only when the JS API entry exists, and the H5 delete call
        // receives it.
        val jsApiEntry = bottomBarController.jsApiEntry
        jsApiEntry?.let {
            // 构建JSON格式的原评论内容
            val sourceCommentJson = buildSourceCommentJson(unifiedDataBundle)
            CommentJsApiHelper.deleteComment(it, sourceCommentJson)
        }
    }

    /**
     * For example, an intent whose data URI has a non-empty scheme gives 1, and an intent with no
     * data gives 0.
     */
    private fun getDpJumpType(): Int {
        val uri = activity.intent.data
        //通过带scheme的Uri打开时为1，否则为0
        return if (uri?.scheme?.isNotEmpty() == true) 1 else 0
    }

    /**
     * Returns null both when the intent has no data URI and when the URI lacks an openFrom
     * parameter.
     */
    private fun getOpenFrom(): String? {
        val uri = activity.intent.data
        if (uri != null) {
            return uri.getQueryParameter("openFrom")
        } else {
            return null
        }
    }

    /**
     * A hide event is posted on the private bus before the dialog is built, so any earlier
     * context-menu popup closes first.
     */
    private fun showContextMenuDialog(activity: Activity, unifiedDataBundle: EventData) {
        //通知前一个弹层收起
        LiveDataBus.get().with(
            bottomBarController.mPrivateBusKey,
            "event_comment_context_menu_hide",
            EventData::class.java
        ).postValue(EventData.obtainEventData())

        // A bottom-anchored dialog with a confirm-delete button and a cancel button; each button
        // hands the dialog to its handler for dismissal.
        val dialog = DialogBuilder(activity, R.style.COUIAlertDialog_Bottom)
            .setWindowGravity(Gravity.BOTTOM)
            .setNeutralButton(R.string.dialog_confirm_delete_comment) { dialog, which ->
                onDeleteConfirmed(unifiedDataBundle, dialog, which)
            }
            .setNegativeButton(R.string.dialog_cancel) { dialog, which ->
                onDeleteCancelled(dialog, which)
            }
            .create()
        dialog.show()
    }

    // 确认删除逻辑
    private fun onDeleteConfirmed(
        unifiedDataBundle: EventData, dialog: DialogInterface,
        which: Int,
    ) {
        // The first-page event is published before the delete is sent, and the dialog is closed
        // last.
        bottomBarController.publishFirstCommentPageEvent()
        sendSourceComment(unifiedDataBundle)
        // 关闭对话框
        dialog.dismiss()
    }

    //取消删除
    private fun onDeleteCancelled(dialog: DialogInterface, which: Int) {
        // Cancelling publishes the third-page event and sends nothing to H5.
        bottomBarController.publishThirdCommentPageEvent()
        // 关闭对话框
        dialog.dismiss()
    }

    /**
     * 唤起验证，成功后发送评论，失败时重新显示键盘
     */
    private fun unlockScreen(
        commentJSON: String,
        extension: String?,
    ) {
        // The activity must be a ComponentActivity, or this cast throws. On success, both send
        // variants go out with the JSON built before verification.
        CommentVerifyUtilNew.verifiedWithLogin(activity as ComponentActivity,
            block = {
                logger.logDebug("", "unlockScreen onSucceeded")
                val jsApiEntry = bottomBarController.jsApiEntry
                jsApiEntry?.let {
                    CommentJsApiHelper.sendComment(
                        it,
                        commentJSON
                    )
                    CommentJsApiHelper.sendCommentV2(
                        it,
                        commentJSON,
                        extension
                    )
                }
            },
            failed = {
                logger.logDebug(TAG, "unlockScreen onFailed")
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        // 显示键盘
                        bottomBarController.showKeyBoard()
                    }, delayMillis)
                }
            })
    }


}

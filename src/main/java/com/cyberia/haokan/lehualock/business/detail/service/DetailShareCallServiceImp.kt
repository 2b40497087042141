/*
 * Implements the DetailShareCallService routed at "/call/app" by turning detail-page requests into
 * app actions: opening the report screen or a privacy dialog, broadcasting like and follow
 * changes, and reporting and opening topics. Deleting a card takes three steps: deleteCard asks
 * for confirmation, the confirm button sends the request through DeleteCardModel, and
 * DeleteObserver handles the result.
 */
package com.cyberia.haokan.lehualock.business.detail.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import eventbus.AppEventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.ISyncLocalLikeStatusService
import com.heytap.pictorial.api.call.DetailShareCallService
import com.heytap.pictorial.common.PictorialLog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyberia.haokan.R
import com.cyberia.haokan.lehualock.business.main.jubao.ReportActivity
import ui.dialog2.DialogBuilder
import events.DeleteEvent
import events.FollowEvent
import io.reactivex.disposables.Disposable
import app.event.LikeEvent
import ui.callback.OnButtonClickListener
import evvitix.DeleteCardModel
import request.RequestCallback
import app.author.StatEvent
import app.support.JumpUtils
import app.support.PrivacyPolicyDialog
import app.config3.MainHandler
import syrotro.util.LogUtil2
import syrotro.util.ToastHelper

@Route(path = "/call/app", name = "detailShareCallService")
class DetailShareCallServiceImp : DetailShareCallService {
    companion object {
        const val TAG = "DetailShareCallServiceImp"
    }

    /**
     * Only logs, because the service keeps no state that needs setting up.
     */
    override fun init(context: Context?) {
        PictorialLog.logDebug(TAG, "init")
    }

    override fun gotoReportView(context: Context, groupId: String) {
        PictorialLog.logDebug(TAG, "gotoReportView")
        val intent = Intent(context, ReportActivity::class.java)
        // The group id is sent under the "group_id" extra key, so the receiving screen must read
        // that key.
        intent.putExtra("group_id", groupId)
        context.startActivity(intent)
    }

    override fun showAuthentionDialog(context: Context, listener: OnButtonClickListener) {
        // The dialog is shown from a runnable posted to MainHandler rather than during this call,
        // and the listener is passed through unchanged.
        MainHandler.post {
            PrivacyPolicyDialog.showPolicyDialog(context, null, listener)
        }
    }

    override fun updateLikeState(authorId: Long, groupId: String, isLike: Boolean, likeNum: Long) {
        // The sync service is looked up through its router path on every call and is not cached.
        val syncLocalLikeStatusService: ISyncLocalLikeStatusService =
            ReadyGate.awaitInstance().build("/pictorialCoreService/syncLocalLikeStatus").navigation() as ISyncLocalLikeStatusService
        syncLocalLikeStatusService.syncLocalLikeStatus(groupId, isLike)
        // This is posted with zero delay after the local sync. The author id is sent as its
        // decimal string, so 42 becomes "42", and TAG marks this service as the sender.
        LiveEventBus.get<LikeEvent>("EVENT_IMAGE_LIKED_CHANGED")
            .postDelay(LikeEvent("$authorId", groupId, isLike, likeNum,
                null, TAG), 0)
    }

    override fun updateFollowState(buuid: String, isFollow: Boolean) {
        // An empty buuid posts nothing, so subscribers never receive a follow change without an
        // id.
        if (buuid.length > 0) {
            AppEventBus.getDefault().post(FollowEvent(buuid, isFollow))
        }
    }

    override fun deleteCard(activity: Activity, groupId: String) {
        PictorialLog.logDebug(TAG, "deleteCard groupId:$groupId")
        confirmDelete(activity, groupId)
    }

    /**
     * 删除卡片
     */
    fun confirmDelete(activity: Activity, groupId: String) {
        // Cancel only dismisses the dialog, so the request is sent only after the user confirms.
        DialogBuilder(activity, R.style.COUIAlertDialog_Bottom)
            .setMessage(R.string.lh_dialog_more_delete_desc)
            .setWindowGravity(80)
            .setNeutralButton(activity.getString(R.string.lh_dialog_more_delete_confirm)) { di, i ->
                di.dismiss()
                // The dialog is dismissed before the request starts, and the activity is given to
                // the observer so the result can show toasts and close the screen.
                DeleteCardModel.deleteCard(groupId, DeleteObserver(groupId, activity))
            }
            .setNegativeButton(R.string.lh_cancel) { di, i -> di.dismiss() }
            .create()
            .show()
    }

    class DeleteObserver(private val groupId: String, private val activity: Activity) :
        RequestCallback<Any> {
        /**
         * Net and server errors only show a toast and leave the screen open.
         */
        override fun onNetError(e: Throwable) {
            ToastHelper.showNetError(activity)
        }

        override fun onServerError(e: Throwable) {
            ToastHelper.showServerError(activity)
        }

        /**
         * DeleteEvent carries the group id to subscribers before the success toast appears and the
         * screen finishes.
         */
        override fun onSuccess(t: Any?) {
            AppEventBus.getDefault().post(DeleteEvent(groupId))
            ToastHelper.showResourceMessage(activity, R.string.lh_delete_success)
            activity.finish()
        }

        override fun onSubscribe(disposable: Disposable) {

        }
    }

    override fun jumpTopicActivity(context: Context, groupId: String, topicId: String, topicName: String, topicDeepLink: String) {
        //进入话题列表埋点
        StatEvent<StatEvent<*>>()
            .setPageId("details")
            .setTopicId("" + topicId)
            .setContentId(groupId)
            .reportTopicClick()
        // The topic click is reported above even when there is no link, and navigation happens
        // only for a non-empty deep link.
        if (!TextUtils.isEmpty(topicDeepLink)) {
            LogUtil2.info("HeaderItemBase", "topicDeeplink:$topicDeepLink")
            JumpUtils.openDeepLink(context, topicDeepLink)
        }
    }
}

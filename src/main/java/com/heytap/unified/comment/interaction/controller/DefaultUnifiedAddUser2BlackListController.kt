/*
 * Lets the user block or unblock a comment's author and checks whether a user is blocked.
 * bindLiveDataBusEvent turns the two bus events into bottom confirm dialogs, and confirming one
 * starts a request through the BlackListApi model on an IO coroutine. The result is shown as a
 * toast on the main thread. Every step posts a tracker event on EventBus under mPrivateBusKey. The
 * target user id is read from the event's source comment, and the add and remove requests share a
 * lazily created scope that is cancelled when mLifecycleOwner is destroyed.
 */
package com.heytap.unified.comment.interaction.controller

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.comment.param.BanUserInfoParam
import app.comment.param.BanUserParam
import app.comment.param.TargetUserParam
import app.tracking.AddBlacklistFailedTracker
import app.tracking.AddBlacklistSuccessTracker
import app.tracking.AddBlacklistTracker
import app.tracking.CancelBlacklistButtonFailedTracker
import app.tracking.CancelBlacklistButtonSuccessTracker
import app.tracking.CancelBlacklistButtonTracker
import app.tracking.ClickAddBlacklistButtonStatusTracker
import app.tracking.ClickAddBlacklistButtonTracker
import app.tracking.ClickCancelBlacklistButtonStatusTracker
import app.tracking.ClickCancelBlacklistButtonTracker
import app.log2.LogDispatcher
import comment.api.BlackListApi
import comment.toast.ToastManager
import com.heytap.unified.comment.android.response.AddUser2BlackListResponse
import com.heytap.unified.comment.android.response.CheckUserBlackListResponse
import com.heytap.unified.comment.android.response.RemoveUserFromBlackListResponse
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.interact.blacklist.IUnifiedCommentUserBlackListController
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedLiveDataEventCenter
import com.heytap.unified.comment.base.common.livedatabus.UnifiedLiveDataEventListener
import com.heytap.unified.comment.base.common.ui.UnifiedComponent
import com.heytap.unified.comment.base.common.utils.HttpUtil
import com.heytap.unified.comment.base.common.utils.runMainThread
import com.heytap.unified.comment.interaction.R
import com.heytap.unified.comment.interaction.model.DefaultUnifiedCommentUserBlackListModel
import com.heytap.unified.login_framework.UnifiedLoginProxy
import event.EventBus
import event.EventData
import ui.dialog2.DialogBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 黑名单处理
 */
open class DefaultUnifiedAddUser2BlackListController(private val component: UnifiedComponent, private val mLifecycleOwner: LifecycleOwner) : IUnifiedCommentUserBlackListController {
    /**
     * Built by createModel while the instance initializes, so a subclass can only change the model
     * by overriding createModel. The setter is private, so no outside code can swap the model
     * later.
     */
    var model: BlackListApi = createModel()
        private set
    /**
     * Can be null. The network checks and toasts are skipped when it is null, but
     * createConfirmDialog dereferences it with !!.
     */
    val mContext: Context? = component.context
    /**
     * Shared by every add call: timing starts at the top of addThirdUser2ReplyBlackList and stops
     * only when a block succeeds. The next call restarts it.
     */
    private val durationRecord = UnifiedImplementsFactory.createDurationRecord()
    /**
     * Channel key for every EventBus post in this class. It stays an empty string until something
     * assigns it.
     */
    override var mPrivateBusKey: String = ""
    /**
     * When this is null or holds no value, request params are sent without the shared base fields.
     */
    override var globalBaseParam: MutableLiveData<BaseParam>? = null
    /**
     * Stays null until ensureScope runs. Because launches use the safe call scope?.launch, no
     * request starts while it is null.
     */
    private var scope: CoroutineScope? = null
    private val logTag = "DefaultUnifiedAddUser2BlackListController"

    /**
     * Creates the IO scope on first use and registers an observer that cancels it and sets it back
     * to null on onDestroy. A later call after destroy creates a new scope and registers another
     * observer.
     */
    private fun ensureScope(){
        if(scope == null){
            scope = CoroutineScope(Dispatchers.IO)
            mLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    scope?.cancel()
                    scope = null
                }
            })
        }
    }

    /**
     * Delegates unchanged to the interface's default implementation.
     */
    override fun initPrivateBusKeyByFragmentViewTag(view: View) {
        super.initPrivateBusKeyByFragmentViewTag(view)
    }

    //添加第三方到黑名单
    override fun addThirdUser2ReplyBlackList(dataBundle: EventData) {
        // Timing starts before the network check, so an offline attempt leaves the record running
        // until the next call restarts it.
        durationRecord.onFocus(true)
        ensureScope()
        // The offline check only runs when a context exists. With a null context the request is
        // still attempted.
        if(mContext != null && !HttpUtil.isNetworkAvailable(mContext!!)){
            LogDispatcher.logError(logTag, "addThirdUser2ReplyBlackList isNetworkAvailable=false")
            runMainThread{
                ToastManager.showToastById(mContext!!, R.string.unified_comment_no_network_please_to_try, 0)
            }
            return
        }

        val banUserParam = BanUserParam()
        globalBaseParam?.value?.let {
            banUserParam.init(it)
        }
        banUserParam.banUserId = getUserId(dataBundle)
        // The request is built on the calling thread before the coroutine starts, so later changes
        // to globalBaseParam do not affect this request.
        val param = banUserParam.toUnifiedRequestParam()
        val userId = getUserId(dataBundle)

        EventBus
            .post(mPrivateBusKey, AddBlacklistTracker::class.java, EventData.obtain().apply { addParam("userId", userId) })

        // The handler only logs the error. A thrown request shows no toast and posts neither the
        // success nor the failure tracker.
        scope?.launch(CoroutineExceptionHandler { _: CoroutineContext, exception: Throwable ->
            LogDispatcher.logError(logTag,"addThirdUser2ReplyBlackList exception: msg=${exception.message}")
        }){
            // A null response ends the coroutine silently, with no toast and no tracker event.
            val response: AddUser2BlackListResponse = model.addUserToBlackList(param) ?: return@launch
            mContext?.let{
                withContext(Dispatchers.Main){
                    // A successful result shows the localized success text. Any other result shows
                    // the server's desc as it is.
                    val msg = if(response.data) mContext!!.getString(R.string.unified_comment_add_user_to_black_list_success) else response.desc
                    ToastManager.showToast(mContext!!, msg, Toast.LENGTH_SHORT)
                }
            }
            if(response.data){
                // Stopping here means costTime covers the time from the method call to the
                // successful response.
                durationRecord.onFocus(false)
                EventBus
                    .post(mPrivateBusKey, AddBlacklistSuccessTracker::class.java, EventData.obtain().apply {
                        addParam("userId", userId)
                        addParam("costTime", durationRecord.getDuration())
                    })

            }else {
                EventBus
                    .post(mPrivateBusKey, AddBlacklistFailedTracker::class.java, EventData.obtain().apply {
                        addParam("userId", userId)
                        addParam("errorMsg", "error msg: ${response.desc}")
                        addParam("errorCode", response.code)
                    })
            }
        }
    }

    //取消第三方从黑名单移除
    override fun removeUserFromBlackList(dataBundle: EventData) {
        // Unlike the add path, no shared duration record is started here. Timing uses the per-call
        // costDuration instead.
        ensureScope()
        if(mContext != null && !HttpUtil.isNetworkAvailable(mContext!!)){
            LogDispatcher.logError(logTag,"addThirdUser2ReplyBlackList isNetworkAvailable=false")
            runMainThread{
                ToastManager.showToastById(mContext!!, R.string.unified_comment_no_network_please_to_try, 0)
            }
            return
        }

        val banUserInfoParam = BanUserInfoParam()
        globalBaseParam?.value?.let {
            banUserInfoParam.init(it)
        }
        banUserInfoParam.banUserId = getUserId(dataBundle)
        val param = banUserInfoParam.toUnifiedRequestParam()
        val userId = getUserId(dataBundle)

        EventBus
            .post(mPrivateBusKey, CancelBlacklistButtonTracker::class.java, EventData.obtain().apply { addParam("userId", userId) })

        // A fresh record for each call, so overlapping remove requests each measure their own
        // time.
        val costDuration = UnifiedImplementsFactory.createDurationRecord()
        costDuration.onFocus(true)

        scope?.launch(CoroutineExceptionHandler { _: CoroutineContext, exception: Throwable ->
            LogDispatcher.logError(logTag,"removeUserFromBlackList exception: msg=${exception.message}")
        }){
            val response: RemoveUserFromBlackListResponse = model.removeUserFromBlackList(param) ?: return@launch
            mContext?.let{
                withContext(Dispatchers.Main){
                    val msg = if(response.data) mContext!!.getString(R.string.unified_comment_remove_user_from_black_list_success) else response.desc
                    ToastManager.showToast(mContext!!, msg, Toast.LENGTH_SHORT)
                }
            }
            // Stopped whatever the outcome, but only success events report costTime.
            costDuration.onFocus(false)
            if(response.data){
                EventBus
                    .post(mPrivateBusKey, CancelBlacklistButtonSuccessTracker::class.java, EventData.obtain().apply {
                    addParam("userId", userId)
                    addParam("costTime", costDuration.getDuration())
                })

            }else {
                EventBus
                    .post(mPrivateBusKey, CancelBlacklistButtonFailedTracker::class.java, EventData.obtain().apply {
                        addParam("userId", userId)
                        addParam("errorMsg", "error msg: ${response.desc}")
                        addParam("errorCode", response.code)
                    })
            }
        }
    }

    //添加第三方到黑名单弹窗
    override fun showConfirmDialogForAddBlackList(dataBundle: EventData) {
        // messageId also tells createConfirmDialog which status tracker to use. This id is what
        // makes it treat the dialog as an add.
        val dialog = createConfirmDialog(
            messageId = R.string.unified_comment_confirm_before_block_user,
            dataBundle = dataBundle,
            confirm = this::addThirdUser2ReplyBlackList
        )
        dialog.show()
    }

    //取消第三方从黑名单弹窗
    override fun showConfirmDialogForRemoveBlackList(dataBundle: EventData) {
        val dialog = createConfirmDialog(
            messageId = R.string.unified_comment_confirm_before_remove_black_list,
            dataBundle = dataBundle,
            confirm = this::removeUserFromBlackList
        )
        dialog.show()
    }

    //监听黑名单添加或者取消事件
    override fun bindLiveDataBusEvent(liveDataEventCenter: IUnifiedLiveDataEventCenter) {
        // onInitObserveEventList declares the two event names to observe. onLiveDataEvent returns
        // true only for those two names, so any other event is left for other listeners.
        liveDataEventCenter.addLiveDataEventListener(object : UnifiedLiveDataEventListener {
            override fun onInitObserveEventList(eventList: MutableList<String>) {
                eventList.add("event_add_black_list")
                eventList.add("event_remove_black_list")
            }

            override fun onLiveDataEvent(event: String, data: EventData): Boolean {
                if("event_add_black_list" == event){
                    // The dialog is shown before the click tracker is posted. The status tracker
                    // follows later, when the user picks a button.
                    showConfirmDialogForAddBlackList(data)
                    EventBus.post(mPrivateBusKey, ClickAddBlacklistButtonTracker::class.java, EventData.obtain())
                    return true
                }
                if("event_remove_black_list" == event){
                    showConfirmDialogForRemoveBlackList(data)
                    EventBus.post(mPrivateBusKey, ClickCancelBlacklistButtonTracker::class.java, EventData.obtain())
                    return true
                }
                return false
            }
        })
    }

    //检查用户是否在黑名单（被封）
    override fun checkUserInBlackList(dataBundle: EventData, success: (isBan: Boolean) -> Unit, failed: () -> Unit) {
        // Ensures the shared scope even though this method launches on its own localScope below.
        ensureScope()
        if(mContext != null && !HttpUtil.isNetworkAvailable(mContext!!)){
            LogDispatcher.logError(logTag, "checkUserInBlackList isNetworkAvailable=false")
            // Offline or logged-out failures call failed synchronously on the caller's thread.
            // Later failures call it on the main thread.
            failed.invoke()
            return
        }
        if(!UnifiedLoginProxy.instance.login.isAccountLogin()){
            LogDispatcher.logError(logTag, "checkUserInBlackList isUserAccountLogin=false")
            failed.invoke()
            return
        }

        val targetUserParam = TargetUserParam()
        globalBaseParam?.value?.let {
            targetUserParam.init(it)
        }
        targetUserParam.targetUserId = getUserId(dataBundle)
        val param = targetUserParam.toUnifiedRequestParam()

        // This scope is created per call and is not registered with mLifecycleOwner, so onDestroy
        // does not cancel this check.
        val localScope = CoroutineScope(Dispatchers.IO)
        localScope.launch(CoroutineExceptionHandler { _: CoroutineContext, exception: Throwable ->
            LogDispatcher.logError(logTag,"checkUserInBlackList exception: msg=${exception.message}")
            runMainThread{ failed.invoke() }
        }){
            // If this call throws or returns null, failed is invoked on the main thread.
            val response: CheckUserBlackListResponse = model.checkUserBlackList(param) ?: run {
                withContext(Dispatchers.Main){ failed.invoke() }
                return@launch
            }
            withContext(Dispatchers.Main){
                // Any non-zero code counts as failure, whatever data holds. Only code 0 passes
                // response.data.active to success.
                if(response.code != 0){
                    failed.invoke()
                    return@withContext
                }
                success.invoke(response.data.active)
            }
        }
    }

    /**
     * Reads the SourceCommentData under "key_source_comment". When isReply is true the bean is
     * cast to CommentBean.Reply, otherwise to CommentBean, and the owner's id is returned. A
     * missing bundle entry, bean or owner yields an empty string. The bean's type must match
     * isReply for the cast to hold.
     */
    fun getUserId(dataBundle: EventData): String {
        val sourceCommentData: SourceCommentData? = dataBundle["key_source_comment"] as? SourceCommentData
        return  if(sourceCommentData != null){
            if (sourceCommentData.isReply){
                val replyItem: CommentBean.Reply? = sourceCommentData.bean as CommentBean.Reply?
                replyItem?.owner?.id ?: ""
            }else{
                val topItem: CommentBean? = sourceCommentData.bean as CommentBean?
                topItem?.owner?.id ?: ""
            }
        }else{
            ""
        }
    }

    /**
     * Called from the model field's initializer, before the constructor body runs.
     */
    fun createModel(): BlackListApi {
        return DefaultUnifiedCommentUserBlackListModel()
    }

    /**
     * Open so subclasses can supply a different dialog. isAddBlackList is true only when messageId
     * is the block-confirm string, so any other id routes both buttons to the remove status
     * tracker.
     */
    open fun createConfirmDialog(messageId: Int, dataBundle: EventData, confirm:(EventData) -> Unit): AlertDialog {
        val isAddBlackList = messageId == R.string.unified_comment_confirm_before_block_user
        return DialogBuilder(mContext!!, R.style.COUIAlertDialog_Bottom)
            .setMessage(messageId)
            .setGravity(Gravity.BOTTOM)
            .setPositiveButton(R.string.unified_comment_confirm) { dialog, which ->
                onConfirmClicked(confirm, dataBundle, isAddBlackList, dialog, which)
            }
            .setNegativeButton(R.string.unified_comment_dialog_cancel) { dialogInterface: DialogInterface, which: Int ->
                onCancelClicked(isAddBlackList, dialogInterface, which)
            }
            .create()
    }

    /**
     * Dismisses first, then runs the chosen action, then posts status 0. For example, confirming
     * the block dialog calls addThirdUser2ReplyBlackList and then posts
     * ClickAddBlacklistButtonStatusTracker with status 0.
     */
    private fun onConfirmClicked(confirm: (EventData) -> Unit, dataBundle: EventData, isAddBlackList: Boolean, dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        confirm.invoke(dataBundle)
        if(isAddBlackList) postAddBlackListStatus(0) else postRemoveBlackListStatus(0)
    }
    /**
     * The cancel button only dismisses and posts status 1. No request is made.
     */
    private fun onCancelClicked(isAddBlackList: Boolean, dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        if(isAddBlackList) postAddBlackListStatus(1) else postRemoveBlackListStatus(1)
    }

    /**
     * Status 0 marks a confirm and 1 marks a cancel, as posted by the two click handlers.
     */
    fun postAddBlackListStatus(status: Int) {
        EventBus
            .post(mPrivateBusKey, ClickAddBlacklistButtonStatusTracker::class.java, EventData.obtain().apply { addParam("status", status) })
    }
    fun postRemoveBlackListStatus(status: Int) {
        EventBus
            .post(mPrivateBusKey, ClickCancelBlacklistButtonStatusTracker::class.java, EventData.obtain().apply { addParam("status", status) })
    }
}

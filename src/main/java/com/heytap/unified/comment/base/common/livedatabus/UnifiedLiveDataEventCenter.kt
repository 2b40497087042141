/*
 * Subscribes to comment event keys on a shared LiveDataBus channel or on one private bus key, then
 * routes each event. EVENT_COMMENT_CHANGE is first rebroadcast as JSON; then listeners run in
 * order and the first to return true ends dispatch; otherwise built-in cases drive dialogs or the
 * report screen through userActionEntry. Listeners must be added before initialize, which builds
 * the key list once and ties all observers to lifecycleOwner.
 */
package com.heytap.unified.comment.base.common.livedatabus

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.interact.UnifiedCommentUserActionEntry
import org.json.JSONObject
import livebus.EventData
import bus.LiveDataBus

open class UnifiedLiveDataEventCenter(val context: Context?,
                                 val lifecycleOwner: LifecycleOwner? = null,
                                 val userActionEntry: UnifiedCommentUserActionEntry,
                                 val baseParamLiveData: MutableLiveData<BaseParam>)
	: IUnifiedLiveDataEventCenter {
	private val observerList = mutableListOf<String>()
	/**
	 * Order matters: a listener earlier in the list can consume an event before later ones and the
	 * built-in cases see it.
	 */
	val listener: ArrayList<UnifiedLiveDataEventListener> =
		ArrayList<UnifiedLiveDataEventListener>(10)

	private var mPrivateBusKey = ""

	/**
	 * Latest value from baseParamLiveData; null until it delivers, and used only as the fallback
	 * for EVENT_COMMENT_CHANGE fields.
	 */
	private var baseParam: BaseParam? = null

	override fun addLiveDataEventListener(listener: UnifiedLiveDataEventListener) {
		this.listener.add(listener)
	}

	override fun initialize() {
		initObserveEventList(observerList)
		// With no lifecycleOwner nothing is observed, though the key list is still built and
		// listeners still see it.
		lifecycleOwner?.let {
			for (key in observerList) {
				// A value of another type posted on one of these keys makes the cast throw
				// ClassCastException.
				LiveDataBus.getInstance().channel(key)
					.observe(lifecycleOwner) { data ->
						dispatchLiveDataEvent(key, data as EventData)
					}
			}

			baseParamLiveData.observe(lifecycleOwner) { param: BaseParam? ->
				baseParam = param
			}
		}
	}

	/**
	 * Only the listeners go; the LiveData observers live until lifecycleOwner is destroyed, so
	 * built-in cases still run.
	 */
	override fun release() {
		listener.clear()
	}

	override fun initialize(privateBusKey: String) {
		mPrivateBusKey = privateBusKey
		initObserveEventList(observerList)
		lifecycleOwner?.let {
			for (event in observerList) {
				// Uses privateChannel with the stored key; the same key is later passed to the
				// report screen as "privateBusKey".
				LiveDataBus.getInstance().privateChannel(mPrivateBusKey, event)
					.observe(lifecycleOwner) { value ->
						dispatchLiveDataEvent(event, value as EventData)
					}
			}

			baseParamLiveData.observe(lifecycleOwner) { param: BaseParam? ->
				baseParam = param
			}
		}
	}

	override fun initObserveEventList(eventList: MutableList<String>) {
		eventList.add(UnifiedLiveBusEvent.EVENT_COMMENT_ITEM_CLICK)
		eventList.add(UnifiedLiveBusEvent.EVENT_REPLY_ITEM_CLICK)
		eventList.add(UnifiedLiveBusEvent.EVENT_COMMENT_INPUT_DIALOG_HIDE)
		eventList.add(UnifiedLiveBusEvent.EVENT_COMMENT_CONTEXT_MENU_HIDE)
		eventList.add(UnifiedLiveBusEvent.EVENT_REPORT_COMMENT)
		eventList.add(UnifiedLiveBusEvent.EVENT_COMMENT_CHANGE)

		// Listeners may append their own keys here, which is how events beyond the default six
		// reach dispatchLiveDataEvent.
		for (eventListener in listener) {
			eventListener.onInitObserveEventList(eventList)
		}
	}


	override fun dispatchLiveDataEvent(event: String, data: EventData) {
		// This runs before the listener loop, so a consuming listener cannot suppress the
		// rebroadcast.
		if (UnifiedLiveBusEvent.EVENT_COMMENT_CHANGE == event) {
			Log.d(TAG, "dispatchLiveDataEvent, receive EVENT_COMMENT_CHANGE！")
			val jsonObject = JSONObject()
			// The local named docId holds the "source" value and source holds "docId"; the puts
			// below swap them back, so each JSON key gets its own field.
			val key0 = data.get("source") as String?

			var docId: String? = if (key0 != null && key0.length != 0) key0 else null
			// Empty counts as missing: data source "" with baseParam.source "feed" gives "feed";
			// with baseParam null it gives "".
			if (docId == null) {
				docId = baseParam?.let {
					baseParam!!.source
				}

				if (docId == null) {
					docId = ""
				}
			}

			val key1 = data.get("docId") as String?

			var source: String? = if (key1 != null && key1.length != 0) key1 else null
			if (source == null) {
				source = baseParam?.let {
					baseParam!!.docId
				}

				if (source == null) {
					source = ""
				}
			}

			// A missing count becomes 0; a non-Int value throws on the cast.
			val count1 = data.get("key_comment_count_changed") as Int? ?: 0
			jsonObject.put("source", docId)
			jsonObject.put("docId", source)
			jsonObject.put("comment_changed", count1)
			Log.d(
				TAG,
				"dispatchLiveDataEvent, send EVENT_COMMENT_USER_PROPERTY_CHANGE！\njsonObject:$jsonObject"
			)
			// postValue delivers on the main thread later, so observers see it after this dispatch
			// returns.
			LiveDataBus.getInstance().typedChannel(
				UnifiedLiveBusEvent.CommonEvent.EVENT_COMMENT_USER_PROPERTY_CHANGE,
				String::class.java
			).postValue(jsonObject.toString())
		}

		// 注册的监听器优先处理，返回 true 表示事件已被消费
		if (listener != null && !listener.isEmpty()) {
			for (eventListener in listener) {
				if (eventListener.onLiveDataEvent(event, data)) {
					return
				}
			}
		}

		when (event) {
			UnifiedLiveBusEvent.EVENT_COMMENT_ITEM_CLICK, UnifiedLiveBusEvent.EVENT_REPLY_ITEM_CLICK -> {
				// The data is handed on without recycle, unlike the other built-in cases.
				userActionEntry.mListActionController?.showCommentListActionDialog(data)
				return
			}

			UnifiedLiveBusEvent.EVENT_COMMENT_INPUT_DIALOG_HIDE -> {
				userActionEntry.mBottomBarView?.hideCommentInputDialog()
				data.recycle()
				return
			}

			UnifiedLiveBusEvent.EVENT_COMMENT_CONTEXT_MENU_HIDE -> {
				userActionEntry.mListActionView?.hideCommentActionDialog()
				data.recycle()
				return
			}

			UnifiedLiveBusEvent.EVENT_REPORT_COMMENT -> {
				// E.g. a reply gives privateBusKey, replyId, commentId, replyContent and
				// beReportedId; a comment gives commentId, commentContent, beReportedId and
				// replySize.
				val extras = HashMap<String, String>()
				extras["privateBusKey"] = mPrivateBusKey
				val sourceComment = data.get("key_source_comment") as SourceCommentData?
				sourceComment?.let {
					if (sourceComment.isReply) {
						val reply = sourceComment.bean as? CommentBean.Reply
						reply?.let {
							extras["replyId"] = reply.id
							extras["commentId"] = reply.commentId
							extras["replyContent"] = reply.content
							extras["beReportedId"] = reply.owner.id
						}
					} else {
						val comment = sourceComment.bean as? CommentBean
						comment?.let {
							extras["commentId"] = comment.id
							extras["commentContent"] = comment.content
							extras["beReportedId"] = comment.owner.id
							extras["replySize"] = comment.replySize.toString()
						}
					}
				}

				// Recycled only after every field is copied into extras; with a null context the
				// data is still recycled but no screen starts.
				data.recycle()
				context?.let {
					userActionEntry.mListActionController?.startReportActivity(context, extras)
				}

				return
			}

			else -> return
		}
	}

	companion object {
		const val TAG = "LiveDataEventCenter"
	}
}

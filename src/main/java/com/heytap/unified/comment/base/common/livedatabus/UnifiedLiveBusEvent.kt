/*
 * Holds the string keys used as LiveDataBus channel names for comment events.
 * UnifiedLiveDataEventCenter subscribes to six of them by default and posts the CommonEvent key; a
 * listener can add any other key through onInitObserveEventList. The channel is chosen by the
 * string value alone, so two constants with equal values would share one channel.
 */
package com.heytap.unified.comment.base.common.livedatabus

/**
 * 共有的 event key
 */
class UnifiedLiveBusEvent {
	/**
	 * Posted by UnifiedLiveDataEventCenter on a String-typed channel, carrying JSON with "source",
	 * "docId" and "comment_changed" each time EVENT_COMMENT_CHANGE arrives.
	 */
	object CommonEvent {
		const val EVENT_COMMENT_USER_PROPERTY_CHANGE: String = "event_comment_user_property_change"
	}

	companion object {
		/**
		 * Keys from here on are not in the center's default list; an observer gets them only if a
		 * listener adds them before initialize.
		 */
		const val EVENT_SHOW_FAST_COMMENT: String = "event_comment_show_fast"

		const val EVENT_COMMENT_PIC_CLICK: String = "event_comment_pic_click"
		const val EVENT_COMMENT_COMMON_DATA: String = "event_comment_common_data"
		const val EVENT_COMMENT_FAIL: String = "event_comment_fail"
		const val EVENT_REPLY_REPLY: String = "event_reply_reply"
		const val EVENT_REPLY_COMMENT: String = "event_reply_comment"
		const val EVENT_DELETE_COMMENT: String = "event_delete_comment"

		// 展示顶评条
		const val EVENT_COMMENT_SHOW_BAR: String = "event_show_comment_bar"

		// 弹出toast
		const val EVENT_COMMENT_SHOW_TOAST: String = "event_comment_show_toast"

		// 评论输入弹窗显示
		const val EVENT_COMMENT_INPUT_DIALOG_SHOW: String = "event_comment_input_dialog_show"
		/**
		 * Observed by default; the center hides the bottom bar's input dialog and recycles the
		 * data.
		 */
		const val EVENT_COMMENT_INPUT_DIALOG_HIDE: String = "event_comment_input_dialog_hide"

		const val EVENT_COMMENT_GET_ARTICLE_INFO: String = "event_comment_get_article_info"
		/**
		 * These two values, like the user name and avatar keys, lack the "event_" prefix; code
		 * must use the exact string, not the pattern.
		 */
		const val EVENT_COMMENT_ROOT_LAYOUT_LOADING_BEGIN: String = "comment_root_layout_loading_begin"
		const val EVENT_COMMENT_ROOT_LAYOUT_LOADING_END: String = "comment_root_layout_loading_end"

		// 举报评论
		const val EVENT_REPORT_COMMENT: String = "event_report_comment"
		const val EVENT_REPLACE_GUIDANCE: String = "event_replace_guidance"

		// 相应评论列表和回复列表的点击事件
		const val EVENT_COMMENT_ITEM_CLICK: String = "event_comment_item_click"
		const val EVENT_REPLY_ITEM_CLICK: String = "event_reply_item_click"

		const val EVENT_USER_NAME_CLICK: String = "user_name_click"

		const val EVENT_USER_AVATAR_CLICK: String = "user_avatar_click"

		// 评论弹窗隐藏
		const val EVENT_COMMENT_CONTEXT_MENU_HIDE: String = "event_comment_context_menu_hide"

		// 评论点赞
		const val EVENT_CANCEL_THUMP_UP: String = "event_cancel_thump_up"
		const val EVENT_THUMB_UP: String = "event_thumb_up"

		//回复列表的点赞
		const val EVENT_REPLY_THUMB_UP: String = "event_reply_thumb_up"
		const val EVENT_REPLY_CANCEL_THUMP_UP: String = "event_reply_cancel_thump_up"

		// pic selector
		const val EVENT_PIC_SELECT_CONFIRM: String = "event_pic_select_confirm"
		const val EVENT_UPLOAD_PICTURES_TO_OCS_FAILED: String = "event_upload_pictures_to_ocs_failed"

		const val EVENT_PAGE_ANCHOR: String = "event_page_anchor"
		const val EVENT_SEND_REPLY_ACTION: String = "event_send_reply_action"
		const val EVENT_SEND_COMMENT_ACTION: String = "event_send_comment_action"

		/**
		 * 点击评论条目的 dis like 按钮时触发
		 */
		const val EVENT_COMMENT_DIS_LIKE_CLICK: String = "event_comment_dis_like_click"

		/**
		 * 评论列表或者回复列表长按回调
		 */
		const val EVENT_COMMENT_ITEM_LONG_PRESSED: String = "event_comment_item_long_pressed"
		const val EVENT_REPLY_ITEM_LONG_PRESSED: String = "event_reply_item_long_pressed"

		const val EVENT_SEND_PICTURES_COMMENT_ACTION: String = "event_send_pictures_comment_action"
		const val EVENT_COMMENT_BOX_CLOSE: String = "event_comment_box_close"

		/**
		 * 加入评论黑名单
		 */
		const val EVENT_ADD_BLACK_LIST: String = "event_add_black_list"

		/**
		 * 移出评论黑名单
		 */
		const val EVENT_REMOVE_BLACK_LIST: String = "event_remove_black_list"
		const val EVENT_TOPIC_COMMON_DATA: String = "event_topic_common_data"
		const val EVENT_TOPIC_REPLY_COMMENT: String = "event_topic_reply_comment"
		const val EVENT_TOPIC_SHOW_PIC_DETAIL: String = "event_topic_show_pic_detail"
		const val EVENT_TOPIC_SET_SHARE_DATA: String = "event_topic_set_share_data"
		/**
		 * Own string, distinct from EVENT_TOPIC_REPLY_COMMENT, so observers of each key
		 * receive only their own events.
		 */
		const val EVENT_TOPIC_SHOW_SHARE_OPTION: String = "event_topic_show_share_option"
		const val EVENT_TOPIC_START_DOC_DETAIL_ACTIVITY: String = "event_topic_start_doc_detail_activity"

		/**
		 * 登录状态改变
		 */
		const val EVENT_LOGIN_STATE_CHANGE: String = "event_login_state_change"

		/**
		 * 评论内容改变
		 */
		const val EVENT_COMMENT_CHANGE: String = "event_comment_change"

		/**
		 * 进入评论区域
		 */
		const val EVENT_ON_ENTER_COMMENT_ZONE: String = "event_on_enter_comment_zone"

		/**
		 * 离开评论区域
		 */
		const val EVENT_ON_LEAVE_COMMENT_ZONE: String = "event_on_leave_comment_zone"

		/**
		 * 从本地获取已缓存的所有评论数据
		 */
		const val EVENT_GET_ALL_COMMENT_FROM_DB: String = "event_get_all_comment_from_db"

		/**
		 * 添加评论到本地数据库
		 */
		const val EVENT_ADD_COMMENT_TO_DB: String = "event_add_comment_to_db"

		/**
		 * 从本地获取点赞状态表
		 */
		const val EVENT_GET_THUMB_UP_STATUS_FROM_DB: String = "event_get_thumb_up_status_from_db"


		/**
		 * 添加最新点赞数据到本地数据库
		 */
		const val EVENT_ADD_THUMB_UP_STATUS_TO_DB: String = "event_add_thumb_up_status_to_db"

		/**
		 * 弹窗举报成功
		 */
		const val EVENT_REPORT_COMMENT_SUCCESS: String = "event_report_comment_success"
	}
}

/*
 * Carries one push message between components: its channel and ids, the raw JSON, and fields
 * picked out of that JSON according to its type. The secondary constructor does the parsing. The
 * companion Parceler writes and reads the twelve fields positionally, so write and create must
 * list them in the same order. isHandleable decides whether a message is worth handling, and
 * toString prints a subset for logs.
 */
package com.heytap.pictorial.mcs

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import pushhandler.BrowseAnimations
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.JsonUtil2
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize
import org.json.JSONObject

@Parcelize
class PictorialPushMessage() : Parcelable {

	companion object : Parceler<PictorialPushMessage> {
		private const val TAG = "PictorialMCS"

		const val CHANNEL_OPUSH = 2

		/**
		 * Reads fields in exactly the order write emits them; a field added on one side must go in
		 * the same position on the other, or every later value shifts.
		 */
		override fun create(parcel: Parcel): PictorialPushMessage {
			return PictorialPushMessage().apply {
				channel = parcel.readInt()
				globalId = parcel.readString()
				taskId = parcel.readString()
				rawContent = parcel.readString()
				ruleType = parcel.readInt()
				rule = parcel.readString()
				requestTimeRange = parcel.readLong()
				maxTime = parcel.readInt()
				groupType = parcel.readInt()
				groupId = parcel.readString()
				imageId = parcel.readString()
				content = parcel.readString()
			}
		}

		override fun PictorialPushMessage.write(parcel: Parcel, flags: Int) {
			parcel.writeInt(channel)
			parcel.writeString(globalId)
			parcel.writeString(taskId)
			parcel.writeString(rawContent)
			parcel.writeInt(ruleType)
			parcel.writeString(rule)
			parcel.writeLong(requestTimeRange)
			parcel.writeInt(maxTime)
			parcel.writeInt(groupType)
			parcel.writeString(groupId)
			parcel.writeString(imageId)
			parcel.writeString(content)
		}
	}

	@Retention(AnnotationRetention.SOURCE)
	annotation class PushChannel

	var channel: Int = 0

	var globalId: String? = null

	var taskId: String? = null

	var rawContent: String? = null

	var ruleType = 0

	var rule: String? = null

	var requestTimeRange: Long = 0

	var maxTime = 0

	var groupType = 0

	var groupId: String? = null

	var imageId: String? = null

	var content: String? = null

	/**
	 * 构造函数，仅从 JSONObject 里获取关键字
	 */
	constructor(@PushChannel channel: Int, globalId: String?, content: String?) : this() {
		this.channel = channel
		this.globalId = globalId
		rawContent = content
		// Throws JSONException for text that is not a JSON object, which PictorialOpushService
		// catches.
		val contentJson = JSONObject(content)
		ruleType = JsonUtil2.optInt(contentJson, "type")
		rule = JsonUtil2.optString(contentJson, "rule")
		// Type 1 fills requestTimeRange and maxTime, type 2 fills groupType from imageType and
		// also groupId; {"type":2,"imageType":3,"groupId":"g1"} gives groupType 3 and groupId g1
		// while requestTimeRange stays 0. Other types leave all four at their defaults.
		if (ruleType == 1) {
			requestTimeRange = JsonUtil2.optInt(contentJson, "requestTimeRange").toLong()
			maxTime = JsonUtil2.optInt(contentJson, "maxTime")
		} else if (ruleType == 2) {
			groupType = JsonUtil2.optInt(contentJson, "imageType")
			groupId = JsonUtil2.optString(contentJson, "groupId")
		}

		// The content key is read only for these three log-upload rules; for any other rule
		// content stays null.
		if (rule == "magzine_rule_upload_log" || rule == "unified_rule_upload_xlog" || rule == "syrotro_rule_upload_log") {
			this.content = JsonUtil2.optString(contentJson, "content")
		}
	}

	fun isHandleable(): Boolean {
		// Rejects only when the rule type is unsupported and rule is empty; a non-empty rule alone
		// makes the message handleable.
		if (!BrowseAnimations.isSupportedRuleType(ruleType) && TextUtils.isEmpty(rule)) {
			PictorialLog.logVerbose(TAG, "can not handle message with rule: $ruleType")
			return false
		}
		return true
	}

	/**
	 * The value printed after rule: is ruleType; rawContent, rule and content are left out of the
	 * log line.
	 */
	override fun toString(): String {
		return StringBuilder()
			.append("message:{channel:")
			.append(channel)
			.append(",globalId:")
			.append(globalId)
			.append(",taskId:")
			.append(taskId)
			.append(",rule:")
			.append(ruleType)
			.append(",imageId:")
			.append(imageId)
			.append(",groupType:")
			.append(groupType)
			.append(",requestTimeRange:")
			.append(requestTimeRange)
			.append("}")
			.toString()
	}
}

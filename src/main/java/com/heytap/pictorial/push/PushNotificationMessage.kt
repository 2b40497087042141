/*
 * Holds the settings of one push notification as mutable properties: its text, image and icon
 * links, jump links, display flags, priority values and logging extras. It passes them across
 * Android component or process boundaries through Parcel. writeToParcel writes every field in a
 * fixed order, and the Parcel constructor reads them back in that same order. The framework
 * rebuilds instances through CREATOR. Booleans travel as the ints 1 and 0, and a read turns them
 * back into true only when the int equals 1.
 */
package com.heytap.pictorial.push

import android.os.Parcel
import android.os.Parcelable

/**
 * 推送消息
 */
class PushNotificationMessage() : Parcelable {
    /**
     * 规则ID
     */
    var rule: String? = null

    /**
     * 推送标题
     */
    var title: String? = null

    /**
     * 大图标
     */
    var largeIcon: String? = null

    /**
     * 大图内容
     */
    var bigPicture: String? = null

    /**
     * 是否显示小图标
     */
    var showSmallIcon = false

    /**
     * 推送内容
     */
    var content: String? = null

    /**
     * 跳转链接
     */
    var url: String? = null

    /**
     * 深度链接
     */
    var deepLinkUrl: String? = null

    /**
     * 深度链接类型
     */
    var deepLinkType = 0

    /**
     * 目标跳转链接
     */
    var targetUrl: String? = null

    /**
     * 跳转回退链接
     */
    var backUrl: String? = null

    /**
     * 是否独立呈现
     */
    var isolated = false

    /**
     * 通知分组
     */
    var group: String? = null

    var pushType = 0

    /**
     * 停留时间
     */
    var stayTime: String? = null

    /**
     * 出现位置
     */
    var gravity = 0

    /**
     * 推送样式
     */
    var appPushStyle = 0

    /**
     * 推送样式需要展示的图片链接
     */
    var appPushImageUrl: String? = null

    var isActivityPush = false

    /**
     * 过期时间
     */
    var invalidTime: Long = 0

    /**
     * 超时时间
     */
    var timeout: String? = null

    var importance = 0

    var level = 0

    var priority = 0

    var highestPriority = 0

    /**
     * Unlike the other flags this one starts true, but the Parcel constructor overwrites it with
     * the written value, so the default only affects instances built with the no-argument
     * constructor.
     */
    var eliminate = true

    var bookId: String? = null

    var module: String? = null

    var openpage: String? = null

    var videocontent: String? = null

    var label: String? = null

    /**
     * 是否显示角标
     */
    var showBadge = false

    /**
     * 是否显示通知小红点
     */
    var showRedDot = false

    var force = false

    /**
     * 是否在通知栏展示
     */
    var showInBar = false

    var occasion = 0

    var weightValue = 0

    var nonce = 0

    var originService = 0

    var extra: String? = null

    /**
     * pushmsg里面的拓展字段
     */
    var pushMsgExtend: String? = null

    /**
     * 日志拓展字段
     */
    var logExtend: String? = null

    /**
     * 夜间模式图标链接
     */
    var iconNightUrl: String? = null

    /**
     * 默认图标链接
     */
    var iconDefaultUrl: String? = null

    /**
     * 未读消息数量
     */
    var unreadMsgCount = 0

    /**
     * 消息样式
     */
    var messageStyle = 0

    var largeIconDefault: String? = null

    /**
     * A Parcel carries no field names, so each read must match writeToParcel in position and type.
     * One missing, extra or swapped read shifts every later value and can misread strings as ints.
     */
    constructor(parcel: Parcel) : this() {
        rule = parcel.readString()
        title = parcel.readString()
        largeIcon = parcel.readString()
        bigPicture = parcel.readString()
        // Any stored int other than 1 gives false, so a written 1 becomes true and a written 0
        // becomes false.
        showSmallIcon = parcel.readInt() == 1
        content = parcel.readString()
        url = parcel.readString()
        deepLinkUrl = parcel.readString()
        deepLinkType = parcel.readInt()
        targetUrl = parcel.readString()
        backUrl = parcel.readString()
        isolated = parcel.readInt() == 1
        group = parcel.readString()
        pushType = parcel.readInt()
        stayTime = parcel.readString()
        gravity = parcel.readInt()
        appPushStyle = parcel.readInt()
        appPushImageUrl = parcel.readString()
        isActivityPush = parcel.readInt() == 1
        // invalidTime is the only Long field, so it must be read with readLong to match writeLong,
        // or every field after it is misaligned.
        invalidTime = parcel.readLong()
        timeout = parcel.readString()
        importance = parcel.readInt()
        level = parcel.readInt()
        priority = parcel.readInt()
        highestPriority = parcel.readInt()
        eliminate = parcel.readInt() == 1
        bookId = parcel.readString()
        module = parcel.readString()
        openpage = parcel.readString()
        videocontent = parcel.readString()
        label = parcel.readString()
        showBadge = parcel.readInt() == 1
        showRedDot = parcel.readInt() == 1
        force = parcel.readInt() == 1
        showInBar = parcel.readInt() == 1
        occasion = parcel.readInt()
        weightValue = parcel.readInt()
        nonce = parcel.readInt()
        originService = parcel.readInt()
        extra = parcel.readString()
        pushMsgExtend = parcel.readString()
        logExtend = parcel.readString()
        iconNightUrl = parcel.readString()
        iconDefaultUrl = parcel.readString()
        unreadMsgCount = parcel.readInt()
        messageStyle = parcel.readInt()
        // Last read, matching the last write. A field added later must be read here, after this
        // one.
        largeIconDefault = parcel.readString()
    }

    /**
     * The flags argument is not used. Every field is written unconditionally, null strings
     * included, and readString hands nulls back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rule)
        parcel.writeString(title)
        parcel.writeString(largeIcon)
        parcel.writeString(bigPicture)
        // true is written as 1 and false as 0, for example showSmallIcon = true stores 1, which
        // the constructor reads back as true.
        parcel.writeInt(if (showSmallIcon) 1 else 0)
        parcel.writeString(content)
        parcel.writeString(url)
        parcel.writeString(deepLinkUrl)
        parcel.writeInt(deepLinkType)
        parcel.writeString(targetUrl)
        parcel.writeString(backUrl)
        parcel.writeInt(if (isolated) 1 else 0)
        parcel.writeString(group)
        parcel.writeInt(pushType)
        parcel.writeString(stayTime)
        parcel.writeInt(gravity)
        parcel.writeInt(appPushStyle)
        parcel.writeString(appPushImageUrl)
        parcel.writeInt(if (isActivityPush) 1 else 0)
        // Written as a long to match readLong in the constructor.
        parcel.writeLong(invalidTime)
        parcel.writeString(timeout)
        parcel.writeInt(importance)
        parcel.writeInt(level)
        parcel.writeInt(priority)
        parcel.writeInt(highestPriority)
        parcel.writeInt(if (eliminate) 1 else 0)
        parcel.writeString(bookId)
        parcel.writeString(module)
        parcel.writeString(openpage)
        parcel.writeString(videocontent)
        parcel.writeString(label)
        parcel.writeInt(if (showBadge) 1 else 0)
        parcel.writeInt(if (showRedDot) 1 else 0)
        parcel.writeInt(if (force) 1 else 0)
        parcel.writeInt(if (showInBar) 1 else 0)
        parcel.writeInt(occasion)
        parcel.writeInt(weightValue)
        parcel.writeInt(nonce)
        parcel.writeInt(originService)
        parcel.writeString(extra)
        parcel.writeString(pushMsgExtend)
        parcel.writeString(logExtend)
        parcel.writeString(iconNightUrl)
        parcel.writeString(iconDefaultUrl)
        parcel.writeInt(unreadMsgCount)
        parcel.writeInt(messageStyle)
        // New fields must be appended after this write and read in the same position in the
        // constructor.
        parcel.writeString(largeIconDefault)
    }

    /**
     * Returns 0 because the written contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so that it is exposed as the static CREATOR field the
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<PushNotificationMessage> {
        override fun createFromParcel(parcel: Parcel): PushNotificationMessage {
            // Delegates to the Parcel constructor, which consumes the fields in write order.
            return PushNotificationMessage(parcel)
        }

        override fun newArray(size: Int): Array<PushNotificationMessage?> {
            // Gives an array of nulls of the requested size, for the framework to fill.
            return arrayOfNulls(size)
        }
    }
}

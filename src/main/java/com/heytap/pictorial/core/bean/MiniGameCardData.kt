/*
 * Carries one mini-game card's text, links, icon and heat count as a Parcelable; only id is
 * required, and every other property defaults to null or zero.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Generates the parcel code from the constructor properties, so any new property is included
 * automatically.
 */
@Parcelize
data class MiniGameCardData(
    var id: String,
    var title: String? = null,                 // 游戏标题
    var content: String? = null,               // 游戏简介
    var jumpUrl: String? = null,               // 跳转链接
    var gameEndBackgroundUrl: String? = null,  // 游戏结束背景图
    var pkgName: String? = null,               // 游戏包名
    var onlineCount: Long = 0,                 // 游戏热度
    var iconUrl: String? = null,               // 游戏icon
    var trialJumpUrl: String? = null           // 游戏试玩跳转链接
) : Parcelable

package com.pribera.belverel.data

/**
 * Every field may be null except songCount; playCount is kept as text, not a number.
 */
data class SonglistInfo(
    val id: String?, // 歌单id
    val name: String?, // 歌单名称
    val introduction: String?, // 歌单简介
    val playCount: String?, // 歌单播放量
    val coverSmall: String?, // 歌单封面图-小
    val coverMiddle: String?, // 歌单封面图-中
    val coverLarge: String?, // 歌单封面图-大
    val creatorId: String?, // 歌单创建者ID
    val creatorName: String?, // 歌单创建者名字
    val creatorCover: String?, // 歌单创建者头像
    val songCount: Int,
)

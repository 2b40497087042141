package com.heytap.pictorial.core.bean

/**
 * 视频类型： 1：静态壁纸 2：动态壁纸 3：三维壁纸 4：Gif壁纸
 */
enum class ZkFileType(val t : Int) {
    /**
     * The Int t, not the ordinal, is what fileType holds.
     */
    SCENE(1),
    VIDEO(2),
    PANORAMA(3),
    GIF(4);
}

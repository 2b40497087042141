/*
 * Pulls group, image and media ids out of underscore-separated file names that start with a dot.
 * Names of any other form give null. Pad names and focus-article names use fixed segment
 * positions. Every other name falls back to simple rules: the image id is the second segment, and
 * the group id is the text between the dot and the first underscore. For example, ".g1_i2_x" gives
 * group "g1" and image "i2".
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog

object NameRuleUtil {
    private const val TAG = "PictorialNameRuleUtil"

    @JvmStatic
    fun getImageId(name: String): String? {
        if (!name.startsWith('.')) {
            return null
        }

        // 平板大图
        if (name.contains("pad_g_")) {
            // For ".pad_g_A_x_y_B", the split gives [".pad","g","A","x","y","B"], so the image id
            // is "pad_i_B". getGroupId takes index 2 from the same split and gives "pad_g_A".
            val strList = name.split("_")
            return if (strList.size >= 6) {
                val imageId = "pad_i_${strList[5]}"
                PictorialLog.logInfo(TAG, "[getImageId] $imageId")
                imageId
            } else {
                null
            }
        }

        // Any throw from the CardGroupIdUtil calls is swallowed and parsing goes on with the
        // default rule. A focus name with too few segments also falls through to that rule.
        try {
            // 焦点图文章
            if (name.contains("focus_article_magazine_")) {
                val strList = name.split("_")
                if (name.contains("focus_article_group_")) {
                    // 同时带有分组信息
                    if (strList.size >= 8) {
                        val articleUuid = strList[7]
                        val imageId = CardGroupIdUtil.focusArticleMagazineId(articleUuid)
                        PictorialLog.logInfo(TAG, "[getImageId] focus article imageId: $imageId")
                        return imageId
                    }
                } else {
                    // 仅带有杂志信息
                    if (strList.size >= 6) {
                        // A magazine-only name with exactly 7 segments uses segment 4 alone. Names
                        // with 6 segments, or 8 or more, use segments 4 and 5 as a group id.
                        if (strList.size == 7) {
                            val imageId =
                                CardGroupIdUtil.focusArticleMagazineId(strList[4])
                            PictorialLog.logInfo(TAG, "[getImageId] focus article imageId: $imageId")
                            return imageId
                        } else {
                            val imageId =
                                CardGroupIdUtil.focusArticleGroupId(strList[4], strList[5])
                            PictorialLog.logInfo(TAG, "[getImageId] focus article imageId: $imageId")
                            return imageId
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // 解析失败时按默认规则处理
        }

        val strList = name.split("_")
        return if (strList.size >= 2) {
            strList[1]
        } else {
            null
        }
    }

    @JvmStatic
    fun getGroupId(name: String): String? {
        if (!name.startsWith('.')) {
            return null
        }

        // 平板大图
        if (name.contains("pad_g_")) {
            val strList = name.split("_")
            return if (strList.size >= 6) {
                val groupId = "pad_g_${strList[2]}"
                PictorialLog.logInfo(TAG, "[getGroupId] $groupId")
                groupId
            } else {
                null
            }
        }

        try {
            // 焦点图文章
            if (name.contains("focus_article_group_") &&
                name.contains("focus_article_magazine_")
            ) {
                val strList = name.split("_")
                if (strList.size >= 4) {
                    // Index 3 is the id only when the name starts with ".focus_article_group_",
                    // since that prefix fills indexes 0–2.
                    val groupUuid = strList[3]
                    val groupId = "focus_article_group_$groupUuid"
                    PictorialLog.logInfo(TAG, "[getGroupId] focus article groupId: $groupId")
                    return groupId
                }
            }
        } catch (e: Throwable) {
            // 解析失败时按默认规则处理
        }

        val indexOf = name.indexOf("_", 0)
        // The check needs at least one character between the dot and the first underscore. ".ab_c"
        // gives "ab", while "._c" gives null.
        return if (indexOf > 1) {
            name.substring(1, indexOf)
        } else {
            null
        }
    }

    @JvmStatic
    fun getMediaId(name: String): String? {
        if (!name.startsWith(".media")) {
            return null
        }
        val start = ".media".length
        // For ".media_abc_def", the first underscore is at 6 and the next at 10, giving "abc". Two
        // adjacent underscores give an empty string.
        val indexOf = name.indexOf("_", start)
        if (indexOf == -1) {
            return null
        }
        val indexOf1 = name.indexOf("_", indexOf + 1)
        if (indexOf1 == -1) {
            return null
        }
        return name.substring(indexOf + 1, indexOf1)
    }
}

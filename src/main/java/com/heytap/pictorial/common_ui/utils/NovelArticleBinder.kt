/*
 * Shows a chapter label and its mask only for LightAppData novel cards and hides both for every
 * other card; bindNovelChapter is the same call under another name.
 */
package com.heytap.pictorial.common_ui.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData

object NovelArticleBinder {

    fun bindNovelChapter(tv: TextView?, ivMask: ImageView?, info: BasePictorialData) = bindNovelArticleNum(tv, ivMask, info)

    fun bindNovelArticleNum(tv: TextView?, ivMask: ImageView?, info: BasePictorialData) {
        val isNovelCard = (info as? LightAppData)?.isNovelCard() ?: false
        // A missing group or novel info counts as 0; the number is converted with
        // NumberFormatUtils.toChineseNumber and wrapped as 第…章 (chapter N).
        val articleNum = info.group?.novelInfo?.articleNum ?: 0
        var articleNumStr = NumberFormatUtils.toChineseNumber(articleNum)
        if (isNovelCard) {
            tv?.visibility = View.VISIBLE
            ivMask?.visibility = View.VISIBLE
            tv?.text = "第${articleNumStr}章"
        } else {
            tv?.visibility = View.GONE
            ivMask?.visibility = View.GONE
        }
    }

}

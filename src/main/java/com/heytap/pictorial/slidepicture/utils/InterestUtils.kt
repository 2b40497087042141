/*
 * Converts interest selections to and from a comma-separated text form, and checks a list for a
 * duplicate. joinInterests writes each item as its id, a hyphen and its name. parseInterests and
 * parseInterestPairs read that text back: the first rebuilds selected InterestAreaItem objects,
 * the second returns bare id-name pairs.
 */
package com.heytap.pictorial.slidepicture.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem

object InterestUtils {

    /**
     * 判断数据是否已经存在
     */
    fun containsInterest(datas: List<InterestAreaItem>, item: InterestAreaItem): Boolean {
        val originDatas = datas
        // Matching is by name only, so an item with a different id but the same name counts as
        // already present.
        return originDatas.any { item.name == it.name }
    }

    /**
     * 拼接兴趣数据[1000076256-教育,1011-教育,7711-教育]
     */
    fun joinInterests(interests: List<InterestAreaItem>): String {
        // Example: items (1011, A) and (7711, B) give "1011-A,7711-B"; an empty list gives an
        // empty string.
        return if (interests.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            interests.forEachIndexed { index, interestItem ->
                stringBuilder.append(interestItem.id).append("-" + interestItem.name)
                // A comma goes only between entries, never after the last one.
                if (index != interests.size - 1) {
                    stringBuilder.append(",")
                }
            }
            stringBuilder.toString()
        } else {
            ""
        }
    }

    /**
     * 解析兴趣数据
     */
    fun parseInterests(content: String): List<InterestAreaItem> {
        // Empty content still splits into one empty piece, which has no hyphen and is skipped, so
        // the result is an empty list.
        val split = content.split(",")
        val interestAreaItems = mutableListOf<InterestAreaItem>()
        if (split.isNotEmpty()) {
            split.forEach {
                val split2 = it.split("-")
                // Pieces without a hyphen are dropped; of the rest, only the text between the
                // first and second hyphen becomes the name.
                if(split2.size>1){
                    val positionStr = split2[0]
                    // A non-numeric id makes toLong throw; the error is logged and only that entry
                    // is skipped.
                    runCatching {
                        interestAreaItems.add(InterestAreaItem(positionStr.toLong(), "", split2[1], 0L).apply {
                            // Every parsed item comes back marked as selected.
                            selectedFlag = true
                        })
                    }.onFailure {
                        PictorialLog.logVerbose("InterestUtil", "selectPosition $positionStr errorMsg ${it.message}")
                    }
                }
            }
        }
        return interestAreaItems

    }

    /**
     * 解析兴趣数据
     */
    fun parseInterestPairs(content: String): List<Pair<Long, String>> {
        val split = content.split(",")
        val interestAreaItems = mutableListOf<Pair<Long, String>>()
        if (split.isNotEmpty()) {
            split.forEach {
                val split2 = it.split("-")
                if(split2.size>1){
                    val positionStr = split2[0]
                    runCatching {
                        // Follows the same splitting and skipping rules as parseInterests, but
                        // builds no items.
                        interestAreaItems.add(Pair(positionStr.toLong(),split2[1]))
                    }.onFailure {
                        PictorialLog.logVerbose("InterestUtil", "selectPosition $positionStr errorMsg ${it.message}")
                    }
                }
            }
        }
        return interestAreaItems

    }
}

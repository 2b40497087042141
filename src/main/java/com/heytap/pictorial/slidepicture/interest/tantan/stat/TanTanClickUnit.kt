/*
 * Defines the click stat record "interest_tantan_click" in category "10001". All four fields are
 * strings: type takes one of the action codes in the companion, and case takes one of the CASE_
 * codes.
 */
package com.heytap.pictorial.slidepicture.interest.tantan.stat

import com.heytap.pictorial.stats.base.BaseStatUnit

class TanTanClickUnit : BaseStatUnit() {

    override val statId: String
        get() = "interest_tantan_click"

    override val category: String
        get() = "10001"

    var type by string()

    var case by string()

    var reason by string()

    var refer by string()

    companion object {
        const val LIKE = "1" // 喜欢
        const val DISLIKE = "2" // 不喜欢
        const val PREVIOUS = "3" // 撤回
        const val REFRESH = "4" // 换一组
        const val SKIP = "5" // 跳过
        const val FINISH = "6" // 完成
        const val PLAY_AGAIN = "7" // 再次游戏

        // These case codes have the same values as those in TanTanShowUnit, so a show record and a
        // click record can report the same case.
        const val CASE_FIRST = "1"
        const val CASE_CENTER = "2"
        const val CASE_RESULT = "3"
    }
}

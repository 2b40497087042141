/*
 * Extends the sortable operations contract with entry text, icon, button and unified parameters
 * for a title box, and keeps shared priority constants in its companion. The effect-ad priority is
 * the only mutable one: updateSysaLinPriority sets it once per process, and later calls are
 * ignored.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.common.CommonMMKV

interface ITitleBox : ISortOperation {
    val prefix: String

    val entryText: String?

    val entryIcon: String?

    val entryButton: String?

    val unifiedParams: UnifiedParams?

    companion object {
        const val DEFAULT_PRIORITY_QUERY_WORD = 1500    // 关键词搜索优先级

        const val DEFAULT_PRIORITY_IMAGE_SET = 1000     // 图集优先级

        const val DEFAULT_PRIORITY_BRAND_AD = 3000      // 品牌广告优先级

        private const val DEFAULT_PRIORITY_EFFECT_AD = 2000      // 效果广告优先级（默认）

        // 效果广告优先级
        private var hasUpdateSysaLinPriority = false

        // Starts at 2000 until updateSysaLinPriority runs once.
        var prioritySysaLin = DEFAULT_PRIORITY_EFFECT_AD

        // Only the first call takes effect; if either CommonMMKV flag is set, the passed value is
        // replaced by Int.MAX_VALUE, which is above every constant here, such as 99999.
        fun updateSysaLinPriority(sysaLinPriority: Int) {
            if (hasUpdateSysaLinPriority) {
                return
            }
            prioritySysaLin = sysaLinPriority
            if (CommonMMKV.isForceShowSysaLin()
                    || CommonMMKV.isSysaLinPriorityHighest()) {
                prioritySysaLin = Int.MAX_VALUE
            }
            hasUpdateSysaLinPriority = true
        }

        const val DEFAULT_PRIORITY_CONTENT = 4000       // 内容页面优先级

        const val DEFAULT_PRIORITY_ACTIVITY = 5000      // 直播活动

        const val DEFAULT_PRIORITY_VIDEO = 5000         // 视频

        const val DEFAULT_PRIORITY_MEMBERSHIP = 5500    // 会员标

        const val DEFAULT_PRIORITY_GAME = 6000          // 游戏

        const val DEFAULT_PRIORITY_SERIES_WALLPAPER = 4800 // 系列壁纸

        const val DEFAULT_PRIORITY_WALLPAPER = 4500     // 单张壁纸

        const val DEFAULT_PRIORITY_INTERACTIVE_DESKTOP = 9999 // 交互式桌面

        const val DEFAULT_PRIORITY_DP_GUIDE = 99999

        const val DEFAULT_PRIORITY_INVALID = -1 // 其他未识别类型
    }
}

/*
 * Lists the actions a risk-control command can carry, each with a numeric code, and serializes
 * them through RiskControlActionSerializer. findByActionCode maps a code back to its entry, so an
 * unknown code returns UNDEFINED instead of throwing.
 */
package com.heytap.cli.riskctrl.api

import com.heytap.cli.riskctrl.imp.parser.RiskControlActionSerializer
import kotlinx.serialization.Serializable

@Serializable(with = RiskControlActionSerializer::class)
enum class RiskControlAction(val actionCode: Int) {

    /**
     * 未定义
     */
    UNDEFINED(0),

    /**
     * 切断module数据，不展示对应卡片
     */
    BLOCK_MODULE(1),

    /**
     * 切断module内广告数据，只展示卡片
     */
    BLOCK_AD(2),

    /**
     * 不读缓存
     */
    DISABLE_READ_CACHE(3),

    /**
     * 清除指定module缓存
     */
    CLEAR_CACHE(4),

    /**
     * 不写缓存
     */
    DISABLE_WRITE_CACHE(5),

    /**
     * 撤回推送
     */
    PUSH_RECALL(6);

    companion object {

        fun findByActionCode(actionCode: Int): RiskControlAction {
            return entries.firstOrNull {
                it.actionCode == actionCode
            } ?: UNDEFINED
        }
    }
}

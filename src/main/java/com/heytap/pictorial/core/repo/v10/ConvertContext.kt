/*
 * Carries the settings and mutable state shared by one conversion run. Converters and handlers
 * read request, control and extra data from it and use its id, filter and node-type hooks. All
 * logging goes through its tag. The timestamps and isRalraRen are taken when the object is
 * constructed, so a long-lived context keeps the old values unless startTime or lastUpdateTime are
 * reassigned.
 */
package com.heytap.pictorial.core.repo.v10

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GenericControl
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.ObservableExtraData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit
import com.heytap.pictorial.utils.RalraRenSwitch

/**
 * 转换上下文，持有转换过程中共享的状态和参数。
 *
 * | 属性 | 来源 | 用途 |
 * |---|---|---|
 * | [tag] | 构造注入 | 日志标签 |
 * | [idExtractor] | 调用方设置 | ID 生成策略 |
 * | [fromInterface] | 构造注入 | 来源接口 |
 * | [startTime] | 自动初始化/更新 | 时间记录 |
 * | [lastUpdateTime] | 自动初始化/更新 | 时间记录 |
 */
class ConvertContext(
    val tag: String,
    val fromInterface: String,
    val businessType: BusinessType
) {
    // ---- 可配置项 ----
    /** GroupUnit ID 生成器 */
    var idExtractor: ((GroupUnit) -> String?)? = null

    var extraTag: String? = null

    /** UniqueGroupKey 过滤条件 */
    var groupFilter: ((UniqueGroupKey) -> Boolean)? = null

    /** 是否启用过滤 */
    var filterEnabled: Boolean = false

    // ---- 运行时状态 ----
    var currentGroupUnit: GroupUnit? = null
    var genericControl: GenericControl? = null
    /**
     * AdUnitConverter reads the request id scene, queue and filter info from this. When it is
     * null, ads fall back to scene -1 and an empty queue.
     */
    var adPosition: ConvertRequest? = null
    /**
     * Copied into each ad group's jsonData and passed to the request and filter event reports.
     */
    var observableExtra: ObservableExtraData? = null

    /** 是否儿童模式（构造时读取） */
    val isRalraRen: Boolean = RalraRenSwitch.isRalraRenOn()

    /** MediaData 缓存 */
    val mediaDataMap: MutableMap<String, MediaData> = mutableMapOf()

    /** 节点类型判定函数，默认返回 AUTOPLAY */
    var nodeTypeResolver: (GroupUnit) -> ImageNodeType = { ImageNodeType.AUTOPLAY }

    // ---- 时间记录 ----
    var startTime: Long = System.currentTimeMillis()
    var lastUpdateTime: Long = System.currentTimeMillis()

    // ── 日志 helper ──
    fun describe(): String = "tag='$tag', fromInterface='$fromInterface', businessType=$businessType"
    /**
     * Each helper logs through PictorialLog under the context tag, so messages from one run share
     * a tag.
     */
    fun logWarn(msg: String) = PictorialLog.w(tag, msg)
    fun logDebug(msg: String) = PictorialLog.d(tag, msg)
    fun logInfo(msg: String) = PictorialLog.i(tag, msg)
    fun logError(msg: String) = PictorialLog.e(tag, msg)
}

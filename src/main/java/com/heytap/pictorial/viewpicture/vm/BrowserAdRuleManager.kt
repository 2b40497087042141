/*
 * Decides whether a picture browser ad may still be shown and counts its shows. It uses a rule
 * parsed from a comma-separated string and a per-group show count kept in a preferences file. The
 * rule is parsed once, on first use, from a server config value or a built-in default.
 * updateLightRule can later overwrite it field by field. isMaxReached only reads the counts, while
 * recordAdShow increments them, so the limits one checks reflect what the other wrote.
 */
package com.heytap.pictorial.viewpicture.vm

import android.content.Context.MODE_PRIVATE
import android.text.TextUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.SpUtils
import ad.insert.SolraNorPlaceholder

/**
 * 查看大图页面内部的广告逻辑管理类。
 */
object BrowserAdRuleManager {

    /**
     * Preferences file holding one entry per ad group, with the group id as key and its show count
     * as value.
     */
    private const val SP_PREFERENCE_NAME = "UI_AdListShow"

    /**解析广告插入规则字符串*/
    @JvmStatic
    private fun parseAdRule(adRule: String): SolraNorPlaceholder {
        // Any malformed input (a non-integer field or a last field shorter than two characters) is
        // caught and falls through to a default SolraNorPlaceholder instead of throwing.
        try {
            // Fields are positional: the default "2,2,5,5,3,1200,5,[1&1]" gives startPosition 2,
            // frequency 2, maxShowTimes 5, minInterval 5, adRtIntervalNum 3, timeout 1200 and
            // totalCntPerDay 5; fewer than eight fields yields a fresh default object, and fields
            // past the eighth are ignored.
            val split = adRule.split(",").toTypedArray()
            if (split.size >= 8) {
                return SolraNorPlaceholder().apply {
                    startPosition = split[0].toInt()
                    frequency = split[1].toInt()
                    maxShowTimes = split[2].toInt()
                    minInterval = split[3].toInt()
                    adRtIntervalNum = split[4].toInt()
                    timeout = split[5].toInt()
                    totalCntPerDay = split[6].toInt()
                    //第8项形如 [a&b]
                    val x = split[7].substring(1, split[7].length - 1).split("&").toTypedArray()
                    if (x.isNotEmpty()) {
                        adPercent = x[0].toInt()
                    }
                    if (x.size >= 2) {
                        softAdPercent = x[1].toInt()
                    }
                }
            }
        } catch (_: Exception) {
        }

        return SolraNorPlaceholder()
    }

    /**
     * 读取各广告组的展示次数记录
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    private fun loadShowRecords(): HashMap<String, Int> {
        val context = BaseApplication.getInstance()
        val preferences = context.getSharedPreferences(SP_PREFERENCE_NAME, MODE_PRIVATE)
        return try {
            // If the stored map cannot be cast, an empty map is returned, so every group looks
            // unrecorded.
            preferences.all as HashMap<String, Int>
        } catch (e: Exception) {
            HashMap()
        }
    }

    /**
     * 判断广告是否已经达到了展示最大次数
     */
    @JvmStatic
    fun isMaxReached(info: BasePictorialData): Boolean {
        //读取本地记录的广告展示次数
        val groupId2ShowCounts = loadShowRecords()
        val groupId = info.groupId
        //获取规则配置
        val ruleConfig = getRuleConfig()
        // A recorded group is limited by its own count against maxShowTimes; an unrecorded group
        // is limited by how many groups exist against totalCntPerDay. With the default rule, 5
        // shows of a group, or 5 recorded groups for a new one, give true.
        val result = if (groupId2ShowCounts.containsKey(groupId)) {
            //获取某个广告组的展示次数
            val showCount = groupId2ShowCounts[groupId]?:0
            if (showCount >= ruleConfig.maxShowTimes) {
                PictorialLog.i(
                    "BrowserAdRuleManager",
                    "[isRechMaxCondition] groupId = $groupId, orImageId = ${info.originId}, showTime = $showCount, total = ${ruleConfig.maxShowTimes}"
                )
                true
            } else {
                PictorialLog.i("BrowserAdRuleManager","[isRechMaxCondition] groupId = $groupId, orImageId = ${info.originId}, showTime = $showCount")
                false
            }
        } else {
            if (groupId2ShowCounts.size >= ruleConfig.totalCntPerDay) {
                PictorialLog.i(
                    "BrowserAdRuleManager",
                    "[isRechMaxCondition] not contain, groupId = $groupId, orImageId = ${info.originId}, local ad show = ${groupId2ShowCounts.size}, total = ${ruleConfig.totalCntPerDay}"
                )
                true
            } else {
                false
            }
        }
        if (!result) {
            PictorialLog.i("BrowserAdRuleManager","[isRechMaxCondition] groupId = $groupId, orImageId = ${info.originId}, result = $result")
        }
        return result
    }

    /**
     * 记录每个广告信息的展示次数
     */
    @JvmStatic
    fun recordAdShow(info: BasePictorialData) {
        if (info.isPerformanceAd()) {
            return
        }
        val config = getRuleConfig()
        //上一次记录的广告组
        val lastGroupId: String = SpUtils.readValue("UI_LocalRecords",
                "browser_last_group_id", "")
        //获取广告组
        val groupId = info.groupId
        // The last group id comes from another preferences file and is never written here; when it
        // matches, an existing count is left as is.
        val isLastGroup = !TextUtils.isEmpty(lastGroupId) && lastGroupId == groupId

        val groupId2ShowCounts = loadShowRecords()
        val showCount = groupId2ShowCounts[groupId]?:0
        //广告组的展示次数
        PictorialLog.i("BrowserAdRuleManager", "[recordAdShow] groupId = %s, curTimes = %d, typeSize = %d, totalSize = %d", info.groupId,showCount,groupId2ShowCounts.size,config.totalCntPerDay)
        // A new group is stored with count 1 only while fewer than totalCntPerDay groups exist, so
        // with the default 5 a sixth distinct group is never recorded and stays blocked by
        // isMaxReached.
        if (groupId2ShowCounts.containsKey(groupId)) {
            if (!isLastGroup) {
                SpUtils.writeValue(SP_PREFERENCE_NAME, groupId, showCount+1)
            }
        } else if (groupId2ShowCounts.size < config.totalCntPerDay) {
            //当前还没有到广告组的最大数量
            SpUtils.writeValue(SP_PREFERENCE_NAME, groupId, showCount+1)
        }
    }

    /**
     * 图集轻广告规则
     */
    @JvmStatic
    fun updateLightRule(adRule: String) {
        val ruleConfig = parseAdRule(adRule)
        PictorialLog.d("BrowserAdRuleManager","[updateLightRule] $adRule")
        // Overwrites the shared lazy rule in place, so later getRuleConfig callers see the new
        // values; if it was never built, the server value is parsed first, then replaced. A
        // malformed string resets every field to a fresh SolraNorPlaceholder's values.
        getAdRule().apply {
            startPosition = ruleConfig.startPosition
            frequency = ruleConfig.frequency
            maxShowTimes = ruleConfig.maxShowTimes
            minInterval = ruleConfig.minInterval
            adRtIntervalNum = ruleConfig.adRtIntervalNum
            timeout = ruleConfig.timeout
            totalCntPerDay = ruleConfig.totalCntPerDay
            adPercent = ruleConfig.adPercent
            softAdPercent = ruleConfig.softAdPercent
        }
    }

    /**
     * Kotlin's lazy builds this once under synchronization; Java sees the getter as adRuleValue.
     */
    @get:JvmName("adRuleValue")
    private val adRule: SolraNorPlaceholder by lazy {
        parseAdRule(UIServerConfig.getConfigValueWithDefault("ad_insert_rule_group_for_browser",
            "2,2,5,5,3,1200,5,[1&1]"))
    }
    /**
     * 获取广告插入规则
     */
    fun getRuleConfig(): SolraNorPlaceholder {
        return getAdRule()
    }

    private fun getAdRule(): SolraNorPlaceholder {
        return adRule
    }
}

/*
 * Chooses, per request module and current time, which smoothing percentage applies, using rules
 * received from the server or built-in defaults. Rules and their version persist in a
 * multi-process MMKV store. The init block reloads the stored JSON list, updateAllRules replaces
 * it when a newer version arrives, and findSmoothingRule reads whichever list is active. Parsed
 * cron expressions are cached by their text across calls.
 */
package com.heytap.pictorial.core.rules

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.JsonSerializer
import com.heytap.pictorial.common.Logger
import com.heytap.pictorial.common.MmkvHolder
import com.heytap.pictorial.cron.Cron
import com.heytap.pictorial.data.model.protobuf.response.PbRequestRuleRt
import com.heytap.pictorial.utils.CommonUtils
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object RuleManager {

    /**
     * SimpleDateFormat holds mutable state, so the log line formats under a lock on this instance.
     */
    private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss E", Locale.US)

    /**
     * Opened on first access in multi-process mode; when it yields null, version starts at 0 and
     * nothing is persisted.
     */
    private val mmkvLazy = lazy { MmkvHolder.openMmkv("request_rule", MMKV.MULTI_PROCESS_MODE) }
    private val mmkv: MMKV?
        get() = mmkvLazy.value

    /**
     * Used whenever the active list is empty. Within a group, rules are tried in order and the
     * first cron match wins.
     */
    private val defaultRules = listOf(
        RequestSmoothingRule(
            rules = listOf(
                SmoothingRule("* 30-59 22 * * ?", percentage = 0),
                SmoothingRule("* * 23,0 * * ?", percentage = 0),
                SmoothingRule("* 0-4 1 * * ?", percentage = 0),
                SmoothingRule("30-59 29/30 0-9 * * ?", percentage = 50),
                SmoothingRule("0-30 0/30 0-9 * * ?", percentage = 50),
                SmoothingRule("0-30 0 10 * * ?", percentage = 50)
            ),
            modules = listOf(
                "v6/list?pullTriggerType=6",
                "v6/list?pullTriggerType=2",
                "polling/combinedResourceList"
            )
        )
    )

    /**
     * 规则版本
     */
    var version: Int = mmkv?.getInt("version", 0) ?: 0
        private set

    /**
     * 请求平滑规则
     */
    private val smoothingRules = CopyOnWriteArrayList<RequestSmoothingRule>()

    /**
     * Keyed by the cron text; only successful parses are stored, so an invalid expression is
     * parsed again on each lookup.
     */
    private val cronCache: MutableMap<String, Cron> = ConcurrentHashMap()

    init {
        Logger.info("RuleManager", "[init] version=$version")
        // A missing or empty stored string, or a Gson failure, leaves the list empty so the
        // defaults apply.
        mmkv?.getString("smoothing_rule", null)?.run {
            try {
                if (isNotEmpty()) {
                    Gson().fromJson<List<RequestSmoothingRule>>(
                        this,
                        object : TypeToken<List<RequestSmoothingRule>>() {}.type
                    ).forEach {
                        smoothingRules.add(it)
                    }
                    CommonUtils.logCollection(
                        "RuleManager",
                        "smoothingRules",
                        smoothingRules,
                        Logger.isDebugEnabled()
                    )
                }
            } catch (t: Throwable) {
                Logger.error("RuleManager", "[init] failed: ${t.message}")
            }
        }
    }

    private fun createCron(cronString: String): Cron? {
        var cron = cronCache[cronString]
        if (cron == null) {
            cron = Cron.converter.parse(cronString)
            if (cron != null) {
                Logger.info("RuleManager", "[createCron] cron: $cron")
                cronCache[cronString] = cron
            }
        }
        return cron
    }

    /**
     * 获取当前模块以及当前时间的平滑规则
     *
     * @param module 模块名
     *
     * @return 平滑规则
     */
    fun findSmoothingRule(module: String): SmoothingRule? {
        // An update whose message carries no smoothing rules also empties the list and so brings
        // back the defaults.
        val rules = if (smoothingRules.isEmpty()) defaultRules else smoothingRules
        // 获取模块
        val rule = rules.firstOrNull {
            it.modules.contains(module)
        } ?: return null

        // 获取时间
        val time = Date()
        Logger.info(
            "RuleManager",
            "[findSmoothingRule] module: $module time: ${time.time} ${synchronized(DATE_FORMAT) { DATE_FORMAT.format(time) }}"
        )

        // An invalid cron is skipped with a warning rather than ending the search; the first
        // matching rule is returned, and if none matches the result is null.
        for (item in rule.rules) {
            val cron = createCron(item.timeRange)
            if (cron == null) {
                Logger.warn("RuleManager", "[findSmoothingRule] cron is invalid. $item")
                continue
            }
            if (cron.matches(time)) {
                Logger.info("RuleManager", "[findSmoothingRule] module: $module rule: $item")
                return item
            }
        }

        Logger.info("RuleManager", "[findSmoothingRule] module: $module rule: null")
        return null
    }

    /**
     * 更新所有规则
     *
     * @param rules 规则
     */
    fun updateAllRules(rules: PbRequestRuleRt.RequestRule) {
        val newVersion = rules.version
        Logger.info("RuleManager", "[updateAllRules] version=$version newVersion=$newVersion")
        // Only a strictly higher version is applied: with 3 stored, a message at 3 or 2 is ignored
        // and one at 4 replaces every rule.
        if (newVersion > version) {
            version = newVersion
            // update smoothing rules
            smoothingRules.clear()
            rules.smoothingRuleList?.run {
                val list = map { RequestSmoothingRule.fromProto(it) }
                smoothingRules.addAll(list)
            }
            CommonUtils.logCollection(
                "RuleManager",
                "smoothingRules",
                smoothingRules,
                Logger.isDebugEnabled()
            )
            // Writing both keys lets the init block restore this version and list after a restart.
            mmkv?.putInt("version", version)
            mmkv?.putString("smoothing_rule", JsonSerializer.toJson(smoothingRules.toList()))
        }
    }

}

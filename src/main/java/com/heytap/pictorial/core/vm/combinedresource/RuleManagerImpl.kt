/*
 * Picks a request smoothing rule for a module at the current time. Server rule groups arrive
 * through updateRules, are held in memory and are saved with their version to a multi-process MMKV
 * store. The first getRule or updateRules call reads that store back once. A module's group is
 * matched by its module list, and the first of its time-ranged rules matching now is returned.
 */
package com.heytap.pictorial.core.vm.combinedresource

import app.poll.ServerConfigManager
import app.rules.RuleProvider as RuleManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbRequestRuleRt
import com.heytap.pictorial.rules.RequestSmoothingRule
import com.heytap.pictorial.rules.SmoothingRule
import com.heytap.pictorial.rules.cron.CronExpression
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.CommonUtils
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class RuleManagerImpl: RuleManager {
    private var cacheLoaded = false

    /**
     * Updates apply only when their version is strictly greater; this stays 0 until a cache load
     * or an update sets it.
     */
    private var version = 0

    /**
     * local cache
     */
    private val rules = CopyOnWriteArrayList<RequestSmoothingRule>()

    /**
     * Used whenever rules is empty, including after an update that carried no groups.
     */
    private val defaultRules = listOf(
        RequestSmoothingRule(
            listOf(
                SmoothingRule("* 30-59 22 * * ?", 0),
                SmoothingRule("* * 23,0 * * ?", 0),
                SmoothingRule("* 0-4 1 * * ?", 0),
                SmoothingRule("30-59 29/30 0-9 * * ?", 50),
                SmoothingRule("0-30 0/30 0-9 * * ?", 50),
                SmoothingRule("0-30 0 10 * * ?", 50),
            ),
            listOf("v6/list?pullTriggerType=6", "v6/list?pullTriggerType=2")
        )
    )

    private val mmkv by lazy { MMKVHelper.mmkvWithIdAndMode("request_rule", MMKV.MULTI_PROCESS_MODE) }


    override fun getRule(module: String): SmoothingRule? {
        // The cache is read once, on first use, and the flag is set before loading so a
        // failed load is not retried.
        ensureCacheLoaded()

        val realRules = rules.takeIf { it.isNotEmpty() } ?: defaultRules
        // The first group listing the module wins; a group with null modules never matches.
        val requestSmoothingRule: RequestSmoothingRule? = realRules
            .find { rule -> rule.modules?.contains(module) ?: false }


        val now = Date()
        // Returns the first rule whose time range matches now, or null when none does or no group
        // lists the module.
        return requestSmoothingRule?.rules?.let { smoothingRules ->
            smoothingRules.find { rule ->
                CronExpression.parse(rule.timeRange)?.matches(now)
                    ?: PictorialLog.logWarn("RuleManager", "[findSmoothingRule] cron is invalid. $rule").let { false }
            }.also {
                PictorialLog.logInfo("RuleManager", "[findSmoothingRule] module: $module time: ${dateFormat.format(now)} rule: $it")
            }
        }
    }

    override fun updateRules(rules: PbRequestRuleRt.RequestRule) {
        // Loading first makes the comparison use the stored version and stops a later lazy load
        // from adding cached rules on top of these.
        ensureCacheLoaded()
        val newVersion = rules.version

        PictorialLog.logInfo("RuleManager", "[updateAllRules] version=${version} newVersion=${newVersion}")

        if (newVersion > version) {
            version = newVersion
            // this.rules is the field; the bare rules in the block below is the incoming message.
            this.rules.clear()

            rules.smoothingRuleList?.run {
                this@RuleManagerImpl.rules.addAll(this.map { RequestSmoothingRule.fromPb(it) })
            }

            CommonUtils.logCollection("RuleManager", "smoothingRules", this.rules, PictorialLog.isDebugEnabled())

            // With a null mmkv nothing is stored, and the update lasts only for this instance.
            mmkv?.putInt("version", version)
            mmkv?.putString("smoothing_rule", this.rules.toList().toJsonString())
        }
    }

    override fun isModuleEnabled(module: String): Boolean {
        return when(module) {
            "operation/operationSiteList",
            "magazine/getOperatePosition2",
            "magazine/getOperatePosition",
            "common/setting/getStaticFileList",
            "common/polling/config",
            "common/setting/getConfig",
            "magazine/getBrightScreenText" -> {
                // Only these modules follow a server switch; all other modules are enabled.
                ServerConfigManager.getInstance().isConfigEnabled("some_module_smoothing_rule_func_switch", "1")
            }
            else -> true
        }
    }

    /**
     * Concurrent first callers wait for a single load instead of each adding cached rules.
     */
    @Synchronized
    private fun ensureCacheLoaded() {
        if (!cacheLoaded) {
            cacheLoaded = true
            loadFromCache()
        }
    }

    private fun loadFromCache() {
        version = mmkv?.getInt("version", 0) ?: 0
        PictorialLog.logInfo("RuleManager", "[loadFromCache] version=${version}")
        val rulesString = mmkv?.getString("smoothing_rule", null)
        runCatching {
            if (!rulesString.isNullOrEmpty()) {
                // Entries missing rules or modules are dropped; a parse error is logged and no
                // cached rules are added.
                rules.addAll(Gson().fromJson<List<RequestSmoothingRule>>(rulesString, object : TypeToken<List<RequestSmoothingRule>>() {}.type)
                    .filter { rule ->
                        rule.rules != null && rule.modules != null
                    })

                CommonUtils.logCollection("RuleManager", "smoothingRules", rules, PictorialLog.isDebugEnabled())
            }
        }.onFailure {
            PictorialLog.logError("RuleManager", "[loadFromCache] failed: ${it.message}")
        }
    }

    companion object {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss E", Locale.US)
    }

    /**
     * Does not load the cache, so it returns 0 before any getRule or updateRules call.
     */
    override fun getVersion() = version
}

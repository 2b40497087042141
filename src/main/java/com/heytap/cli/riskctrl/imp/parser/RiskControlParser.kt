/*
 * Parses a JSON risk-control strategy and checks whether it is newer than the stored one. If it
 * is, the repository's per-module actions, ad-block rules and commands are rebuilt from its rules.
 * Only one parse runs at a time, guarded by the atomic parsing flag, and each handled exit clears
 * the flag. Decoding errors go to the callback and the reporter as ERROR_PARSE_JSON, and an
 * ignored strategy only resumes pending commands. On success the strategy is saved and synced,
 * then the callback, pending-command dispatch, the ad-block callback and the success report follow
 * in that order.
 */
package com.heytap.cli.riskctrl.imp.parser

import com.heytap.cli.riskctrl.api.ParseResultCode
import com.heytap.cli.riskctrl.api.RiskControlAction
import com.heytap.cli.riskctrl.api.RiskControlCallback
import com.heytap.cli.riskctrl.api.RiskControlCommand
import com.heytap.cli.riskctrl.imp.RiskControlLogger
import com.heytap.cli.riskctrl.imp.RiskControlSdkImpl
import com.heytap.cli.riskctrl.imp.data.RiskControlRepository
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONException
import reporter.RiskControlReporter

/**
 * 策略解析器
 *
 * 负责解析 JSON 策略，并根据策略规则执行相应的动作：
 * 1. 校验策略时间戳是否有效/更新
 * 2. 解析规则并更新存储 (Action/Command)
 * 3. 触发回调通知外部
 * 4. 触发埋点上报
 */
class RiskControlParser(private val repository: RiskControlRepository) {

    /**
     * Guards against overlapping parses: compareAndSet lets one caller through, and later callers
     * return at once without the callback being told anything.
     */
    val parsing = AtomicBoolean(false)

    /**
     * 解析策略 JSON
     */
    @Throws(JSONException::class)
    fun parse(
        jsonStrategy: String,
        callback: RiskControlCallback?
    ) {
        if (!parsing.compareAndSet(false, true)) {
            RiskControlLogger.e("RiskControlParser", "Previous parsing task is not finished!")
            return
        }

        RiskControlLogger.i("RiskControlParser", "Start parse strategy")
        val json = Json {
            // Rules may carry fields this parser does not read; the text itself must be strict JSON.
            ignoreUnknownKeys = true
            isLenient = false
        }

        val strategy: RiskControlStrategy
        try {
            strategy =
                json.decodeFromString<RiskControlStrategy>(
                    jsonStrategy
                )
        } catch (e: SerializationException) {
            RiskControlLogger.e("RiskControlParser", "Parse Error: " + e.message)
            callback?.onParseResult(ParseResultCode.ERROR_PARSE_JSON, null)
            RiskControlReporter.report(ParseResultCode.ERROR_PARSE_JSON, null, 0)
            parsing.set(false)
            return
        }

        if (shouldIgnoreStrategy(strategy)) {
            RiskControlLogger.i("RiskControlParser", "Strategy does not need to update, resume unhandled commands")
            // The repository is not cleared on this path, so the previously stored actions and
            // commands stay in force.
            RiskControlSdkImpl.instance.resumeCommands(false)
            parsing.set(false)
            return
        }

        // Wiping first means the stored state reflects only this strategy, and the
        // duplicate-module check below sees only rules handled earlier in this pass.
        repository.clearAll()

        // The first rule for a module wins, and later rules naming a module that already has an
        // action are skipped. Push-recall actions are stored under "push" whatever the rule's
        // moduleName.
        strategy.rules.forEach { rule ->
            if (repository.getModuleActions()[rule.moduleName] != null) {
                return@forEach
            }

            when (rule.action) {
                RiskControlAction.PUSH_RECALL -> {
                    val ids = rule.recallPushIds
                    // A push-recall rule without ids saves nothing, so no action is recorded for
                    // it.
                    if (ids != null) {
                        repository.addRecallPushIds(ids)
                        repository.saveModuleAction("push", rule.action)
                        val command = RiskControlCommand(
                            moduleName = "push",
                            actionType = RiskControlAction.PUSH_RECALL,
                            expireTime = strategy.expireTime
                        )
                        repository.setCurrentCommand(command)
                        repository.saveCommand(command)
                    }
                }

                RiskControlAction.BLOCK_AD -> {
                    rule.adBlockRule?.let { repository.saveAdBlockRule(rule.moduleName, it) }
                    repository.saveModuleAction(rule.moduleName, rule.action)
                }

                RiskControlAction.CLEAR_CACHE -> {
                    val command = RiskControlCommand(
                        moduleName = rule.moduleName,
                        actionType = RiskControlAction.CLEAR_CACHE,
                        expireTime = strategy.expireTime
                    )
                    // The command goes into the in-memory command cache keyed by its commandId and
                    // is also persisted.
                    repository.getCommandCache()[command.commandId] = command
                    repository.saveCommand(command)
                    repository.saveModuleAction(rule.moduleName, rule.action)
                }

                RiskControlAction.BLOCK_MODULE, RiskControlAction.DISABLE_READ_CACHE, RiskControlAction.DISABLE_WRITE_CACHE -> {
                    repository.saveModuleAction(rule.moduleName, rule.action)
                }

                else -> {
                }
            }
        }

        // Saving and syncing come before any callback, so code that reads the repository from the
        // callbacks sees the new strategy.
        repository.saveStrategy(strategy)
        repository.syncStores()

        callback?.onParseResult(ParseResultCode.SUCCESS, repository.getModuleActions())
        // Pending commands are dispatched only after the parse-result callback has received the
        // new module actions.
        RiskControlSdkImpl.instance.dispatchPendingCommands()
        callback?.onAdBlockRulesUpdated(repository.getAdBlockRuleMap())
        RiskControlReporter.report(
            ParseResultCode.SUCCESS,
            strategy.dateTime,
            repository.getModuleActions().size
        )
        parsing.set(false)
    }

    private fun shouldIgnoreStrategy(strategy: RiskControlStrategy): Boolean {
        // forceUpdate skips both the expiry check and the timestamp comparison.
        if (strategy.forceUpdate) {
            RiskControlLogger.i("RiskControlParser", "shouldIgnoreStrategy: forceUpdate")
            return false
        }
        if (isExpired(strategy.expireTime)) {
            RiskControlLogger.i("RiskControlParser", "shouldIgnoreStrategy: strategy expired")
            return true
        }
        // dateTime and the stored currStrategyId are both read as yyyyMMddHHmm. A strategy is
        // applied only when its time is strictly after the stored one, so an equal time is
        // ignored. With no stored id, any parsable time is applied.
        val format = SimpleDateFormat("yyyyMMddHHmm", Locale.US)
        try {
            val dataDate = format.parse(strategy.dateTime)
            val currentUpdateDate =
                repository.getStrategyInfo().currStrategyId?.let { format.parse(it) }
            return dataDate == null || (currentUpdateDate != null && !dataDate.after(
                currentUpdateDate
            ))
        } catch (e: ParseException) {
            RiskControlLogger.e(
                "RiskControlParser",
                "shouldIgnoreStrategy: Parse DateTime Exception"
            )
            // If either timestamp cannot be parsed, the strategy is ignored rather than applied.
            return true
        }
    }

    companion object {
        /**
         * 判断时间戳是否已经过期
         */
        fun isExpired(timestampSeconds: Long): Boolean {
            if (timestampSeconds == -1L) return false // 永久有效
            // Seconds are scaled to milliseconds, so 1000 becomes 1000000 ms and any later current
            // time counts as expired. A timestamp of 0 is therefore always expired.
            return System.currentTimeMillis() > (timestampSeconds * 1000)
        }
    }
}

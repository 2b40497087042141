/*
 * Keeps risk-control state in memory and mirrors each change into four MMKV stores, one per
 * CacheFile entry. Module actions, commands, strategy info, ad-block rules and recall push ids
 * each have an in-memory copy. Save methods update that copy and then encode the same value to its
 * store, while clear methods empty both. Strategy info, ad-block rules and recall push ids are
 * read from their stores lazily on first access. Module actions and commands are filled only by
 * loadFromStores, whose body runs once per instance. Until that load has run, getCommand decodes
 * straight from the command store instead of the cache.
 */
package com.heytap.cli.riskctrl.imp.data

import com.heytap.cli.riskctrl.api.RiskControlAction
import com.heytap.cli.riskctrl.api.RiskControlCommand
import com.heytap.cli.riskctrl.imp.RiskControlLogger
import com.heytap.cli.riskctrl.imp.parser.RiskControlStrategy
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * multiProcessMode selects MMKV's multi-process mode for every store and is the only case in which
 * syncStores does anything.
 */
class RiskControlRepository(private val multiProcessMode: Boolean) {

    companion object {
        private const val LAST_STRATEGY_ID = "last_strategy_id"
        private const val LAST_STRATEGY_EXPIRE_TIME = "last_strategy_expire_time"
        private const val RECALL_PUSH_IDS = "recall_push_ids"
    }

    /**
     * Mutable snapshot of the last saved strategy; an expire time of -1 marks that none is stored
     * or that it was cleared.
     */
    data class StrategyInfo(
        var currStrategyId: String? = null,
        var currStrategyExpireTime: Long = -1L
    )

    private val moduleActions = ConcurrentHashMap<String, RiskControlAction>()
    private val commandCache = ConcurrentHashMap<String, RiskControlCommand>()
    /**
     * Holds at most one PUSH_RECALL command and is kept apart from commandCache, which
     * loadFromStores fills only with CLEAR_CACHE commands.
     */
    private var currentCommand: RiskControlCommand? = null
    /**
     * Read from strategyStore on first access, then changed in place by saveStrategy and
     * clearStrategy.
     */
    private val currStrategyInfo: StrategyInfo by lazy {
        readStrategyInfo()
    }
    private val _adBlockRuleMap: ConcurrentHashMap<String,String> by lazy {
        readAdBlockRules()
    }
    private val _recallPushIds: CopyOnWriteArrayList<String> by lazy {
        readRecallPushIds()
    }

    private val moduleActionStore = MMKV.mmkvWithID(CacheConstants.CacheFile.MODULE_ACTION_MAP.fileName, if (multiProcessMode) MMKV.MULTI_PROCESS_MODE else MMKV.SINGLE_PROCESS_MODE)
    private val commandStore = MMKV.mmkvWithID(CacheConstants.CacheFile.COMMAND_RECORDS.fileName, if (multiProcessMode) MMKV.MULTI_PROCESS_MODE else MMKV.SINGLE_PROCESS_MODE)
    private val strategyStore = MMKV.mmkvWithID(CacheConstants.CacheFile.PARSING_INFOS.fileName, if (multiProcessMode) MMKV.MULTI_PROCESS_MODE else MMKV.SINGLE_PROCESS_MODE)
    private val adBlockStore = MMKV.mmkvWithID(CacheConstants.CacheFile.AD_BLOCK_RULES.fileName, if (multiProcessMode) MMKV.MULTI_PROCESS_MODE else MMKV.SINGLE_PROCESS_MODE)
    /**
     * Set by the first loadFromStores call and never reset, so later calls do nothing and
     * getCommand switches to the in-memory maps.
     */
    private val loaded = AtomicBoolean(false)

    /**--------------------------Read Only---------------------------**/
    private fun readStrategyInfo(): StrategyInfo {
        val id: String? = strategyStore?.decodeString(LAST_STRATEGY_ID)
        // Falls back to -1 when the key is missing or the store is null.
        val expireTime = strategyStore?.decodeLong(LAST_STRATEGY_EXPIRE_TIME,-1L) ?: -1L
        return StrategyInfo(id, expireTime)
    }

    private fun getRecallPushIds(): CopyOnWriteArrayList<String> {
        return _recallPushIds
    }

    private fun readAdBlockRules(): ConcurrentHashMap<String, String> {
        val map = ConcurrentHashMap<String,String>()
        // Copies every key of the ad-block store, each a module name, into the map together with
        // its rule.
        adBlockStore?.allKeys()?.forEach { key ->
            map[key] = adBlockStore?.decodeString(key)?:""
        }
        return map
    }

    private fun readRecallPushIds(): CopyOnWriteArrayList<String> {
        val recalledIds = strategyStore?.decodeString(RECALL_PUSH_IDS)
        if (recalledIds.isNullOrBlank()) return CopyOnWriteArrayList()
        // Ids are stored as one comma-joined string; for example "a,,b" splits to a, an empty part
        // and b, and the filter keeps only a and b.
        return CopyOnWriteArrayList(recalledIds.split(",").filter { it.isNotEmpty() })
    }
    /**--------------------------Read Only End---------------------------**/


    fun saveModuleAction(module: String, action: RiskControlAction) {
        moduleActions[module] = action
        // Stores the enum name so that loadFromStores can rebuild the action with valueOf.
        moduleActionStore?.encode(module,action.name)
    }

    fun saveCommand(command: RiskControlCommand) {
        // Writes the encoded command to the store under its id; commandCache gains it only through
        // loadFromStores.
        commandStore?.encode(command.commandId, RiskControlCommand.encode(command))
    }



    fun saveAdBlockRule(module: String, rule: String) {
        getAdBlockRuleMap()[module] = rule
        adBlockStore?.encode(module, rule)
    }

    fun addRecallPushIds(pushIds: List<String>) {
        // Duplicates are kept, and the whole list is re-joined and rewritten, so [a] plus [b, c]
        // stores "a,b,c".
        getRecallPushIds().addAll(pushIds)
        val pushIdString = getRecallPushIds().joinToString(",")
        strategyStore?.encode(RECALL_PUSH_IDS,pushIdString)
    }

    private fun removeModuleAction(module: String?) {
        // Ignores null or empty names, so a command without a module leaves both action maps
        // alone.
        if (module.isNullOrEmpty()) return
        moduleActions.remove(module)
        moduleActionStore?.remove(module)
    }


    fun saveStrategy(strategyConfig: RiskControlStrategy) {
        // Updates the lazily loaded snapshot first, so getStrategyInfo reflects the change without
        // re-reading the store; dateTime serves as the strategy id.
        getStrategyInfo().currStrategyId = strategyConfig.dateTime
        getStrategyInfo().currStrategyExpireTime = strategyConfig.expireTime
        strategyStore?.encode(LAST_STRATEGY_ID, strategyConfig.dateTime)
        strategyStore?.encode(LAST_STRATEGY_EXPIRE_TIME, strategyConfig.expireTime)
    }

    fun setCurrentCommand(command: RiskControlCommand?) {
        currentCommand = command
    }

    // Only needed when several processes share the stores
    fun syncStores() {
        if (multiProcessMode) {
            moduleActionStore?.sync()
            commandStore?.sync()
            strategyStore?.sync()
            adBlockStore?.sync()
        }
    }


    fun removeCommand(commandId: String) {
        // A command found in commandCache also removes its module's action; the store entry is
        // removed either way.
        if (commandCache.containsKey(commandId)) {
            val cmd = commandCache[commandId]
            removeModuleAction(cmd?.moduleName)
            commandCache.remove(commandId)
        }
        // Also drops the PUSH_RECALL command when its id matches, since that command is not held
        // in commandCache.
        if (commandId == currentCommand?.commandId){
            currentCommand = null
        }
        commandStore?.remove(commandId)
    }

    fun getModuleActions(): ConcurrentHashMap<String, RiskControlAction> = moduleActions

    fun getCommandCache(): ConcurrentHashMap<String, RiskControlCommand> = commandCache

    fun getCurrentCommand(): RiskControlCommand? = currentCommand

    fun getStrategyInfo(): StrategyInfo  = currStrategyInfo

    fun getAdBlockRuleMap(): ConcurrentHashMap<String,String> = _adBlockRuleMap

    fun getRecallPushIdList(): List<String> = getRecallPushIds().toList()

    /**
     * Before loadFromStores has run, decodes from the store. Afterwards it checks commandCache,
     * then currentCommand if the id matches, and does not read the store.
     */
    fun getCommand(commandId: String): RiskControlCommand? = if (loaded.get())   commandCache[commandId] ?: currentCommand?.takeIf { currentCommand?.commandId == commandId }  else commandStore?.decodeString(commandId)?.let {RiskControlCommand.decode(it)}

    fun loadFromStores() {
        // compareAndSet lets only the first caller load; concurrent or later calls return at once.
        if (loaded.compareAndSet(false, true)) {
            moduleActions.clear()
            moduleActionStore?.allKeys()?.forEach { module ->
                val action = moduleActionStore?.decodeString(module)
                if (action != null) {
                    // Kotlin's enum valueOf throws for a stored name that matches no
                    // RiskControlAction.
                    moduleActions[module] = RiskControlAction.valueOf(action)
                }
            }
            commandCache.clear()
            currentCommand  = null
            commandStore?.allKeys()?.forEach { key ->
                val commandStr = commandStore?.decodeString(key)
                val command = if (commandStr != null) RiskControlCommand.decode(commandStr) else null
                // Only CLEAR_CACHE and PUSH_RECALL commands are kept, and if several PUSH_RECALL
                // commands are stored, the last one iterated wins. Any other type, or an entry
                // that fails to decode, is logged and deleted from the store.
                when (command?.actionType) {
                    RiskControlAction.CLEAR_CACHE -> {
                        commandCache[command.commandId] = command
                    }
                    RiskControlAction.PUSH_RECALL -> {
                        currentCommand = command
                    }
                    else -> {
                        RiskControlLogger.i("RiskControlRepository","Unresolved Command: $command")
                        commandStore?.remove(key)
                    }
                }

            }
        }
    }

    /**
     * Empties every in-memory copy and every store but leaves loaded set, so loadFromStores will
     * not run again.
     */
    fun clearAll() {
        clearModuleActions()
        clearCommands()
        clearStrategy()
        clearAdBlockRules()
    }

    private fun clearAdBlockRules() {
        getAdBlockRuleMap().clear()
        adBlockStore?.clearAll()
    }

    private fun clearModuleActions() {
        moduleActions.clear()
        moduleActionStore?.clearAll()
    }

    private fun clearCommands() {
        commandCache.clear()
        currentCommand = null //dont care push_recalled command status
        commandStore?.clearAll()
    }

    private fun clearStrategy() {
        // Resets the snapshot in place because currStrategyInfo is a lazy val and cannot be
        // reassigned.
        getStrategyInfo().currStrategyId = null
        getStrategyInfo().currStrategyExpireTime = -1L
        // Recall push ids live in strategyStore, so they are cleared here together with the
        // strategy.
        getRecallPushIds().clear()
        strategyStore?.clearAll()
    }


}

/*
 * Runs the risk-control SDK as a lazily created singleton. init sets up logging, MMKV, the
 * repository, the parser and the reporter once. Afterwards, the other calls parse strategies,
 * record command results and replay cached commands. An atomic init state gates each public entry
 * point, and each of them returns with a warning until init has finished. Results reach the host
 * through the callback passed to init: parse results, lists of pending commands and push recall
 * requests.
 */
package com.heytap.cli.riskctrl.imp

import android.app.Application
import androidx.annotation.MainThread
import com.heytap.cli.riskctrl.api.CommandResultCode
import com.heytap.cli.riskctrl.api.ParseResultCode
import com.heytap.cli.riskctrl.api.RiskControlCallback
import com.heytap.cli.riskctrl.api.RiskControlListener
import com.heytap.cli.riskctrl.api.RiskControlSdk
import com.heytap.cli.riskctrl.imp.data.RiskControlRepository
import com.heytap.cli.riskctrl.imp.parser.RiskControlParser
import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reporter.RiskControlInitializer
import reporter.RiskControlReporter

internal class RiskControlSdkImpl private constructor() : RiskControlSdk {
    companion object {
        private const val TAG = "RiskControlSdkImpl"

        // 初始化状态
        private const val CHECK_START = 0
        private const val CHECKING = 1
        private const val CHECK_COMPLETED = 2

        private val instanceLazy = lazy { RiskControlSdkImpl() }

        val instance: RiskControlSdkImpl
            get() = instanceLazy.value
    }

    private var initialized = false
    /**
     * Moves from START to CHECKING to COMPLETED. While the state is CHECKING, init is still
     * running and the guarded methods return early, which keeps them away from the lateinit fields
     * until those are assigned.
     */
    private val initState = AtomicInteger(CHECK_START)
    private lateinit var application: Application
    private lateinit var repository: RiskControlRepository
    private lateinit var strategyParser: RiskControlParser
    private var callback: RiskControlCallback? = null

    @MainThread
    override fun init(application: Application, callback: RiskControlCallback?,
        region: String, debugMode: Boolean, reportTimeout: Long, customerReporter: RiskControlListener?, multiProcessMode: Boolean,) {

        // compareAndSet lets only the first caller run the setup. Any later or concurrent call
        // finds the state past START and only logs.
        if (initState.compareAndSet(CHECK_START, CHECKING)) {
            this.application = application
            this.callback = callback
            RiskControlLogger.setEnabled(debugMode)
            MMKV.initialize(application)
            repository = RiskControlRepository(multiProcessMode)//使用多进程读取数据的方式
            strategyParser = RiskControlParser(repository)
            RiskControlReporter.setListener(customerReporter)
            RiskControlReporter.setTimeout(reportTimeout)
            // 如果使用的是客户端上报，就可以不用全局初始化
            if (!isInitialized() && customerReporter == null) {
                RiskControlInitializer.initialize(application, region, debugMode)
            }
            RiskControlLogger.i(TAG, "initSdk")
            initState.set(CHECK_COMPLETED)
            // Runs off the main thread so clearing storage does not block init. It holds the same
            // lock as parseStrategy, so a clear cannot wipe a strategy being saved.
            CoroutineScope(Dispatchers.IO).launch {
                synchronized(this@RiskControlSdkImpl) {
                    checkResetAll()
                }
            }
        } else {
            RiskControlLogger.i(TAG, "RiskControlSdkImpl has been initialized")
        }
    }

    /**
     * 风控策略过期后，清除已下发的指令。
     */
    private fun checkResetAll(): Boolean {
        if (initState.get() != CHECK_COMPLETED) {
            RiskControlLogger.w(TAG, "checkResetAll: SDK is not initialized")
            return false
        }
        val version = repository.getStrategyInfo().currStrategyId
        // 没有版本信息，就不用进行处理了
        if (version.isNullOrBlank()) {
            return false
        }
        val expireTime = repository.getStrategyInfo().currStrategyExpireTime
        // Returns true only when a strategy id exists and its expiry has passed, after clearAll
        // has wiped the stored data. resumeCommands treats that result as nothing to resume.
        return if (RiskControlParser.isExpired(expireTime)) {
            RiskControlLogger.i(TAG, "checkResetAll: need resetAll")
            repository.clearAll()
            true
        } else {
            false
        }
    }

    override fun parseStrategy(jsonStrategy: String) {
        if (initState.get() != CHECK_COMPLETED) {
            RiskControlLogger.w(TAG, "SDK is not initialized")
            return
        }
        synchronized(this) {
            strategyParser.parse(jsonStrategy, callback)
        }
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    override fun notifyCommandResult(commandId: String, code: CommandResultCode, msg: String?) {
        if (initState.get() != CHECK_COMPLETED) {
            RiskControlLogger.w(TAG, "notifyCommandResult: SDK is not initialized")
            return
        }
        RiskControlLogger.i(TAG, "notifyCommandResult: commandId = $commandId, code = $code, msg = $msg")
        val riskControlCommand = repository.getCommand(commandId)
        // Every result is reported, PENDING included. The report runs before the removal below, so
        // the command can still be looked up for it.
        RiskControlReporter.report(code, riskControlCommand, repository.getStrategyInfo().currStrategyId)
        when (code) {
            // PENDING leaves the command cached, so dispatchPendingCommands passes it to the host
            // again on a later resume.
            CommandResultCode.PENDING -> {
            }

            CommandResultCode.HANDLED -> {
                // 移除缓存
                repository.removeCommand(commandId)
            }
        }
    }

    /**
     * 恢复缓存中的指令
     */
    fun resumeCommands(checkParsing: Boolean) {
        if (initState.get() != CHECK_COMPLETED) {
            RiskControlLogger.w(TAG, "resumeCommands: SDK is not initialized")
            return
        }
        RiskControlLogger.i(TAG, "resumeCommands")
        // 如果指令还在解析中，就中断继续执行，下次再恢复命令
        if (checkParsing && strategyParser.parsing.get()) {
            RiskControlLogger.i(TAG, "doResumeCommand: A parsing task is processing")
            return
        }
        // 没有版本信息，当前没有数据，就不用进行处理了
        if (repository.getStrategyInfo().currStrategyId.isNullOrBlank() || checkResetAll()) {
            RiskControlLogger.i(TAG, "doResumeCommands: Nothing to resume")
            callback?.onParseResult(ParseResultCode.SUCCESS_RESUME, null)
            return
        }
        // The repository loads from its stores before its module actions and cached commands are
        // read below.
        repository.loadFromStores()
        callback?.onParseResult(ParseResultCode.SUCCESS_RESUME, repository.getModuleActions())
        dispatchPendingCommands()
    }

    /**
     * 将待执行的指令分发下去
     */
    fun dispatchPendingCommands() {
        // This method has no init-state check of its own, so the lateinit repository must already
        // be assigned. An empty cache sends nothing, which means the host never receives an empty
        // list.
        if (repository.getCommandCache().isNotEmpty()) { // 如果缓存数据大于0条，说明有待执行的风控指令
            callback?.onPendingCommands(repository.getCommandCache().values.toList())
        }
        if (repository.getCurrentCommand() != null) {
            // A recall is sent only when a current command exists, and the list of push ids to
            // recall goes with it.
            callback?.onRecallPush(repository.getRecallPushIdList(), repository.getCurrentCommand()!!)
        }
    }
}

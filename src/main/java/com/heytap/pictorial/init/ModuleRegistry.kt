/*
 * Keeps the registered PluginProvider modules keyed by plugin id and turns them into startup work.
 * registerModule stores a module and marks it NOT_INITIALIZED. getInitTasks later asks each module
 * whether it should initialise in the given context and collects its InitTasks for one process
 * value. addModuleTasksToDispatcher feeds those collected tasks into a StartupDispatcher.
 */
package com.heytap.pictorial.init

import android.content.Context
import app.plugin.PluginProvider
import com.heytap.pictorial.common.Logger2
import java.util.concurrent.ConcurrentHashMap

/**
 * 模块注册中心
 * 统一管理所有模块的初始化，对外提供注册和初始化接口
 *
 */
object ModuleRegistry {

    private const val TAG = "ModuleRegistry"

    /**
     * 已注册的模块
     */
    private val registeredModules = ConcurrentHashMap<String, PluginProvider>()

    /**
     * 模块初始化状态
     */
    enum class ModuleInitStatus {
        NOT_INITIALIZED,
        INITIALIZING,
        INITIALIZED,
        FAILED
    }

    /**
     * Written only by registerModule in the code here, where a module's status starts at
     * NOT_INITIALIZED.
     */
    private val moduleInitStatuses = ConcurrentHashMap<String, ModuleInitStatus>()

    /**
     * 注册模块
     */
    fun registerModule(module: PluginProvider) {
        // A second module with the same plugin id replaces the first and resets its status to
        // NOT_INITIALIZED.
        val name = module.getPluginId()
        registeredModules[name] = module
        moduleInitStatuses[name] = ModuleInitStatus.NOT_INITIALIZED

        Logger2.logDebug(TAG, "[registerModule] $name registered")
    }

    /**
     * 将模块的 InitTasks 添加到 StartupDispatcher
     * 收集所有模块的初始化任务
     */
    fun addModuleTasksToDispatcher(context: Context, dispatcher: StartupDispatcher, process: Int) {
        val tasks = getInitTasks(context, process)
        for (task in tasks) {
            try {
                // A failure adding one task is logged and the loop continues; the closing count
                // still includes tasks that failed to add.
                dispatcher.addTask(task)
                Logger2.logDebug(TAG, "[addModuleTasksToDispatcher] Added task: ${task.taskName}")
            } catch (e: Exception) {
                Logger2.logWarn(TAG, "[addModuleTasksToDispatcher] Failed to add task: ${task.taskName}", e)
            }
        }
        Logger2.logInfo(TAG, "[addModuleTasksToDispatcher] Added ${tasks.size} tasks from modules")
    }

    /**
     * 获取所有已注册模块在指定进程的初始化任务
     */
    fun getInitTasks(context: Context, process: Int): List<InitTask> {
        val allTasks = mutableListOf<InitTask>()
        // Modules are visited in ConcurrentHashMap order, not registration order, so the returned
        // task order does not follow registration.
        registeredModules.values.forEach { module ->
            try {
                if (module.shouldInit(context)) {
                    val tasks = module.getInitializers(context).filter {
                        // Exact equality, not a bit test: with process 1, a task whose processes
                        // value is 3 is left out.
                        process == it.config.processes
                    }
                    allTasks.addAll(tasks)
                    Logger2.logDebug(TAG, "[getInitTasks] ${module.getPluginId()} provided ${tasks.size} tasks")
                }
            } catch (e: Exception) {
                // An exception from shouldInit or getInitializers drops only that module's tasks;
                // the other modules are still collected.
                Logger2.logWarn(TAG, "[getInitTasks] ${module.getPluginId()} failed to get tasks", e)
            }
        }
        return allTasks
    }

    /**
     * 获取已注册模块名称列表
     */
    fun getRegisteredModuleNames(): List<String> {
        return registeredModules.keys.toList()
    }
}

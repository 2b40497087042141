package com.heytap.pictorial.init

/**
 * 初始化任务基类
 *
 */
abstract class InitTask(
    name: String = "",
    val config: TaskConfig = TaskConfig.default
) : Runnable {

    val taskName: String = name

    /** 任务启动配置 */
    val policy: StartupTaskDependency get() = config.policy

    /** 任务是否启用（同 hasDependencies） */
    fun isEnabled(): Boolean = policy.hasDependencies()

    /**
     * 判断此任务是否应该在当前进程执行
     *
     * 包括进程检查、调试版本检查和隐私权限检查
     */
    open fun shouldRun(): Boolean = TaskGuard.check(this)

    /** The task's config, under the name the startup wrapper reads. */
    fun getTaskConfig(): TaskConfig = config

    /** The task's dependency policy, under the name the dependency checker reads. */
    fun getStartupTaskDependency(): StartupTaskDependency = policy
}

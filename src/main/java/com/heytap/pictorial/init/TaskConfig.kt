package com.heytap.pictorial.init

import com.heytap.pictorial.application.ProcessInfoProvider

/**
 * 任务启动配置类
 */
class TaskConfig() {

    companion object {
        val default: TaskConfig get() = DEFAULT

        /**
         * Built from a builder whose defaults are 0, so the default config has processes 0, thread
         * 0 and priority 0, unlike the field initialisers below, and is refused in every known
         * process by TaskGuard.
         */
        private val DEFAULT = TaskConfigBuilder().build()
    }

    /**
     * These initialisers apply only to the no-arg constructor; the builder constructor overwrites
     * all of them.
     */
    var processes = ProcessInfoProvider.getMainValue()
    var ignoreProcesses = 0
    var isOnlyDebug = false
    var thread = 10001
    var lifecycle = StartupLifecycle.INITIAL
    var isNeedPrivacy = false
    var isNeedSwitch = false
    var isNeedDegradeCheck = false
    var priority = 100
    /** 任务启动配置 */
    var policy: StartupTaskDependency = StartupTaskDependency.DEFAULT
    var isAlwaysRun = false
    /** Runs when the main thread is idle, apart from the thread groups. */
    var isAsync = false
    /** The thread group the dispatcher runs the task in: 10001 at once, 30001 on the bounded pool. */
    val group: Int get() = thread
    val isDegradable: Boolean get() = isNeedDegradeCheck
    /**
     * Holds the builder that produced this config; it is null for the no-arg constructor.
     */
    var builder: TaskConfigBuilder? = null

    constructor(builder: TaskConfigBuilder) : this() {
        processes = builder.processes
        ignoreProcesses = builder.ignoreProcesses
        isOnlyDebug = builder.isOnlyDebug
        thread = builder.thread
        lifecycle = builder.lifecycle
        isNeedPrivacy = builder.isNeedPrivacy
        isNeedSwitch = builder.isNeedSwitch
        isNeedDegradeCheck = builder.isNeedDegradeCheck
        priority = builder.priority
        policy = builder.policy
        isAlwaysRun = builder.isAlwaysRun
        this.builder = builder
    }

    class TaskConfigBuilder {
        /**
         * Zero means no process bit, so a built config runs in no known process unless
         * withProcesses is called.
         */
        var processes = 0
        var ignoreProcesses = 0
        var isOnlyDebug = false
        var thread = 0
        var lifecycle = StartupLifecycle.INITIAL
        var isNeedPrivacy = false
        var isNeedSwitch = false
        var isNeedDegradeCheck = false
        var priority = 0
        var policy: StartupTaskDependency = StartupTaskDependency.DEFAULT
        var isAlwaysRun = false
        /** The task's numeric id in the startup table; 0 when none is given. */
        var id = 0

        fun build(): TaskConfig = TaskConfig(this)

        fun withId(id: Int) = apply { this.id = id }

        fun withLifecycle(opportunity: StartupLifecycle) = apply { this.lifecycle = opportunity }
        fun withNeedSwitch(needSwitch: Boolean) = apply { this.isNeedSwitch = needSwitch }
        fun withNeedPrivacy(needPrivacy: Boolean) = apply { this.isNeedPrivacy = needPrivacy }
        fun withOnlyDebug(onlyDebug: Boolean) = apply { this.isOnlyDebug = onlyDebug }
        fun withPriority(priority: Int) = apply { this.priority = priority }
        fun withProcesses(processes: Int) = apply { this.processes = processes }
        fun withThread(thread: Int) = apply { this.thread = thread }

        /** The priority, under the name the startup tasks set as their dependency point. */
        fun withDependencyPoint(priority: Int) = withPriority(priority)
    }
}

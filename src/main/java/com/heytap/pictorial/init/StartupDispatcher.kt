/*
 * Coordinates startup init tasks: they are registered once, then run per lifecycle stage.
 * `addTask` records each task as PENDING with a one-shot latch. `dispatch` filters tasks by
 * lifecycle, checks their dependencies and calls `scheduleTasks`, which splits them four ways:
 * ordered lists on IO threads, a bounded IO pool, inline runs on the calling thread, and a
 * main-queue idle handler. `executeTask` is used by every path: it blocks on dependency latches,
 * runs the task, and counts its own latch down so waiters in other groups or stages can proceed.
 * Status, latch and duration maps are concurrent because tasks finish on several threads.
 */
package com.heytap.pictorial.init

import android.os.Looper
import android.os.MessageQueue
import androidx.annotation.MainThread
import com.heytap.pictorial.common.PictorialLog
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.sync.Semaphore
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * 启动器调度器，负责任务依赖检查、组装和调度
 */
class StartupDispatcher private constructor() {
    private val dependencyGraph = DependencyChecker()
    private val tasks = ArrayList<InitTask>()
    /**
     * Written from IO threads and the main thread alike; a missing entry is reported as PENDING by
     * `buildStatusReport`.
     */
    private val taskExecutionStatus = ConcurrentHashMap<String, TaskExecutionStatus>()

    // 任务完成通知机制
    private val completionLatches = ConcurrentHashMap<String, CountDownLatch>()


    // 任务执行时间记录
    private val taskDurations = ConcurrentHashMap<String, Long>()

    // 任务执行状态监控
    enum class TaskExecutionStatus {
        PENDING,      // 等待执行
        WAITING,      // 等待依赖
        EXECUTING,    // 正在执行
        COMPLETED,    // 执行完成
        FAILED,       // 执行失败
        SKIPPED       // 跳过执行
    }

    private val immediateTasks = LinkedList<InitTask>()
    private val mainThreadTasks = LinkedList<InitTask>()
    private val groupedTasks = LinkedHashMap<Int, LinkedList<InitTask>>()
    /**
     * Created on first use. Each runnable gets its own coroutine on the IO dispatcher, and a
     * 5-permit semaphore lets at most five run at once while the rest suspend in `acquire`. The
     * SupervisorJob keeps one failed coroutine from cancelling the others.
     */
    private val asyncConcurrencyExecutor by lazy {
        val semaphore = Semaphore(5)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        Executor { runnable ->
            scope.launch {
                semaphore.acquire()
                try {
                    runnable.run()
                } finally {
                    semaphore.release()
                }
            }
        }
    }

    /**
     * Holds every async task registered so far, across all stages. It is drained by `idleHandler`
     * and, ahead of time, by `runIdleDependencies`.
     */
    private val idleTaskList = LinkedList<InitTask>()

    /**
     * Keeps `scheduleTasks` from adding `idleHandler` twice; the handler resets it to false once
     * the idle list is empty.
     */
    var idleHandlerAdded = false

    /**
     * 添加新任务
     */
    fun addTask(task: InitTask) {
        tasks.add(task)
        // A repeated taskName resets its status to PENDING and replaces its latch, so waiters
        // holding the old latch are no longer released by later runs.
        taskExecutionStatus[task.taskName] = TaskExecutionStatus.PENDING

        // 为每个任务创建完成通知
        completionLatches[task.taskName] = CountDownLatch(1)

        val wrapped = StartupTaskWrapper(task)
        if (task.config.isAsync) {
            // The wrapper is queued rather than the raw task, so later lookups in this list match
            // on the wrapper's taskName.
            idleTaskList.add(wrapped)
        } else {
            when (task.config.group) {
                30001 -> {
                    mainThreadTasks.add(wrapped)
                }
                10001 -> {
                    immediateTasks.add(wrapped)
                }
                else -> {
                    groupedTasks.getOrPut(task.config.group) { LinkedList() }.add(wrapped)
                }
            }
        }
        PictorialLog.logDebug("StartupDispatcher", "[addTask] ${task.taskName}")
    }

    /**
     * 检查任务是否可以执行
     */
    private fun canExecute(task: InitTask): Boolean {
        // 检查是否启用
        if (!task.shouldRun()) {
            return false
        }

        // 检查执行状态
        val status = taskExecutionStatus[task.taskName]
        // Blocks re-running a task that is in progress or done; FAILED, SKIPPED and PENDING tasks
        // may run again.
        if (status == TaskExecutionStatus.EXECUTING || status == TaskExecutionStatus.COMPLETED) {
            return false
        }

        return true
    }

    @MainThread
    fun dispatch(opportunity: StartupLifecycle) {
        val startTime = System.currentTimeMillis()
        PictorialLog.logInfo("StartupDispatcher", "[dispatch] Starting execution for opportunity: $opportunity with ${tasks.size} tasks")

        // INITIAL selects every registered task whatever its lifecycle; each other stage selects
        // only tasks configured for exactly that stage.
        val opportunityTasks = filterTasksFor(opportunity)
        if (opportunityTasks.isEmpty()) {
            PictorialLog.logInfo("StartupDispatcher", "[dispatch] No tasks for opportunity: $opportunity")
            return
        }

        PictorialLog.logInfo("StartupDispatcher", "[dispatch] Filtered ${opportunityTasks.size} tasks for opportunity: $opportunity")

        // 依赖检查
        val dependencyResult = dependencyGraph.checkDependencies(opportunityTasks)
        // An invalid graph stops the whole stage: no task runs and no latch is counted down, so
        // tasks in other stages that wait on these hit their timeout.
        if (!dependencyResult.isValid) {
            PictorialLog.logVerbose("StartupDispatcher", "[dispatch] Dependency check failed for opportunity: $opportunity, stopping execution")
            dependencyResult.circularDependencies.forEach { cycle ->
                PictorialLog.logVerbose("StartupDispatcher", "  Circular dependency: ${cycle.joinToString(" -> ")}")
            }
            return
        }

        // Warnings are only logged; scheduling still goes ahead.
        if (dependencyResult.warnings.isNotEmpty()) {
            dependencyResult.warnings.forEach { warning ->
                PictorialLog.logError("StartupDispatcher", "[dispatch] $warning")
            }
        }

        PictorialLog.logInfo("StartupDispatcher", "[dispatch] Dependency check passed for opportunity: $opportunity, execution order determined")

        // 执行任务
        scheduleTasks(opportunityTasks)

        // This time covers scheduling plus the inline immediate tasks; grouped and pooled tasks
        // are still running on other threads.
        val endTime = System.currentTimeMillis()
        PictorialLog.logInfo("StartupDispatcher", "[dispatch] Completed for opportunity: $opportunity in ${endTime - startTime}ms")
    }

    /**
     * 带依赖检查的任务执行
     */
    private fun executeTask(task: InitTask) {
        val taskName = task.taskName

        // 检查任务是否降级
        if (task.config.isDegradable && StartupDegradeStore.isTaskDegraded(taskName)) {
            PictorialLog.logError("StartupDispatcher", "[executeTaskWithDependencyCheck] $taskName is degraded, skip execution")
            // Counting the latch down lets dependants stop waiting at once. Because the status is
            // SKIPPED rather than FAILED, dependants still run.
            taskExecutionStatus[taskName] = TaskExecutionStatus.SKIPPED
            completionLatches[taskName]?.countDown()
            return
        }

        // 检查任务是否可执行
        if (!canExecute(task)) {
            PictorialLog.logError("StartupDispatcher", "[executeTaskWithDependencyCheck] $taskName not ready for execution")
            // Returns without touching status or latch, so a task already running or done is not
            // started a second time.
            return
        }

        // 等待依赖完成
        val dependenciesCompleted = waitForDependencies(task)
        // Timeout or failure of a required dependency marks this task FAILED. The latch is still
        // released, so its own dependants fail fast instead of waiting the full timeout.
        if (!dependenciesCompleted) {
            PictorialLog.logVerbose("StartupDispatcher", "[executeTaskWithDependencyCheck] $taskName dependency wait timeout")
            taskExecutionStatus[taskName] = TaskExecutionStatus.FAILED
            completionLatches[taskName]?.countDown()
            return
        }

        // 更新状态为执行中
        taskExecutionStatus[taskName] = TaskExecutionStatus.EXECUTING

        val startTime = System.currentTimeMillis()
        // Only Exception is caught; an Error escapes with the status left at EXECUTING, though the
        // finally block still releases waiters.
        try {
            task.run()

            val endTime = System.currentTimeMillis()
            val duration = endTime - startTime
            taskDurations[taskName] = duration
            taskExecutionStatus[taskName] = TaskExecutionStatus.COMPLETED
            PictorialLog.logInfo("StartupDispatcher", "[executeTaskWithDependencyCheck] $taskName completed in ${duration}ms, priority: ${task.config.priority}")
            StartupDegradeStore.recordDuration(taskName, duration, task.config.isDegradable)
        } catch (e: Exception) {
            val endTime = System.currentTimeMillis()
            val duration = endTime - startTime
            taskDurations[taskName] = duration
            taskExecutionStatus[taskName] = TaskExecutionStatus.FAILED
            PictorialLog.logWarn("StartupDispatcher", "[executeTaskWithDependencyCheck] $taskName failed after ${duration}ms", e)
            StartupDegradeStore.recordFailure(taskName, task.config.isDegradable)
        } finally {
            // 通知任务完成
            completionLatches[taskName]?.countDown()
        }
    }

    private fun scheduleTasks(tasks: List<InitTask>) {
        val immediateGroup = mutableListOf<InitTask>()
        val mainThreadGroup = mutableListOf<InitTask>()
        val groupedMap = mutableMapOf<Int, MutableList<InitTask>>()
        val asyncGroup = mutableListOf<InitTask>()

        // Async takes precedence over group, so an async task in group 10001 still goes to the
        // idle path.
        tasks.forEach { task ->
            when {
                task.config.isAsync -> asyncGroup.add(task)
                task.config.group == 30001 -> mainThreadGroup.add(task)
                task.config.group == 10001 -> immediateGroup.add(task)
                else -> groupedMap.getOrPut(task.config.group) { mutableListOf() }.add(task)
            }
        }

        // A lower priority value runs first, after any dependency in the same sequential list.
        sortForSequentialRun(immediateGroup)
        // Tasks in this group run concurrently in the pool, so only priority order matters here;
        // dependencies are met by latches at run time.
        mainThreadGroup.sortWith(compareBy { it.config.priority })
        groupedMap.forEach { (_, list) -> sortForSequentialRun(list) }

        // Each group runs its tasks one after another in priority and dependency order on the IO dispatcher.
        // Different groups run at the same time as each other.
        groupedMap.forEach { (_, taskList) ->
            Single.fromCallable {
                // Each group list runs in order on one IO thread. Separate groups are separate
                // Singles, so they run alongside each other and can wait on each other's latches.
                taskList.forEach { task ->
                    executeTask(task)
                }
            }.subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        }

        // Each task is a separate pool job: up to five run together, and each one blocks on its
        // own dependencies.
        mainThreadGroup.forEach { task ->
            asyncConcurrencyExecutor.execute { executeTask(task) }
        }

        // 立即执行同步任务
        immediateGroup.forEach { task ->
            runIdleDependencies(task)
            // These run inline on the dispatching thread, which may block for up to the dependency
            // timeout of each dependency running elsewhere.
            executeTask(task)
        }

        // 注册异步任务
        if (!idleHandlerAdded && asyncGroup.isNotEmpty()) {
            idleHandlerAdded = true
            // `dispatch` is main-thread only, so this is the main looper's queue; idle tasks
            // therefore run, and wait on dependencies, on the main thread.
            Looper.myQueue().addIdleHandler(idleHandler)
        }
    }

    private fun sortForSequentialRun(list: MutableList<InitTask>) {
        // sortedBy is stable, so tasks of equal priority keep their insertion order.
        val pending = LinkedList(list.sortedBy { it.config.priority })
        val names = pending.map { it.taskName }.toSet()
        val done = HashSet<String>()
        list.clear()
        while (pending.isNotEmpty()) {
            // Picks the lowest-priority task whose in-list dependencies are already placed;
            // dependencies outside this list are ignored. For example, A (priority 1, dependsOn B)
            // and B (priority 2) come out as B, A. If no task qualifies, as in a cycle, the first
            // pending task is taken so the loop always ends.
            val next = pending.firstOrNull { t ->
                (t.policy.dependsOn + t.policy.optionalDependsOn).all { it !in names || it in done }
            } ?: pending.first()
            pending.remove(next)
            done.add(next.taskName)
            list.add(next)
        }
    }

    private fun runIdleDependencies(task: InitTask) {
        // Runs async dependencies of an immediate task right away, depth-first, so they finish
        // before it instead of waiting for the queue to go idle.
        val deps = task.policy.dependsOn + task.policy.optionalDependsOn
        val pending = idleTaskList.filter { it.taskName in deps }
        pending.forEach { dep ->
            if (canExecute(dep) && idleTaskList.remove(dep)) {
                runIdleDependencies(dep)
                executeTask(dep)
            }
        }
    }

    // 空闲时执行可执行的异步任务，仍有剩余任务时保留该 IdleHandler
    private val idleHandler = MessageQueue.IdleHandler {
        val iterator = idleTaskList.iterator()
        while (iterator.hasNext()) {
            val asyncTask = iterator.next()
            // Tasks that can't run yet stay in the list and are retried on the next idle pass.
            if (canExecute(asyncTask)) {
                iterator.remove()
                executeTask(asyncTask)
            }
        }
        // Returning true keeps the handler registered; the queue drops it once the list is empty.
        val keep = idleTaskList.isNotEmpty()
        idleHandlerAdded = keep
        keep
    }

    /// 过滤出该启动时机的所有任务
    private fun filterTasksFor(opportunity: StartupLifecycle): List<InitTask> {
        return tasks.filter { task ->
            when (opportunity) {
                StartupLifecycle.BEFORE_ATTACH_BASE_CONTEXT -> task.config.lifecycle == StartupLifecycle.BEFORE_ATTACH_BASE_CONTEXT
                StartupLifecycle.ATTACH_BASE_CONTEXT -> task.config.lifecycle == StartupLifecycle.ATTACH_BASE_CONTEXT
                StartupLifecycle.AFTER_ATTACH_BASE_CONTEXT -> task.config.lifecycle == StartupLifecycle.AFTER_ATTACH_BASE_CONTEXT
                StartupLifecycle.BEFORE_CREATE -> task.config.lifecycle == StartupLifecycle.BEFORE_CREATE
                StartupLifecycle.ON_CREATE -> task.config.lifecycle == StartupLifecycle.ON_CREATE
                StartupLifecycle.AFTER_CREATE -> task.config.lifecycle == StartupLifecycle.AFTER_CREATE
                StartupLifecycle.INITIAL -> true
            }
        }
    }

    /**
     * 带详细信息的任务状态报告
     */
    fun buildStatusReport(): String {
        val report = StringBuilder()
        // HashMap order is not fixed, so the summary lines may come out in any order.
        val statusCount = countStatuses()

        report.append("Task Execution Status Report:\n")
        report.append("=".repeat(40)).append("\n")
        report.append("Total tasks: ").append(tasks.size).append("\n")

        statusCount.forEach { (status, count) ->
            report.append("$status: $count\n")
        }

        report.append("\nDetailed Task Status:\n")
        tasks.forEach { task ->
            val name = task.taskName
            val status = taskExecutionStatus[name] ?: TaskExecutionStatus.PENDING
            val duration = taskDurations[name]

            // A duration exists only for tasks that reached `run()`; skipped and dependency-failed
            // tasks show status alone.
            if (duration != null) {
                report.append("  $name: $status, ${duration}ms\n")
            } else {
                report.append("  $name: $status\n")
            }
        }

        return report.toString()
    }

    fun countStatuses(): Map<TaskExecutionStatus, Int> {
        val map = HashMap<TaskExecutionStatus, Int>()
        // Every enum value appears in the result, including those with a count of 0.
        TaskExecutionStatus.values().forEach { status ->
            val count = taskExecutionStatus.values.count { it == status }
            map[status] = count
        }
        return map
    }

    /**
     * 检查任务依赖是否满足
     */
    private fun waitForDependencies(task: InitTask): Boolean {
        // Checks isEnabled rather than shouldRun; a disabled task does no waiting here.
        if (!task.isEnabled()) return true // 跳过已禁用的任务
        val policy = task.policy
        val timeout = policy.dependencyTimeout // 依赖等待超时时间
        val taskName = task.taskName
        PictorialLog.logDebug("StartupDispatcher", "[waitForDependencies] $taskName waiting for dependencies, timeout ${timeout}ms")
        // 可选依赖只保留已注册的任务
        val dependencies = policy.dependsOn
        // Optional dependencies without a latch are dropped. A required dependency without a latch
        // is also passed over, because the loop below skips a null latch.
        val optionalDependencies = policy.optionalDependsOn.filter { dep ->
            completionLatches.containsKey(dep)
        }
        val allDependencies = dependencies + optionalDependencies
        // Each dependency gets the full timeout, so three slow dependencies with a 500ms timeout
        // can hold this task for up to 1500ms.
        for (dep in allDependencies) {
            val latch = completionLatches[dep]

            if (latch != null) {
                try {
                    val completed = latch.await(timeout, TimeUnit.MILLISECONDS)
                    // After an optional dependency times out, the loop moves on and this task
                    // still runs.
                    if (!completed) {
                        PictorialLog.logError("StartupDispatcher", "[waitForDependencies] $taskName dependency $dep timeout")
                        // 检查是否可以继续执行
                        if (dependencies.contains(dep)) {
                            // 必需依赖超时，不执行该任务
                            return false
                        }
                    }
                    // 检查依赖状态
                    val depStatus = taskExecutionStatus[dep]
                    // Only a required dependency in FAILED blocks this task; a SKIPPED or
                    // unfinished optional one does not.
                    if (depStatus == TaskExecutionStatus.FAILED && dependencies.contains(dep)) {
                        PictorialLog.logVerbose("StartupDispatcher", "[waitForDependencies] $taskName required dependency $dep failed")
                        return false
                    }
                } catch (e: InterruptedException) {
                    PictorialLog.logError("StartupDispatcher", "[waitForDependencies] $taskName dependency wait for $dep interrupted")
                    // The interrupt flag is restored so code further up the thread can still see
                    // it.
                    Thread.currentThread().interrupt()
                    return false
                }
            }
        }
        PictorialLog.logDebug("StartupDispatcher", "[waitForDependencies] $taskName all dependencies satisfied")
        return true
    }

    companion object {
        /**
         * The lazy delegate builds the single shared dispatcher on first access in a thread-safe
         * way.
         */
        private val mInstance by lazy { StartupDispatcher() }

        val instance: StartupDispatcher
            get() = mInstance
    }
}

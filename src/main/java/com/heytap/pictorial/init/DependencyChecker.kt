/*
 * Validates a set of startup tasks as a dependency graph and reports cycles, missing required
 * dependencies, an execution order, warnings and statistics. checkDependencies drives a fixed
 * pipeline: buildGraph makes one TaskNode per task name and fills in reverse edges. The resulting
 * map is then passed read-only to the cycle search, the missing-dependency scan, the Kahn sort,
 * the warning builder and the edge and depth counters. Only cycles decide isValid. Missing
 * dependencies are logged and reported, but they do not make the result invalid.
 */
package com.heytap.pictorial.init

import com.heytap.pictorial.common.PictorialLog
import java.util.LinkedList

/**
 * 任务依赖检测器，用于检测任务依赖图的合法性。
 */
class DependencyChecker {

    /**
     * Tag passed to every PictorialLog call in this class.
     */
    private val checkerName = "TaskDependencyChecker"

    /**
     * 任务节点，表示依赖图中的单个任务
     */
    class TaskNode(
        val name: String,
        val task: InitTask,
        val dependencies: StartupTaskDependency,
        val dependents: MutableSet<String> = LinkedHashSet()
    ) {

        /**
         * Equality compares all four fields, including the dependents set that buildGraph fills
         * after the node is built.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TaskNode) return false

            return name == other.name &&
                    task == other.task &&
                    dependencies == other.dependencies &&
                    dependents == other.dependents
        }

        /**
         * Hashes the same four fields as equals, combining them with the usual multiplier of 31.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + task.hashCode()
            result = 31 * result + dependencies.hashCode()
            result = 31 * result + dependents.hashCode()
            return result
        }

        /**
         * Prints only the name, which keeps the node short when it appears in logs.
         */
        override fun toString(): String {
            return "TaskNode($name)"
        }
    }

    /**
     * 依赖检测结果，包含检测状态和详细信息
     */
    class DependencyCheckResult(
        val isValid: Boolean,                    // 依赖图是否有效
        val sortedTasks: List<String> = emptyList(),    // 拓扑排序后的任务列表
        val circularDependencies: List<List<String>> = emptyList(),  // 循环依赖链
        val missingDependencies: List<Pair<String, String>> = emptyList(),  // 缺失依赖关系
        val warnings: List<String> = emptyList(),       // 警告信息
        val executionStats: ExecutionStats? = null      // 执行统计
    ) {

        /**
         * 执行统计信息
         */
        class ExecutionStats(
            val totalTasks: Int,                    // 总任务数
            val checkDurationMs: Long,              // 检测耗时（毫秒）
            val dependencyEdges: Int,               // 依赖边数
            val maxDepth: Int                       // 最大依赖深度
        ) {

            /**
             * checkDurationMs is part of equality, so two checks of the same graph compare unequal
             * whenever their timings differ.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ExecutionStats) return false

                return totalTasks == other.totalTasks &&
                        checkDurationMs == other.checkDurationMs &&
                        dependencyEdges == other.dependencyEdges &&
                        maxDepth == other.maxDepth
            }

            override fun hashCode(): Int {
                var result = totalTasks.hashCode()
                result = 31 * result + checkDurationMs.hashCode()
                result = 31 * result + dependencyEdges.hashCode()
                result = 31 * result + maxDepth.hashCode()
                return result
            }

            override fun toString(): String {
                return "ExecutionStats(" +
                        "totalTasks=$totalTasks, " +
                        "checkDurationMs=$checkDurationMs, " +
                        "dependencyEdges=$dependencyEdges, " +
                        "maxDepth=$maxDepth" +
                        ")"
            }
        }

        /**
         * Lists are compared element by element in order, so the same cycles reported in another
         * order are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DependencyCheckResult) return false

            return isValid == other.isValid &&
                    sortedTasks == other.sortedTasks &&
                    circularDependencies == other.circularDependencies &&
                    missingDependencies == other.missingDependencies &&
                    warnings == other.warnings &&
                    executionStats == other.executionStats
        }

        override fun hashCode(): Int {
            var result = if (isValid) 1 else 0
            result = 31 * result + sortedTasks.hashCode()
            result = 31 * result + circularDependencies.hashCode()
            result = 31 * result + missingDependencies.hashCode()
            result = 31 * result + warnings.hashCode()
            result = 31 * result + (executionStats?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DependencyCheckResult(" +
                    "isValid=$isValid, " +
                    "sortedTasks=$sortedTasks, " +
                    "circularDependencies=$circularDependencies, " +
                    "missingDependencies=$missingDependencies, " +
                    "warnings=$warnings, " +
                    "executionStats=$executionStats" +
                    ")"
        }
    }

    /**
     * 构建任务图
     * @param tasks 任务列表
     * @return 任务名称到任务节点的映射
     */
    private fun buildGraph(tasks: List<InitTask>): Map<String, TaskNode> {
        // 创建任务节点映射，包含所有任务的基本信息
        val taskNodes = HashMap<String, TaskNode>()
        // Nodes are keyed by taskName, so a later task with a repeated name replaces the earlier
        // node.
        for (task in tasks) {
            val dependency = task.getStartupTaskDependency()
            // dependents starts empty and is filled by the next loop, which needs every node
            // already in the map so that forward references resolve.
            taskNodes[task.taskName] = TaskNode(
                name = task.taskName,
                task = task,
                dependencies = dependency
            )
        }

        // 构建双向依赖关系：填充 dependents 集合（当前任务被哪些其他任务依赖）
        for (node in taskNodes.values) {
            // 遍历当前任务的所有前置依赖
            for (depName in node.dependencies.getAllDependencies()) {
                // Names with no node are skipped here; findMissingDependencies reports the
                // required ones among them.
                val depNode = taskNodes[depName]
                if (depNode != null) {
                    // 将当前任务添加到其前置依赖的 dependents 集合中
                    depNode.dependents.add(node.name)
                }
            }
        }

        // Example: A dependsOn B and C optionally depends on A, which gives B.dependents = {A} and
        // A.dependents = {C}.
        return taskNodes
    }

    /**
     * 检查任务依赖的合法性。
     * 包括：缺失依赖、循环依赖检测、拓扑排序、统计信息。
     *
     * @param tasks 任务列表
     * @return 检测结果
     */
    fun checkDependencies(tasks: List<InitTask>): DependencyCheckResult {
        // Wall-clock start, taken before graph building so that checkDurationMs covers every step.
        val startTime = System.currentTimeMillis()

        // Any exception in the steps below, including one from a task's getStartupTaskDependency,
        // yields the fallback result from the catch block.
        return try {
            // 1. 构建任务图
            val taskNodes = buildGraph(tasks)
            PictorialLog.logDebug(checkerName, "[checkDependencies] Task graph built with ${taskNodes.size} tasks")

            // 2. 检测缺失依赖
            val missingDeps = findMissingDependencies(taskNodes)
            // Missing dependencies are only logged and listed; they do not affect the valid flag
            // computed below.
            if (missingDeps.isNotEmpty()) {
                PictorialLog.logError(checkerName, "[checkDependencies] Found ${missingDeps.size} missing dependencies")
                for (dep in missingDeps) {
                    PictorialLog.logError(checkerName, "  Task '${dep.first}' depends on '${dep.second}' but it doesn't exist")
                }
            }

            // 3. 检测循环依赖
            val circularDeps = findCircularDependencies(taskNodes)
            if (circularDeps.isNotEmpty()) {
                PictorialLog.logVerbose(checkerName, "[checkDependencies] Detected ${circularDeps.size} circular dependencies")
                circularDeps.forEachIndexed { index, cycle ->
                    PictorialLog.logVerbose(checkerName, "  Circular #${index + 1}: ${cycle.joinToString(" -> ")}")
                }
            }

            // 4. 拓扑排序
            val sortedTasks = topologicalSort(taskNodes)

            // 5. 构建警告信息
            val warnings = buildWarnings(taskNodes, circularDeps, missingDeps)

            // 6. 收集统计信息
            val endTime = System.currentTimeMillis()
            // totalTasks is the input list size, which exceeds the node count when task names
            // repeat.
            val stats = DependencyCheckResult.ExecutionStats(
                totalTasks = tasks.size,
                checkDurationMs = endTime - startTime,
                dependencyEdges = countEdges(taskNodes),
                maxDepth = maxDepth(taskNodes)
            )

            // 7. 判定：仅当无循环依赖时认为是 valid
            val valid = circularDeps.isEmpty()
            PictorialLog.logInfo(checkerName, "[checkDependencies] Completed in ${endTime - startTime}ms, valid: $valid")

            DependencyCheckResult(
                isValid = valid,
                sortedTasks = sortedTasks,
                circularDependencies = circularDeps,
                missingDependencies = missingDeps,
                warnings = warnings,
                executionStats = stats
            )
        } catch (e: Exception) {
            PictorialLog.logWarn(checkerName, "[checkDependencies] Check failed with exception", e)
            // Fallback result with no sorted order, cycles or stats; the only content is the
            // exception message in warnings.
            DependencyCheckResult(
                isValid = false,
                warnings = listOf("Dependency check exception: ${e.message}")
            )
        }
    }

    /**
     * 检测循环依赖链。
     * 使用 DFS 和递归栈标记检测循环依赖。
     *
     * @param taskNodes 任务图
     * @return 环状依赖链列表，每个链是一个任务名称列表（如 [taskA, taskB, taskC, taskA] 表示 A->B->C->A）
     */
    private fun findCircularDependencies(taskNodes: Map<String, TaskNode>): List<List<String>> {
        // visited is shared across all start nodes, so each task is expanded at most once;
        // recursionStack and path hold the current DFS chain.
        val cycles = mutableListOf<List<String>>()
        val visited = HashSet<String>()
        val recursionStack = HashSet<String>()
        val path = mutableListOf<String>()

        // Start order follows HashMap key order, which decides which cycles are found and at which
        // task each reported cycle begins.
        for (taskName in taskNodes.keys) {
            if (!visited.contains(taskName)) {
                detectCycle(recursionStack, path, cycles, visited, taskNodes, taskName)
            }
        }
        return cycles
    }

    /**
     * Walks required and optional dependencies that exist in the graph. Returns true when
     * currentTask closes a cycle, or when a child found one and this task disallows cycles.
     */
    private fun detectCycle(
        recursionStack: HashSet<String>,
        path: MutableList<String>,
        cycles: MutableList<List<String>>,
        visited: HashSet<String>,
        taskNodes: Map<String, TaskNode>,
        currentTask: String
    ): Boolean {
        // 如果已经在当前递归栈中，说明发现了循环依赖
        if (recursionStack.contains(currentTask)) {
            // 找到环状路径
            val cycleStart = path.indexOf(currentTask)
            // Example: path [A, B, C] and currentTask A give cycleStart 0 and the cycle [A, B, C,
            // A].
            val cycle = path.subList(cycleStart, path.size) + currentTask
            cycles.add(cycle)
            // Returning true unwinds the frames it passes through, each popping its own entry
            // from recursionStack and path.
            return true
        }

        // 如果已经访问过，跳过
        if (visited.contains(currentTask)) {
            // A task finished in an earlier branch is not re-entered, so its dependency loop runs
            // only once.
            return false
        }

        // 标记当前任务为已访问和在递归栈中
        visited.add(currentTask)
        recursionStack.add(currentTask)
        path.add(currentTask)

        // 获取当前任务的依赖（包括必须依赖和可选依赖）
        val node = taskNodes[currentTask]
        if (node != null) {
            val dependencies = node.dependencies.getAllDependencies()

            for (depName in dependencies) {
                // 只检查存在的依赖
                if (taskNodes.containsKey(depName)) {
                    val hasCycle = detectCycle(recursionStack, path, cycles, visited, taskNodes, depName)
                    // With allowCircular the loop keeps exploring the remaining dependencies, so
                    // more cycles through this task can be recorded. Otherwise true propagates to
                    // the parent, which applies its own flag.
                    if (hasCycle && !node.dependencies.allowCircular) {
                        // 如果该任务不允许循环依赖，则停止检测
                        recursionStack.remove(currentTask)
                        path.removeAt(path.size - 1)
                        return true
                    }
                }
            }
        }

        // 从递归栈中移除当前任务
        recursionStack.remove(currentTask)
        // These pops mirror the pushes above, so path stays aligned with recursionStack for the
        // indexOf lookup.
        path.removeAt(path.size - 1)

        return false
    }

    /**
     * 检测缺失的依赖。
     * 检查任务依赖中是否引用了不存在的任务。
     *
     * @param taskNodes 任务图
     * @return 缺失依赖关系列表，每个关系是一个Pair，(依赖任务名, 缺失的前置任务名)
     */
    private fun findMissingDependencies(taskNodes: Map<String, TaskNode>): List<Pair<String, String>> {
        // Only dependsOn is scanned; optional names with no task are not reported.
        val missingDeps = mutableListOf<Pair<String, String>>()

        for (node in taskNodes.values) {
            // 只检查必须依赖
            for (depName in node.dependencies.dependsOn) {
                if (!taskNodes.containsKey(depName)) {
                    // Pair of (dependent task, absent name); a name repeated in dependsOn is
                    // reported once per occurrence.
                    missingDeps.add(Pair(node.name, depName))
                }
            }
        }
        return missingDeps
    }

    /**
     * 构建警告信息，帮助开发者识别潜在的问题。
     *
     * @param taskNodes 任务图
     * @param circularDeps 循环依赖列表
     * @param missingDeps 缺失依赖列表
     * @return 警告信息列表
     */
    private fun buildWarnings(
        taskNodes: Map<String, TaskNode>,
        circularDeps: List<List<String>>,
        missingDeps: List<Pair<String, String>>
    ): List<String> {
        val warnings = mutableListOf<String>()

        // 循环依赖警告
        if (circularDeps.isNotEmpty()) {
            // Warnings carry only counts; the details are in the result's own lists.
            warnings.add("Found ${circularDeps.size} circular dependencies, execution order may be unpredictable")
        }

        // 缺失依赖警告
        if (missingDeps.isNotEmpty()) {
            warnings.add("Found ${missingDeps.size} missing dependencies, related tasks may fail to execute")
        }

        // 孤立任务检测
        val isolatedTasks = taskNodes.values.filter {
            // A task whose declared dependencies are all missing still counts as having
            // dependencies, so it is not isolated.
            it.dependencies.getAllDependencies().isEmpty() && it.dependents.isEmpty()
        }
        if (isolatedTasks.isNotEmpty()) {
            warnings.add("Found ${isolatedTasks.size} isolated tasks (no dependencies), check if configuration is missing")
        }

        // 过度依赖检测
        val overDeps = taskNodes.values.filter {
            val dependCount = it.dependencies.getAllDependencies().size
            val dependentCount = it.dependents.size
            // Thresholds: more than 5 declared dependencies (missing ones included) or more than
            // 10 dependents.
            dependCount > 5 || dependentCount > 10
        }
        if (overDeps.isNotEmpty()) {
            warnings.add("Found ${overDeps.size} complex dependency tasks, consider simplifying for better maintainability")
        }

        return warnings
    }

    /**
     * 对任务图进行拓扑排序。
     * 使用 Kahn 算法（基于入度）。
     *
     * @param taskNodes 任务图
     * @return 排序后的任务名称列表
     */
    private fun topologicalSort(taskNodes: Map<String, TaskNode>): List<String> {
        val inDegree = HashMap<String, Int>()
        val result = mutableListOf<String>()
        val queue = LinkedList<String>()

        // 计算每个任务的入度
        for (node in taskNodes.keys) {
            inDegree[node] = 0
        }

        for (node in taskNodes.values) {
            // 必须依赖即使缺失也计入入度，可选依赖仅计入存在的任务
            val dependencies = node.dependencies.dependsOn +
                    node.dependencies.optionalDependsOn.filter { taskNodes.containsKey(it) }
            // Each listed name adds one, including missing required ones. Example: A dependsOn X
            // with no task X gives A an in-degree of 1 that nothing decrements, so A never enters
            // the queue.
            for (depName in dependencies) {
                inDegree[node.name] = inDegree[node.name]!! + 1
            }
        }

        // 将入度为0的任务加入队列
        for ((name, degree) in inDegree) {
            if (degree == 0) {
                // The initial queue order follows HashMap iteration, so independent tasks come out
                // in no fixed order.
                queue.offer(name)
            }
        }

        // 拓扑排序
        while (queue.isNotEmpty()) {
            val current = queue.poll()
            result.add(current)

            // 更新依赖当前任务的其他任务的入度
            val node = taskNodes[current]
            if (node != null) {
                // dependents holds only existing tasks, which are the same edges counted into the
                // in-degrees above.
                for (dependentName in node.dependents) {
                    val newInDegree = inDegree[dependentName]!! - 1
                    inDegree[dependentName] = newInDegree
                    if (newInDegree == 0) {
                        queue.offer(dependentName)
                    }
                }
            }
        }

        // Tasks on a cycle, or downstream of a missing required dependency, never reach zero and
        // are absent, so the result can be shorter than taskNodes.
        return result
    }

    /**
     * 统计依赖边数。
     *
     * @param taskNodes 任务图
     * @return 总依赖边数
     */
    private fun countEdges(taskNodes: Map<String, TaskNode>): Int {
        var count = 0
        for (node in taskNodes.values) {
            // Counts only edges to existing tasks, whereas topologicalSort also counts missing
            // required ones.
            count += node.dependencies.getAllDependencies().count {
                taskNodes.containsKey(it)
            }
        }
        return count
    }

    /**
     * 计算任务图的最大依赖深度。
     * 深度定义：任务最长依赖链的边数（如 A->B->C 中 A 的深度为 2）
     *
     * @param taskNodes 任务图
     * @return 最大深度
     */
    private fun maxDepth(taskNodes: Map<String, TaskNode>): Int {
        val memo = HashMap<String, Int>()
        // An empty graph gives 0; memo is shared across start tasks, so each task's depth is
        // computed once.
        return taskNodes.keys.maxOfOrNull { computeDepth(memo, taskNodes, it) } ?: 0
    }

    /**
     * 递归计算任务的依赖深度（带记忆优化）
     *
     * @param memo 备忘录，缓存已计算的深度
     * @param taskNodes 任务图
     * @param taskName 目标任务名
     * @return 任务的依赖深度
     */
    private fun computeDepth(
        memo: HashMap<String, Int>,
        taskNodes: Map<String, TaskNode>,
        taskName: String
    ): Int {
        if (memo.containsKey(taskName)) {
            return memo[taskName]!!
        }

        // A name with no node counts as depth 0, so a task whose only dependency is missing gets
        // depth 1.
        val node = taskNodes[taskName] ?: return 0
        // 先占位，避免循环依赖时无限递归
        memo[taskName] = 0
        // 缺失的必须依赖按深度 0 计入，可选依赖仅计入存在的任务
        val dependencies = node.dependencies.dependsOn +
                node.dependencies.optionalDependsOn.filter { taskNodes.containsKey(it) }

        val depth = if (dependencies.isEmpty()) {
            0
        } else {
            // Example: C has no dependencies and depth 0, B→C gives 1, A→B gives 2. With a cycle
            // A→B→A started at A, the inner A returns its placeholder 0, so B = 1 and A = 2.
            dependencies
                .map { computeDepth(memo, taskNodes, it) }
                .maxOrNull()?.plus(1) ?: 0
        }

        memo[taskName] = depth
        return depth
    }
}

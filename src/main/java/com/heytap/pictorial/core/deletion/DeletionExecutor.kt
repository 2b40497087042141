/*
 * Runs deletion tasks. For each task it reads the target's current entries and passes them through
 * the filter registered for each item's value type. It then hands the combined matches to the
 * target for removal. One shared registry maps value-type keys to filters and is filled once, when
 * the object is first used.
 */
package com.heytap.pictorial.core.deletion

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DeletionItem

/**
 * 删除执行器
 */
object DeletionExecutor {

    private val registry = DeletionFilterRegistry()

    init {
        // 注册媒体ID删除策略
        registry.registerHandler(1, MediaIdStrategy())
        // 注册通用删除策略
        registry.registerHandler(3, GenericDeletionFilter())
        // 注册Label搜索策略
        registry.registerHandler(4, LabelSearchStrategy())
        // 注册图像类型删除策略
        registry.registerHandler(2, ImageTypeStrategy())
    }

    /**
     * 执行删除任务
     */
    fun executeTasks(tasks: List<DeletionTask>) {
        PictorialLog.logInfo("GenericDeletionService", "[execute] Starting deletion of ${tasks.size} tasks")

        // All runners are built before any of them runs. A failure in one target is logged, and
        // the loop moves on to the next target.
        tasks.map { task ->
            DeletionTaskRunner(task.target, task.items, registry)
        }.forEach { runner ->
            try {
                runner.run()
            } catch (e: Exception) {
                PictorialLog.logVerbose("GenericDeletionService", "[execute] Failed in ${runner.target.name}: ${e.message}")
            }
        }

        PictorialLog.logInfo("GenericDeletionService", "[execute] All tasks completed")
    }

    private class DeletionTaskRunner(
        val target: DeletionTarget,
        private val items: List<DeletionItem>,
        private val factory: DeletionFilterRegistry
    ) {
        fun run() {
            val curList = target.getCurList()
            if (curList.isEmpty()) {
                return
            }
            PictorialLog.logInfo("GenericDeletionService", "[execute] Starting deletion '${target.name}'")

            // A set keeps each match once, even when several items select it, and it keeps
            // first-match order.
            val deleteList = LinkedHashSet<BasePictorialData>()
            items.forEach { item ->
                PictorialLog.logDebug("GenericDeletionService", "[execute] Starting deletion item $item")
                // Items whose value type has no registered filter are skipped.
                factory.getHandler(item.valueType)?.filter(curList, item.value)?.forEach {
                    PictorialLog.logInfo("GenericDeletionService", "[execute] searched ${it.toMinString()}, createTime = ${it.createTime}")
                    deleteList.add(it)
                }
            }

            // The target is called only when something matched.
            if (deleteList.isNotEmpty()) {
                target.onHandleList(deleteList.toList())
            }

            PictorialLog.logDebug("GenericDeletionService", "[execute] Deletion completed")
        }
    }

    /** Runs the tasks, under the name the data interface calls. */
    fun addTasks(tasks: List<DeletionTask>) = executeTasks(tasks)
}

/*
 * Declares which task names one startup task requires or optionally requires, a timeout value and
 * whether cycles through it are tolerated. DependencyChecker reads these lists to build and check
 * the graph.
 */
package com.heytap.pictorial.init

/**
 * 启动任务依赖配置类
 *
 * 用于描述任务的前置依赖关系，确保任务按正确顺序执行。
 */
class StartupTaskDependency(
    // 必须依赖的任务名称列表（前置任务必须先执行）
    val dependsOn: List<String> = emptyList(),

    // 可选依赖的任务名称列表（仅当该任务存在时才计入依赖）
    val optionalDependsOn: List<String> = emptyList(),

    // 等待前置依赖的超时时间（单位：毫秒）
    val dependencyTimeout: Long = 10000L,

    // 是否允许循环依赖
    val allowCircular: Boolean = false
) {

    companion object {
        /**
         * One shared no-dependency instance; getDefault returns this same object.
         */
        @JvmField
        val DEFAULT = StartupTaskDependency() // 默认无依赖

        /**
         * 获取默认的依赖配置（无前置依赖）
         */
        @JvmStatic
        fun getDefault(): StartupTaskDependency {
            return DEFAULT
        }
    }

    /**
     * 获取所有依赖（包括必须和可选依赖）
     */
    fun getAllDependencies(): List<String> {
        // Required names come first and duplicates are kept, so a name in both lists appears
        // twice.
        return dependsOn + optionalDependsOn
    }

    /**
     * 检查是否有任何依赖
     */
    fun hasDependencies(): Boolean {
        // Same answer as getAllDependencies().isNotEmpty(), without building the combined list.
        return dependsOn.isNotEmpty() || optionalDependsOn.isNotEmpty()
    }

    /**
     * Equality and hashing cover all four properties, including the timeout and the cycle flag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartupTaskDependency) return false

        return dependsOn == other.dependsOn &&
                optionalDependsOn == other.optionalDependsOn &&
                dependencyTimeout == other.dependencyTimeout &&
                allowCircular == other.allowCircular
    }

    override fun hashCode(): Int {
        var result = dependsOn.hashCode()
        result = 31 * result + optionalDependsOn.hashCode()
        result = 31 * result + dependencyTimeout.hashCode()
        result = 31 * result + (if (allowCircular) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "StartupTaskDependency(" +
                "dependsOn=$dependsOn, " +
                "optionalDependsOn=$optionalDependsOn, " +
                "dependencyTimeout=$dependencyTimeout, " +
                "allowCircular=$allowCircular" +
                ")"
    }
}

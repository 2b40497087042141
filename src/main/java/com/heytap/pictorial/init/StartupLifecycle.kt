package com.heytap.pictorial.init

/**
 * 任务在 Application 不同生命周期阶段的执行时机
 *
 * 用于 [TaskConfig.lifecycle] 配置，控制任务在哪个阶段执行。
 */
enum class StartupLifecycle {
    /** 默认位置，不指定具体阶段 */
    INITIAL,

    /** attachBaseContext 开始之前 */
    BEFORE_ATTACH_BASE_CONTEXT,

    /** attachBaseContext 方法内部 */
    ATTACH_BASE_CONTEXT,

    /** attachBaseContext 结束之后 */
    AFTER_ATTACH_BASE_CONTEXT,

    /** onCreate 开始之前 */
    BEFORE_CREATE,

    /** onCreate 方法内部 */
    ON_CREATE,

    /** onCreate 结束之后 */
    AFTER_CREATE
}

package com.heytap.cli.riskctrl.api

/**
 * 命令执行结果
 */
enum class CommandResultCode(val value: Int) {
    /**
     * 暂时无法执行
     */
    PENDING(0),

    /**
     * 执行完成，可以清理缓存
     */
    HANDLED(1);
}

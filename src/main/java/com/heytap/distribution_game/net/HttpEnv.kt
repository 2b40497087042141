package com.heytap.distribution_game.net

/**
 * description: Http请求环境设置，区分 用于Api与环境的对应关系
 */
enum class HttpEnv {

    /**
     * 测试环境
     */
    TEST,

    /**
     * 测试环境
     */
    DEV,

    /**
     * 模拟线上环境
     */
    RELEASE_INNER,

    /**
     * 线上环境
     */
    RELEASE,
}

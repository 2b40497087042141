package com.heytap.login.stat

/**
 * 登录内部行为统计依赖
 */
interface LoginExceptionStat {

    fun loginStart()

    /**
     * 一键登录结果统计
     * @param uniformLoginRet 一键登录回调retCode
     */
    fun loginStat(uniformLoginRet: Int?)

    fun accountInfoStart()

    /**
     * 账号信息结果统计
     * @param accountInfoRet 账号信息回调retCode
     */
    fun accountInfoStat(accountInfoRet: Int?)
}

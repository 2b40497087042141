package com.oplus.serverconfig.task

/**
 * Description : Quick refresh callback
 */
internal interface FastRefreshListener {
    /**
     * Fast refresh version
     *
     * @param version FastRefresh version number
     */
    fun onFastRefresh(version: Long)
}

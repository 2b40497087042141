package com.heytap.unified.comment.base.common.cloudconfig

/**
 * 配置更新监听器
 */
interface IUnifiedConfigChangedListener {
    /**
     * 云控配置字段发生变化后会通过此回调通知
     * @param changedConfigKeys 本次更新的全部key
     */
    fun onConfigChange(changedConfigKeys: List<String>)
}

package com.heytap.pictorial.common_ui.shortcut

/**
 * Title: 添加桌面图标 回调监听器
 */
interface ShortcutAddListener {
    /**
     * 添加成功
     *
     * @param addType 添加方式
     * @param scene 场景
     */
    fun onShortcutAddedSuccess(addType: Int, scene: Int)
    /**
     * 添加失败
     *
     */
    fun onShortcutAddFailed()
}

/*
 * Describes how a page's data is loaded. Any loader may be null, and PagePreloadManager treats a
 * missing one as a null value.
 */
package com.heytap.pictorial.common_ui.preload

interface PagePreloadSpec {
    val key: PagePreloadKey
    // 远程加载，只做内存缓存不做其他处理
    val remoteLoader: (suspend () -> Any?)?
    // 本地加载，不做内存缓存
    val localProvider: (() -> Any?)?

    // 预加载到内存，返回值为缓存的数据
    val preloadTask: (suspend () -> Any?)?
}

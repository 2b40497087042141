/*
 * Stops the space SDK's image expose count through the owner's lazily fetched service.
 */
package com.heytap.pictorial.service

/**
 * @description 在 Activity::onDestroy() 中执行的任务
 */
internal class OnActivityDestroyedTask(
    private val owner: UIApplicationImpl
) {
    fun execute() {
        owner.spaceSdkService.stopImageExposeCount()
    }
}

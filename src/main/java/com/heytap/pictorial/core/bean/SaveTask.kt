/*
 * Mutable state for saving one image, identified by imageId and groupId.
 */
package com.heytap.pictorial.core.bean

/**
 * @ClassName SaveTask
 */
class SaveTask(val imageId: String, val groupId: String) {
    val STATUS_IDLE = 0
    var status: Int = STATUS_IDLE
    /**
     * Receives this task and a nullable Boolean.
     */
    var saveProgressCallback: ((SaveTask, Boolean?) -> Unit)? = null
    private var taskId :Long ?=null
    var progress :Int=0
}

/*
 * Edit-task body that takes the manager's listLock, which runTaskAsync later releases, then
 * deletes one image of one group.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.vm.queue.DeleteEditTask

internal class DeleteImageAction(
    private val manager: AbstractCoreListManager,
    private val imageId: String,
    private val groupId: String
) : (DeleteEditTask) -> Unit {

    override operator fun invoke(task: DeleteEditTask) {
        manager.listLock.lock()
        task.deleteImage(imageId, groupId)
    }
}

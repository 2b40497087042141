/*
 * Debug helper that clears the activity repo if it holds pictorials.
 */
package com.heytap.pictorial.core.vm

suspend fun clearAllCardForDebug() {
    val vm = ActivityGroupViewModel
    vm.repo.getPictorials().let {
        if (it.isNotEmpty()) {
            vm.repo.clearAll()
        }
    }
}

/*
 * Deferred action that removes each group named in the set from the static op stub manager; an
 * empty set removes nothing.
 */
package com.heytap.pictorial.slidepicture.slide.vm

private class DeleteGroupsAction(
    private val opGroupSet: Set<String>,
    private val dataManager: SlideDataManagerOld
) : () -> Unit {
    override fun invoke() {
        opGroupSet.forEach { dataManager.opStubManagerStatic.removeGroup(it) }
    }
}

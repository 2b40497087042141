/*
 * Runs the stub manager's raw-list update from the items and current index held in a shared
 * reference. Because the reference is read when invoke runs, the latest assigned state is used.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState
import kotlin.jvm.internal.Ref

internal class UpdateSlideDataPostAction(
    private val manager: SlideDataManager,
    private val infoToPost: Ref.ObjectRef<SlideState>
) : () -> Unit {
    override fun invoke() {
        manager.opStubManager.updateStubRawList(infoToPost.element.items, infoToPost.element.currentIndex)
    }
}

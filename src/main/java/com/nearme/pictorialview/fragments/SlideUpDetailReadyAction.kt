/*
 * Marks the fragment's container as ready and notifies the fragment. When the parent is a
 * SlideUpDetailFragment, it also enables image sliding.
 */
package com.nearme.pictorialview.fragments

/**
 * [PictorialItemFragment.initOperationResView]
 */
internal class SlideUpDetailReadyAction(
    private val fragment: PictorialItemFragment
) : () -> Unit {

    override fun invoke() {
        // The flag is set before onContainerReady runs, so that call sees the container as ready.
        PictorialItemFragment.setContainerReady(fragment, true)
        PictorialItemFragment.onContainerReady(fragment)
        (fragment.parentFragment as? SlideUpDetailFragment)?.slideUpDetailView?.imageSlide = true
    }
}

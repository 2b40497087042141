/*
 * Ignores the Long argument and removes the detail fragment each time it is invoked.
 */
package com.heytap.pictorial.details.detail_v10.ui.fragment

internal class MediaActivityCloseCallback(private val fragment: PictorialDetailFragmentV10) : (Long?) -> Unit {
    override fun invoke(value: Long?) {
        fragment.removeDetailFragment()
    }
}

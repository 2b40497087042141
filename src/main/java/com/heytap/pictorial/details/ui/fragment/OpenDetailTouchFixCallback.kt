/*
 * Boolean callback that passes the flag to the fragment's web view touch fix, and does nothing
 * when getWebView2 returns null.
 */
package com.heytap.pictorial.details.ui.fragment

class OpenDetailTouchFixCallback(
    private val fragment: PictorialDetailFragment
) : (Boolean) -> Unit {

    override fun invoke(enable: Boolean) {
        getWebView2(fragment)?.setOpenDetailTouchFix(enable)
    }
}

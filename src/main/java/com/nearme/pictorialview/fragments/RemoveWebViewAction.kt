/*
 * Detaches the fragment's WebView from its container and clears the fragment's wrapper reference.
 */
package com.nearme.pictorialview.fragments

/**
 * [PictorialItemFragment.initOperationResView]
 */
internal class RemoveWebViewAction(
    private val fragment: PictorialItemFragment
) : () -> Unit {

    override fun invoke() {
        // This is skipped when the container view is null.
        PictorialItemFragment.getContainerView(fragment)?.removeWebView(false)
        fragment.setWebViewWrapper(null)
    }
}

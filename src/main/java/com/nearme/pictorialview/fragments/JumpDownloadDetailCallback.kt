/*
 * Wraps a Boolean callback as a Function1 and forwards each isDownload value unchanged.
 */
package com.nearme.pictorialview.fragments

class JumpDownloadDetailCallback(private val callback: (Boolean) -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(isDownload: Boolean) {
        callback(isDownload)
    }
}

/*
 * Each invocation builds a fresh QueueEditorCallback, whose removal hooks do nothing.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

object QueueEditorFactory : () -> QueueEditorCallback {

    override fun invoke(): QueueEditorCallback = QueueEditorCallback()
}

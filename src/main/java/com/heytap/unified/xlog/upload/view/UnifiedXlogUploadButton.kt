/*
 * Sample button whose init installs a click listener that logs the click and calls
 * UnifiedXlogUpload.uploadToday(). Setting another OnClickListener on it afterwards replaces the
 * upload behaviour.
 */
package com.heytap.unified.xlog.upload.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.log2.LogDispatcher
import com.heytap.unified.xlog.upload.UnifiedXlogUpload

/**
 * An upload-button, you may implement a completely self-defined one.
 */
@Deprecated("it is just a sample, please implement your own style button")
@Suppress("unused")
class UnifiedXlogUploadButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    private val logTag = "[unified_xlog_upload] UnifiedXlogUploadButton"

    init {
        setOnClickListener {
            LogDispatcher.info2(logTag, "button onClick()")
            UnifiedXlogUpload.uploadToday()
        }
    }
}

/*
 * Base record for a file: URI, path, MIME type, name, size, modification time and three nullable
 * wrapper integers, with a toString that prints each field.
 */
package com.heytap.pictorial.wallpaper.model

import android.net.Uri

open class BaseFileBean {
    var localFileUri: Uri? = null
    var data: String? = null
    var mimeType: String? = null
    /**
     * These three are open so subclasses may override them.
     */
    open var displayName: String? = null
    open var size: Long = 0L
    open var dateModified: Long = 0L
    var fileWrapperLabel: Int? = null
    var fileWrapperViewType: Int? = null
    var fileWrapperTypeNum: Int? = null

    companion object {}

    override fun toString(): String {
        return "BaseFileBean(mLocalFileUri=$localFileUri, mData=$data, mDisplayName=$displayName, " +
                "mSize=$size, mDateModified=$dateModified, mMimeType=$mimeType, " +
                "mFileWrapperLabel=$fileWrapperLabel, mFileWrapperViewType=$fileWrapperViewType, " +
                "mFileWrapperTypeNum=$fileWrapperTypeNum)"
    }
}

// Stand-in for the user-center trace SDK's upload hook (com.platform.usercenter.trace): the app gives
// an IUploadFactory, and each collected event map is handed to upload.
package com.platform.usercenter.trace.rumtime

interface IUploadFactory {
    fun upload(updateMap: Map<String, String>)
}

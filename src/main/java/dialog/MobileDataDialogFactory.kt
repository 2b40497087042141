/*
 * Factory that returns a new MobileDataDialog handler on each createHandler call.
 */
package dialog

import app.remind.NetworkRemindHandler

class MobileDataDialogFactory {

    fun createHandler() : NetworkRemindHandler {
        return MobileDataDialog()
    }
}

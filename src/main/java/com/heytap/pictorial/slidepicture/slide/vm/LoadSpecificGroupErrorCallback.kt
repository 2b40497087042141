/*
 * Logs the message of a failed group content load under the manager's log tag and changes nothing
 * else.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.common.Logger2

class LoadSpecificGroupErrorCallback(
    private val manager: SlideDataManagerOld
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger2.error(manager.logTag, "[loadGroupContent] error = ${error.message}")
    }
}

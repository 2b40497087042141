package com.heytap.pictorial.service

import com.heytap.pictorial.service.ui.AwakeServiceAnr4UI

/**
 * @description start check wake-up-ui-service's anr.
 */
internal class AttachBaseContextTask {
    /**
     * Starts the ANR check for the wake-up UI service.
     */
    fun execute() {
        AwakeServiceAnr4UI.startCheck()
    }
}

/*
 * Declares a listener that receives download and upload speeds, each paired with a limit value.
 */
package com.heytap.common.iinterface

interface SpeedListener {
    fun downSpeedCallback(downSpeed: Double, downLimit: Double)
    fun upSpeedCallback(upSpeed: Double, upLimit: Double)
}

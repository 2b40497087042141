/*
 * Classifies command codes: only 5, the gateway address group list reset, is global, and every
 * other code counts as a host command.
 */
package com.heytap.httpdns.command

import com.heytap.httpdns.command.GslbCommandHandler.CommandNames

/**
 *
 * @Description 判断是否为全局指令
 */
object GlobalCommandChecker {

    /**
     * 判断是否为全局的gslb指令
     */
    fun isGlobalCommand(cmdInt: Int): Boolean {
        return when (cmdInt) {
            CommandNames.CMD_RESET_DN_LIST_5 -> true
            else -> {
                false
            }
        }
    }
}

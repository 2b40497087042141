/*
 * Wraps a CloudConfigCtrl as a function taking a ConfigItem list and a no-argument state listener.
 */
package com.heytap.nearx.cloudconfig

import com.heytap.nearx.cloudconfig.bean.ConfigItem

internal class CloudConfigInitLambda(val ctrl: CloudConfigCtrl) :
    (List<ConfigItem>, () -> Unit) -> Unit {
    override fun invoke(configList: List<ConfigItem>, stateListener: () -> Unit) {
        throw NullPointerException()
    }
}

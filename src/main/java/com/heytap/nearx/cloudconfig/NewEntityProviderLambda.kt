/*
 * Holds a wrapper, config trace, controller, type and module id for a function that receives an
 * integer version.
 */
package com.heytap.nearx.cloudconfig

import com.heytap.nearx.cloudconfig.bean.ConfigTrace
import app.update.region.Wrapper

internal class NewEntityProviderLambda(
    val wrapper: Wrapper<*>,
    val configTrace: ConfigTrace,
    val ctrl: CloudConfigCtrl,
    val type: Int,
    val moduleId: String
) : (Int) -> Unit {
    override fun invoke(version: Int) {
        throw NullPointerException()
    }

}

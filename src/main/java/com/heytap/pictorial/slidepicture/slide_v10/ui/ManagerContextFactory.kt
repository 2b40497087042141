/*
 * A factory object whose every call returns a new ManagerCommonContext rather than a shared one.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.ManagerCommonContext

object ManagerContextFactory : () -> ManagerCommonContext {

    override fun invoke(): ManagerCommonContext = ManagerCommonContext()
}

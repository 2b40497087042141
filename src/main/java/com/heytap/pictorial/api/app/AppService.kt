/*
 * A routing provider contract with a single call that exits the app.
 */
package com.heytap.pictorial.api.app

import com.alibaba.android.arouter.facade.template.IProvider

interface AppService : IProvider {
    fun exitApp()
}

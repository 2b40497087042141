/*
 * A provider contract exposing one read-only boolean for navigation layout configuration.
 */
package com.heytap.pictorial.api.app

import com.alibaba.android.arouter.facade.template.IProvider

interface ILayoutConfig : IProvider {

    val navigationConfig: Boolean
}

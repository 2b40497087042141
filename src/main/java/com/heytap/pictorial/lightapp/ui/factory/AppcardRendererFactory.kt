/*
 * Builds an app card renderer from an integer type via AppcardType; passing the enum steers the
 * call to the package-level createRenderer rather than back into this method.
 */
package com.heytap.pictorial.lightapp.ui.factory

class AppcardRendererFactory {
    companion object AppcardRendererFactoryCompanion {
        fun createRenderer(type: Int): AbstractAppcardRenderer {
            return createRenderer(appcardType = AppcardType.fromType(type))
        }
    }
}

/*
 * Boolean result callback that ignores the value it receives.
 */
package com.heytap.pictorial.core.vm

class AddOrDeleteWallpaperByCropIgnore : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}

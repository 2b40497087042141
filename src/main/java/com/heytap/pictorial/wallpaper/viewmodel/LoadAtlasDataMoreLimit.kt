/*
 * As a no-argument function, reports code 100 "limit exceeded." through the optional failure
 * callback.
 */
package com.heytap.pictorial.wallpaper.viewmodel

@Suppress("FunctionName")
internal class LoadAtlasDataMoreLimit(
    private val loadFail: ((Int, String) -> Unit)?
) :
    () -> Unit {
    override fun invoke() {
        loadFail?.invoke(100, "limit exceeded.")
    }
}

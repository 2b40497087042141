/*
 * Lazily resolves the login service through the ReadyGate router on first use.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.ReadyGate

private val loginService by lazy {
    ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
}

/*
 * Contract for applying cookies from a server result; the result may be null.
 */
package com.heytap.login.webservice

import com.heytap.struct.webservice.opb.ResultInfo

interface CookieWriteBackCallback {
    fun writeBackCookies(info: ResultInfo?)
}

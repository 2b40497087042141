/*
 * A single hook returning the app version name as text.
 */
package com.ixtavio.ad.net.api

interface INetParamDelegate {
    fun getAppVersionName(): String
}

/*
 * Declares suspending get, post and uploadFile operations that each return a String.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

interface NetworkService {

    suspend fun get(url: String): String

    suspend fun post(url: String, data: String): String

    suspend fun uploadFile(path: String): String
}

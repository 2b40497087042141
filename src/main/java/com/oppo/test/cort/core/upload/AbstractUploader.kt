/*
 * Base for uploaders that send a stream, report success as a Boolean, and share one retrying
 * OkHttp client.
 */
package com.oppo.test.cort.core.upload

import java.io.IOException
import java.io.InputStream

import okhttp3.OkHttpClient

abstract class AbstractUploader {

    val okHttpClient: OkHttpClient =
        OkHttpClient.Builder().retryOnConnectionFailure(true).build()

    @Throws(IOException::class)
    abstract fun upload(inputStream: InputStream): Boolean
}

/*
 * Declares the image operations that ImageServiceImpl implements: three blocking calls that may
 * throw InterruptedException and one suspending call, each returning a result string.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

interface ImageService {
    @Throws(InterruptedException::class)
    fun processImage(path: String): String
    @Throws(InterruptedException::class)
    fun compressImage(path: String, quality: Float): String
    @Throws(InterruptedException::class)
    fun resizeImage(path: String, width: Int, height: Int): String
    suspend fun processImageAsync(path: String): String
}

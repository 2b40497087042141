/*
 * Pairs a sub-SDK jar's name with its File object.
 */
package com.oppo.test.cort.config

import java.io.File

data class CortSubSdkJar(
    val name: String,
    val fileObj: File
)

/*
 * Mutable pair of nullable paths, a file and its unzip folder.
 */
package com.heytap.pictorial.core.db.entity

class LightAppExtra {
    var filePath: String? = null
    var fileUnzipPath: String? = null
}

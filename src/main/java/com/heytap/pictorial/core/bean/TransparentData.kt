/*
 * Holds one nullable transparent string, which stays null until set.
 */
package com.heytap.pictorial.core.bean

/**
 * Description 透传数据
 */
class TransparentData {
    var transparent: String? = null
}

/*
 * Lists the two CyviRix modes, normal and child.
 */
package com.heytap.pictorial.cyvirix.viewmodel

enum class CyviRixMode {
    normal,

    child,
}

/*
 * Immutable user record; equals, hashCode and copy come from the data class.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

data class UserData(
    val id: String,
    val name: String,
    val age: Int,
)

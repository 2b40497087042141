/*
 * Holds one group's store key, display name, abbreviation and current value.
 */
package com.heytap.pictorial.view.developer.kkua

data class KKUAKey(val mmkv: String, val name: String, val abbreviate: String, var curValue: String)

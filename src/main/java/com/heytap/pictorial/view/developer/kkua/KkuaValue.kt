/*
 * Describes one candidate value of a KKUAKey: a fixed name plus a mutable value, with equality,
 * hashing and text form all built from both fields.
 */
package com.heytap.pictorial.view.developer.kkua

/**
 *@Description: 用来描述KKUAKey的具体取值
 *@FileName:    KkuaValue
 */
class KKUAValue(
    val name: String,
    var value: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KKUAValue) return false

        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // value is mutable, so the hash changes when it is reassigned; a null value adds 0.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KKUAValue(name=$name, value=$value)"
    }
}

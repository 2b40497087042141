/*
 * Enumerates seven value kinds: five primitives, string and JSON.
 */
package com.heytap.pictorial.core.bean

enum class DataType {
    BOOLEAN, INT, LONG, FLOAT, DOUBLE, STRING, JSON
}

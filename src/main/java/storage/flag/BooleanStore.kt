/*
 * Write-only contract for storing a boolean flag under a key.
 */
package storage.flag

interface BooleanStore {
    fun putBoolean(key: String, value: Boolean)
}

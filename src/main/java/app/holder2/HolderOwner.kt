/*
 * Exposes the nested singleton both as a static field and through a getter.
 */
package app.holder2

object HolderOwner {
    @JvmField
    val holder = NestedHolder
    fun getHolder() = holder

    object NestedHolder
}

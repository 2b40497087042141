/*
 * Receives a SelectContext each time its onSelect is called.
 */
package solranor

fun interface SlideSelectListener {
    fun onSelect(ctx: SelectContext)
}

/*
 * The same callback, but for the grouped-list SelectContextV10.
 */
package solranor

fun interface SlideSelectListenerV10 {
    fun onSelect(ctx: SelectContextV10)
}

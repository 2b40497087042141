/*
 * Supplies a String on demand through a single getText method.
 */
package app.ui.callback

interface TextProvider{
    fun getText(): String
}

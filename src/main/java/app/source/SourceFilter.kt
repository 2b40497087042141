/*
 * True only when the source string is exactly "16"; null gives false.
 */
package app.source

object SourceFilter {

    fun isFromSource(from: String?): Boolean {
        return "16" == from
    }
}

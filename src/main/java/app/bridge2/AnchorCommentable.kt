/*
 * Declares a single boolean query for whether an implementer is an anchor comment.
 */
package app.bridge2

interface AnchorCommentable {
    fun isAnchorComment(): Boolean
}

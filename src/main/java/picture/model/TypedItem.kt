/*
 * Gives list items an integer type: EmoTextData defaults to 0 and SelectionImageData to 1.
 */
package picture.model

interface TypedItem {
    val type: Int
}

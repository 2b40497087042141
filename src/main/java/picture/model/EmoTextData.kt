/*
 * A list item with an optional title and subtitle, whose type defaults to 0.
 */
package picture.model

data class EmoTextData(
    override val type: Int = 0,
    var title: String? = null,
    var subtitle: String? = null,

) : TypedItem

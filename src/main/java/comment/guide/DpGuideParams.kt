/*
 * Groups a flag and two strings into one value with generated equality.
 */
package comment.guide

data class DpGuideParams(
    val isFromDpGuide: Boolean,
    val scene: String,
    val openFrom: String
)

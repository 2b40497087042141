/*
 * Immutable pair of a content pool id and an end-guide flag.
 */
package params

data class FeaturedColumnParams(
    val contentPoolId:Long,
    val isEndGuideRes:Boolean
)

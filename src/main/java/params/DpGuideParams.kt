/*
 * Immutable bundle of group ids, content pool id and guide flags.
 */
package params

data class DpGuideParams(
    val groupIds: String,
    val contentPoolId: Long,
    val isEndGuideRes: Boolean,
    val isPullTrigger: Boolean,
    val openFrom:String
)

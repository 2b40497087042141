/*
 * Immutable request parameters; only groupIds and isEndGuideRes have defaults.
 */
package params

data class DefaultRequestParams(
    val groupIds: String ="",
    val isEndGuideRes: Boolean = false,
    val isPullTrigger: Boolean,
    val openFrom:String
)

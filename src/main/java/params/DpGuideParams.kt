package params

/**
 * Unlike DefaultRequestParams, every field here is required, including contentPoolId.
 */
data class DpGuideParams(
    val groupIds: String,
    val contentPoolId: Long,
    val endGuideRes: Boolean,
    val pullTrigger: Boolean,
    val openFrom:String
)

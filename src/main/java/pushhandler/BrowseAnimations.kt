package pushhandler

/**
 * The push rule types a pictorial push message carries a handler for: 1 asks for a picture pull
 * within requestTimeRange/maxTime, 2 names an image group (imageType, groupId).
 */
object BrowseAnimations {
    const val RULE_TYPE_PULL = 1
    const val RULE_TYPE_GROUP = 2

    @JvmStatic
    fun isSupportedRuleType(ruleType: Int): Boolean =
        ruleType == RULE_TYPE_PULL || ruleType == RULE_TYPE_GROUP
}

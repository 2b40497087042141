/*
 * Decides whether a request for a rule module may go out: canRequest samples at the rule's
 * percentage, 100 when no rule exists, and isRequestEnabled defers to RuleManager.
 */
package app.rules

import com.heytap.pictorial.common.PictorialLog

object RequestGate {
    val instance: RequestGate get() = this


    fun canRequest(ruleModule: String): Boolean {
        val rule = RuleManager.getRule(ruleModule)
        val percentage = rule?.percentage ?: 100
        val result = shouldSample(percentage)
        PictorialLog.logDebug("RequestManager", "[canRequest] ret=$result")
        return result
    }

    fun isRequestEnabled(ruleModule: String): Boolean {
        return RuleManager.isModuleEnabled(ruleModule)
    }

    fun shouldSample(prob: Int): Boolean {
        if (prob <= 0) return false
        if (prob >= 100) return true
        // Math.random() * 100 truncates to 0 through 99, so prob 30 passes on 30 of those 100
        // values.
        return (Math.random() * 100).toInt() < prob
    }
}

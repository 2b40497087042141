/*
 * Backing contract for RuleManager: looks up a module's smoothing rule and enabled state, reports
 * a version and takes new rules.
 */
package app.rules

import com.heytap.pictorial.data.model.protobuf.response.PbRequestRuleRt
import com.heytap.pictorial.rules.SmoothingRule

interface RuleProvider {
    fun getRule(module: String): SmoothingRule?
    fun getVersion(): Int
    fun updateRules(rules: PbRequestRuleRt.RequestRule)
    fun isModuleEnabled(module: String): Boolean
}

/*
 * Forwards every rule query and update to a RuleProvider given through setImpl; any other call
 * before setImpl throws UninitializedPropertyAccessException because impl is lateinit.
 */
package app.rules

import com.heytap.pictorial.data.model.protobuf.response.PbRequestRuleRt
import com.heytap.pictorial.rules.SmoothingRule

object RuleManager {
    private lateinit var impl: RuleProvider

    fun getRule(module: String): SmoothingRule? = impl.getRule(module)

    fun getVersion(): Int = impl.getVersion()

    fun setImpl(impl: RuleProvider) {
        RuleManager.impl = impl
    }

    fun isModuleEnabled(module: String): Boolean = impl.isModuleEnabled(module)

    fun updateRules(rules: PbRequestRuleRt.RequestRule) = impl.updateRules(rules)

}

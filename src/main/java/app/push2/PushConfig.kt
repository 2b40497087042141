/*
 * Holds the push SDK credentials and the numeric rule types that containsRule accepts.
 */
package app.push2

object PushConfig {

    val appKey = "YOUR_APP_KEY"
    val appSecret = "YOUR_APP_SECRET"
    val pushKey = "YOUR_PUSH_KEY"
    val pushSecret = "YOUR_PUSH_SECRET"

    //自定义消息处理,下表定义了需要处理的自定义规则
    val ruleList = arrayListOf(1, 2)

    /**
     * Returns true for values in ruleList, which holds 1 and 2.
     */
    fun containsRule(rule: Int): Boolean {
        return ruleList.contains(rule)
    }

}

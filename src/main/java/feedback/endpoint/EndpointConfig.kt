/*
 * Holds mutable environment and region codes and builds the feedback URLs from them through
 * FeedbackHosts.
 */
package feedback.endpoint

/**
 * 环境和地区
 */
object EndpointConfig {

    @JvmStatic
    var env = 0

    @JvmStatic
    var region = 0
    var envName: String = "prod"

    @JvmStatic
    fun getStaticUrl(): String {
        return FeedbackHosts.getStaticUrl(this.env, this.region)
    }

    @JvmStatic
    fun getRestUrl(): String {
        return FeedbackHosts.getRestUrl(this.env, this.region)
    }

}

/*
 * Gives the static and REST base URLs for the feedback service, one fixed host each.
 */
package feedback.endpoint

object FeedbackHosts {

    // 所有环境和地区使用同一地址
    fun getStaticUrl(env: Int, region: Int): String {
        return "https://static-cn-feedback.example"
    }

    fun getRestUrl(env: Int, region: Int): String {
        return "https://rest-cn-feedback.example"
    }
}

/*
 * Immutable debug settings with defaults: 60000 for the invoke interval and 10 minimum invokes.
 */
package app.auth

data class DebugInfo(
    val methodInvokeDebugInterval: Long = 60000,
    val minInvokeCnt: Int = 10
)

/*
 * Process-wide flag, false by default; IdentityProvider copies its value when constructed.
 */
package xlog.upload

object DebugSwitch {

    var isEnabled: Boolean = false
}

/*
 * Holds the IPv6 switch and config identifiers, and @JvmOverloads lets Java callers omit the
 * trailing parameters.
 */
package app.network7

internal data class IPv6Config @JvmOverloads constructor(
  var useIpv6Switcher: Boolean,
  var ipv6ConfigId: Long = 0L,
  val channelId: String = "",
  val buildNumber: String = "",
  var ipv6ConfigCode: String = "",
)

// Stand-in for the vendor upgrade SDK's UpgradeException (com.heytap.upgrade.exception): why an
// upgrade check failed.
package com.heytap.upgrade.exception

class UpgradeException(message: String) : Exception(message)

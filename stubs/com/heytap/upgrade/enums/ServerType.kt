// Stand-in for the vendor upgrade SDK's ServerType (com.heytap.upgrade.enums): which upgrade server
// the SDK talks to.
package com.heytap.upgrade.enums

enum class ServerType {
    SERVER_NORMAL
}

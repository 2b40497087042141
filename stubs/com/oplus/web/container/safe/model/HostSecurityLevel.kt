// Stand-in for the web container SDK's trust level of a page's host.
package com.oplus.web.container.safe.model

enum class HostSecurityLevel { HIGH, MEDIUM, LOW }

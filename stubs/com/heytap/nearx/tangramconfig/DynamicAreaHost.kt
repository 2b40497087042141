// Stand-in for com.heytap.nearx.tangramconfig.DynamicAreaHost (cloud-config SDK, not served): marks a controller as choosing its host by region; configs here answer locally.
package com.heytap.nearx.tangramconfig

class DynamicAreaHost

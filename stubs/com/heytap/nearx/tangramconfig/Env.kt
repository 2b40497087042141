// Stand-in for com.heytap.nearx.tangramconfig.Env (cloud-config SDK, not served): the server environment a controller targets.
package com.heytap.nearx.tangramconfig

enum class Env { RELEASE, TEST }

// Stand-in for com.heytap.nearx.tangramconfig.anotation.Config (cloud-config SDK, not served): names the config a service interface reads.
package com.heytap.nearx.tangramconfig.anotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Config(val configCode: String = "", val type: Int = 0)

// Stand-in for com.heytap.nearx.cloudconfig.anotation.Config (cloud-config SDK, not served): names the config a service interface reads.
package com.heytap.nearx.cloudconfig.anotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Config(val configCode: String = "")

/*
 * Carries the env, the HTTPS choice and the domain class, and can be constructed only inside this
 * module.
 */
package com.heytap.unifiedcomment.webservice

class UnifiedRequestBundle<D> internal constructor(
    var env: Int, var useHttps: Boolean, var domainClass: Class<D>
)

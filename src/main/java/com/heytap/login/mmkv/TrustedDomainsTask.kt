/*
 * Runs as a NamedTask that registers two wildcard domains with AttiLikeImpl when executed.
 */
package com.heytap.login.mmkv

import domains.AttiLikeImpl
import task.NamedTask

class TrustedDomainsTask: NamedTask("") {
    override fun execute() {
        AttiLikeImpl.addDomain("*.toutiao.com")
        AttiLikeImpl.addDomain("*.365yg.com")
    }
}

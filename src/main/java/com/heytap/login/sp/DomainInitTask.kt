package com.heytap.login.sp

import domain.DomainWhitelist
import task.NamedTask

class DomainInitTask() : NamedTask("", arrayOf()) {
    override fun run() {
        DomainWhitelist.add("*.toutiao.com")
        DomainWhitelist.add("")
    }
}

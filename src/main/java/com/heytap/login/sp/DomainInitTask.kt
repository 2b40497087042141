package com.heytap.login.sp

import domain.DomainWhitelist
import task.NamedTask

// NamedTask takes its name arguments as Java varargs, so the empty array is spread.
class DomainInitTask() : NamedTask("", *arrayOf<Any>()) {
    override fun run() {
        DomainWhitelist.add("*.toutiao.com")
        DomainWhitelist.add("")
    }
}

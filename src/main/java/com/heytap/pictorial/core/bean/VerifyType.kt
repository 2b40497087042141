/*
 * Mutable holder pairing a case type code with an app name.
 */
package com.heytap.pictorial.core.bean

class VerifyType {
  var caseType = 0
  var appName: String? = ""

  override fun toString(): String {
    return "caseType= $caseType appName= $appName"
  }
}

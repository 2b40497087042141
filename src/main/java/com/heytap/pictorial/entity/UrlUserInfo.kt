/*
 * Holds user and device identifiers, profile fields and version strings, each defaulting to empty;
 * toString prints every field, labelling s as session.
 */
package com.heytap.pictorial.entity

class UrlUserInfo {
    var imei: String = ""
    var vaid: String = ""
    var buuid: String = ""
    var id: String = ""
    var username: String = ""
    var avatar: String = ""
    var s: String = ""
    var app_version: String = ""
    var versionCode: String = ""

    override fun toString(): String {
        return "app_version: $app_version id: $id username: $username avatar: $avatar imei: $imei vaid: $vaid buuid: $buuid versionCode=$versionCode session=$s"
    }
}

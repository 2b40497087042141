/*
 * Supplies a String identifier; the comment, login and other bridge interfaces extend it.
 */
package com.heytap.unified.comment.base.common.jsapi

interface IUnifiedJSInterface {
    fun getInterfaceId(): String
}

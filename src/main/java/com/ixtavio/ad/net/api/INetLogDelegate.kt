/*
 * Log sink at four levels; the e and w throwable overloads carry no message, so NetLogger calls e
 * twice.
 */
package com.ixtavio.ad.net.api

interface INetLogDelegate {
    fun d(tag: String?, msg: String?)
    fun e(tag: String?, msg: String?)
    fun i(tag: String?, msg: String?)
    fun w(tag: String?, msg: String?)
    fun d(tag: String?, msg: String?, throwable: Throwable?)
    fun e(tag: String?, throwable: Throwable?)
    fun i(tag: String?, msg: String?, throwable: Throwable?)
    fun w(tag: String?, throwable: Throwable?)
}

/*
 * Wraps a payload of type T, which may be null, with an integer code and message.
 */
package com.heytap.distribution_game.response

data class BaseResult<T>(val code: Int, val msg:String, val data: T?)

package com.heytap.login.webservice

import java.io.IOException

/**
 * 没有携带code，但是有可能携带data字段的异常
 * */
class ResponseException(message: String, private val data: Any?) : IOException(message)

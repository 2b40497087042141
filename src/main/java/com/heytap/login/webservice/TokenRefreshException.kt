package com.heytap.login.webservice

import java.io.IOException

/**
 * 携带是否需要刷新token的标记
 * */
class TokenRefreshException(val needRefreshToken: Boolean) : IOException()

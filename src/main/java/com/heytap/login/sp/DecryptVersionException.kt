package com.heytap.login.sp

import java.io.IOException

/**
 * Thrown when the stored preferences version does not match the current one.
 */
class DecryptVersionException : IOException()

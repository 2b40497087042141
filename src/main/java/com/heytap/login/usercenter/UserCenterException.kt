/*
 * Exception type that carries only a message, with no cause attached.
 */
package com.heytap.login.usercenter

class UserCenterException(message: String) : Exception(message)

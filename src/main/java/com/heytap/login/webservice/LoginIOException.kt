/*
 * IOException subtype with no message or cause, told apart only by its type.
 */
package com.heytap.login.webservice

import java.io.IOException

class LoginIOException : IOException()

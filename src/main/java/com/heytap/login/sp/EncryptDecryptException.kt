package com.heytap.login.sp

import java.io.IOException

/**
 * Thrown when AES encryption or decryption leaves the content unchanged.
 */
class EncryptDecryptException : IOException()

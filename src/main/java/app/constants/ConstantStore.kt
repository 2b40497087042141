/*
 * Holds one internal constant, decoded from Base64 once when the object initializes.
 */
package app.constants

import app.util6.Base64Util

/**
 * 常量存储类
 */
internal object ConstantStore {

    val value = Base64Util.decodeBase64("b3Bwbw==")

}

/*
 * Server environments; PictorialJavaHolder treats every value except NORMAL as test.
 */
package com.heytap.pictorial.common

enum class ServerEnv {
    NORMAL,
    TEST,
    DEV,
    TEST2,
    AUTO_TEST
}

/*
 * Names the server environments that decide which base address uploads are sent to.
 */
package com.heytap.unified.xlog.upload.net

enum class HttpEnv(value: Int) {
    RELEASE(0),
    Dev(1),
    TEST(2)
}

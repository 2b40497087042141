package com.heytap.pictorial.utils

/**
 * 关闭工具类，用于安全关闭一些资源
 */
object CloseUtils {
    val instance: CloseUtils get() = this

    /**
     * 安静的关闭，非RuntimeException的异常不打印
     *
     * @param closeable 实现了AutoCloseable接口的类
     */
    fun closeQuietly(closeable: AutoCloseable?) {
        if (closeable != null) {
            try {
                // RuntimeException is rethrown so programming errors still surface; only checked
                // exceptions from close are swallowed.
                closeable.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
                // do nothing
            }
        }
    }

}

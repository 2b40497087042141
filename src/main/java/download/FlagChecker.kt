/*
 * Single-method switch check. Its default, taken from a singleton FlagDefaults holder, always
 * reports enabled, and createDefault returns that same shared alwaysTrue instance.
 */
package download

/**
 * 新下载能力开关检查接口
 */
fun interface FlagChecker {

    /** 当前开关是否生效 */
    fun isEnabled(): Boolean

    companion object {
        /** 返回始终可用的默认实现 */
        val defaults: FlagDefaults get() = FlagDefaults.instance

        /** The default checker: always enabled (defaults.alwaysTrue). */
        fun createDefault(): FlagChecker = defaults.alwaysTrue
    }

    class FlagDefaults private constructor() {
        val alwaysTrue: FlagChecker = FlagChecker { true }

        companion object {
            val instance = FlagDefaults()
        }
    }
}

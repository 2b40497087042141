/*
 * Holds three module name keys as compile-time constants, following the same pattern as
 * FunctionNameConstant.
 */
package com.heytap.pictorial.core.config

@Retention(AnnotationRetention.SOURCE)
annotation class ModuleNameConstant {
    companion object {
        const val MODULE_WELCOME = "module_welcome"
        const val MODULE_MAIN = "module_main"
        const val MODULE_SETTINGS = "module_settings"
    }
}

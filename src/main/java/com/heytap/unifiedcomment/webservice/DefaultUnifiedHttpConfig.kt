/*
 * Fallback HTTP config that names the OkHttp request class and the Gson converter factory by class
 * name, with no call adapter, no interceptors and env 0.
 */
package com.heytap.unifiedcomment.webservice

class DefaultUnifiedHttpConfig : UnifiedHttpConfig(
    okHttpImplClass,
    gsonDataConverterClass,
    null,
    listOf(),
    0
) {

    companion object {
        private val UNIFIED_OK_HTTP_IMPL_CLASS: Lazy<Class<*>> = lazy {
            // Resolved by name on first access and then cached; if loading fails, Any's class is
            // used instead of throwing.
            try {
                Class.forName("com.heytap.unified.inner.unified_http_impl.UnifiedRequestOKHttpImpl") as Class<*>
            } catch (e: Exception) {
                Any::class.java
            }
        }

        private val UNIFIED_GSON_DATA_CONVERTER_CLASS: Lazy<Class<*>> = lazy {
            try {
                Class.forName("com.heytap.unifiedcomment.webservice.gsonconverter.UnifiedGsonDataConverterFactory") as Class<*>
            } catch (e: Exception) {
                Any::class.java
            }
        }


        val okHttpImplClass: Class<*>
            get() = UNIFIED_OK_HTTP_IMPL_CLASS.value

        val gsonDataConverterClass: Class<*>
            get() = UNIFIED_GSON_DATA_CONVERTER_CLASS.value
    }

}

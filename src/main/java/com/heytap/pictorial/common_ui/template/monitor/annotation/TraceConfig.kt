package com.heytap.pictorial.common_ui.template.monitor.annotation

/**
 * 方法追踪配置
 *
 * 从 @PerformanceTrace 注解中解析的配置信息
 *
 * @property name 方法名称
 * @property enabled 是否启用追踪
 * @property threshold 性能阈值（毫秒）
 * @property recordArgs 是否记录参数
 * @property recordResult 是否记录返回值
 * @property level 日志级别
 */
internal data class TraceConfig(
    val name: String,
    val enabled: Boolean,
    val threshold: Long,
    val recordArgs: Boolean,
    val recordResult: Boolean,
    val level: String
) {
    companion object {
        /**
         * 从注解创建配置
         *
         * @param annotation PerformanceTrace 注解
         * @param methodName 默认方法名（当注解未指定 name 时使用）
         * @return 追踪配置对象
         */
        fun fromAnnotation(
            annotation: PerformanceTrace,
            methodName: String
        ): TraceConfig {
            // An empty annotation name falls back to the method name. Every other field is copied
            // unchanged, so a threshold of 0 or an arbitrary level string passes through as given.
            return TraceConfig(
                name = annotation.name.ifEmpty { methodName },
                enabled = annotation.enabled,
                threshold = annotation.threshold,
                recordArgs = annotation.recordArgs,
                recordResult = annotation.recordResult,
                level = annotation.level
            )
        }

        /**
         * 默认配置（用于没有注解但需要追踪的方法）
         *
         * @param methodName 方法名称
         * @return 默认配置对象
         */
        fun default(methodName: String): TraceConfig {
            // These values match the tracer's parameter defaults (16ms, INFO, no result logging);
            // change them together.
            return TraceConfig(
                name = methodName,
                enabled = true,
                threshold = 16,
                recordArgs = false,
                recordResult = false,
                level = "INFO"
            )
        }

        /**
         * 禁用配置（用于明确禁用追踪）
         *
         * @return 禁用的配置对象
         */
        fun disabled(): TraceConfig {
            // Empty name and threshold 0 mark a config that is not meant to be traced; callers
            // should check enabled rather than the name.
            return TraceConfig(
                name = "",
                enabled = false,
                threshold = 0,
                recordArgs = false,
                recordResult = false,
                level = "INFO"
            )
        }
    }
}

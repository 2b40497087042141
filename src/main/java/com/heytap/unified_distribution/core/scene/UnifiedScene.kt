/*
 * Marker annotation kept only in source, invisible at runtime and outside the module.
 */
package com.heytap.unified_distribution.core.scene

import kotlin.annotation.AnnotationRetention

@Retention(
  AnnotationRetention.SOURCE
)
internal annotation class UnifiedScene

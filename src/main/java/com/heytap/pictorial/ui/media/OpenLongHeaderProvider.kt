package com.heytap.pictorial.ui.media

import com.heytap.pictorial.core.UIServerConfig

/**
 * Asks the server UI config whether the long-header-by-media switch is enabled, passing "0" along
 * with the key.
 */
internal object OpenLongHeaderProvider: () -> Boolean {
  override fun invoke(): Boolean {
      return  UIServerConfig.isConfigEnabled2("is_open_long_header_by_media", "0")
  }
}

/*
 * Open base type whose reset hook does nothing by default, for subclasses to override.
 */
package com.heytap.pictorial.service

open class LifecycleBase {
  open fun reset() {
  }
}

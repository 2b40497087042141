/*
 * Holds a no-op callback that accepts Unit and ignores it.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation

private val EmptyUnitAction: (Unit) -> Unit = {  }

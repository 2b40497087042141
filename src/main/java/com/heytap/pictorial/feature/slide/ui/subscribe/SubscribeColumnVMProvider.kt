/*
 * A lambda that returns a new SubscribeColumnUIVM on each call.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import com.heytap.pictorial.core.vm.SubscribeColumnUIVM

internal val SubscribeColumnVMProvider = {
    SubscribeColumnUIVM()
}

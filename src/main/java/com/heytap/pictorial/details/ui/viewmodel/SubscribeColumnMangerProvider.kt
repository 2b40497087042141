package com.heytap.pictorial.details.ui.viewmodel

import com.heytap.pictorial.feature.slide.ui.subscribe.SubscribeColumnActionManger

/**
 * Creates the subscribe column action manager
 */
val SubscribeColumnMangerProvider: () -> SubscribeColumnActionManger = {
    SubscribeColumnActionManger()
}

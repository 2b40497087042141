/*
 * Exposes one PageNavigator as the MediaHomeLauncher, created on first access.
 */
package com.heytap.pictorial.feature.slide.ui.bridge

import app.slide5.MediaHomeLauncher

object SlideConfig {

    private val navigatorLazy = lazy { PageNavigator() }

    val navigator: MediaHomeLauncher
        get() = navigatorLazy.value
}

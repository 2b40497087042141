/*
 * Public compile-time string constants, usable wherever a constant expression is required.
 */
package com.heytap.webview.extension.theme

const val KEY_BACKGROUNDMAXL = "DarkMode_BackgroundMaxL"
const val KEY_DIALOGBGMAXL = "DarkMode_DialogBgMaxL"
const val KEY_FOREGROUNDMINL = "DarkMode_ForegroundMinL"

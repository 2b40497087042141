package com.heytap.pictorial.common_ui.utils

/**
 * Marks the app's own data classes that may be kept in a [DataCache] (stored as JSON per day).
 */
interface PictorialMarker

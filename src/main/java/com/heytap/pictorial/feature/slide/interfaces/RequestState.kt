package com.heytap.pictorial.feature.slide.interfaces

import androidx.annotation.IntDef

/**
 * The state of a rank list request: 1 loaded, 2 no data, 3 the request failed, 4 too few items to
 * show.
 */
@IntDef(1, 2, 3, 4)
@Retention(AnnotationRetention.SOURCE)
annotation class RequestState

/*
 * Offers an init entry point whose body is empty, so calling it has no effect.
 */
package com.heytap.pictorial.score

import android.content.Context

object ScoreSdkInitializer {

    fun init(ctx: Context) {
    }

}

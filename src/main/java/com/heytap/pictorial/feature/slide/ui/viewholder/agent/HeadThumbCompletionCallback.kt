/*
 * Stateless completion callback that accepts a nullable Boolean and does nothing.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

object HeadThumbCompletionCallback : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        // NOOP
    }

}

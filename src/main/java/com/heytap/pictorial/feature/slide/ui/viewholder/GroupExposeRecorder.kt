package com.heytap.pictorial.feature.slide.ui.viewholder

import java.util.Collections

/**
 * The groups whose pages have been shown in this process, by group id.
 */
object GroupExposeRecorder {
    private val exposed: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    fun record(groupId: String?) {
        if (!groupId.isNullOrEmpty()) {
            exposed.add(groupId)
        }
    }
}

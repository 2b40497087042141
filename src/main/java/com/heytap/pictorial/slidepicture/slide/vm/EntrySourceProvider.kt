/*
 * Factory that returns a new EntrySource on every call rather than a shared instance.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.slidepicture.slide.vm.entry.EntrySource

internal object EntrySourceProvider : () -> EntrySource {
    override fun invoke(): EntrySource {
        return EntrySource()
    }
}

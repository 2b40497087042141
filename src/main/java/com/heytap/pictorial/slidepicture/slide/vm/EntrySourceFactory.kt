package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.slidepicture.slide.vm.entry.EntrySource

private object EntrySourceFactory : () -> EntrySource {
    /**
     * Each invoke builds a new EntrySource; none is shared.
     */
    override fun invoke() = EntrySource()
}

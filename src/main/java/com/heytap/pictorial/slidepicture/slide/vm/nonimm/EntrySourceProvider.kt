/*
 * Singleton factory that builds a fresh EntrySourceV10 on every call rather than sharing one
 * instance.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.slidepicture.slide.vm.entry.EntrySourceV10

internal object EntrySourceProvider : () -> EntrySourceV10 {
    override fun invoke(): EntrySourceV10 = EntrySourceV10()
}

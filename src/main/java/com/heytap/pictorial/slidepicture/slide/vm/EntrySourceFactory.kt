package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.slidepicture.slide.vm.ab.EntryRepo

private object EntrySourceFactory : () -> com.heytap.pictorial.slidepicture.slide.vm.ab.EntryRepo {
    /**
     * Each invoke builds a new EntryRepo; none is shared.
     */
    override fun invoke() = EntryRepo()
}

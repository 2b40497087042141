/*
 * Receives PageData dataset, group, media and data callbacks for a PictorialUpdateProvider; the
 * dataset change callback has an empty body.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.data.PageData

class GroupViewModelListener(
    private val viewModel: PictorialUpdateProvider
) : PageData.DatasetCallback,
    PageData.GroupCallback,
    PageData.MediaCallback,
    PageData.DataCallback2 {

    override fun onDatasetChanged() {
    }

}

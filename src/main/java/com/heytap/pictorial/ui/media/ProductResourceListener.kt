/*
 * Callback that receives a media-entry result for products; the result may be null.
 */
package com.heytap.pictorial.ui.media

import com.heytap.pictorial.data.media.MediaEntry
import com.heytap.struct.webservice.opb.BaseResult

interface ProductResourceListener {
    fun onProductResource(baseResult: BaseResult<MediaEntry>?)
}

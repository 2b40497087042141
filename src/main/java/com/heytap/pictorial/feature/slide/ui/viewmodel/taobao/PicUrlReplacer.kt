package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import com.heytap.pictorial.stats.TrackUrlBuilder
import kotlin.jvm.internal.Ref

// Fills the PIC_URL parameter of a tracking url, or keeps the url as it is
internal class PicUrlReplacer(private val url: Ref.ObjectRef<String?>): Function1<String, String> {
    /**
     * A null url leaves the item unchanged; for example a null element returns the tracking url
     * exactly as given.
     */
    override fun invoke(item: String): String {
        return url.element?.let { TrackUrlBuilder.fillMacro(item, "PIC_URL", it) } ?: item
    }
}

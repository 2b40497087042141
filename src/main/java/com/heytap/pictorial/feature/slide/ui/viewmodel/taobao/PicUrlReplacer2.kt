/*
 * Puts the ref's url into each tracking url's PIC_URL macro. The ref is read per call, and null
 * returns the url unchanged.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import com.heytap.pictorial.stats.TrackUrlBuilder
import kotlin.jvm.internal.Ref

internal class PicUrlReplacer2(private val url: Ref.ObjectRef<String?>): Function1<String, String> {
    override fun invoke(item: String): String {
        return url.element?.let { TrackUrlBuilder.fillMacro(item, "PIC_URL", it) } ?: item
    }
}

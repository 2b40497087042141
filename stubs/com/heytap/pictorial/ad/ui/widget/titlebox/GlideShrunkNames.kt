// Stand-in for Glide's obfuscated request name that this package calls (Glide is served): on a
// request l to error(resource).
package com.heytap.pictorial.ad.ui.widget.titlebox

import com.bumptech.glide.RequestBuilder

internal fun <T> RequestBuilder<T>.l(resourceId: Int): RequestBuilder<T> = error(resourceId)

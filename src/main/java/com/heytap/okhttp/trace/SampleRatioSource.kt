/*
 * Supplies a sample ratio, either read once, possibly as null, or observed as it changes.
 */
package com.heytap.okhttp.trace

import com.heytap.nearx.tangramconfig.observable.Observable

interface SampleRatioSource {
    fun getSampleRatio(): SampleRatioEntity?

    fun observeSampleRatio(): Observable<SampleRatioEntity>
}

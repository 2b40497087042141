/*
 * Records a light source together with its group and image ids into three shared object
 * references, so code holding them reads the most recently set values.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.light.LightSource
import kotlin.jvm.internal.Ref

internal class CurrentSourceSetter(
    private val currentSource: Ref.ObjectRef<LightSource>,
    private val currentGroupId: Ref.ObjectRef<String>,
    private val currentImageId: Ref.ObjectRef<String>,
) : (LightSource, String, String) -> Unit {
    override fun invoke(source: LightSource, groupId: String, imageId: String) {
        currentSource.element = source
        currentGroupId.element = groupId
        currentImageId.element = imageId
    }
}

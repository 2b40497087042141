/*
 * Sealed base for engagement components; fromPb picks a concrete subclass by the protobuf
 * componentType, then copies title, button text and parsed link items into it.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbEngagementComponent

sealed class EngagementOperationBean : Parcelable {
    abstract val beanType: Int
    abstract var title: String
    abstract var buttonText: String
    abstract var linkItems:List<LinkItem>

    companion object {
        // Returns null for any componentType other than 1, so callers must handle a missing bean.
        fun fromPb(pbData: PbEngagementComponent.EngagementComponent): EngagementOperationBean? {
            var result: EngagementOperationBean? = null
            when (pbData.componentType) {
                // component type 1 is backed by RedBookOperationBean
                1 -> {
                    result = RedBookOperationBean()
                }
                else -> {
                }
            }
            // The safe call skips copying when no subclass matched.
            result?.apply {
                title = pbData.title
                buttonText = pbData.buttonText
                linkItems = LinkItem.parseItem(pbData.linkItemsList)
            }

            return result
        }
    }

}

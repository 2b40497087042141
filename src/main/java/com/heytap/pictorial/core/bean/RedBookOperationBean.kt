/*
 * Parcelable share-operation bean built from a protobuf engagement component: fromPb copies the
 * title and button text and converts the link item list through LinkItem.parseItem, with beanType
 * fixed at 1.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.data.model.protobuf.response.PbEngagementComponent

import kotlinx.android.parcel.Parcelize

/**
 * Description 小红书分享Bean
 *
 */
@Parcelize
data class RedBookOperationBean(
    override val beanType: Int = 1,
    override var title: String = "",
    override var buttonText: String = "",
    override var linkItems: List<LinkItem> = emptyList()
) :
    EngagementOperationBean() {

    companion object {
        @JvmStatic
        fun fromPb(pbData: PbEngagementComponent.EngagementComponent): RedBookOperationBean {
            val title = pbData.title
            val buttonText = pbData.buttonText
            val linkItems = LinkItem.parseItem(pbData.linkItemsList)
            // Passes 1 explicitly, the same value as the beanType default.
            return RedBookOperationBean(
                1,
                title,
                buttonText,
                linkItems
            )
        }
    }
}

/*
 * ARouter provider contract for title-box ad services. Every call names an adServiceKey, so all
 * calls for one title box use the key it was registered under. Registration, listener attachment
 * and unregistration come in matching pairs, each taking that key.
 */
package com.heytap.pictorial.ad._api

import android.content.Context
import android.widget.FrameLayout
import app.slide.SlideDataProvider
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.OperationSortIndex
import pageview.SortOperationProvider

    interface IAdService : IProvider {
        /**
         * 注册titleBox
         * @param adServiceKey 注册时的key
         */
        fun registerTitleBox(
                adServiceKey: String,
                position: Int,
                context: Context,
                slideInfoListProvider: SlideDataProvider,
                slideTitleBoxIndexListProvider: SortOperationProvider
        )

        /**
         * Takes only the key, so it acts on whatever was registered under it.
         */
        fun refresh(adServiceKey: String)

        /**
         * Nullable return: callers must handle a null when no entry view is available for this
         * index, image and group.
         */
        fun getTitleBoxEntryView(
                adServiceKey: String,
                operationSortIndex: OperationSortIndex,
                anchorImageId: String,
                anchorGroupId: String
        ): FrameLayout?

        /**
         * 注销titleBox
         */
        fun unregisterTitleBox(adServiceKey: String)

        /**
         * 注册广告组返回回调
         */
        fun registerAdGroupReturnedListener(
                adServiceKey: String,
                listenerTitleBox: AdGroupReturnedListener)

        /**
         * 反注册广告组返回回调
         */
        fun unregisterAdGroupReturnedListener(
                adServiceKey: String,
                listenerTitleBox: AdGroupReturnedListener)

        /**
         * Nullable: there may be no listener for the given key.
         */
        fun getSlideTitleBoxListener(adServiceKey: String): SlideTitleBoxListener?

        fun hasCard(adServiceKey: String, renderIdx: OperationSortIndex, imageId: String): Boolean

        /**
         * GroupId请求到了广告组
         */
        fun hasRequestAd(adServiceKey: String, groupId: String): Boolean

    }

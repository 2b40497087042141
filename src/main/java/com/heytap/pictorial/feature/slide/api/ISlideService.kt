/*
 * Declares an ARouter provider of slide-page actions. Each action takes a view host, binding or
 * Context, and most also take the current BasePictorialData. The actions save the picture, inflate
 * the large image, open the immersive video stream and show the more-functions dialog. Unlike the
 * like-feature contracts, these calls carry no serviceKey.
 */
package com.heytap.pictorial.feature.slide.api

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.ClickToCreateStreamHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideViewHost
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding

interface ISlideService : IProvider {
    fun onSavePictureButtonClick(host: SlideViewHost, data: BasePictorialData?)
    fun inflateLargeImage(context: Context)
    fun clickToImmersiveVideoStream(context: Context, listener:ClickToCreateStreamHelper.HelperListener, data: BasePictorialData?, vmKey: String, browserControllerKey: String, isBrowser: Boolean)
    fun showMoreFuncDialog(holder: SlideItemBinding, data: BasePictorialData, clickTime: Long, position: Int, host: SlideViewHost)
}

/*
 * Contract for a card that binds pictorial ad and title-box data, shows or dismisses itself, and
 * follows item and lifecycle changes.
 */
package com.heytap.pictorial.api.titleBoxCard

import android.view.ViewGroup
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ITitleBox

interface TitleBoxCard {

    fun attachToView(view: ViewGroup, data: BasePictorialData, index: Int) {}
    fun isAdLoaded(): Boolean = true
    /**
     * bindAd, show, dismiss, bindTitleBox and isShowing have no default body, so implementers must
     * supply them.
     */
    fun bindAd(params: AdCardParams, listener: AppActionListener?)
    fun release() {}

    fun show(noAnim: Boolean)
    fun dismiss(noAnim: Boolean)
    fun bindTitleBox(data: BasePictorialData, titleBoxData: ITitleBox?)
    fun isShowing(): Boolean
    fun bindData(data: BasePictorialData) {}
    fun onItemChanged(imageInfo: BasePictorialData?, index: Int) {}
    fun onResume() {}
    fun onPause() {}
}

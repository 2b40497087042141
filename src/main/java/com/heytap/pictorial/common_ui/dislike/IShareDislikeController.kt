/*
 * Declares the controller that shows the share, share-more and dislike panels, reports dislike
 * choices and stats, and hands out the dialog fragments it shows. It extends ARouter's IProvider,
 * so an implementation can be looked up as a routed service.
 */
package com.heytap.pictorial.common_ui.dislike

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.share.ShareReqParams
import java.lang.ref.WeakReference

interface IShareDislikeController : IProvider {

    /**
     * Because the activity is held by a WeakReference, the controller does not keep it from being
     * collected.
     */
    fun setParams(mActivity: WeakReference<Activity>?, mReq: ShareReqParams, mCallBack: FunctionEntryService.ShareCallback?, referer: String)

    /**
     * DisLikeDialogFragment.handleBackKey calls this with the stored dislikeList when back is
     * pressed on a second panel.
     */
    fun showFirstPanel(list: List<DisLikeInfo>?, isSlide: Boolean)

    fun showSecondPanel(isSlide: Boolean)

    fun shareMoreShow(list: List<DisLikeInfo>?, isSlide: Boolean, isAd: Boolean = false)

    /**
     * A call with three arguments matches this overload, with isAd defaulting to false.
     */
    fun showOnlyDisLike(
        list: List<DisLikeInfo>?,
        position: Int,
        isSlide: Boolean,
        isAd: Boolean = false
    )


    /**
     * This overload adds isLocalWallpaper and takes the position as currentPosition; isAd also
     * defaults to false.
     */
    fun showOnlyDisLike(
        list: List<DisLikeInfo>?,
        isLocalWallpaper: Boolean,
        currentPosition: Int,
        isSlide: Boolean,
        isAd: Boolean = false
    )

    fun showSaveConfigDialog(basePictorialData: BasePictorialData, queueType: String, isSlide: Boolean)

    fun dismissDisLikeDialog()
    /**
     * These getters are nullable, so callers must handle a null dialog or fragment.
     */
    fun getShareDisLikeFragment(): AlertDialog?
    fun getDisLikeSecondDialogFragment(): DisLikeDialogFragment?
    fun getDisLikeSheetDialogFragment(): DisLikeDialogFragment?

    fun onDestroy()

    /**
     * Takes a plain Kotlin lambda rather than DisLikeDialogFragment.DismissCallback.
     */
    fun setShareMoreDismissCallback(callback: () -> Unit)

    fun clickEvent(feedBackType: Int)

    fun postDislikeToNet(disLikeInfo: DisLikeInfo)

    fun dislikeStat(basePictorialData: BasePictorialData, info: DisLikeInfo, from: Int, isUnFollowMedia: Boolean)

    /**
     * DisLikeDialogFragment has a method with the same name that dismisses and then calls onHide.
     */
    fun dismissAndFinish()
    fun dislikeStatV10(info: BasePictorialData?, from: Int, position: Int)

    fun isFromV10(isFromV10:Boolean)

    /** Shows the share-more panel, under the name the recent page calls. */
    fun startKeywordSearch(list: List<DisLikeInfo>?, isSlide: Boolean) = shareMoreShow(list, isSlide)

    /** Shows the share-more panel, under the name the double stream page calls. */
    fun showDislikeOrQuery(list: List<DisLikeInfo>?, isSlide: Boolean) = shareMoreShow(list, isSlide)
}

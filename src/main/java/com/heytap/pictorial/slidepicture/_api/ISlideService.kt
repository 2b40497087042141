/*
 * Declares the ARouter provider contract for the slide picture stream. It covers mirror creation
 * and cache removal, back-press and cross-page scroll handling, dislike and dialog release,
 * lock-screen display observers, and slide layout data. Its companion holds process-wide state: a
 * preload flag that is passed on to SlidePreLoadManager, and a volatile process-reboot flag that
 * is read across threads without locking.
 */
package com.heytap.pictorial.slidepicture._api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.RemoteException
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.slidepicture.slide.ui.SlidePreLoadManager

import app.mirror2.MirrorParams

interface ISlideService : IProvider {

    companion object {
        /**
         * Kept in step with SlidePreLoadManager by updatePreLoad. Because it is private, callers
         * cannot change it without also updating the manager.
         */
        private var preLoadEnabled: Boolean = false

        /** Set when the UI process starts (ProcessRebootFlagTask): data shown then was restored after a restart. */
        @Volatile
        var isProcessReboot: Boolean = false

        /**
         * Call this rather than SlidePreLoadManager directly, so that the companion flag and the
         * manager hold the same value.
         */
        fun updatePreLoad(preLoadValue: Boolean) {
            preLoadEnabled = preLoadValue
            SlidePreLoadManager.updatePreLoad(preLoadValue)
        }
    }

    /**
     * create mirror
     */
    fun createMirror(data: BasePictorialData)

    fun createMirror(params: MirrorParams)

    /**
     * The three createMirror overloads start from different inputs: a bare data item, a prepared
     * MirrorParams, or data plus a tab index and a forceUpdate flag.
     */
    fun createMirror(data: BasePictorialData, tabIndex: Int, forceUpdate: Boolean)

    fun removeMirrorCache(imageId: String)

    fun removeOtherPageFragment(activity: Activity?, fragment: Fragment)

    fun deleteImagesByRecommendIds(ids: LongArray?)

    /**
     * 用于判断是否是重建进程恢复的数据
     */
    fun getIsProcessReboot(): Boolean

    fun setIsProcessReboot(value: Boolean)

    var slideAutoDisabled: Boolean

    /**
     * 打开隐私政策/扫码获取/广告/非翻滚流等不能翻滚流的页面
     * */

    fun onVideoStreamBackPressed(activity: Activity): Boolean


    fun handleBackPressed(fragment: Fragment)


    /**
     * Receives the raw gesture values (moving flag, diffY, upY, fling direction) together with the
     * view holders and data involved. The destroy callback is nullable, so callers may pass no
     * callback.
     */
    fun handleOtherPageScrollEvent(
        parentViewHolder: BaseViewHolder?,
        childViewHolder: BaseViewHolder?,
        basePictorialData: BasePictorialData?,
        clickType: String,
        refer: String,
        context: Context,
        isMoving: Boolean,
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean,
        rootView: View?,
        otherFragmentDestroyCallBack: Function0<Unit>?
    )


    /**
     * 设置不需要画图层的范围为空(即info区域显示)
     */
    fun setTitleBarVisible(visibility: Int)

    fun disLike(activity: FragmentActivity, data: BasePictorialData?, isSlide: Boolean)

    fun releaseDislikeController()

    /**
     * 释放壁纸设置Progress的弹窗
     */
    fun releaseImageSaveProgressDialog(context: Context)


    /**
     * 翻滚流时，需要隐藏打开应用入口等
     */
    fun changeSlideViewToNormalStream()



    fun initLightImageShowObserver()

    /**
     * 获取原图壁纸灵动展示动效 解除监听
     */
    @Throws(RemoteException::class)
    fun unInitLightImageShowObserver()


    /****
     * 跳转到动态锁屏观察
     *
     * **/
    fun jumpToLightScreen(detailFragment:Fragment)

    fun refreshSlideTitleBar(isRalraRen: Boolean)


    /**
     * 获取slide布局ID
     */
    val slideViewContent: Int

    /**
     * 获取mirrorCurList数据
     */
    val curList: List<GroupList>

    /**
     * Each pair holds the interest id first and its name second.
     */
    val interestSelectedNameAndID: List<Pair<Long, String>>

    /**
     * 触发预加载
     *
     * @param imageId 瞬间加载图片
     */
    fun preInitSlidePreLoadManager(intent: Intent, imageId: String)

    fun triggerPullImage(context: Context, enable: Boolean, isFromSetting: Boolean)
}

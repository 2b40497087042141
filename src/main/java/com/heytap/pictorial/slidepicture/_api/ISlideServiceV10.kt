/*
 * Declares a second slide provider contract. It repeats most of ISlideService's members but does
 * not extend it, and adds switchDefaultMode plus expand and collapse animations for a sliding
 * container. The two must be fetched as separate providers, and a member added to one is not
 * present in the other.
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

import app.mirror2.MirrorParams

interface ISlideServiceV10 : IProvider {
    /**
     * Empty companion: unlike ISlideService's, it holds no preload or reboot flags, so those exist
     * only on ISlideService.
     */
    companion object

    /**
     * Present only in this contract, not in ISlideService.
     */
    fun switchDefaultMode()

    fun changeSlideViewToNormalStream()

    fun createMirror(data: BasePictorialData)

    /**
     * Same three createMirror overloads as ISlideService, in a different order; overload
     * resolution picks by argument types, not by declaration order.
     */
    fun createMirror(data: BasePictorialData, tabIndex: Int, forceUpdate: Boolean)

    fun createMirror(params: MirrorParams)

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
    fun jumpToLightScreen(detailFragment: Fragment)

    fun refreshSlideTitleBar(isRalraRen: Boolean)


    /**
     * 获取slide布局ID
     */
    val slideViewContent: Int

    /**
     * 获取mirrorCurList数据
     */
    val curList: List<GroupList>

    val interestSelectedNameAndID: List<Pair<Long, String>>

    /**
     * 触发预加载
     *
     * @param imageId 瞬间加载图片
     */
    fun preInitSlidePreLoadManager(intent: Intent, imageId: String)

    fun triggerPullImage(context: Context, enable: Boolean, isFromSetting: Boolean)

    /**
     * Expand and collapse take the same arguments: the container view and an action type string
     * supplied by the caller.
     */
    fun animateSlidingContainerLayoutToExpanded(view: View, actionType: String)
    fun animateSlidingContainerLayoutToCollapsed(view: View, actionType: String)
}

package app.ui.controller

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * “我的”页 UI 控制器对外暴露的功能
 */
interface AboutMeUiController {
    /**
     * 当前显示模式
     */
    fun getCurrentMode(): Int
    /**
     * 页面展示方式
     */
    fun getPageDisPlayMode(): Int

    /**
     * 展示了我的页
     */
     fun showAboutMe()
    /**
     * 隐藏了我的页
     */
     fun hideAboutMe()


    /**
     * 页面进入了
     */
    fun onPageEnter()

    /**
     * 页面离开了
     */
    fun onPageExit()

    /**
     * The url may be null, so implementers need a fallback target for the coin center.
     */
    fun jumpCoinCenter(jumpFrom:Int,url:String?)
    /**
     * 为拉取“我的”页面增加一个状态回调
     * @param block 参数类型是Boolean：是否正在拉取数据
     */
    fun setLoadingListener(block: (Boolean) -> Unit): Unit
    /**
     * 设置是否需要跳转到个人中心
     */
    fun setShouldJumpPersonalCenter(isShouldJumpPersonalCenter:Boolean)

    /**
     * 传入详情页当前的图集内容
     */
    fun jumpAboutMeFromContentInfo(currentInfo:BasePictorialData?)

    /**
     * These lifecycle-style hooks carry no documented order; callers drive them from the page
     * state.
     */
    fun refreshData()

    fun scrollToTop()

    fun resetState()

    fun onPageResume()

    fun onPagePause()

    fun preloadData()

    /**
     * The state listener receives an Int state whose values are defined by the implementer.
     */
    fun setStateListener(block: (Int) -> Unit)

    fun onDestroy()

    /** The picture the page was opened from. */
    fun bindCurrentInfo(currentInfo: BasePictorialData?)

    /** The page hands its work off (e.g. the search page opens over it). */
    fun onRelease()

    /** The reader pulled the page back up (the pull space's history entry was tapped). */
    fun onPullUp() {}

    /** The messages entry of the secondary services was tapped. */
    fun onSlideStart() {}

    /** The subscriptions entry of the secondary services was tapped. */
    fun onPullDown() {}

    /** The page's container view was removed: lay it out again on the next show. */
    fun updateLayout()

}

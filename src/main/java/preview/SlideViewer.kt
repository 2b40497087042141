package preview

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshDrawView
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.push.PushNotificationMessage
import comment.guide.DpGuideParams

/**
 * 滑动查看组件接口，定义了滑动查看功能的基本契约
 */
interface SlideViewer {

    /**
     * 设置延迟时间
     * @param value 延迟时间
     */
    fun setDelay(value: Long)

    /**
     * 获取当前的图片队列
     * @return 图片队列
     */
    fun getCurrentQueue(): PictureQueue?

    /**
     * 获取当前选中的索引集合
     * @return 选中索引的Set集合
     */
    fun getSelectedIndexes(): Set<Int>

    /**
     * 清除缓存数据
     */
    fun clearCache()

    /**
     * 更新分组列表
     * @param list 数据列表
     * @param newGroupList 新的分组列表
     * @param replaceMode 是否为替换模式
     */
    fun updateGroupList(
        list: List<PictorialDataInfo>,
        newGroupList: PictureQueue,
        replaceMode: Boolean,
    )

    /**
     * 设置浏览器模式
     * @param isBrowser 是否为浏览器模式
     */
    fun setBrowserMode(isBrowser: Boolean)

    /**
     * 附加到指定的分组和视图
     * @param groupList 分组列表
     * @param groupIndex 分组索引
     * @param curView 当前视图
     * @param curRootView 当前根视图
     * @param referer 来源信息
     * @param dpGuideParams DP引导参数
     * @param childIndex 子索引
     * @param mIsFromFeaturedColumn 是否来自精选栏目
     * @param enableZoomImage 是否允许缩放图片
     */
    fun attachTo(
        groupList: PictureQueue,
        groupIndex: Int,
        curView: ImageView,
        curRootView: View?,
        referer: String,
        dpGuideParams: DpGuideParams? = null,
        childIndex: Int = 0,
        mIsFromFeaturedColumn: Boolean = false,
        enableZoomImage: Boolean = true,
    )

    fun attach(
        groupList: PictureQueue, groupIndex: Int, curView: ImageView, curRootView: View?, referer: String,
        dpGuideParams: DpGuideParams? = null, childIndex: Int = 0, mIsFromFeaturedColumn: Boolean = false,
    ) = attachTo(groupList, groupIndex, curView, curRootView, referer, dpGuideParams, childIndex, mIsFromFeaturedColumn)

    /** [attachTo] with the default zoom; a null [curView] attaches nothing. */
    fun attachDefaults(
        groupList: PictureQueue, groupIndex: Int, curView: ImageView?, curRootView: View?, referer: String,
        dpGuideParams: DpGuideParams? = null, childIndex: Int = 0, mIsFromFeaturedColumn: Boolean = false,
    ) {
        if (curView != null) attachTo(groupList, groupIndex, curView, curRootView, referer, dpGuideParams, childIndex, mIsFromFeaturedColumn)
    }

    /**
     * 打开指定URL
     * @param url URL地址
     */
    fun openUrl(url: String)

    /**
     * 设置ViewModel
     * @param viewModel 滑动ViewModel
     */
    fun setViewModel(viewModel: SlideDataSource?)

    /**
     * 隐藏视图
     */
    fun hideView()

    /**
     * 销毁视图
     */
    fun dismiss()

    /**
     * 添加操作监听器
     * @param listener 操作监听器
     */
    fun addOperationListener(listener: OperationListener)

    /**
     * 显示指定的父子索引
     * @param parentIndex 父索引
     * @param childIndex 子索引
     */
    fun showChild(parentIndex: Int, childIndex: Int)

    /**
     * 设置运行状态
     * @param running 是否运行
     */
    fun setRunning(running: Boolean)

    /**
     * 获取分组列表
     * @return 分组列表
     */
    fun getGroupList(): List<PictorialDataInfo?>

    /**
     * 分离视图
     */
    fun detach()

    /**
     * 刷新视图
     */
    fun refresh()

    /**
     * 设置平移量
     * @param translationX X轴平移量
     */
    fun setTranslation(translationX: Float)

    /**
     * 进入动画
     */
    fun enterAnimation()

    /**
     * 获取哈希值
     * @return 哈希值
     */
    fun getHashValue(): String

    /**
     * 获取根视图
     * @return 根视图
     */
    fun getRoot(): ViewGroup?

    /**
     * 选中指定位置
     * @param pos 目标位置
     * @param duration 持续时间（毫秒），默认600ms
     */
    fun selectAlpha(pos: Int, duration: Long = 600)

    /**
     * 显示当前选中的内容
     */
    fun showCurrent()

    /**
     * 附加到指定配置
     * @param groupList 分组列表
     * @param groupIndex 分组索引
     * @param curView 当前视图
     * @param curRootView 当前根视图
     * @param referer 来源信息
     * @param showTitleBar 是否显示标题栏
     * @param isOverScrollAlways 是否始终允许越界滚动
     * @param enableSwipeBack 是否允许滑动返回
     * @param enableZoomImage 是否允许缩放图片
     * @param pushMessage 推送通知消息对象
     * @param dpGuideParams DP引导参数
     * @param childIndex 子索引
     * @param mIsFromFeaturedColumn 是否来自精选栏目
     */
    fun attachTo(
        groupList: PictureQueue,
        groupIndex: Int,
        curView: ImageView,
        curRootView: View?,
        referer: String,
        showTitleBar: Boolean,
        isOverScrollAlways: Boolean,
        enableSwipeBack: Boolean,
        enableZoomImage: Boolean,
        pushMessage: PushNotificationMessage?,
        dpGuideParams: DpGuideParams? = null,
        childIndex: Int = 0,
        mIsFromFeaturedColumn: Boolean = false,
    )

    /**
     * 重新加载数据
     */
    fun reloadData()

    /**
     * 设置是否自动播放
     * @param autoPlay 是否自动播放
     */
    fun setAutoPlay(autoPlay: Boolean)

    /**
     * 设置音量
     * @param volume 音量
     */
    fun setVolume(volume: Int)

    /**
     * 设置分享视图显示状态
     * @param isShareViewShowing 是否显示分享视图
     */
    fun setShareViewShowing(isShareViewShowing: Boolean)

    /**
     * 设置图集映射数据
     * @param atlasMap 图集映射数据
     */
    fun setAtlasMap(atlasMap: Map<String, Any?>?)

    /**
     * 显示信息
     * @param info 数据信息
     */
    fun showInfo(info: BasePictorialData)

    /**
     * 恢复操作
     */
    fun onResume()

    /**
     * 移除详情Fragment
     * @param fragment Fragment实例
     */
    fun removeDetailFragment(fragment: Fragment?)

    /**
     * 绑定数据
     * @param data 数据信息
     */
    fun bindData(data: BasePictorialData)

    /**
     * 停止操作
     */
    fun onStop()

    /**
     * 重置状态
     */
    fun resetState()

    /**
     * 移除操作监听器
     * @param listener 操作监听器
     */
    fun removeOperationListener(listener: SlideViewer.OperationListener)

    /**
     * 检查是否启用滑动
     * @return 是否启用滑动
     */
    val isSwipeEnabled: Boolean

    /**
     * 停止播放
     */
    fun stopPlayback()

    /**
     * 设置弹跳监听器
     * @param listener 弹跳监听器
     */
    fun setOnBounceListener(listener: HorizontalSwipeRefreshDrawView.OnBounceListener?)

    /**
     * 设置滑动监听器
     * @param onSlideListener 滑动监听器
     */
    fun setOnSlideListener(onSlideListener: HorizontalSwipeRefreshLayout.OnSlideListener)

    /**
     * 获取当前索引
     * @return 当前索引
     */
    val currentIndex: Int

    /**
     * 滚动到指定位置
     * @param parentIndex 父索引
     * @param childIndex 子索引
     */
    fun scrollTo(parentIndex: Int, childIndex: Int)

    /**
     * 加载更多数据
     */
    fun loadMore()

    /**
     * 获取来源信息
     * @return 来源信息
     */
    fun getReferer(): String?

    /**
     * 加载数据
     * @param isSimpleLoad 是否为简单加载
     */
    fun loadData(isSimpleLoad: Boolean)

    /**
     * 更新图片位图
     * @param imageId 图片ID
     * @param bitmap 位图数据
     */
    fun updateImageBitmap(imageId: String, bitmap: Bitmap?)

    /**
     * 组选中的监听器
     */
    interface OperationListener {
        /**
         * 组被选中时的回调
         * @param uniqueGroupKey 组的唯一标识符
         */
        fun onGroupSelected(uniqueGroupKey: UniqueGroupKey)
    }

    /** Dismisses the viewer, under the name the recent page calls. */
    fun onViewerDismiss() {
        dismiss()
    }

    /** Sets the viewer running again, under the name the recent page calls. */
    fun resumePlayer() {
        setRunning(true)
    }

    /** Shows the current item, under the name the recent page calls when on top. */
    fun onTopActivity() {
        showCurrent()
    }

    /** Attaches the viewer, under the name the push image page calls. */
    fun attachWithOptions(
        groupList: PictureQueue,
        groupIndex: Int,
        curView: ImageView,
        curRootView: View?,
        referer: String,
        showTitleBar: Boolean,
        isOverScrollAlways: Boolean,
        enableSwipeBack: Boolean,
        enableZoomImage: Boolean,
        pushMessage: PushNotificationMessage?,
        dpGuideParams: DpGuideParams? = null,
        childIndex: Int = 0,
        mIsFromFeaturedColumn: Boolean = false,
    ) = attachTo(
        groupList, groupIndex, curView, curRootView, referer, showTitleBar, isOverScrollAlways, enableSwipeBack,
        enableZoomImage, pushMessage, dpGuideParams, childIndex, mIsFromFeaturedColumn
    )

    /** Sets the viewer's x translation, under the name the double stream bounce sets it by. */
    fun setBounceOffset(translationX: Float) {
        setTranslation(translationX)
    }

    /** Sets the view model, under the name the double stream page calls. */
    fun bindImageViewModel(viewModel: SlideDataSource?) {
        setViewModel(viewModel)
    }

    /** The viewer's hash value, under the name the rank list page reads. */
    fun getManagerHashCode(): String = getHashValue()

    /** Attaches the viewer with the default options, under the name the fold display selection calls. */
    fun attachWithOptions(groupList: PictureQueue, groupIndex: Int, curView: ImageView, curRootView: View?, referer: String) =
        attachTo(groupList, groupIndex, curView, curRootView, referer)
}

package preview

import browser.data.PictureListProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.data.model.PictureQueue

/**
 * 幻灯片数据源接口，定义了幻灯片数据管理的基本契约
 */
interface SlideDataSource {
    /**
     * 释放资源
     */
    fun release()

    /**
     * 设置数据列表
     * @param dataList 基础图片数据列表
     */
    fun setDataList(dataList: List<BasePictorialData>)

    /**
     * 设置图片列表提供者监听器
     * @param listener 图片列表提供者接口实例
     */
    fun setListener(listener: PictureListProvider?)

    /**
     * 跟踪数据
     * @param data 当前数据项
     * @param scene 场景
     */
    fun trackData(data: BasePictorialData, scene: String)

    /**
     * 绑定图片队列
     * @param queue 图片队列
     * @param groupIndex 目标分组索引
     */
    fun bindQueue(queue: PictureQueue, groupIndex: Int)

    /**
     * 当幻灯片切换时调用
     * @param position 当前位置
     * @param data 当前数据项
     * @param slideDirection 切换方向
     * @param scene 场景
     */
    fun onSlideChanged(position: Int, data: BasePictorialData, slideDirection: Int, scene: String)

    /**
     * 获取指定组ID的位置
     * @param groupId 组ID
     * @return 组位置索引
     */
    fun getGroupPosition(groupId: String): Int

    /** Sets the picture list provider listener (see [setListener]). */
    fun setSolraNorListener(listener: PictureListProvider?) = setListener(listener)
}

package app.songlist.listener

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.data.PictorialDataInfo

/**
 * Only the group list accessors have defaults; every other member must be implemented.
 */
interface PictorialListView {


    /**
     * By default returns an empty list and never null.
     */
    fun getGroupList(): List<NonImmGroupList>{  return emptyList()}

    /**
     * By default ignores the data it is given.
     */
    fun setGroupList(datas: List<NonImmGroupList>){}

    /**
     * Whether the slide was opened by the swipe entrance; by default it is not kept.
     */
    fun setSwipeEntrance(isSwipeEntrance: Boolean) {}


    // 设置图片数据
    fun setImageData(dataCenterId:Long,imageId: String)

    // 添加列表数据
    fun addItems(datas: List<PictorialDataInfo>)

    // 设置当前数据
    fun setCurrentData(data: BasePictorialData?)

    // 设置编辑状态
    fun setEditable(value:Boolean)

    // 获取列表数据
    fun getPictorialList(): List<BasePictorialData>

    // 获取列表当前id
    fun getCurrentId():String?

    // 获取时间戳
    fun getTimestamp(): Long

    // 是否有更多
    fun hasMore(): Boolean

    // 获取页码
    fun getPageIndex(): Int

    // 获取数据大小
    fun getPageSize(): Int

    // 是否正在刷新
    fun isRefreshing(): Boolean

    // 是否正在加载
    fun isLoading(): Boolean

    /** Sets the image of a data center, under the name the slide data manager calls. */
    fun saveLastImage(dataCenterId: Long, imageId: String) = setImageData(dataCenterId, imageId)
}

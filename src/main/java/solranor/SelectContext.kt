package solranor

import com.heytap.pictorial.core.bean.BasePictorialData
import app.songlist.listener.PictorialListView

/**
 * 滑动选中时的上下文信息
 *
 * @param slideDirection 滑动方向
 * @param curPos 当前item位置
 * @param curParentPos 当前页面位置
 * @param prePos 前一个item位置
 * @param curData 当前item
 * @param preData 前一个item
 * @param curList 当前列表
 * @param slideDataCenter 滑动数据中心
 * @param isSlideScene 是否是滑动场景
 */
data class SelectContext(
    val slideDirection: Int,
    val curPos: Int,
    val curParentPos: Int,
    val prePos: Int,
    val curData: BasePictorialData,
    val preData: BasePictorialData?,
    val curList: List<BasePictorialData>,
    val slideDataCenter: PictorialListView?,
    var isSlideScene: Boolean,
) {
    /** The position after the current one in the slide direction, -1 past either end of the list. */
    val preloadPosition: Int
        get() = (curPos + slideDirection).takeIf { it in curList.indices } ?: -1

    /** The item at [preloadPosition], the one to preload next. */
    val preloadData: BasePictorialData?
        get() = curList.getOrNull(preloadPosition)
}

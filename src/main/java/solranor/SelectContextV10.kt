package solranor

import com.heytap.pictorial.core.bean.NonImmGroupList
import app.songlist.listener.PictorialListView

/**
 * V10 滑动选中时的上下文信息，数据为分组列表
 */
data class SelectContextV10(
    val slideDirection: Int,
    val curPos: Int,
    val curParentPos: Int,
    val prePos: Int,
    val curData: NonImmGroupList,
    val preData: NonImmGroupList?,
    val curList: List<NonImmGroupList>,
    val slideDataCenter: PictorialListView?,
    var isSlideScene: Boolean,
)

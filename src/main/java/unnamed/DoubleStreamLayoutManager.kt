/*
 * Holds layout constants for a two-column, six-item stream; each StreamPosition pairs an item id
 * with a cell whose column is ordinal mod 2 and whose row is ordinal / 2, e.g. ITEM_3 at column 1,
 * row 1.
 */
package unnamed

/**
 * 双图流布局管理器
 * 支持两列六项的布局
 */
class DoubleStreamLayoutManager {

    // 布局分配策略
    enum class DistributionStrategy {
        WATERFALL,
        BALANCED,
        SEQUENTIAL
    }

    // 布局项目位置定义
    enum class StreamPosition(val itemId: String, val column: Int, val row: Int) {
        ITEM_0("double_stream_item0", 0, 0),  // 第一列第一行
        ITEM_1("double_stream_item1", 1, 0),  // 第二列第一行
        ITEM_2("double_stream_item2", 0, 1),  // 第一列第二行
        ITEM_3("double_stream_item3", 1, 1),  // 第二列第二行
        ITEM_4("double_stream_item4", 0, 2),  // 第一列第三行
        ITEM_5("double_stream_item5", 1, 2);  // 第二列第三行
    }
}

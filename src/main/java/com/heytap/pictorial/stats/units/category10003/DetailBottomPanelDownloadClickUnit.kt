package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

/**
 * Download click from the detail bottom panel, adding click position and product.
 */
class DetailBottomPanelDownloadClickUnit : DownloadClickBaseUnit() {
    // 位置 -1 默认 1 详情页下 2 底部游戏icon 3 文章页
    var position by int()
    // 落地页商品
    var page_product by int()
}

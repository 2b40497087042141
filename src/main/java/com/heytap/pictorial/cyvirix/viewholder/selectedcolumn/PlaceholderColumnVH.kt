/*
 * Binds nothing: it holds an empty slot in the list, and bindData ignores its data and position.
 */
package com.heytap.pictorial.cyvirix.viewholder.selectedcolumn

import android.view.View
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH

/**
 * 空白占位卡片
 */
class PlaceholderColumnVH constructor(var view: View) :
    BaseCyviRixVH<CyviRixContent>(view) {

    override fun bindData(data: CyviRixContent?, pos: Int) {
        // 占位卡片无需绑定数据
    }
}

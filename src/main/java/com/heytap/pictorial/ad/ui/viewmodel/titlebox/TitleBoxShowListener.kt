/*
 * Callback raised when a title box shows, with its sort index and the image, which may be null.
 */
package com.heytap.pictorial.ad.ui.viewmodel.titlebox

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationSortIndex

/**
 * 标题栏显示事件回调
 */
interface TitleBoxShowListener {

    fun onTitleBoxShowed(index: OperationSortIndex, image: BasePictorialData?)

}

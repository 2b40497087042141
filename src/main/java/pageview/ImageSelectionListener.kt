package pageview

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.PictorialConstants

/**
 * 图片选择改变监听
 */
interface ImageSelectionListener {
    /**
     * 当前选中图片item发生变化回调
     */
    fun onImageSelected(image: BasePictorialData)

    /**
     * 页面选中回调
     */
    fun onPageSelected(image: BasePictorialData, status: Int? = PictorialConstants.STATE_ZERO)
}

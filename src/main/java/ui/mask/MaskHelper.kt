/*
 * Decides whether an item's top and bottom masks should be hidden, and applies that choice to the
 * two views. shouldHideMask combines the adaptive-screen flag, the group's imageMask, the
 * LightAppData default-background flag and a set of special card types. setMaskVisibility then
 * turns the result into GONE or VISIBLE.
 */
package ui.mask

import android.view.View
import app.config3.OptionConfig
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData

private const val TAG = "MaskHelper"

object MaskHelper {
    /**
     * 是否隐藏蒙层
     *
     * @param data 图片数据
     * @return 是否需要隐藏蒙层
     */
    fun shouldHideMask(data: BasePictorialData?): Boolean {
        val isFoldDisplay = OptionConfig.isScreenAdaptive()
        // The !! after the cast is only reached once the is-check has passed, so data is non-null
        // there.
        val isUseDefaultBg =
            data is LightAppData && (data as LightAppData?)!!.needUseDefaultBackground
        // Special cards are hidden in every screen mode. Example: a coupon ad card gives true even
        // when isScreenAdaptive() is true.
        val isSpecialCard = (data is LightAppData && ((data as LightAppData?)!!.isGameCard()
                || (data as LightAppData?)!!.isRedBookCard()
                || (data as LightAppData?)!!.isECommerce()
                || (data as LightAppData?)!!.isSearchRank()
                || (data as LightAppData?)!!.isMicroActCard()))
                || data?.isCouponAdCard == true || data?.isLightAppSmallCard() == true
        //非折叠态下，图片不需要蒙层或使用默认背景时隐藏蒙层；特殊卡片始终隐藏
        val needHideMask = (!isFoldDisplay && (data?.group?.imageMask == false || isUseDefaultBg)) ||
                isSpecialCard
        // On a non-adaptive screen, a null group gives imageMask null, and null == false is false.
        // So a missing group alone does not hide the mask.
        PictorialLog.logInfo(
            TAG, "[checkNeedHideMask] isFoldDisplay: $isFoldDisplay"
                    + ", imageMask: " + data?.group?.imageMask
                    + ", isUseDefaultBg: " + isUseDefaultBg
                    + ", needHideMask: " + needHideMask
                    + ", title: " + data?.group?.title
                    + ", groupId: " + data?.groupId
                    + ", imageId: " + data?.imageId
        )
        return needHideMask
    }

    /**
     * Applies the same state to both views, and a null view is skipped.
     */
    fun setMaskVisibility(needHideMask: Boolean, bottomMask: View?, topMask: View?) {
        if (needHideMask) {
            bottomMask?.visibility = View.GONE
            topMask?.visibility = View.GONE
        } else {
            bottomMask?.visibility = View.VISIBLE
            topMask?.visibility = View.VISIBLE
        }
    }
}

package com.heytap.pictorial.slidepicture.interest.new_version

import android.util.Log
import android.view.animation.PathInterpolator

object InterestViewConfig {

  @JvmStatic
  internal fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    internal fun logDebug(tag: String, msg: String) {
        // 调试日志已关闭
    }

    //定义被选中的状态 1有效，2无效，其他未定义
     val modeCollapsed = 1

    val modeExpanded = 2

    //标识是否无效值
    val invalidIndex = -1

    // 滑出页面距离
    val animDistance = 400f

    // 缓动的基本速度
    var easeInFactor = 0.45f
    // 使移动更平滑
    var easeOutFactor = 0.65f

    //最大移动速度
    var maxDistance = 100f


    //自定义弹性插值器
    var interpolatorIn: PathInterpolator = PathInterpolator(0.3f, 0.0f, 0.1f, 1.0f)
    var animDuration = 350L
    var interpolatorOut: PathInterpolator = PathInterpolator(0.3f, 1.0f, 0.2f, 1.0f)

    val paddingStart = 10f

    // 右边距
    val paddingEnd = 10f

    // Space above the first row and below the last (dp).
    val paddingVertical = 10f

    // How far a ball reaches under its row neighbour (dp); 0 leaves them apart by the margin.
    val ballOverlap = 0f


    val baseSizeSmall = 70f

    val baseSizeLarge = 75f

    //恢复上次位置回弹的key
    val tagExpandKey = "tagExpand"
    val tagFlingKey = "tagFling"
    val tagClickExpandKey = "tagClickExpand"
    val tagMoveKey = "tagMove"
}

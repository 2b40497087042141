/*
 * Pairs an interest area's list of pictorial data with a return code.
 */
package com.heytap.pictorial.common_ui.bean

import com.heytap.pictorial.core.bean.BasePictorialData

data class InterestAreaListResult(val datas:List<BasePictorialData>, val retCode:Int)

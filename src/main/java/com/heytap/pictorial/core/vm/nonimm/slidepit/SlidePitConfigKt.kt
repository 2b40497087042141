package com.heytap.pictorial.core.vm.nonimm.slidepit

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.SlidePitConfig

/**
 * 滑屏插入数据对象[BasePictorialData]转[SlidePitConfig]
 */
fun BasePictorialData.slidePitConfig(): SlidePitConfig? = group?.jsonData?.slidePitConfig

/** Same as [slidePitConfig], under the name EveningSlidePitViewModel calls. */
fun BasePictorialData.toSlidePitConfig(): SlidePitConfig? = slidePitConfig()

package com.heytap.pictorial.core.bean

import com.heytap.pictorial.LogicException

/**
 * @param triggerSource 用户触发来源
 * @param status 用户触发拉取数据的时候的状态
 * @param logicException 异常信息，可为空
 */
class RealPullImageStatus(val triggerSource: TriggerSource,val status:Int,val logicException: LogicException?)

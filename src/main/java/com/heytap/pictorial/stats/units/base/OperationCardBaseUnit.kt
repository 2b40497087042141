/*
 * Declares the fields that operation-card stat units share: ids tied to an operation config, a
 * jump url, a refresh-action case and ad fields, all delegated to BaseStatUnit.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.stats.base.BaseStatUnit

abstract class OperationCardBaseUnit : BaseStatUnit() {
    var id : String? by string() //废弃
    var groupid : String? by string() //运营位id，即关联的operationconfig-->operationID
    var operationid : String? by string() //横竖图id，无该字段可不填
    var sceneid : String? by string() //对应operationconfig-->contentid，当operationconfig-->sceneid不为空时，进行赋值，不为空的场景目前有场景化运营位和内容池滑插运营位
    var jump_url : String? by string()
    //客户端和xml上下拉刷新动作的统计(外露)
    var case : Int by int_()
    //广告相关字段
    var adid: String? by string()
    var data_source: Int by int_()
}

package com.heytap.pictorial.stats.units.category10000

/**
 *  杂志铺会员运营卡样式展示
 */
class MembershipOperationCardShowUnit : OperationCardShowBaseUnit() {

    /**
     *运营卡跳转url
     */
    var url: String? by string()
}

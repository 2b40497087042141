/*
 * One entry in a share or function grid: a label, a drawable resource id, and a type code that
 * findItemIndex and mapShareType match on.
 */
package com.heytap.pictorial.share.core

public class ShareItem(
    var name: String,
    var iconId: Int,
    //  分享类型编号
    var type: Int,
)

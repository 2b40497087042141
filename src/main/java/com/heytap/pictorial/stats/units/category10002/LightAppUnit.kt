/*
 * Light-app card download stat record (category 10002, id quickcard_download); callers fill the
 * delegated fields, with download_result holding one of the numbered stages listed below.
 */
package com.heytap.pictorial.stats.units.category10002

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 *
 * 【功能模块】沉浸式
 * 【模块功能】轻应用卡片下载
 *
 */
class LightAppUnit : BaseStatUnit() {
    /**
     * These getters return a fixed string on every read, so the category and stat id cannot vary
     * per instance.
     */
    override val category: String
        get() = "10002"
    override val statId: String
        get() = "quickcard_download"

    /**
     * 0 do_nothing，1 begin_download，2 download_bundle，3 download_patch，
     * 4 begin_download_patchlist，5 download_patchlist，6 bundle_success，7 bundle_error，8 patch_success，9 patch_error
     */
    var download_result by int()
    var download_duration by long()
    var error_reason by string()
    var url by string()
    var groupId by string()
    var stateId by string()
    var stateString by string()
    var light_app_code by string()
    var pictype by int()
}

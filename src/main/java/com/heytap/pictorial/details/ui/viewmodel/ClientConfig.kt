/*
 * Mutable data holder pairing two string settings, with value equality and copy.
 */
package com.heytap.pictorial.details.ui.viewmodel

data class ClientConfig(
    var detail_children_mode_ad_block: String,
    var detail_top_ad_other_scene: String
)

/*
 * Atlas activity reached through its router path; each resume also calls getSystemUiFlags after
 * the base resume.
 */
package com.heytap.pictorial.atlas

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common_ui.utils.LayoutUtils

/** 图集页 */
@Route(path = "/atlas/atlas_from_app_activity")
class AtlasFromAppActivity : AtlasActivity() {
    override fun onResume() {
        super.onResume()
        LayoutUtils.getSystemUiFlags(this)
    }

}

/*
 * Registers a second router path for the explore detail screen; onCreate only calls the parent, so
 * all behavior is inherited.
 */
package com.heytap.pictorial.subscription.ui.detail

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/subscription/exploration_detail_from_selection")
class ExploreDetailFromSelectionActivity : ExploreDetailActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}

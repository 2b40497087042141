/*
 * Hosts one image set list in a routed activity, reusing the container from the add-subscription
 * layout. When the activity is created, it looks up the list fragment by its tag. A fragment the
 * manager already holds is shown again; otherwise a new ImageSetListFragment(2) is placed into the
 * container. Both commits allow state loss, so they do not throw if state was already saved.
 */
package com.heytap.pictorial.subscription.ui.historyresource

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.ui.base.ExploreModelBaseActivity
import com.heytap.pictorial.subscription.ui.base.ImageSetListFragment

@Route(path = "/subscription/resource_history")
class MyResourceHistoryActivity : ExploreModelBaseActivity() {

    companion object {
        private const val FRAGMENT_TAG = "resource_history"
    }

    override fun getLayoutId(): Int {
        // The layout must contain content_container, which onCreate replaces with the list
        // fragment.
        return R.layout.activity_add_subscription_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looking up by tag first avoids stacking a second copy when the fragment manager restores
        // the old one after recreation.
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragment != null) {
            supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction().replace(
                R.id.content_container,
                ImageSetListFragment(2),
                FRAGMENT_TAG
            ).commitAllowingStateLoss()
        }
    }
}

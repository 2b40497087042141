/*
 * Routed service that binds to an AboutMeViewModel scoped to an activity or fragment and exposes
 * its subscribe red-dot state. getSubscribeRedDot observes subscribeRedVisible with the caller's
 * callback and then asks for a refresh, while getSubscribeRedVisible only refreshes. One of the
 * initAboutMeViewModel overloads must run first; otherwise both calls do nothing.
 */
package com.heytap.pictorial.cyvirix.apiimpl

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.cyvirix._api.ISubscribeRedDot
import com.heytap.pictorial.cyvirix.viewmodel.AboutMeViewModel

@Route(
    path = "/cyviRix/subscription_red_dot",
    name ="SubscribeRedDotImpl"
)
class SubscribeRedDotImpl  : ISubscribeRedDot{

    /**
     * Whichever overload ran last wins; ViewModelProviders returns the same instance for the same
     * owner, so callers scoped to one activity share state.
     */
    private var viewModel: AboutMeViewModel? = null
    override fun init(context: Context?) {
        PictorialLog.logInfo(TAG, "init")
    }

    override fun initAboutMeViewModel(activity: FragmentActivity) {
        viewModel = ViewModelProviders.of(activity).get(AboutMeViewModel::class.java)
    }

    override fun initAboutMeViewModel(fragment: Fragment) {
        viewModel = ViewModelProviders.of(fragment).get(AboutMeViewModel::class.java)
    }

    override fun getSubscribeRedDot(lifecycleOwner: LifecycleOwner, isVisible: (Boolean) -> Unit) {
        viewModel?.let {
            it.subscribeRedVisible.observe(lifecycleOwner, Observer(isVisible))
            it.refreshSubscribeRed()
        }
    }

    override fun getSubscribeRedVisible() {
        viewModel?.let {
            it.refreshSubscribeRed()
        }
    }


    companion object{
        const val TAG = "SubscribeRedDotImpl"
    }
}

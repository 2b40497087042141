/*
 * Declares an ARouter IProvider service for the subscribe red dot. initAboutMeViewModel accepts
 * either an activity or a fragment, and getSubscribeRedDot reports visibility through a Boolean
 * callback bound to a lifecycle owner.
 */
package com.heytap.pictorial.cyvirix._api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider

interface ISubscribeRedDot: IProvider {

    fun getSubscribeRedDot(lifecycleOwner: LifecycleOwner, isVisible: (Boolean) -> Unit)

    fun getSubscribeRedVisible()

    fun initAboutMeViewModel(activity :FragmentActivity)
    fun initAboutMeViewModel(fragment: Fragment)

}

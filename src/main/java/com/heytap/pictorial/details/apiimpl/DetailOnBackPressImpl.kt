/*
 * Routes a back press, registered with ARouter under /detail/onBackPress, to the detail fragment;
 * only a PictorialDetailFragment reacts, and any other Fragment is ignored.
 */
package com.heytap.pictorial.details.apiimpl

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.details._api.IDetailOnBackPress
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment

@Route(path = "/detail/onBackPress", name = "DetailOnBackPressImpl")
class DetailOnBackPressImpl : IDetailOnBackPress {

    /**
     * 判断是否为旧版详情，如果是就执行返回处理
     */
    override fun onDetailBackPress(fragment: Fragment) {
        if (fragment is PictorialDetailFragment) {
            // Passing isFromBackKey = true marks this as a hardware back-key press.
            fragment.handleBackPress(isFromBackKey = true)
        }
    }

    override fun init(context: Context?) {}

}

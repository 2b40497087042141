/*
 * ARouter provider through which a detail fragment's back press is handed to an implementation.
 */
package com.heytap.pictorial.details._api

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface IDetailOnBackPress : IProvider {
    fun onDetailBackPress(fragment: Fragment)
}

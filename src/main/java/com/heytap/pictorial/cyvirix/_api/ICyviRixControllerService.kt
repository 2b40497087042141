/*
 * Declares an ARouter IProvider service whose single method wires a slide view and its container
 * into a SlideBackController. It also takes thumbnail data, an optional Boolean callback and a
 * function that supplies a String-to-String map.
 */
package com.heytap.pictorial.cyvirix._api

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.ui.controller.SlideBackController
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.common_ui.bean.IThumbDataSource

interface ICyviRixControllerService : IProvider {
    fun initCyviRixController(
        slideView: View,
        containerView: FrameLayout,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity,
        dataSource: IThumbDataSource,
        atlasAniControl: ((Boolean) -> Unit)?,
        reportImgIdProvider: () -> Map<String, String>
    ): SlideBackController
}

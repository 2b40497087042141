/*
 * Provider contract for navigation: it hosts a Fragment class in a shell page, opens the slide
 * view or the download list, and selects the recall page.
 */
package com.heytap.pictorial.slidepicture._api

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface IShellActivityService : IProvider{
    fun setRecallPageSelected(activity: Activity)
    fun <T: Fragment> start(context: Context, cls: Class<T>)
    fun startSlideViewActivity()
    fun startDownloadListFragment(context: Context)
}

/*
 * Supplies the per-download behaviour that the download controller consults: the package name from
 * the download bean, button labels read from string resources, and hooks called on install and on
 * each click-driven state change. Subclasses must implement onStateChange and may override the
 * labels, onInstalled and supportsPause.
 */
package com.heytap.pictorial.details.ui.multifuncbutton.download

import android.content.Context
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.multifuncbutton.viewmodel.SelraTorType
import com.heytap.pictorial.downapk.DownloadBean
import multifunction.ui.SelraTorTypeProvider

abstract class BaseDownloadFunction(
    private val context: Context,
    val downloadBean: DownloadBean
) : SelraTorTypeProvider {

    open val logTag: String
        get() = "DownloadFunction_" + hashCode()

    val pkgName = downloadBean.pkgName

    private val bizId: String? = downloadBean.apkName

    /**
     * The labels are read once, when the object is constructed, so a subclass changes a label by
     * overriding the property rather than the resource lookup.
     */
    open val downloadNowLabel: String =
        context.resources.getString(R.string.download_func_download_now)
    open val continueLabel: String =
        context.resources.getString(R.string.download_func_download_continue)
    open val installLabel: String =
        context.resources.getString(R.string.download_func_download_install)
    open val openLabel: String =
        context.resources.getString(R.string.download_func_download_open)
    open val prepareLabel: String =
        context.resources.getString(R.string.effect_ad_download_prepare)

    override fun getSelraTorType(): SelraTorType {
        return SelraTorType.DOWNLOAD
    }

    open fun onInstalled() {}

    /**
     * The controller calls this once, on the first DOWNLOADING update it receives.
     */
    open fun supportsPause(): Boolean = true


    /**
     * 跳转意图控制
     */
    private val jumpIntent: JumpIntent = JumpIntent()

    /**
     * 点击功能按钮时，实现相关监听事件
     * @param clickTaskId 功能点击的唯一id，用于关联整个功能的行为
     */
    abstract fun onStateChange(
        changeState: SelraTorButtonChangeState,
        progress: Float,
        clickTaskId: String? = null
    )

}

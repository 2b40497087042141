/*
 * Provider contract for the interactive-desktop SDK, implemented by SpaceSdkServiceImpl: exposures
 * are counted only between startCountExpose and stopImageExposeCount, and stopping also clears the
 * counted ids.
 */
package com.heytap.pictorial.ability._api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.platform.spacesdk.ui.progress.ProgressBtnController

interface ISpaceSdkService : IProvider {
    val progressBtnController: ProgressBtnController
    fun initSdk(ignoreMainSwitch: Boolean = false)
    fun initSdkWithDefaults()
    fun hasInstalledApp(context: Context?): Boolean
    fun countImageExpose(imageId: String?)
    fun startCountExpose()
    fun stopImageExposeCount()
    fun perform()
}

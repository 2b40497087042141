package com.heytap.pictorial.ability.apiimpl

import android.content.Context
import app.sdk.SpaceSdkHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ability._api.ISpaceSdkService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.platform.spacesdk.account.AccountLogoutReceiver
import com.platform.spacesdk.constant.FunctionMethod
import com.platform.spacesdk.sdk.SpaceApi
import com.platform.spacesdk.ui.progress.ProgressBtnController
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The interactive-desktop ("space") SDK behind "/ability/spaceSdkService": initialises the SDK
 * once through SpaceSdkHelper (with the app's account service), answers whether the space app is
 * installed, and counts the pictures shown while counting is on (each picture once per counting
 * run).
 */
@Route(path = "/ability/spaceSdkService")
class SpaceSdkServiceImpl : ISpaceSdkService {

    private val counting = AtomicBoolean(false)
    private val exposedImages = LinkedHashSet<String>()

    override val progressBtnController: ProgressBtnController by lazy { ProgressBtnController() }

    /**
     * The SDK starts, with its account-logout receiver, in whichever process first asks for this
     * service, before any of its screens.
     */
    override fun init(context: Context?) {
        AccountLogoutReceiver.registerLogoutReceiver(context)
        initSdkWithDefaults()
    }

    override fun initSdk(ignoreMainSwitch: Boolean) {
        PictorialLog.logInfo(TAG, "[initSdk] ignoreMainSwitch=$ignoreMainSwitch")
        runCatching { SpaceSdkHelper.init(ignoreMainSwitch) }.onFailure {
            PictorialLog.logError(TAG, "[initSdk] failed: ${it.message}")
        }
    }

    override fun initSdkWithDefaults() {
        initSdk(false)
    }

    override fun hasInstalledApp(context: Context?): Boolean {
        context ?: return false
        return runCatching { SpaceApi.getSpaceVersion(context) > 0 }.getOrDefault(false)
    }

    override fun countImageExpose(imageId: String?) {
        if (imageId.isNullOrEmpty() || !counting.get()) {
            return
        }
        synchronized(exposedImages) {
            if (exposedImages.add(imageId)) {
                PictorialLog.logDebug(TAG, "[countImageExpose] $imageId count=${exposedImages.size}")
            }
        }
    }

    override fun startCountExpose() {
        counting.set(true)
    }

    override fun stopImageExposeCount() {
        counting.set(false)
        synchronized(exposedImages) {
            exposedImages.clear()
        }
    }

    /** Tells the space app, if its process runs, that the user acted (a like) on a picture. */
    override fun perform() {
        runCatching {
            SpaceApi.callMethodIfExistProcess(BaseApplication.getInstance(), FunctionMethod.METHOD_PERFORM, "")
        }.onFailure {
            PictorialLog.logError(TAG, "[perform] failed: ${it.message}")
        }
    }

    companion object {
        private const val TAG = "SpaceSdkServiceImpl"
    }
}

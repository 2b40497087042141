/*
 * Hosts the share grid: it reads ShareReqParams from the launching intent, may paint the shared
 * image as the window background, then creates a ShareController that shows the grid dialog and is
 * kept for later callbacks. Results from the Tencent and Weibo SDKs, a Weibo authorization step
 * (801) and a proxy step (809) arrive in onActivityResult. There they are routed to the controller
 * or close the screen. A save-dialog close event from LiveEventBus and a finger lift on the
 * sliding layout also restart the share or close the screen. Closing goes through a delayed finish
 * that first marks the window show-when-locked, and onDestroy releases the controller and the
 * slide service's save-progress dialog.
 */
package com.heytap.pictorial.share.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.share.ShareContentType
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.view.TouchListener
import com.heytap.pictorial.share.R
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.share.ShareStats
import com.heytap.pictorial.share.core.ShareController
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.utils.OsVersionUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.share.WbShareCallback
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import app.ralraren.VersionController
import app.config3.MainHandler
import app.event.SaveCloseEvent
import app.share.BaseShareHandler
import app.share.WeiboShareHandler
import support.isContextAlive
import funarea.FunAreaClickListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.JvmField

@Route(path = "/share/share_grid_activity")
class ShareGridActivity : BaseActivity()  {

        /**
         * Read once from the isFromV10 extra in onCreate, then copied to the params and to every
         * ShareController built in startShare.
         */
        private var fromV10 = false
    /**
     * Time of the latest onResume in ms. It starts at -1, so a pause before any resume falls far
     * outside the 100–200 ms window checked in onPause.
     */
    private var lastResumeTime: Long = -1
    var shareParams: ShareReqParams? = null
    /**
     * Replaced by each startShare call. It receives the Weibo auth continuation, the Weibo result
     * and the private-close event, and is released and nulled in onDestroy.
     */
    internal var shareController: ShareController? = null
    companion object {
        private const val TAG = "ShareGridActivity"
        /**
         * Static and exposed to Java as a plain field. It is cleared on finish, on the abnormal
         * pause in onPause, and in onDestroy when a controller existed.
         */
        @JvmField
        var pendingShare: FunAreaClickListener? = null
        /**
         * Set true only after a RESULT_OK for request 801; nothing in this class resets it, so it
         * outlives this activity instance.
         */
        var isWbAuthorized = false

    }

    override fun getTag(): String {
        return TAG
    }

    override fun setSuppportPullRightOrBottom()
    {

    }

    override fun isNeedRecycleGraphicMemory(): Boolean {
        return true
    }

    override fun isNeedAddWindowFlag(): Boolean {
        return true
    }



    /**
     * Does not close at once: it clears pendingShare, sets the window show-when-locked, then after
     * 250 ms runs the real finish with no transition animation.
     */
    override fun finish()
    {
        pendingShare = null
        PictorialLog.logInfo(TAG, "share finish")
        PictorialActivityManager.setShowWhenLocked(this, true)
        MainHandler.postDelayed(250L) {
            superFinish()
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Lets the delayed lambda in finish reach Activity.finish rather than this class's override,
     * which would only post another delayed close.
     */
    private fun superFinish() {
        super.finish()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        val intent = intent

        // Taken from the launching intent before super.onCreate runs; a missing extra leaves
        // shareParams null, and the activity then finishes below.
        if (intent != null) shareParams = intent
                .getParcelableExtra("share_req_params_key")

        super.onCreate(savedInstanceState)

        PictorialLog.logInfo(TAG, "savedInsntanceState:$savedInstanceState")
        // Setup runs only on a fresh launch that has params; a recreated instance (non-null
        // savedInstanceState) or missing params falls to the else branch and finishes.
        if (shareParams != null && savedInstanceState==null) {
            fromV10 = intent.getBooleanExtra("isFromV10", false)
            shareParams?.isFromV10 = fromV10
                // For the "sp" source, the share app must be installed unless this is the first
                // decoupling version or shareVisible is false. Otherwise a not-installed tip
                // shows, the activity finishes 2 s later, and the rest of setup is skipped.
                if ("sp".equals(shareParams?.appSource,ignoreCase = true)) {
                    NavigationBarUtil.enableImmersiveSticky(window)
                    val shareReqParams = this.shareParams
                    if (shareReqParams != null) {
                        if (VersionController.getInstance().isFirstDecouplingVersion() || !shareReqParams.shareVisible ||
                                BaseShareHandler.isShareAppInstalled(this)) {

                        } else {
                            BaseShareHandler.showShareTip(
                                    R.string.share_not_exist,
                                    shareReqParams.appSource
                            )
                            MainHandler.postDelayed(2000L) { finish() }
                            return
                        }
                    }
                }
            var picFilePath: String? = null
            if (shareParams != null && shareParams!!.basePictorialData != null) {
                picFilePath = shareParams!!.basePictorialData!!.path
            }

            // The window background becomes the shared image only when all of these hold: content
            // type SHARE_ONLY_IMAGE, a non-empty path, not the first decoupling version,
            // mockGridBgVisible set, and the file available.
            if (shareParams != null && shareParams!!.contentType == ShareContentType.SHARE_ONLY_IMAGE) {
                if (!TextUtils.isEmpty(picFilePath)
                        && !VersionController.getInstance().isFirstDecouplingVersion()) {
                    if (shareParams!!.mockGridBgVisible && shareParams!!.basePictorialData != null
                            && FileUtils2.isFileAvailable(picFilePath)) {
                        PictorialLog.logDebug(TAG, "share picFilePath:$picFilePath")
                        if (!isContextAlive(this)) {
                            return
                        }
                        // Loaded without memory or disk cache and center-cropped. The result
                        // becomes the window background, and a failure while setting it is logged,
                        // not thrown.
                        Glide.with(this)
                                .load(picFilePath)
                                .dontAnimate()
                                .dontTransform()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(
                                        DiskCacheStrategy.NONE
                                )
                                .centerCrop()
                                .listener(
                                        BackgroundLoadListener()
                                )
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        kotlin.runCatching {
                                            PictorialLog.logDebug(TAG, "share glide bg load success,resource:$resource")
                                            window?.setBackgroundDrawable(resource)
                                        }.onFailure { e -> PictorialLog.logDebug(TAG, "onResourceReady share glide bg load failed,reason：$e") }
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })
                    }
                }
            }

            // Outside the first decoupling version, the dialog start is posted to the decor view,
            // so it waits until that view is attached and the current message is done; otherwise
            // it starts at once.
            val params = shareParams
            if (params != null) {
                    if (!VersionController.getInstance().isFirstDecouplingVersion()) {
                        window.decorView.post { startShare(params) }
                    } else {
                        startShare(params)
                    }
            }
            mSlidingLayout.setSwipeListener(object : TouchListener {
                override fun onStateUpdate(isDraggingYView: Boolean, currTopPos: Int) {

                }

                override fun onShow() {

                }

                override fun onHide() {

                }

                override fun onActionDown() {

                }

                // Lifting the finger on the sliding layout closes the screen unless it is already
                // finishing.
                override fun onActionUp() {
                    PictorialLog.logDebug(TAG, "touch event received!")
                    if (!isFinishing)
                        finish()
                }
            })
            // Observed with this activity as lifecycle owner. Type 1 starts the share again with a
            // new controller; types 2 and 4 close the screen; type 3 goes to the controller's
            // private-close handling; other values are ignored.
            LiveEventBus.get("EVENT_SAVE_IMAGE_DIALOG_CLOSE", SaveCloseEvent::class.java)
                    .observe(this@ShareGridActivity) { saveCloseEvent ->
                        PictorialLog.logInfo(TAG, "[ShareGridActivity],save_image close event. $saveCloseEvent")

                        when (saveCloseEvent.clickType) {
                            1 -> if (shareParams != null) startShare(shareParams!!)
                            2, 4 -> if (!isFinishing) {
                                finish()
                            }
                            3 -> if (shareController != null) {
                                shareController!!.handlePrivateClose()
                            }
                        }
                    }
        } else {
            finish()
            PictorialLog.logInfo(TAG, "finish")
        }
    }

    /**
     * Does nothing while finishing. Otherwise it replaces shareController with one built for req,
     * passes the fromV10 flag, and then shows the grid dialog.
     */
    fun startShare( req: ShareReqParams  )
    {
        if(!isFinishing) {

            shareController = ShareController(this, req)


            shareController!!.setFromV10(fromV10)


            shareController?.showGridDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PictorialLog.logDebug(TAG,"onActivityResult request code:" + requestCode + " result code:"
                + resultCode + " data:" + (data?.toString() ?: ""))

        // Request codes 10103 and 10104 are handed to the Tencent SDK, which reports through this
        // listener. Only completion shows a success tip; error, cancel and warning are just
        // logged.
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, object : IUiListener {
                override fun onComplete(`object`: Any) {
                    PictorialLog.logDebug(TAG,"tencent  share complete")
                    BaseShareHandler.showShareTip(R.string.share_success_tip, shareParams?.appSource)
                }

                override fun onError(uiError: com.tencent.tauth.UiError) {
                    PictorialLog.logDebug(TAG,"tencent  share error")
                }

                override fun onCancel() {
                    PictorialLog.logDebug(TAG,"tencent  share cancel")
                }

                override fun onWarning(errorCode: Int) {
                    PictorialLog.logDebug(TAG,"tencent  onWarning $errorCode")
                }
            })

        } else if (801 == requestCode) {
            // Request 801: a non-OK result closes the screen. An OK result marks Weibo as
            // authorized and, if a controller exists, resumes its share.
            PictorialLog.logInfo(TAG,"wb  auth callback")
            if (resultCode != Activity.RESULT_OK) {
                PictorialLog.logInfo(TAG,"wb  auth fail")
                finish()

            } else {
                isWbAuthorized = true
                if (shareController != null) {
                    PictorialLog.logDebug(TAG,"wb  auth callback continue share")
                    shareController!!.continueShare()
                }
            }
        } else if (WeiboShareHandler.weiboApi != null) {
            // Any other request code is treated as a Weibo share result while a Weibo API exists.
            // Because this branch is tested before 809, request 809 reaches its own branch only
            // when WeiboShareHandler.weiboApi is null. Success shows a tip and records a
            // share-return stat with 5; an error shows an error tip.
            PictorialLog.logInfo(TAG,"wb  share callback")
            finish()
            shareController?.handleWeiboResult(data, object : WbShareCallback {
                override fun onComplete() {
                    PictorialLog.logInfo(TAG,"wb  share success")
                    BaseShareHandler.showShareTip(R.string.share_success_tip, shareParams?.appSource)
                    ShareStats.statShareReturn(shareParams, 5)

                }

                override fun onError(error: UiError?) {
                    PictorialLog.logInfo(TAG,"wb  share error")
                    BaseShareHandler.showShareTip(R.string.share_error, shareParams?.appSource)
                }

                override fun onCancel() {
                    PictorialLog.logInfo(TAG,"wb  share cancel")
                }
            })
        } else if (809 == requestCode) {
            // Request 809: only a non-OK result closes the screen; an OK result leaves it open.
            PictorialLog.logInfo(TAG,"call proxy callback")
            if (resultCode != Activity.RESULT_OK) {
                finish()
            }
        }
    }

    /**
     * Both callbacks return false, so Glide goes on to call the target and the CustomTarget above
     * still sets the background; failures are only logged here.
     */
    internal class BackgroundLoadListener : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?,
                                  model: Any?,
                                  target: Target<Drawable>,
                                  isFirstResource: Boolean): Boolean {
            PictorialLog.logDebug(TAG, "share glide bg load failed,reason：$e")
            return false
        }

        override fun onResourceReady(resource: Drawable,
                                     model: Any, target: Target<Drawable>,
                                     dataSource: DataSource,
                                     isFirstResource: Boolean): Boolean {
            return false
        }
    }

    /**
     * Looks up the slide service by router path and releases its save-progress dialog for this
     * activity, then releases the controller. pendingShare is cleared here only when a controller
     * existed.
     */
    override fun onDestroy()
    {
        PictorialLog.logDebug(TAG,"[onDestory]")
        super.onDestroy()
        var slideService=ReadyGate.awaitInstance()
            .build("/slideviewpicture/slide_view_picture")
            .navigation() as? ISlideService
        slideService?.releaseImageSaveProgressDialog(this)

        shareController?.let {
            it.releaseResources()
            shareController = null
            pendingShare = null
        }
    }

    /**
     * For the "app" source, a pause 100–200 ms after the last resume closes the screen at once
     * through super.finish, skipping the 250 ms delay. Example: resume at 1000 ms and pause at
     * 1150 ms gives 150, so it closes; a pause at 1050 or 1250 does not.
     */
    override fun onPause()
    {
        super.onPause()
        if(shareParams != null && "app".equals(shareParams?.appSource,ignoreCase = true) &&
                System.currentTimeMillis() - lastResumeTime < 200 &&
                System.currentTimeMillis() - lastResumeTime > 100)
        {
            PictorialLog.logVerbose(TAG, "onPause abnormal finish")
            pendingShare = null
            super.finish()
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Stores the resume time used by onPause's window; on Oreo and later it also turns off the
     * transition animation.
     */
    override fun onResume()
    {
        super.onResume()
        lastResumeTime = System.currentTimeMillis()
        if(OsVersionUtils.isAtLeastOreo())
        {
            PictorialLog.logDebug(TAG, "[onResume] OplusVersion:" + OsVersionUtils.getOsVersion())
            overridePendingTransition(0, 0)
        }
    }

}

/*
 * Coordinates one floating window used for deferred link opens and for music cards. Stored records
 * come from LockStartMMKV, and only the first record is used for display, opening, stats and
 * keyguard messages. The init block wires the window's click, delete and fold actions to stat
 * reports with area types 1, 2 and 3, and a content click goes on to unlockAndOpenDelay. That
 * method either dismisses the keyguard with a callback that later calls delayOpen, or calls
 * delayOpen directly. delayOpen removes the window, clears the records and launches the link with
 * a DelayOpenJumpCallback, while music-card state is shared among canShowWindow, showMusicWindow
 * and shouldSkipMusicCard.
 */
package com.heytap.pictorial.common_ui.floatwindow

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.config3.OptionConfig
import app.ralraren.VersionController
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.MusicDataPackage
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.common_ui.floatwindow.expandview.ExpandViewFactory
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.ClickThrottle
import com.heytap.pictorial.common_ui.utils.DelayOpenScheduler
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LaterOpenConfigUtil
import com.heytap.pictorial.common_ui.utils.LinkUrlTypeUtil
import com.heytap.pictorial.common_ui.utils.LockStartMMKV
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.bean.DismissKeyguardMsg
import com.heytap.pictorial.core.bean.LightAppExtraData
import com.heytap.pictorial.core.bean.LockStartType
import com.heytap.pictorial.core.bean.MusicCardData
import com.heytap.pictorial.stats.DelayOpenFromForStat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * Display an alert window For Delay Jump Operation
 */
object DelayOpenWindowController {
    const val TAG = "DelayOpenWindowController"
    /**
     * Item id of the last card shown through showMusicWindow. It is empty until a card is shown,
     * and no code here resets it.
     */
    private var currentMusicCardId: String = ""
    /**
     * Set when canShowWindow refuses a repeated music card and cleared on every allowed call;
     * shouldSkipMusicCard reads it.
     */
    private var musicCardSkipped = false
    /**
     * Changed only through setMusicCardFront. When true, the same card id may show again, and
     * shouldSkipMusicCard returns true whenever a card id is known.
     */
    private var musicCardFront = false
    /**
     * Posts the delayed show from tryShowDelayedFloatingWindow onto the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Read on every access, so granting or revoking overlay permission is seen at once.
     */
    private val hasOverlayPermission: Boolean
        get() = Settings.canDrawOverlays(BaseApplication.getInstance())

    /**
     * Runs on first access to the object, so the listeners are in place before any show call made
     * through this controller.
     */
    init {
        DelayOpenFloatWindow.setOnClickAction {
            // A click inside ClickThrottle's interval is dropped with no stat report and no open.
            if (ClickThrottle.isWithinInterval()) {
                PictorialLog.logDebug(TAG, "[setOnContentClickListener],filter click.")
                return@setOnClickAction
            }

            //点击内容区域时，点击区域上报为1
            uploadStatEvent(1)

            //延迟打开
            unlockAndOpenDelay()

        }

        DelayOpenFloatWindow.setOnRecordDeleteListener(object : DelayOpenFloatWindow.RecordDeleteListener{
            override fun onDelete() {
                //删除记录时，点击区域上报为2
                uploadStatEvent(2)
            }

        })

        //手动点击折叠时，点击区域上报为3
        DelayOpenFloatWindow.setOnFoldClickListener { uploadStatEvent(3) }
    }

    /**
     * 显示带有初始数据的窗口
     */
    fun showWindowWithInitData(fromPkg: String) {
        PictorialLog.logDebug(TAG, "showWindowWithInitData,isFromPkg=$fromPkg")
        // Proceeds only with at least one stored record. A window is shown only if fromPkg is this
        // app's own package or the package that created the first record; otherwise it logs and
        // returns.
        LockStartMMKV.readLockStartEntities()?.takeIf { it.isNotEmpty() }?.also {
            if(BaseApplication.getInstance().packageName != fromPkg && it[0].delayOpenRecordFromPkg != fromPkg){
                PictorialLog.logError(
                    TAG,
                    "[showWindowWithInitData],current pkg =${it[0].delayOpenRecordFromPkg}"
                )
                return
            }

            val pkgName = it[0].pkgName
            val iconUrl = it[0].iconURI
            val appName = it[0].appName
            // The first record's type decides whether the WeChat applet flag, the native flag or
            // neither is passed to the window.
            val isMiniProgram = (it[0].type == LockStartType.LOCK_START_TYPE_WECHAT.type)
            val isNativeProgram = (it[0].type == LockStartType.LOCK_START_TYPE_WECHAT_Native.type)
            // Icon and name go into a DraneMexBean only when both are non-empty. Both branches
            // show the window collapsed, without auto-dismiss and with both views initialised.
            if (!iconUrl.isNullOrEmpty() && !appName.isNullOrEmpty()) {
                showCommonWindow(pkgName, false, false,
                    DraneMexBean("", iconUrl, appName), isMiniProgram, isNativeProgram, true)
            } else {
                showCommonWindow(pkgName, false, false,
                    isWeChatApplet = isMiniProgram, isWechatNative = isNativeProgram, isBothViewInit = true)
            }
        }

    }

    /**
     * Try to display an alert window by the class name
     */
    fun tryShowDelayedFloatingWindow(
        clsName: String,
        fromPkg: String? = null,
        isFromThirdApp: Boolean = false
    ) {
        // Nothing is shown unless canShowFloatingWindow passes.
        if (!canShowFloatingWindow()) {
            return
        }

        // A request from a third app is honoured only when the foreground package matches the
        // first record's source package. A mismatch may also remove a shown window inside
        // isThirdAppOnForeground.
        if (isFromThirdApp) {
            if (!isThirdAppOnForeground()) {
                PictorialLog.logError(
                    TAG,
                    "[tryShowDelayedFloatingWindow],isFromPkg=$fromPkg,isFromThirdApp=$isFromThirdApp"
                )
                return
            }
        }

        PictorialLog.logInfo(TAG, "[tryShowDelayedFloatingWindow],class name=$clsName")
        //调用主窗口展示方法
        //显示前先判断窗口没有被展示
        if (!DelayOpenFloatWindow.isAddedWindowFlag()) {
            mainHandler.postDelayed({
                showWindowWithInitData(fromPkg ?: BaseApplication.getInstance().packageName)
            }, 200)
        }
    }

    /**
     * Unlock And Open Delay Link
     */
    fun unlockAndOpenDelay() {
        //如果在锁屏页面，先解锁锁屏页面并跳转，再支持延迟跳转

        if (SecureUtils.isKeyguardSecure2() && SecureUtils.isKeyguardLocked2() && !isRalraRenOn(BaseApplication.getInstance())) {
            // This branch runs when a secure keyguard is locked and children mode is off. The
            // screen is unlocked from the top activity, and UnlockOpenCallback runs delayOpen
            // after the unlock-open succeeds.
            val currentTop = PictorialActivityManager.instance.getPictorialOrAppTopActivity(true)
            PictorialLog.logInfo(
                TAG,
                "[unlockAndOpenDelay],has keyguardlocked,top = $currentTop"
            )
            val jumpIntent = JumpIntent()
            jumpIntent.jumpCallback = UnlockOpenCallback()
            jumpIntent.dismissKeyguardMsg = buildDismissKeyguardMsg()
            SecureUtils.unlockScreen(
                currentTop, false, false, jumpIntent, null
            )
        } else {
            // A locked keyguard that is not secure, or a secure one with children mode on, is
            // still dismissed first, through KeyguardOpenCallback. Only with no keyguard locked
            // does delayOpen run at once.
            if(SecureUtils.isKeyguardLocked2()){
                PictorialLog.logInfo(
                    TAG,
                    "[unlockAndOpenDelay],else isKeyguardLocked"
                )
                val currentTop = PictorialActivityManager.instance.getPictorialOrAppTopActivity(true)
                val jumpIntent = JumpIntent()
                jumpIntent.jumpCallback = KeyguardOpenCallback()
                jumpIntent.dismissKeyguardMsg = buildDismissKeyguardMsg()
                SecureUtils.unlockScreen(
                    currentTop, false, false, jumpIntent, null
                )
            } else {
                PictorialLog.logDebug(TAG, "[unlockAndOpenDelay], no KeyguardLocked")
                delayOpen()
            }
        }
    }

    /**
     * areaType 1 = content click, 2 = record deleted, 3 = manual fold. The record is read at
     * once, so a clear that follows cannot lose the report; reporting runs on the IO dispatcher.
     * With no stored record, nothing is reported.
     */
    fun uploadStatEvent(areaType: Int) {
        PictorialLog.logDebug(TAG, "[uploadStatEvent]")
        val lockEntityList = LockStartMMKV.readLockStartEntities()
        // The Observable never emits or completes; it only moves the block onto the IO dispatcher.
        io.reactivex.Observable.create<Any> {
            if (!lockEntityList.isNullOrEmpty()) {
                val entity = lockEntityList[0]
                PictorialLog.logDebug(TAG, "[uploadStatEvent] start ready")
                // A null link or URL is checked against the blacklist as an empty string.
                val isInBlackList = LaterOpenConfigUtil.isInBlackList(entity.linkItem?.url ?: "")
                //记录来源转换为统计上报的来源值
                val fromType = when (entity.openFrom) {
                    // openFrom maps to a stat source value. For example, openFrom 4 with a
                    // non-blacklisted URL reports 2, and an unknown value such as 7 reports 1.
                    2 -> 1
                    3 -> 3
                    4 -> if (isInBlackList) 4 else 2
                    else -> 1
                }

                // A record of type 0 reports 2 in this position, and any other type reports 1.
                ModelStatReporter.fireLaterFloatPririNex(
                    entity.imageId,
                    entity.groupId,
                    entity.adId,
                    entity.traceID,
                    entity.requestID,
                    if (entity.type == 0) 2 else 1,
                    entity.pkgName,
                    entity.linkItem,
                    areaType,
                    fromType,
                    entity.clickTaskId
                )

                //点击关闭时
                if (areaType == 2) {
                    // This runs on the IO thread after the report has fired, and it removes all
                    // stored records, not only the first.
                    LockStartMMKV.clearEntities()
                }
            }
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    }

    /**
     * The same check as hasOverlayPermission, but for a context the caller supplies.
     */
    fun canDrawOverlays(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    /**
     * Clears all stored records when the first record's package equals pkgName. It does nothing if
     * floating windows are unsupported or no record exists.
     */
    fun checkWhetherSamePackage(pkgName: String?){
        if (!canShowFloatingWindow()) {
            return
        }

        LockStartMMKV.readLockStartEntities()?.takeIf { it.size > 0 }?.let {
            val samePkg = (it[0].pkgName == pkgName)
            if (samePkg) {
                LockStartMMKV.clearEntities()
                PictorialLog.logDebug(TAG, "[checkWhetherSamePackage] delete pkg=$pkgName")
            }
        }
    }

    /**
     * 打开延迟跳转记录中的链接
     */
    fun delayOpen() {
        // dismissWindow returns early while the matching third app is in the foreground, so the
        // window can stay up during the open.
        PictorialLog.logDebug(TAG, "[delayOpen]")
        //实现延迟打开
        dismissWindow()
        val intent = JumpIntent()
        val delayOpenData = DelayOpenData()
        // Marks the launch intent as coming from the slide-or-browser path, for stats.
        delayOpenData.delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_SLIDE_OR_BROWSER
        intent.delayOpenData = delayOpenData


        // The first record is used and every record is cleared before the open is tried, so a
        // failed open is not retried from storage. Failures go to DelayOpenScheduler together with
        // the entity.
        LockStartMMKV.readLockStartEntities()
            ?.takeIf { it.isNotEmpty() }?.let {
            val entity = it[0]
            LockStartMMKV.clearEntities()

            val linkItem = entity.linkItem
            // The stored link type is written onto the link item before it is reported and opened.
            linkItem?.type = entity.linkType
            //统计跳转方式
            val intentStat = JumpIntent()
            // This intent only carries stat fields; the jump uses the separate intent built above.
            intentStat.basePictorialData = entity.basePictorialData

            val dataStat = DelayOpenData()
            dataStat.adId = entity.adId
            dataStat.traceID = entity.traceID
            dataStat.requestID = entity.requestID
            dataStat.clickTaskId = entity.clickTaskId
            dataStat.downLoadTaskId = entity.downloadTaskId
            dataStat.case = entity.case
            // A null adClass is reported as 0.
            dataStat.adClass = entity.adClass ?: 0
            dataStat.sceneId = entity.sceneId
            intentStat.delayOpenData = dataStat

            ModelStatReporter.fireApkOpenResultStat(
                entity.linkItem,
                intentStat,
                entity.basePictorialData,
                3,
                3
            )
            try {
                JumpLinkApiUtil.delayOpenWindowJump(
                    BaseApplication.getInstance(), linkItem,
                    intent.apply {
                        // Page data is attached only when reportClickTracking is true. If both
                        // light-app extra data and base data exist, they are merged; otherwise the
                        // base data is used on its own.
                        if (entity.reportClickTracking == true) {
                            basePictorialData =
                                if (entity.lightAppExtraData != null && entity.basePictorialData != null) {
                                    LightAppExtraData.createLightAppData(
                                        entity.basePictorialData,
                                        entity.lightAppExtraData
                                    )
                                } else entity.basePictorialData
                        }
                        delayOpenData?.downLoadTaskId = entity.downloadTaskId
                        delayOpenData?.clickTaskId = entity.clickTaskId
                        delayOpenData?.reportClickTracking = entity.reportClickTracking
                        delayOpenData?.reportClickTrackingSceneType = entity.reportClickTrackingSceneType
                        delayOpenData?.clickType = entity.clickType
                        delayOpenData?.clickTypeForStat = entity.clickTypeForStat
                        delayOpenData?.clickScene = entity.clickScene
                        delayOpenData?.picImageActionInfo = entity.picImageActionInfo
                        operationId = entity.operationId
                        sceneid = entity.sceneId
                        fromAction = entity.fromAction
                        delayOpenData?.clickTraceId = entity.clickTraceId
                    },
                    DelayOpenJumpCallback(entity)
                )

            } catch (e: Throwable) {
                DelayOpenScheduler.onDelayOpenFailed(entity, e.message)
                PictorialLog.logDebug(TAG, "[delayOpen],$e")
            }
        }

    }

    /**
     * Dismiss alert window
     */
    fun dismissWindow() {
        // While the foreground third app matches the record's source package, the window is kept
        // and the view type is left unchanged.
        if (isThirdAppOnForeground()) {
            PictorialLog.logError(TAG, "[dismissWindow],third app is on the foreground.")
            return
        }
        PictorialLog.logInfo(TAG, "[dismissWindow]")
        DelayOpenFloatWindow.dismissAll()
        // The view type is reset only after every window has been removed.
        ExpandViewFactory.resetViewType()
    }

    fun dismissWindowIfShown() {
        // Dismisses only when the current view type is music.
        if (ExpandViewFactory.isMusicViewType()) {
            dismissWindow()
        }
    }

    //创建锁屏解锁的跳转消息
    fun buildDismissKeyguardMsg(): DismissKeyguardMsg? {
        // Returns null when no record is stored. Otherwise the message is named after the app that
        // opens the link, or an empty name if none is resolved, and carries the link type's
        // ordinal and the URL, or an empty URL.
        return LockStartMMKV.readLockStartEntities()
            ?.takeIf { it.isNotEmpty() }?.get(0)?.let { entity ->
                val name =
                    LinkUrlTypeUtil.getAppName(
                        BaseApplication.getInstance(),
                        entity.linkType,
                        entity.linkItem?.url ?: ""
                    )
                val dismissKeyguardMsg =
                    DismissKeyguardMsg(DismissKeyguardMsg.TYPE_UNLOCK_OPEN, name ?: "")
                dismissKeyguardMsg.apply {
                    linkType = entity.linkType.ordinal
                    linkUrl = entity.linkItem?.url ?: ""
                }
            }
    }

    /**
     * While a music view is current, any common window is refused. A music card is refused only
     * when its item id equals currentMusicCardId and musicCardFront is false, and that refusal
     * sets musicCardSkipped. For example, with current id A and front false, card A gives false,
     * while card B or null card data gives true.
     */
    fun canShowWindow(isMusicCardWindow: Boolean, musicCardData: MusicCardData? = null): Boolean {
        val canShowCommonWindow =
            !(ExpandViewFactory.isMusicViewType() && !isMusicCardWindow)
        if (!canShowCommonWindow) {
            PictorialLog.logDebug(
                TAG,
                "[showWindow], the musicCardWindow must be in the front, so return directly"
            )
            return false
        }

        if (ExpandViewFactory.isMusicViewType() && isMusicCardWindow) {
            val canShowSector =
                (musicCardData?.itemId != currentMusicCardId || musicCardFront)
            if (!canShowSector) {
                PictorialLog.logDebug(
                    TAG,
                    "[showWindow], the current musicCard has already showed, so return directly"
                )

                musicCardSkipped = true
                return false
            }
        }
        musicCardSkipped = false
        return true
    }

    /**
     * True only when the device declares the children-space feature and the global setting
     * children_mode_on is 1; a missing setting counts as 0.
     */
    private fun isRalraRenOn(context: Context): Boolean {
        val sHasChildren = context.packageManager.hasSystemFeature("oppo.childspace.support")
        return sHasChildren && Settings.Global.getInt(
            context.contentResolver,
            "children_mode_on", 0
        ) == 1
    }

    /**
     * False while no card has been shown, because the id is empty. Otherwise true for any id that
     * differs from the current one.
     */
    fun isNewMusicCard(newMusicCardId: String): Boolean {
        return currentMusicCardId.isNotEmpty() && currentMusicCardId != newMusicCardId
    }

    /**
     * With no card shown, this never skips. Otherwise it skips when musicCardFront is set, or when
     * the id repeats and the last canShowWindow call did not mark it skipped. For example, a
     * repeat of id A right after canShowWindow refused A returns false.
     */
    fun shouldSkipMusicCard(newMusicCardId: String?): Boolean {
        return currentMusicCardId.isNotEmpty() && ((currentMusicCardId == newMusicCardId && !musicCardSkipped) || musicCardFront)
    }

    /**
     * All three conditions must hold: the screen-adaptive option is off, the device runs Android
     * 11 or later, and the decoupling version flag is set.
     */
    fun canShowFloatingWindow(): Boolean {
        return !OptionConfig.isScreenAdaptive()
                && VersionUtil.isAndroid11OrLater()
                && VersionController.getInstance().isFirstDecouplingVersion
    }

    /**
     * Returns false when FloatWindowState is not in the foreground or no record exists. Otherwise
     * it compares the first record's source package with FloatWindowState.fromPkg and, on a
     * mismatch, removes any shown window as a side effect.
     */
    private fun isThirdAppOnForeground(): Boolean {
        if (!FloatWindowState.isForeground) {
            return false
        }
        LockStartMMKV.readLockStartEntities()?.takeIf { it.isNotEmpty() }?.apply {
            val currentPkg = this[0].delayOpenRecordFromPkg
            val isSame = currentPkg == FloatWindowState.fromPkg
            if (!isSame && DelayOpenFloatWindow.isAddedWindowFlag()) {
                DelayOpenFloatWindow.dismissAll()
            }
            return isSame
        }
        return false
    }

    /**
     * Pushes music data to the window through notifyMusicData. Unlike showMusicWindow, it does not
     * check overlay permission or update currentMusicCardId.
     */
    fun showMusicCard(
        imageId: String?,
        groupIds: String?,
        musicCardData: MusicCardData?,
        songCover: Bitmap?
    ) {
        if (!canShowWindow(true, musicCardData)) {
            return
        }

        ExpandViewFactory.setCurrentViewType(ExpandViewFactory.FloatViewType.MUSIC)

        val param = MusicDataPackage(imageId ?: "", groupIds ?: "", musicCardData, songCover)
        DelayOpenFloatWindow.notifyMusicData(param)
    }

    /**
     * Changes what canShowWindow and shouldSkipMusicCard decide for repeated card ids.
     */
    fun setMusicCardFront(front: Boolean) {
        musicCardFront = front
    }

    /**
     * Refused while a music view is current. It logs and shows nothing when overlay permission is
     * missing.
     */
    fun showCommonWindow(
        pkg: String,
        expand: Boolean = false,
        autoDismiss: Boolean,
        draneMexData: DraneMexBean? = null,
        isWeChatApplet: Boolean = false,
        isWechatNative: Boolean = false,
        isBothViewInit: Boolean = false,
    ) {
        if (!canShowWindow(false)) {
            PictorialLog.logDebug(
                TAG,
                "[showCommonWindow], the musicCardWindow must be in the front, so return directly"
            )
            return
        }
        if (hasOverlayPermission) {
            DelayOpenFloatWindow.showWindow(pkg, expand, autoDismiss, draneMexData, isWeChatApplet, isWechatNative, isBothViewInit = isBothViewInit)
        } else {
            PictorialLog.logVerbose(
                TAG,
                "[showCommonWindow],has no alert system window permission."
            )
        }
    }

    /**
     * Sets the music view type and records the card id before showing, so later canShowWindow
     * calls compare against it; a null card records an empty id. By default the window opens
     * expanded, and auto-dismiss is always on.
     */
    fun showMusicWindow(
        imageId: String? = null,
        groupIds: String? = null,
        musicCardData: MusicCardData? = null,
        songCover: Bitmap? = null,
        expand: Boolean = true
    ) {
        if (!canShowWindow(true, musicCardData)) {
            return
        }
        if (hasOverlayPermission) {
            ExpandViewFactory.setCurrentViewType(ExpandViewFactory.FloatViewType.MUSIC)
            currentMusicCardId = musicCardData?.itemId ?: ""
            DelayOpenFloatWindow.showWindow(
                "", expand, true,
                musicDataPackage =
                    MusicDataPackage(
                        imageId ?: "",
                        groupIds ?: "",
                        musicCardData,
                        songCover
                    )
            )
        } else {
            PictorialLog.logVerbose(
                TAG,
                "[showMusicWindow],has no alert system window permission."
            )
        }

    }

    /** Shows the delayed floating window, under the name the lifecycle task calls. */
    fun tryShowDelayedFloatingWindowWithDefaults(
        clsName: String,
        fromPkg: String? = null,
        isFromThirdApp: Boolean = false
    ) = tryShowDelayedFloatingWindow(clsName, fromPkg, isFromThirdApp)
}

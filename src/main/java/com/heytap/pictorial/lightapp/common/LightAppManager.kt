/*
 * Runs one shared card engine and uses it to create, cache, render and message cards. startInit
 * records listeners with a priority and starts engine setup once, blocked while the privacy dialog
 * is still due. When setup finishes, only listeners whose priority is at least the highest seen
 * are called, and then all are cleared. load renders a card through loadImpl, which can retry.
 * Loads that arrive while the same card is still loading wait in pendingLoads and get the first
 * load's result. releaseAll resets the engine, handler messages, cache and priorities, so
 * startInit must succeed again before cards can be created or loaded.
 */
package com.heytap.pictorial.lightapp.common

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import appinfo.AppInfoHolder
import card.callback.CardLoadCallback
import card.callback.MaterialCallback
import quickcard.material.CardMaterialImpl
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.utils.StatisticsGate
import com.heytap.unified.engine.DynamicEngineHelper
import com.heytap.unified.engine.EngineConfig
import support.logInChunks
import app.config3.MainHandler
import org.brivirel.card.api.Card
import app.lightapp.card.QuickCard
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

class LightAppManager {

    companion object {
        /**
         * The first getInstance call builds the manager and starts an async init with priority 0
         * and no listeners. Later calls return the same instance without starting init again.
         */
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PictorialLog.logDebug("LightAppManager", "instance, initQuickCardEngine start")
            LightAppManager().also {
                it.startInit(true, 0)
            }
        }

        fun getInstance(): LightAppManager {
            return instanceLazy
        }
    }

    /**
     * QuickCards keyed by imageId. getOrCreateQuickCard fills it, and removeCard, releaseAll and a
     * failed load empty it.
     */
    private val cache = LightAppCardCache()

    /**
     * Set only when engine setup actually starts. releaseAll releases it only while material is
     * non-null.
     */
    private var engineHelper: DynamicEngineHelper? = null
    /**
     * Non-null only after a successful init. Each card operation checks it and logs instead of
     * acting when it is null.
     */
    private var material: CardMaterialImpl? = null

    /**
     * Built on first use, which is the first startInit call that really runs engine setup.
     */
    private val builder: EngineConfig.ConfigBuilder by lazy {
        EngineConfig.ConfigBuilder()
            .appName("乐划锁屏")
            .debug(false)
            .packageName(BaseApplication.getInstance().packageName)
    }

    /**
     * Each listener is mapped to the initFrom it was registered with. Registering the same lambda
     * again replaces its priority.
     */
    private val successCallbacks = ConcurrentHashMap<(() -> Unit), Int>()
    private val failCallbacks = ConcurrentHashMap<((Int, Throwable?) -> Unit), Int>()

    /**
     * Highest initFrom seen since the last releaseAll. When setup finishes, listeners registered
     * with a lower value are skipped.
     */
    private var currentInitFrom = 0

    /**
     * Loads asked for while the same imageId is already loading. They are resolved and removed by
     * that load's onSuccess or onError.
     */
    private val pendingLoads = ArrayList<PendingLoad>()
    /**
     * Highest loadFrom since the last finished load; it is reset to 0 after each result. For
     * example, a load with 1 and then a waiting load with 3 leave it at 3, so the first caller's
     * own callback is skipped.
     */
    private var currentLoadFrom = 0

    /**
     * True while engine setup is in flight. A startInit call in that time only adds its listeners
     * and returns.
     */
    @Volatile
    private var initializing = false

    @Volatile
    private var initialized = false

    /**
     * Lazy so that releaseAll can check isInitialized and avoid creating a Handler just to clear
     * it.
     */
    private val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /**
     * Synchronized so that listener registration and the initializing check happen as one step for
     * concurrent callers. isAsyncInit is passed straight to the engine.
     */
    @Synchronized
    fun startInit(
        isAsyncInit: Boolean,
        initFrom: Int,
        initOnSuccess: (() -> Unit)? = null,
        initOnFail: ((Int, Throwable?) -> Unit)? = null
    ) {
        PictorialLog.logInfo(
            "LightAppManager",
            "init, currentInitFrom:$currentInitFrom, initFrom:$initFrom"
        )

        // A higher initFrom replaces earlier ones. For example, calls with 0 and then 2 during one
        // setup mean only listeners registered with 2 are called.
        if (currentInitFrom < initFrom) {
            currentInitFrom = initFrom
        }
        if (initOnSuccess != null) {
            successCallbacks[initOnSuccess] = initFrom
        }
        if (initOnFail != null) {
            failCallbacks[initOnFail] = initFrom
        }

        // The listeners were stored above, so a caller arriving here is still told the result of
        // the setup already running.
        if (initializing) {
            PictorialLog.logInfo("LightAppManager", "init, initializing, please wait...")
            return
        }
        initializing = true

        // Called right away when already initialized or when blocked by privacy, and on the main
        // thread from the engine callbacks. It resets initializing and empties both listener maps,
        // so the next startInit starts a fresh round.
        val initResultCallBack: (Boolean, Int, Throwable?) -> Unit = { success, code, e ->
            try {
                if (success) {
                    successCallbacks.forEach {
                        if (it.value >= currentInitFrom) {
                            it.key.invoke()
                        } else {
                            PictorialLog.logInfo(
                                "LightAppManager",
                                "success, no need call listener."
                            )
                        }
                    }
                } else {
                    failCallbacks.forEach {
                        if (it.value >= currentInitFrom) {
                            it.key.invoke(code, e)
                        } else {
                            PictorialLog.logInfo(
                                "LightAppManager",
                                "fail no need call listener."
                            )
                        }
                    }
                }
                initializing = false
                successCallbacks.clear()
                failCallbacks.clear()
            } catch (throwable: Exception) {
                PictorialLog.logVerbose(
                    "LightAppManager",
                    "initResultCallBack, e = $throwable"
                )
            }
        }

        // While the privacy dialog is still to be shown, setup is refused and no engine call is
        // made.
        val isPrivacyDialog = StatisticsGate.shouldShowPrivacyDialog()
        PictorialLog.logInfo("LightAppManager", "init, isPrivacyDialog:$isPrivacyDialog")

        if (!isPrivacyDialog) {
            // An engine that is already set up is not set up again; success is reported at once.
            if (initialized) {
                PictorialLog.logInfo("LightAppManager", "init, you have already initialized.")
                initResultCallBack(true, 0, null)
            } else {
                val start = System.currentTimeMillis()
                engineHelper = DynamicEngineHelper.instance
                    .setConfig(
                        builder.getConfig()
                    )
                    .initEngine(
                        BaseApplication.getInstance(),
                        object : MaterialCallback {
                            override fun onError(code: Int, e: Throwable?) {
                                // Posted so that state changes and listeners run on the main
                                // thread.
                                postToMain {
                                    // 本次初始化失败，执行所有的错误回调
                                    releaseAll()
                                    PictorialLog.logVerbose(
                                        "LightAppManager",
                                        "init, init fail time:${System.currentTimeMillis() - start}"
                                    )
                                    // releaseAll has just set currentInitFrom to 0, so every
                                    // failure listener registered with an initFrom of 0 or more is
                                    // called.
                                    initResultCallBack(false, code, e)
                                }
                            }

                            override fun onLoaded(material: CardMaterialImpl) {
                                postToMain {
                                    // Set before the listeners run, so they already see
                                    // isInitialized as true.
                                    setInitialized(true)

                                    // 此时初始化成功，执行所有的成功回调
                                    if (this@LightAppManager.material != null) {
                                        PictorialLog.logVerbose(
                                            "LightAppManager",
                                            "instance, has value."
                                        )
                                    } else {
                                        // The first material is kept; a later onLoaded does not
                                        // replace it.
                                        this@LightAppManager.material = material
                                    }

                                    PictorialLog.logInfo(
                                        "LightAppManager",
                                        "init, init success time:${System.currentTimeMillis() - start}"
                                    )
                                    initResultCallBack(true, 0, null)
                                }
                            }
                        }, isAsyncInit
                    )
            }
        } else {
            val errorMsg =
                "initialization is not allowed before the user agrees to connect to the network."
            PictorialLog.logVerbose(
                "LightAppManager",
                "init, $errorMsg"
            )
            // releaseAll resets currentInitFrom to 0, so every failure listener registered with an
            // initFrom of 0 or more gets this fixed code and message.
            releaseAll()
            initResultCallBack(false, -100109, Throwable(errorMsg))
        }
    }

    fun isInitialized() = initialized

    fun isCardReady(quickCard: QuickCard): Boolean {
        // Gives false without logging when the card has not been created, and logs and gives false
        // when material is null.
        return material?.isCardReady(quickCard.card ?: return false) ?: run {
            PictorialLog.logVerbose(
                "LightAppManager",
                "checkIsNull, you need init first."
            )
            false
        }
    }

    /**
     * rpkLoadResult works as the inline comments say: 1 means rendered, -1 means loading, and any
     * other value starts a new load. Callbacks are held weakly, so a callback that has been
     * collected just leads to a log line.
     */
    fun load(
        quickCard: QuickCard,
        url: String,
        loadFrom: Int,
        isAllowRetry: Boolean,
        rendViewSuccess: WeakReference<((view: View?) -> Unit)>?,
        rendViewError: WeakReference<((code: Int, throwable: Throwable?) -> Unit)>?
    ) {
        PictorialLog.logInfo(
            "LightAppManager",
            "load, loadFrom:$loadFrom, currentLoadFrom:$currentLoadFrom"
        )

        if (quickCard.rpkLoadResult == 1/*succeed*/) {
            PictorialLog.logInfo("LightAppManager", "load, succeed, return")
            // An already rendered card reports its current view at once and leaves currentLoadFrom
            // unchanged.
            rendViewSuccess?.get()?.invoke(quickCard.card?.view)
            return@load
        }

        if (currentLoadFrom < loadFrom) {
            currentLoadFrom = loadFrom
        }

        when (quickCard.rpkLoadResult) {
            -1/*loading*/ -> {
                PictorialLog.logVerbose("LightAppManager", "load, please wait.")
                // Waits here until the running load's onSuccess or onError finds it by imageId.
                pendingLoads.add(PendingLoad(quickCard.getLightAppData().imageId, loadFrom).apply {
                    setSuccessCallback(rendViewSuccess)
                    setErrorCallback(rendViewError)
                })
                return@load
            }

            else -> {
                quickCard.rpkLoadResult = -1
                // Resets the retry count so that this load gets the full number of retries.
                quickCard.loadAttempts = 0
            }
        }

        // Marks the card as not loaded so that a later load starts again. It removes the card from
        // the cache, so the next getOrCreate call builds a new one. It then answers and drops
        // every waiting load with this imageId, calling only those whose loadFrom is still the
        // highest.
        val onError: (Int, Throwable?) -> Unit = { code: Int, throwable: Throwable? ->
            quickCard.rpkLoadResult = 0
            PictorialLog.logVerbose(
                "LightAppManager",
                "load, render error, loadFrom:$loadFrom, currentLoadFrom:$currentLoadFrom"
            )
            if (loadFrom >= currentLoadFrom) {
                rendViewError?.get()?.invoke(code, throwable) ?: PictorialLog.logVerbose(
                    "LightAppManager",
                    "load, render error, but there no callback listener."
                )
            }

            removeCard(quickCard)

            val iterator = pendingLoads.iterator()
            while (iterator.hasNext()) {
                val pendingLoad = iterator.next()
                if (pendingLoad.getImageId() == quickCard.getLightAppData().imageId) {
                    if (pendingLoad.getLoadFrom() >= currentLoadFrom) {
                        pendingLoad.getErrorCallback()?.get()?.invoke(code, throwable)
                            ?: PictorialLog.logVerbose(
                                "LightAppManager",
                                "load, render error, but record there no callback listener."
                            )
                    } else {
                        PictorialLog.logInfo(
                            "LightAppManager",
                            "load, currentLoadFrom:$currentLoadFrom, no need recall."
                        )
                    }
                    iterator.remove()
                }
            }

            currentLoadFrom = 0
        }

        // Works like onError, but it marks the card as rendered, keeps it in the cache and passes
        // the view on. The log includes the package's app info from getAppInfo.
        val onSuccess: (View?) -> Unit = {
            PictorialLog.logInfo(
                "LightAppManager",
                "data:${quickCard.getLightAppData().toMinString()}\n, rpk versionCode:${getAppInfo(url)}"
            )

            quickCard.rpkLoadResult = 1
            PictorialLog.logVerbose(
                "LightAppManager",
                "load, render success, loadFrom:$loadFrom, currentLoadFrom:$currentLoadFrom"
            )
            if (loadFrom >= currentLoadFrom) {
                rendViewSuccess?.get()?.invoke(it) ?: PictorialLog.logVerbose(
                    "LightAppManager",
                    "load, render success, but there no callback listener."
                )
            }

            val iterator = pendingLoads.iterator()
            while (iterator.hasNext()) {
                val pendingLoad = iterator.next()
                if (pendingLoad.getImageId() == quickCard.getLightAppData().imageId) {
                    if (pendingLoad.getLoadFrom() >= currentLoadFrom) {
                        pendingLoad.getSuccessCallback()?.get()?.invoke(it)
                            ?: PictorialLog.logInfo(
                                "LightAppManager",
                                "load, render success, but record there no callback listener."
                            )
                    } else {
                        PictorialLog.logInfo(
                            "LightAppManager",
                            "load, currentLoadFrom:$currentLoadFrom, no need recall."
                        )
                    }
                    iterator.remove()
                }
            }

            currentLoadFrom = 0
        }

        if (material != null) {
            PictorialLog.logInfo("LightAppManager", "load, begin.")
            loadImpl(quickCard, url, isAllowRetry, onSuccess, onError)
        } else {
            PictorialLog.logVerbose("LightAppManager", "checkIsNull, you need init first.")
            // With no material, the load fails at once through onError, which also clears waiting
            // loads and the cache entry.
            onError(0, Throwable("load card but it is not init."))
        }
    }

    /**
     * After a failure with autoRetry, it tries again 500 ms later on the main handler while
     * loadAttempts is below 2. That gives at most three tries in total. The final failure and any
     * success are posted to the main thread.
     */
    private fun loadImpl(
        quickCard: QuickCard,
        url: String,
        autoRetry: Boolean,
        onSuccess: (View?) -> Unit,
        onError: (Int, Throwable?) -> Unit
    ) {
        // onError returns Unit, so this reports the failure and ends the method.
        val card = quickCard.card ?: return onError(-1000, Throwable("load card but it is null."))
        material?.load(card, url, object : CardLoadCallback {
            override fun onError(url: String, card: Card?, code: Int, e: Throwable?) {
                if (autoRetry && quickCard.loadAttempts < 2) {
                    quickCard.loadAttempts++
                    PictorialLog.logVerbose("LightAppManager", "loadImpl, render fail, retrying....")
                    getHandler().value.postDelayed({
                        loadImpl(quickCard, url, autoRetry, onSuccess, onError)
                    }, 500)
                } else {
                    PictorialLog.logVerbose(
                        "LightAppManager",
                        "loadImpl, no need retry, real fail!"
                    )
                    postToMain {
                        onError(code, e)
                    }
                }
            }

            override fun onReady(url: String, card: Card, view: View?) {
                url.logInChunks("loadImpl, rendSuccess,  card:$card, url:") {
                    PictorialLog.logInfo("LightAppManager", "loadImpl, $it")
                }
                postToMain {
                    onSuccess(view)
                }
            }
        }, quickCard.messageCallback, quickCard.getLightAppData().getRealMinVersionCode())
            ?: run {
                PictorialLog.logVerbose(
                    "LightAppManager",
                    "loadImpl, not should exe this logic."
                )
                onError(0, Throwable("load card but it is not init."))
            }

        // Runs right after the load starts, not when it finishes. The card is shown unless it is a
        // preload task.
        quickCard.changeVisibility(!quickCard.isPreloadTask())
    }

    /**
     * Waiting loads are dropped without their callbacks being called. Removing all handler
     * messages also cancels any delayed retries from loadImpl.
     */
    fun releaseAll() {
        PictorialLog.logInfo("LightAppManager", "releaseAll.")
        material?.run {
            engineHelper?.release()
            engineHelper = null
        }

        if (handler.isInitialized()) {
            handler.value.removeCallbacksAndMessages(null)
        }

        cache.clearAll()

        pendingLoads.clear()
        material = null

        currentInitFrom = 0
        currentLoadFrom = 0

        initialized = false
    }

    fun removeImageCache(imageId: String) {
        cache.clear(imageId)
    }

    /**
     * Only drops the cache entry for the card's imageId; the card itself is not destroyed here.
     */
    fun removeCard(quickCard: QuickCard) {
        removeImageCache(quickCard.getLightAppData().imageId)
    }

    fun replyMaterialMessage(card: Card, messageCode: Int, messageData: String?) {
        // Without material nothing is sent, and only a log line is written.
        material?.let {
            PictorialLog.logInfo(
                "LightAppManager",
                "replyMaterialMessage, card:$card, messageCode:$messageCode, data:$messageData"
            )
            it.replyMessage(card, messageCode, messageData)
        } ?: PictorialLog.logVerbose(
            "LightAppManager",
            "checkIsNull, you need init first."
        )
    }

    private fun postToMain(runnable: Runnable) {
        MainHandler.runOnMainThread(runnable)
    }

    /**
     * Changes only the flag; material and the engine are left as they are.
     */
    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    /**
     * Clears only the material's images. Unlike releaseAll, it keeps the engine, cache and flags.
     */
    fun release() {
        material?.clearImages()
    }

    private fun createCardForActivity(activity: Activity): Card? {
        val cardMaterial = material
        if (cardMaterial != null) {
            val card = cardMaterial.createCard2(activity)
            PictorialLog.logInfo("LightAppManager", "createCard, card:$card")
            return card
        }
        PictorialLog.logVerbose("LightAppManager", "checkIsNull, you need init first.")
        return null
    }

    private fun createCardForApplication(context: Application): Card? {
        val cardMaterial = material
        if (cardMaterial != null) {
            val card = cardMaterial.createCard2(context)
            PictorialLog.logInfo("LightAppManager", "createCard, card:$card")
            return card
        }
        PictorialLog.logVerbose("LightAppManager", "checkIsNull, you need init first.")
        return null
    }

    /**
     * Throws for any activity whose simple class name differs. The new QuickCard is not put in the
     * cache, unlike those from getOrCreateQuickCard.
     */
    fun createQuickCard(activity: Activity, lightAppData: LightAppData): QuickCard? {
        val className = activity.javaClass.simpleName
        if (className != "LightAppCardShowActivity") {
            throw IllegalArgumentException("you can not call this method, except class 'LightAppCardShowActivity'")
        }
        return createCardForActivity(activity)?.let {
            QuickCard(lightAppData, true).apply {
                card = it
            }
        }
    }

    fun getAppInfo(url: String?): AppInfoHolder? {
        if (url.isNullOrEmpty()) {
            return null
        }
        // Takes the text after the widget prefix up to the next slash. If the prefix is missing,
        // substringAfter returns the whole url, so the result is the text before its first slash.
        val pkg = url.substringAfter("hap://widget/").substringBefore("/")
        PictorialLog.logDebug("LightAppManager", "getAppInfo, pkg:$pkg")
        return material?.getAppInfo3(pkg)

    }

    fun getCardView(quickCard: QuickCard): View? {
        val cardMaterial = material
        if (cardMaterial != null) {
            // Gives null without logging when the card has not been created.
            return cardMaterial.getCardView(quickCard.card ?: return null)
        }
        PictorialLog.logVerbose(
            "LightAppManager",
            "checkIsNull, you need init first."
        )
        return null
    }

    /**
     * Returns the Lazy itself; reading value creates the main-thread Handler if it does not exist
     * yet.
     */
    fun getHandler(): Lazy<Handler> {
        return handler
    }

    /**
     * A cached card is reused only while its isDestroyed is false; otherwise it is removed and a
     * new one is made. supplier runs before the imageId check, and a card for an empty imageId is
     * neither returned nor cached, since the cache is keyed by imageId.
     */
    private fun getOrCreateQuickCard(
        lightAppData: LightAppData,
        isOnActivity: Boolean,
        supplier: () -> Card?
    ): QuickCard? {
        val imageId = lightAppData.imageId

        val oldCard = cache.getQuickCard(imageId)
        if (oldCard != null) {
            if (oldCard.isDestroyed == false) {
                val hashCode = oldCard.hashCode()
                PictorialLog.logInfo(
                    "LightAppManager",
                    "getOrCreateNewCard, use cache, quickCard hashcode:$hashCode, card hashcode:${oldCard.card?.hashCode()}"
                )
                return oldCard
            } else {
                PictorialLog.logInfo(
                    "LightAppManager",
                    "getOrCreateNewCard, not null but has destroyed."
                )
                removeCard(oldCard)
            }
        }

        val createCard = supplier()
        if (createCard == null) {
            PictorialLog.logVerbose("LightAppManager", "getOrCreateNewCard, create card fail.")
            return null
        }

        if (imageId.isEmpty()) {
            PictorialLog.logVerbose("LightAppManager", "getOrCreateNewCard, imageId is empty.")
            return null
        }

        val quickCard = QuickCard(lightAppData, isOnActivity).apply {
            card = createCard
        }

        val quickCardHashCode = quickCard.hashCode()
        PictorialLog.logInfo(
            "LightAppManager",
            "getOrCreateNewCard, use new, quickCard hashcode:$quickCardHashCode, card hashcode:${quickCard.card?.hashCode()}"
        )

        cache.putCard(quickCard)
        return quickCard
    }

    /**
     * Marks the card as on an activity and builds it from the given activity.
     */
    fun getOrCreateQuickCardOnActivity(
        activity: Activity,
        lightAppData: LightAppData
    ): QuickCard? {
        PictorialLog.logInfo("LightAppManager", "getOrCreateNewCard, on activity.")
        return getOrCreateQuickCard(lightAppData, true) {
            createCardForActivity(activity)
        }
    }

    /**
     * Marks the card as not on an activity and builds it from the application context.
     */
    fun getOrCreateQuickCardOnApplication(
        context: Application,
        lightAppData: LightAppData
    ): QuickCard? {
        PictorialLog.logInfo("LightAppManager", "getOrCreateNewCard, on application.")
        return getOrCreateQuickCard(lightAppData, false) {
            createCardForApplication(context)
        }
    }

    fun getMaterialForDebug(activity: Activity): CardMaterialImpl? {
        val className = activity.javaClass.simpleName
        // Throws for any activity whose simple class name differs.
        if (className != "LightAppCardDebugActivity") {
            throw IllegalArgumentException("you can not call this method, except activity belongs to 'LightAppCardShowActivity'")
        }
        return material
    }

    /**
     * Holds a load that is waiting for a card with the same imageId. It keeps the caller's
     * priority and its weakly held callbacks until the running load finishes.
     */
    private class PendingLoad(
        private val imageId: String,
        private val loadFrom: Int
    ) {

        private var successCallback: WeakReference<((view: View?) -> Unit)>? = null

        private var errorCallback: WeakReference<((code: Int, throwable: Throwable?) -> Unit)>? =
            null

        fun getErrorCallback(): WeakReference<((code: Int, throwable: Throwable?) -> Unit)>? =
            errorCallback

        fun getImageId(): String = imageId

        fun getLoadFrom(): Int = loadFrom

        fun getSuccessCallback(): WeakReference<((view: View?) -> Unit)>? = successCallback

        fun setErrorCallback(errorCallback: WeakReference<((code: Int, throwable: Throwable?) -> Unit)>?) {
            this.errorCallback = errorCallback
        }

        fun setSuccessCallback(successCallback: WeakReference<((view: View?) -> Unit)>?) {
            this.successCallback = successCallback
        }
    }
}

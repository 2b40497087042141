/*
 * Starts the card engine through CardClient and delivers a CardMaterialImpl to a
 * MaterialLoadCallback. initEngine stores the callback and starts init either synchronously or
 * asynchronously. engineCallback then either builds the material from both platform versions and
 * calls onLoaded, or maps the error code and calls onError. Once init has succeeded, later
 * initEngine calls get the cached engine at once until release resets everything.
 */
package quickcard

import android.content.Context
import android.util.Log
import card.callback.MaterialLoadCallback
import com.heytap.unified.engine.StatusCodeMapper
import com.nearme.instant.xcard.CardClient
import com.nearme.instant.xcard.ICardEngineCallback
import quickcard.material.CardMaterialImpl
import java.util.LinkedHashMap

class QuickCardEngine {
    private var engine: CardMaterialImpl? = null
    private var callBack: MaterialLoadCallback<CardMaterialImpl>? = null
    private var platformVersion = -1
    private var cardPlatformVersion = -1
    private var initialized = false

    fun initEngine(context: Context, callBack: MaterialLoadCallback<CardMaterialImpl>, isInitAsync: Boolean) {
        // The flag is set only in onInitSuccess, so a call made while init is still pending starts
        // another init and replaces the stored callback.
        if (initialized) {
            Log.d(TAG, "initDynamicMaterialEngine, has init")
            callBack.onLoaded(engine!!)
            return
        }
        this.callBack = callBack
        // init engine
        cardPlatformVersion = CardClient.getCardPlatformVersion(context)
        Log.d(TAG, "initDynamicMaterialEngine, begin init, card platform version: $cardPlatformVersion")
        if (isInitAsync) {
            CardClient.initAsync(context, engineCallback)
        } else {
            CardClient.init(context, engineCallback)
        }
    }

    /**
     * The map is rebuilt on each read, so it holds the versions as they are when CardMaterialImpl
     * is built, platformVersion first.
     */
    private val getVersionMap: MutableMap<String, String>
        get() {
            val versionMap: MutableMap<String, String> = LinkedHashMap()
            versionMap["platformVersion"] = platformVersion.toString()
            versionMap["cardPlatformVersion"] = cardPlatformVersion.toString()
            return versionMap
        }

    private val engineCallback: ICardEngineCallback = object : ICardEngineCallback {
        override fun onInitSuccess() {
            initialized = true
            platformVersion = CardClient.getInstance().platformVersion
            Log.d(TAG, "engine init success, version:$platformVersion")
            engine = CardMaterialImpl(getVersionMap)
            callBack?.onLoaded(engine!!)
        }

        override fun onInitFailure(code: Int, throwable: Throwable?) {
            Log.e(TAG, "engine init error: originalCode$code")
            // Only the raw code is logged, and the callback receives only the mapped code.
            val mappedCode = StatusCodeMapper.mapCode(code)
            callBack?.onError(mappedCode, throwable)
        }
    }

    /**
     * The callback is cleared first, so a late init result reaches no caller. The versions go back
     * to -1 and initialized to false, so initEngine runs a full init again.
     */
    fun release() {
        initialized = false
        callBack = null
        engine?.destroyAll()
        engine = null
        platformVersion = -1
        cardPlatformVersion = -1
        CardClient.reset()
    }

    companion object {
        private const val TAG = "QuickCardEngine"
    }
}

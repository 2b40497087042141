/*
 * Drives two user flows for an atlas card and reports each outcome by posting to its own LiveData.
 * A refresh asks the op stub service for fresh stub data, then checks a chain of nested fields on
 * the first returned card and posts either that card or an error. A subscribe toggle goes through
 * AtlasCardRepo and maps the reply, or a thrown error, to a SubscribeResult. Both flows check
 * connectivity first and post a failure at once when offline. All network and service work is
 * moved onto the IO dispatcher.
 */
package com.heytap.pictorial.feature.slide.ui.atlas

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.bean.StubLoadResult
import com.heytap.pictorial.service.IOpStubDataCallback
import com.heytap.pictorial.service.IOpStubService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OpStubInfo
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class AtlasCardViewModel : ViewModel() {

    /**
     * Receives refresh outcomes, each echoing isPreloadData and position so observers can match a
     * result to the request that caused it.
     */
    val cardLiveData = MutableLiveData<StubLoadResult>()

    /**
     * Kept as a var so tests can swap in another repository before calling
     * subscribeAtlasWithContext.
     */
    @VisibleForTesting
    var repo: AtlasCardRepo = AtlasCardRepo()

    val subscribeLiveData = MutableLiveData<SubscribeResult>()

    /**
     * noNet true picks the network error text and false picks the generic server error text.
     */
    private fun resolveErrorMessage(noNet: Boolean, context: Context): String {
        return if (noNet) {
            context.getString(R.string.update_network_error)
        } else {
            context.getString(R.string.server_error_please_to_try_new)
        }
    }

    /**
     * stubIndex is only forwarded to the stub service, while isPreloadData and position are copied
     * unchanged into whatever result gets posted.
     */
    @SuppressLint("CheckResult")
    fun refreshAtlasContent(isPreloadData: Boolean, position: Int, stubIndex: Int) {
        // Offline means no service call at all, just one failed result with the network message
        // and no card.
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            val errorMsg =
                resolveErrorMessage(true, BaseApplication.getInstance())
            val cardResult = StubLoadResult(isPreloadData, position, false, errorMsg, null)
            cardLiveData.postValue(cardResult)
        } else {
            // a null result (no stub service) ends in the error consumer below
            val refreshRx = Single.fromCallable {
                PictorialLog.logDebug(
                    "AtlasCardViewModel",
                    "[refreshAtlasContent],isPreloadData=$isPreloadData position:$position stubIndex:$stubIndex"
                )
                // The lookup runs inside the callable, so it happens on the IO thread chosen
                // below.
                val service = ServiceLocator.getService(IOpStubService::class.java)
                // The card reaches this view model only through onData, and postValue lets those
                // posts come from whatever thread calls it.
                service?.refreshStubData(stubIndex, true, 1, object : IOpStubDataCallback.Stub() {
                    override fun onData(res: OpStubInfo?) {
                        val data = res?.data
                        if (data != null) {
                            var promoteCard: BasePictorialData? = null
                            // Success needs every step: a non-null, non-empty list, the first
                            // item's jsonData, its cardPromoteInfo, and a non-empty
                            // atlasCardInfoList. For example, a single card whose
                            // atlasCardInfoList is empty falls to the error branch.
                            if (data.size > 0) {
                                // Only the first item is examined, and any later items are
                                // ignored.
                                promoteCard = data[0]
                                PictorialLog.logInfo(
                                    "AtlasCardViewModel",
                                    "[refreshAtlasContent] " + this.hashCode() + ",isPreloadData=" + isPreloadData + ",position=" + position
                                )
                                val atlasCard = promoteCard!!.jsonData
                                if (atlasCard != null) {
                                    val cardPromoteInfo = atlasCard.cardPromoteInfo
                                    if (cardPromoteInfo != null) {
                                        val atlasList = cardPromoteInfo.atlasCardInfoList
                                        if (atlasList != null && atlasList.isNotEmpty()) {
                                            // The whole first card is posted, not just its atlas
                                            // list, so observers get every field of it.
                                            val cardResult =
                                                StubLoadResult(isPreloadData, position, true, null, promoteCard)
                                            this@AtlasCardViewModel.cardLiveData.postValue(cardResult)
                                            PictorialLog.logInfo(
                                                "AtlasCardViewModel",
                                                "[refreshAtlasContent] end load"
                                            )
                                        } else {
                                            postRefreshError(
                                                isPreloadData,
                                                position
                                            )
                                        }
                                    } else {
                                        postRefreshError(
                                            isPreloadData,
                                            position
                                        )
                                    }
                                } else {
                                    postRefreshError(
                                        isPreloadData,
                                        position
                                    )
                                }
                            } else {
                                postRefreshError(
                                    isPreloadData,
                                    position
                                )
                            }
                        } else {
                            postRefreshError(
                                isPreloadData,
                                position
                            )
                        }
                    }

                })
            }
            // The success consumer is empty because the callable's own value carries no card. The
            // error consumer turns exceptions, including a null result, into the refresh error.
            refreshRx.subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe({
                }, {
                    postRefreshError(
                        isPreloadData,
                        position
                    )
                })
        }
    }

    /**
     * Posts a failure with the atlas refresh error text, which differs from the offline network
     * message, and never includes a card.
     */
    fun postRefreshError(isPreloadData: Boolean, position: Int) {
        PictorialLog.logDebug("AtlasCardViewModel", "[refreshError] position:$position")
        val result = StubLoadResult(isPreloadData, position, false, BaseApplication.getInstance().getString(R.string.atlas_card_refresh_error), null)
        cardLiveData.postValue(result)
    }

    /**
     * Uses the application context, which only serves to look up error strings.
     */
    fun subscribeAtlas(atlasId: String, sub: Boolean) {
        subscribeAtlasWithContext(atlasId, sub, BaseApplication.getInstance())
    }

    @VisibleForTesting
    @SuppressLint("CheckResult")
    fun subscribeAtlasWithContext(atlasId: String, sub: Boolean, context: Context) {
        // When offline, posts a failure with the network message and returns before the repository
        // is called.
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            val errorMsg = resolveErrorMessage(true, context)
            val result = SubscribeResult(atlasId, sub, false, errorMsg)
            subscribeLiveData.postValue(result)
            return
        }
        repo.requestSubscribe(atlasId, sub)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({ pbResult ->
                if (pbResult.result) {
                    val result = SubscribeResult(atlasId, sub, true, null)
                    subscribeLiveData.postValue(result)
                    PictorialLog.logInfo(
                        "AtlasCardViewModel",
                        "[subscribeAtlas] success, sub = $sub, atlasId = $atlasId"
                    )
                } else {
                    PictorialLog.logInfo(
                        "AtlasCardViewModel",
                        "[subscribeAtlas] failed, atlasId = $atlasId"
                    )
                    val errorMsg = resolveErrorMessage(false, context)
                    val result = SubscribeResult(atlasId, sub, false, errorMsg)
                    subscribeLiveData.postValue(result)
                }
            }, { error ->
                PictorialLog.logVerbose(
                    "AtlasCardViewModel",
                    "[subscribeAtlas] error = " + error.message
                )
                // A stream error, such as a network or unwrap failure, is logged and reported with
                // the generic server error text.
                val errorMsg = resolveErrorMessage(false, context)
                val result = SubscribeResult(atlasId, sub, false, errorMsg)
                subscribeLiveData.postValue(result)
            })
    }

    public override fun onCleared() {}

    /**
     * Echoes the requested atlasId and sub so an observer knows which toggle finished; result is
     * the success flag.
     */
    data class SubscribeResult(
        val atlasId: String,
        val sub: Boolean,
        val result: Boolean,
        /**
         * result为true时，msg为null
         * result为false时，msg为错误提示
         */
        val msg: String?
    )

    companion object

}

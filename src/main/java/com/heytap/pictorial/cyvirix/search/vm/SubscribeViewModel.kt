/*
 * Forwards subscribe detail, keyword search and status-change requests to a lazily built
 * SubscribeModel, passing each call its own result and error SingleLiveEvent pair, which screens
 * observe.
 */
package com.heytap.pictorial.cyvirix.search.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.heytap.pictorial.common_ui.bean.SingleLiveEvent
import com.heytap.pictorial.data.model.protobuf.response.PbSearchAtlas
import com.heytap.pictorial.cyvirix.search.bean.SubscribeDetailPojo
import com.heytap.pictorial.cyvirix.search.bean.SubscribePojo
import com.heytap.pictorial.cyvirix.search.repo.SubscribeModel

class SubscribeViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Built on first use, so constructing the view model does not create the model.
     */
    val model: SubscribeModel by lazy {
        SubscribeModel()
    }

    val subscribeError = SingleLiveEvent<Throwable>()
    val statusError = SingleLiveEvent<Throwable>()
    val searchResult = SingleLiveEvent<SubscribePojo>()
    val searchError = SingleLiveEvent<Throwable>()
    /**
     * Result holder for fetchStatus, paired with statusError.
     */
    val status = SingleLiveEvent<PbSearchAtlas.Status>()

    val detail = SingleLiveEvent<SubscribeDetailPojo>()
    val detailError = SingleLiveEvent<Throwable>()

    fun loadDetail(id: String) {
        return model.getSubscribeDetail(id, detail, detailError)
    }

    fun search(keyword: String, lastId: Long) {
        model.searchSubscribeResult(keyword, lastId, searchResult, searchError)
    }

    /**
     * type is passed to the model as is; this class gives it no meaning.
     */
    fun fetchStatus(id: String, type: Int) {
        model.changeSubscribeState(id, type, status, statusError)
    }
}

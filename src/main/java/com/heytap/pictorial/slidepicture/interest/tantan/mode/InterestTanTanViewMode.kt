/*
 * Asks the repository for the interest configuration and publishes it as an empty or success UI
 * state through loadRequest.
 */
package com.heytap.pictorial.slidepicture.interest.tantan.mode

import com.heytap.pictorial.common_ui.template.state.UIState
import com.heytap.pictorial.common_ui.template.viewmodel.BaseViewModel

class InterestTanTanViewMode : BaseViewModel() {
    private val interestTanTanRepo by lazy { InterestTanTanRepo() }

    fun getInterestTanTanConfig(interestTanTankey: String) {
        // The result is published under the key the page observes.
        loadRequest(
            key = interestTanTankey,
            request = {
                interestTanTanRepo.getInterestTanTanConfig()
            },
            onSuccess = { data ->
                if (data?.items.isNullOrEmpty()) UIState.empty()
                else UIState.success(data = data!!)
            },
        )
    }
}

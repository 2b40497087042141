package com.heytap.pictorial.slidepicture.interest.tantan.mode

import com.heytap.pictorial.common_ui.template.state.UIState
import com.heytap.pictorial.common_ui.template.viewmodel.BaseViewModel

class InterestTanTanViewMode : BaseViewModel() {
    private val interestTanTanRepo by lazy { InterestTanTanRepo() }

    fun getInterestTanTanConfig(interestTanTankey: String) {
        // With autoCancel and the key as tag, a newer call with the same key can cancel one still
        // running.
        loadRequest(
            tag = interestTanTankey,
            autoCancel = true,
            request = {
                interestTanTanRepo.getInterestTanTanConfig()
            },
            success = { data ->
                if (data?.items.isNullOrEmpty()) UIState.empty()
                else UIState.success(data = data!!)
            },
        )
    }
}

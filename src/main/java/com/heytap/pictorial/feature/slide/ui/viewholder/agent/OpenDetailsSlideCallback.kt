/*
 * Ignores its Long argument; each call looks up the detail service and hands it the fragment and
 * the agent's view holder, title bar and root page view.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import androidx.fragment.app.Fragment
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.details._api.IDetailService

class OpenDetailsSlideCallback(
    private val detailFragment: Fragment,
    private val agent: DetailVHAgent,
) : (Long?) -> Unit {

    override fun invoke(value: Long?) {
        val service = ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
        service.setSlideBindingAndTitleBar(
            detailFragment, agent.host.viewHolder,
            agent.suitInfo.getTitleBar(), agent.suitInfo.getRootPageView()
        )
    }
}

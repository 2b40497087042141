/*
 * Extends the works adapter with a topic head: setTopicHead stores the head, passes its banner to
 * setBanner when it has one, and then redraws the whole list.
 */
package com.cyberia.haokan.lehualock.business.topic

import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo
import com.cyberia.haokan.lehualock.business.evvitix.page.EvvitixAdapter
import com.cyberia.haokan.lehualock.business.evvitix.page.EvvitixBasePage
import com.cyberia.haokan.lehualock.common.base.BaseActivity
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroTopicResponse

/**
 * The topic's works, under a head that shows the topic's banner when the head carries one.
 */
class TopicAdapter(activity: BaseActivity, page: EvvitixBasePage, items: ArrayList<EvvitixPojo>) :
    EvvitixAdapter(activity, page, items) {

    /**
     * Null until setTopicHead runs, and only that method writes it, since the setter is private.
     */
    var topicHead: PbSyrotroTopicResponse.TopicPageHead? = null
        private set

    fun setTopicHead(head: PbSyrotroTopicResponse.TopicPageHead) {
        topicHead = head
        // A head without a banner leaves the banner set before untouched.
        if (head.hasBanner()) {
            setBanner(head.banner)
        }
        // The whole list is redrawn, because the head row above the works may have changed.
        notifyDataSetChanged()
    }
}

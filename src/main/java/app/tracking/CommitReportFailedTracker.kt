/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * commit_report_failed under the category category_report.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class CommitReportFailedTracker : BusEvent() {

    init {
        this.setDataProviderImpl(CommitReportFailedProvider())
    }

    class CommitReportFailedProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "commit_report_failed"
        }

        override fun getCategory(): String {
            return "category_report"
        }

        companion object
    }

    companion object
}

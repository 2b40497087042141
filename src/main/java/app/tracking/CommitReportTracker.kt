/*
 * Constructing the tracker installs a provider that returns fixed report-commit event and report
 * category strings, with the event name written inline rather than as a constant.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class CommitReportTracker : BusEvent() {

    init {
        setDataProviderImpl(CommitReportProvider())
    }

    class CommitReportProvider : BaseStatParams() {
        override fun eventId(): String {
            return "commit_report"
        }

        override fun categoryId(): String {
            return "category_report"
        }
    }

    companion object
}

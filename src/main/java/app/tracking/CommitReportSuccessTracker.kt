/*
 * Constructing the tracker installs a provider for a successful report commit. Its eventId returns
 * the public EVENT_NAME constant, and its categoryId returns the report category it shares with
 * CommitReportTracker.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class CommitReportSuccessTracker : BusEvent() {
    init {
        setDataProviderImpl(CommitReportSuccessProvider())
    }

    class CommitReportSuccessProvider : BaseStatParams() {
        companion object {
            const val EVENT_NAME = "commit_report_success"
        }

        override fun eventId(): String {
            return EVENT_NAME
        }

        override fun categoryId(): String {
            return "category_report"
        }
    }

    companion object
}

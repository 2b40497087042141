/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * get_report_reason_list under the category category_report.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class ReportReasonListTracker : BusEvent() {

    init {
        this.setDataProviderImpl(ReportReasonListProvider())
    }

    class ReportReasonListProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "get_report_reason_list"
        }

        override fun getCategory(): String {
            return "category_report"
        }
    }

    companion object
}

/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * get_report_reason_list_success under the category category_report.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class ReportReasonListSuccessTracker : BusEvent() {

    init {
        this.setDataProviderImpl(ReportReasonListSuccessProvider())
    }

    class ReportReasonListSuccessProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "get_report_reason_list_success"
        }

        override fun getCategory(): String {
            return "category_report"
        }

        companion object
    }

    companion object
}

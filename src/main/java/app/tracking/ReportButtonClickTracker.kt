/*
 * Builds a bus event whose data provider, attached once in the constructor, reports the event name
 * click_report_button under the category category_report.
 */
package app.tracking

import app.stat.BaseStatParams
import event.BusEvent

class ReportButtonClickTracker : BusEvent() {

    init {
        this.setDataProviderImpl(ReportButtonClickProvider())
    }

    class ReportButtonClickProvider : BaseStatParams() {

        override fun getEventName(): String {
            return "click_report_button"
        }

        override fun getCategory(): String {
            return "category_report"
        }
    }

    companion object
}

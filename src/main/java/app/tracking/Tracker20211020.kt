/*
 * Builds a bus event whose data provider, based on CommonStatParams rather than BaseStatParams,
 * reports the numeric event name and category strings returned below.
 */
package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

class Tracker20211020 : BusEvent() {

    init {
        this.setDataProviderImpl(Provider20211020())
    }

    class Provider20211020 : CommonStatParams() {

        override fun getEventName(): String {
            return "20211020"
        }

        override fun getCategory(): String {
            return "10002"
        }

        companion object
    }

    companion object
}

/*
 * Builds a bus event whose data provider, based on CommonStatParams rather than BaseStatParams,
 * reports the numeric event name and category strings returned below.
 */
package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

class Tracker20211019 : BusEvent() {

    init {
        this.setDataProviderImpl(Provider20211019())
    }

    class Provider20211019 : CommonStatParams() {

        override fun getEventName(): String {
            return "20211019"
        }

        override fun getCategory(): String {
            return "10001"
        }

        companion object
    }

    companion object
}

/*
 * Builds a bus event whose data provider, based on CommonStatParams rather than BaseStatParams,
 * reports the numeric event name and category strings returned below.
 */
package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

class Tracker20211013 : BusEvent() {

    init {
        this.setDataProviderImpl(Provider20211013())
    }

    class Provider20211013 : CommonStatParams() {

        override fun getEventName(): String {
            return "20211013"
        }

        override fun getCategory(): String {
            return "10003"
        }

        companion object
    }

    companion object
}

/*
 * Builds a bus event whose data provider, based on CommonStatParams rather than BaseStatParams,
 * reports the numeric event name and category strings returned below.
 */
package app.tracking

import app.stat.CommonStatParams
import event.BusEvent

class Tracker20211005() : BusEvent() {

    init {
        this.setDataProviderImpl(Provider20211005())
    }

    class Provider20211005 : CommonStatParams() {

        override fun getEventName(): String {
            return "20211005"
        }

        override fun getCategory(): String {
            return "10003"
        }

        companion object
    }

    companion object
}

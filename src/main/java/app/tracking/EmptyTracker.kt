/*
 * Declares a bus event subclass that attaches no data provider and overrides nothing.
 */
package app.tracking

import event.BusEvent

class EmptyTracker : BusEvent()

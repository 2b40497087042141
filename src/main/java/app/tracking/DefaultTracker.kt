/*
 * Declares a BusEvent subclass that adds no members and sets no provider of its own.
 */
package app.tracking

import event.BusEvent

class DefaultTracker : BusEvent()

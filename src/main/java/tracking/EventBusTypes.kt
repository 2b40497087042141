package tracking

// The stat event bus of the comment parts, under the name these callers import.
typealias BusEvent = eventbus.BusEvent

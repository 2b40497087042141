package parcel

// The stat event bus of the comment parts, under the name these callers import.
typealias EventData = eventbus.EventData

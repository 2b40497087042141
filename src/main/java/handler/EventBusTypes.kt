package handler

// The stat event bus of the comment parts, under the name these callers import.
typealias BaseStatHandler = statbus.BaseStatHandler

package event

// The stat event bus of the comment parts, under the name these callers import.
typealias BusEvent = eventbus.BusEvent
typealias EventData = eventbus.EventData
typealias EventBus = eventbus.EventBus

// The wallpaper-applied event of the subscription parts, posted on LiveEventBus.
typealias AppliedEvent = com.heytap.pictorial.event.AppliedSuccessEvent

package com.heytap.common

/** The call events the network SDK hands its EventListeners. */
enum class Event {
    CONNECTION_FAILED
}

package com.heytap.pictorial.ui.scriptionmanage

/**
 * Posted on "event_subscription_save" when the subscription page saved its changes: [source] is
 * the page that opened it (its "source_from" extra), [messageRes] the toast to show there.
 */
class SubscriptionSaveEvent(val source: String?, val messageRes: Int)

/*
 * Ignores its Boolean argument, and invoking it has no effect.
 */
package com.heytap.pictorial.user.ui.fragment

internal val RegisterAcceptReceiverCallback1 = { _: Boolean -> }

/*
 * Empty callback with no parameters; invoking it changes nothing.
 */
package com.heytap.pictorial.user.ui.fragment

internal val RegisterAcceptReceiverCallback2: () -> Unit = {}

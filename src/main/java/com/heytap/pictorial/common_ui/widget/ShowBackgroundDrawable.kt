/*
 * Declares a settable flag for whether implementers show their background.
 */
package com.heytap.pictorial.common_ui.widget

interface ShowBackgroundDrawable {
    var showBackground: Boolean
}

/*
 * Lets implementers expose a read-write useIntrinsicPadding flag.
 */
package com.heytap.pictorial.common_ui.widget

interface IntrinsicPaddingDrawable {
    var useIntrinsicPadding: Boolean
}

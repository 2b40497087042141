/*
 * Marker interface with no members; implementers gain only the type.
 */
package com.heytap.pictorial.common_ui.widget

interface MaterialProgressDrawable {}

/*
 * Declares a marker interface with no members for drawables to implement.
 */
package com.heytap.pictorial.videocenter.widget

interface MaterialProgressDrawable {
}

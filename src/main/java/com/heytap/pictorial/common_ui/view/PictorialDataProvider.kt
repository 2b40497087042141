/*
 * Declares one source for a TitleBarActions value, which may be null.
 */
package com.heytap.pictorial.common_ui.view

interface PictorialDataProvider {

    fun getData(): TitleBarActions?

}

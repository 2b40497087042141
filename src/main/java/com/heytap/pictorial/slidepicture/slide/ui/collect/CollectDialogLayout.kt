package com.heytap.pictorial.slidepicture.slide.ui.collect

import android.view.View

interface CollectDialogLayout {

    /**
     * dialog content layout id
     */
    fun getLayout(): Int

    /**
     * dialog title text
     */
    fun getTitleText(): String

    /**
     * dialog content text
     */
    fun getContentText(): String

    /**
     * dialog button text
     */
    fun getButtonText(): String

    /**
     * to bind data
     */
    fun bindContent(rootView: View)

    /**
     * Called with the same root view passed to bindContent when the dialog goes away.
     */
    fun onRootViewDismissed(rootView: View)

    /**
     * dialog type, to differ from other dialog.
     */
    fun getDialogType(): Int
}

package com.heytap.pictorial.cyvirix.search.material

import android.content.Context
import app.model.store.AppDetail

/**
 * Base class for each service type view and data binding
 * @param ctx app context
 * @param owner controller to hold the view creating
 */
abstract class ServiceMaterialBinder(
    val context: Context,
    val uiController: GameUIController
) {
    /**
     * Called for each item to fill the holder with the given app detail.
     */
    abstract fun bind(holder: ServiceMaterialViewHolder, data: AppDetail)

    /**
     * Empty by default; subclasses override it to release what they set up in bind.
     */
    open fun onDetach() {}
}

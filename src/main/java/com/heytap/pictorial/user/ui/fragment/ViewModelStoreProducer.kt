/*
 * Returns the ViewModelStore of whatever ownerProducer yields; a result that is not a
 * ViewModelStoreOwner fails the cast.
 */
package com.heytap.pictorial.user.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer constructor(private val ownerProducer: () -> Any) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().let { (it as ViewModelStoreOwner).viewModelStore }
    }
}

/*
 * Holds the latest category-list result as LiveData; each request goes to the shared model, and
 * its result is posted back to observers.
 */
package com.heytap.pictorial.ui.scriptionmanage.net

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MagazineCategoryListViewModel : ViewModel() {

    private val magazineCategoryListLiveData by lazy { MutableLiveData<CategoryListResult>() }
    private val model: CategoryListSource by lazy { MagazineCategoryListModel.getInstance() }

    val liveData: LiveData<CategoryListResult>
        get() = magazineCategoryListLiveData

    fun requestMagazineCategoryList(params: CategoryListParams) = requestMagazineCategoryListData(params)

    fun requestMagazineCategoryListData(params: CategoryListParams) {
        // postValue works from any thread; if several results arrive before the main thread
        // dispatches, observers see only the last one.
        model.requestCategoryList(params) { result ->
            magazineCategoryListLiveData.postValue(result)
        }
    }
}

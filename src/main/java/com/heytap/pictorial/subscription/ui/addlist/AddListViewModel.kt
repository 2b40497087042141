package com.heytap.pictorial.subscription.ui.addlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by an explore list screen and its fragments (scoped to the activity). The screen reports
 * network changes and resumes through [refreshData] and the results of screens it started through
 * [handleActivityResult]; the fragments observe both and reload a failed page.
 */
class AddListViewModel : ViewModel() {

    /** The value given to the last [refreshData]: whether the screen had focus. */
    val focusLiveData = MutableLiveData<Boolean>()

    /**
     * The request code of the last result the screen received. 101 is the wireless settings
     * screen opened from the "no network" toast: back from it, a failed page is loaded again.
     */
    val actionLiveData = MutableLiveData<Int>()

    fun focusState(): LiveData<Boolean> = focusLiveData

    fun eventState(): LiveData<Int> = actionLiveData

    /** Asks the observers to reload a page that failed, now that the network or focus changed. */
    fun refreshData(hasFocus: Boolean) {
        focusLiveData.postValue(hasFocus)
    }

    /** Hands the request code of a finished screen to the observers. */
    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        actionLiveData.postValue(requestCode)
    }
}

/*
 * Publishes source-tagged card results through LiveData, with refresh, source selection and
 * release.
 */
package app.pictorial.card

import androidx.lifecycle.MutableLiveData
import app.repo.Resource2

interface CardViewModel {
    val stateLiveData: MutableLiveData<Resource2<SourcedData<*>>>
    fun release()
    fun refresh()
    fun setSource(source: Int)
}

/*
 * Loads a developer preview of image groups from an id string and publishes them as a PictureQueue
 * through LiveData. loadGroupContent fetches the list on the IO dispatcher through RxJava and
 * records item status. It then converts the groups into pictorial items, wraps each item in its
 * own Group, replaces the shared pictureQueue under a lock, and posts a success or error
 * Resource2. copyPictureQueue takes a snapshot under the same lock, so readers never see a
 * half-replaced queue. onCleared sets a flag and drops pending delayed error posts.
 */
package com.heytap.pictorial.view.developer.preview.vm

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.api.app.IUIPictorialStatusService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.view.developer.preview.repo.PreviewGroupRepo
import resource.Resource2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class PreviewGroupViewModel : ViewModel() {

    companion object {
        private const val TAG = "PreviewGroupViewModel"
    }

    /**
     * Set in onCleared; the error callback checks it and does not schedule a delayed error report
     * once the view model is cleared.
     */
    private var isCleared = false

    private val repo = PreviewGroupRepo()

    /**
     * Holds the latest loaded queue. It is guarded by its own monitor in both copyPictureQueue and
     * loadGroupContent because the subscribe callbacks run off the main thread.
     */
    private val pictureQueue = PictureQueue()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Observers get either a success holding a fresh queue, or an error wrapping a LogicException
     * or the thrown error. Values arrive through postValue, so they can be posted from any thread.
     */
    val queueLiveData: MutableLiveData<Resource2<PictureQueue>> = MutableLiveData()

    fun copyPictureQueue(): PictureQueue {

        val queue = PictureQueue()
        // The copy is made under the lock, so a clear-and-refill running in loadGroupContent is
        // never seen half done. The caller gets its own list object.
        synchronized(pictureQueue) {
            queue.addAll(pictureQueue)
        }

        return queue
    }

    @SuppressLint("CheckResult")
    fun loadGroupContent(imageGroupIds: String) {
        PictorialLog.logInfo(TAG, "[loadGroupContent] imageGroupIds: $imageGroupIds")

        // subscribeOn moves the repo call to the IO dispatcher and no observeOn is set, so both
        // callbacks run on that background thread, which is why postValue is used.
        repo.getGroupList(imageGroupIds)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({
                // There are three outcomes: an unsuccessful response, a success with a null body,
                // and a success with data. Each one ends in exactly one postValue.
                if (it.first.isSuccessful()) {
                    val data = it.second
                    if (data != null) {
                        PictorialLog.logDebug(
                            TAG,
                            "[loadGroupContent] imageGroupsList size: ${data.imageGroupsList.size}"
                        )

                        val queue = PictureQueue()

                        val collectStatusService: IUIPictorialStatusService =
                            UIPictorialStatusViewModel.getInstance()
                        // Writes status entities for the fetched groups before conversion, passing
                        // false and the source label as given.
                        collectStatusService.updateServerItemsToDB(
                            PictorialStatusData.parseImageGroupListToEntityList(data.imageGroupsList).toMutableList(),
                            false,
                            "PreviewGroup"
                        )

                        // Every item is tagged REALTIME, the trailing predicate returns false for
                        // every input, and the current time is passed as the timestamp.
                        val convertResult = PictorialBaseRepo.convertWithNodeType(
                            "magzine/groupImage/getList",
                            data.imageGroupsList,
                            BusinessType.NORMAL, {
                                ImageNodeType.REALTIME
                            },
                            false,
                            System.currentTimeMillis(),
                            null
                        ) {
                            false
                        }
                        // Flattens the result: two groups holding 3 and 1 pictorials produce a
                        // queue of 4 Groups, each holding a single item.
                        for (imageGroup: ImageGroup in convertResult) {
                            for (imageItem: BasePictorialData in imageGroup.pictorials) {
                                val element = Group()
                                element.add(imageItem)
                                queue.add(element)
                            }
                        }

                        // Clear and addAll happen in one locked block, so copyPictureQueue sees
                        // either the old contents or the new ones.
                        synchronized(pictureQueue) {
                            pictureQueue.clear()
                            pictureQueue.addAll(queue)
                        }
                        // Posts the local queue rather than pictureQueue, so observers hold a
                        // different list object from the one later reloads clear and refill.
                        queueLiveData.postValue(Resource2.success(queue))
                    } else {
                        PictorialLog.logInfo(TAG, "[loadGroupContent] data is null")
                        // A success code with no body is still reported as an error, carrying only
                        // the ret code.
                        queueLiveData.postValue(Resource2.error(LogicException(it.first.ret)))
                    }
                } else {
                    PictorialLog.logInfo(TAG, "[loadGroupContent] ret: ${it.first.ret}")
                    queueLiveData.postValue(
                        Resource2.error(
                            LogicException(
                                it.first.ret, it.first.msg
                            )
                        )
                    )
                }
            }, {
                PictorialLog.logVerbose(TAG, "[loadGroupContent] error = ${it.message}")
                // After onCleared this returns early. Otherwise the error is posted 150 ms later
                // through the main-looper handler.
                if (isCleared) return@subscribe
                // Report the error on the main thread after a short delay
                mainHandler.postDelayed({
                    PictorialLog.logVerbose(TAG, "[loadGroupContent] error = ${it?.message}")
                    queueLiveData.postValue(Resource2.error(it))
                }, 150L)

            })
    }

    override fun onCleared() {
        isCleared = true
        // A null token removes every pending callback, which cancels any delayed error post still
        // waiting.
        mainHandler.removeCallbacksAndMessages(null)
    }
}

/*
 * Holds the LiveData and state behind a list of wallpaper recommendation sources. SourceCombiner
 * merges a recommend result with an interest result and compares the merged ids against
 * previousSources. It saves the list as JSON under the login BUUID and, when something changed,
 * returns it through getReturnSources with the fixed 9999L entry placed first.
 * PostRecommendInterest posts only successful results to recommendInterestLiveData, and
 * LogRecommendError logs failures. The two comparators order sources by newest selectedTime.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repo.Resource2
import app.wallpaper.data.WallpaperRecommendInterest
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.wallpaper.bean.WallPaperRecommendInterestData
import com.heytap.pictorial.wallpaper.repo.RecommendSourceRepo2
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import functions.Combiner
import java.util.concurrent.CopyOnWriteArrayList

class RecommendSourceViewModel2 : ViewModel() {
    private val tag = "RecommendSourceViewModel2"

    val recommendInterestLiveData =
        MutableLiveData<Resource2<WallPaperRecommendInterestData>>()
    val pictorialDataLiveData =
        MutableLiveData<Resource2<List<BasePictorialData>>>()
    val idListLiveData =
        MutableLiveData<Resource2<List<Long>>>()
    /**
     * Holds the list last built by getReturnSources, which clears and refills it under the
     * instance lock on each call.
     */
    val sources = mutableListOf<WallpaperRecommendInterest>()
    val selectedIds = CopyOnWriteArrayList<Long>()

    /**
     * Resolved on first access through ReadyGate; the cast throws if navigation returns anything
     * other than ISlideService.
     */
    private val slideService by lazy {
        ReadyGate.awaitInstance().build(
            "/slideviewpicture/slide_view_picture"
        ).navigation() as ISlideService
    }

    /**
     * Supplies getBUUID, which SourceCombiner uses as the storage key for saved sources.
     */
    private val loginService by lazy {
        ReadyGate.awaitInstance().build(
            "/login/service"
        ).navigation() as ILoginService
    }

    var repo: RecommendSourceRepo2? = null

    init {
        if (repo == null) {
            repo = RecommendSourceRepo2()
        }
    }

    /**
     * The id 9999L marks this entry. getReturnSources strips any incoming entry with that id, so
     * only this fresh copy appears, always at index 0.
     */
    fun createHotSource(): WallpaperRecommendInterest {
        return WallpaperRecommendInterest(
            interestId = 9999L,
            interestName = "热门",
            status = LocalDataStore.getStatus(),
            selectedTime = System.currentTimeMillis()
        )
    }

    /**
     * Names A and B give "[A,B]", and an empty list gives "[]"; the result is used only in log
     * text.
     */
    fun sourceListToString(sources: List<WallpaperRecommendInterest>): String {
        val sb = StringBuilder()
        sb.append("[")
        sources.forEachIndexed { index, it ->
            sb.append("${it.interestName}")
            if (index != sources.size-1) {
                sb.append(",")
            }
        }
        sb.append("]")
        return sb.toString()
    }

    @Synchronized
    fun getReturnSources(sources: MutableList<WallpaperRecommendInterest>): List<WallpaperRecommendInterest> {
        this.sources.clear()
        try {
            // Removes entries from the caller's list itself. Any exception from removeIf, such as
            // on a list that does not allow removal, is ignored and those entries stay.
            sources.removeIf {
                it.interestId == 9999L
            }
        } catch (e:Exception) {
        }
        this.sources.add(createHotSource())
        this.sources.addAll(sources)
        // Returns a copy so the next call's clear does not change a list already handed out; input
        // [9999, 5, 7] gives [hot, 5, 7].
        return ArrayList(this@RecommendSourceViewModel2.sources)
    }

    fun triggerRecommendDownload() {
        ServiceLocator.getService(
            IPictorialDataInterface::class.java
        )?.triggerDownloadByWallpaperRecommend()
    }

    override fun onCleared() {
        super.onCleared()
    }

    private class SourceCombiner :
        Combiner<Resource2<List<WallpaperRecommendInterest>>, Resource2<List<WallpaperRecommendInterest>>, Resource2<WallPaperRecommendInterestData>> {
        /**
         * Both lateinit fields must be assigned before apply runs, or reading them throws
         * UninitializedPropertyAccessException.
         */
        lateinit var viewModel: RecommendSourceViewModel2
        lateinit var previousSources : MutableList<WallpaperRecommendInterest>

        override fun apply(
            recommendSource: Resource2<List<WallpaperRecommendInterest>>,
            interestSource: Resource2<List<WallpaperRecommendInterest>>
        ): Resource2<WallPaperRecommendInterestData> {
            if (recommendSource.isSuccess && interestSource.isSuccess) {
                val recommendList = recommendSource.data?.toMutableList() ?: mutableListOf()
                val interestList = interestSource.data?.toMutableList() ?: mutableListOf()
                val list = mutableListOf<WallpaperRecommendInterest>()
                // recommendList is kept only when interestList has entries; with no interests,
                // list stays empty.
                if (interestList.isNotEmpty()) {
                    list.addAll(recommendList)
                }
                // Appends interests missing from recommendList with selected cleared: recommend
                // [1,2] and interest [2,3] give list [1,2,3], where 3 has selected=false and 2
                // comes from recommendList.
                interestList.forEach {
                    val li = recommendList.firstOrNull { source ->
                        it.interestId == source.interestId
                    }
                    if (li == null) {
                        it.selected = false
                        list.add(it)
                    }
                }
                // 与上次的列表逐项比较，判断是否有变化。
                var needUpdate = false
                // Flags a change when any entry's id differs from the entry at the same index of
                // previousSources, or when the list is longer than it. A shorter non-empty list is
                // flagged by the size check below, and an empty one by the save branch.
                list.forEachIndexed { index, sou ->
                    if (index < previousSources.size && sou.interestId == previousSources[index].interestId) {
                    } else {
                        needUpdate = true
                        // This ends only the current lambda call, so the loop goes on, but
                        // needUpdate stays true.
                        return@forEachIndexed
                    }
                }
                if (list.isNotEmpty() && list.size < previousSources.size) {
                    needUpdate = true
                }

                PictorialLog.logInfo(
                    viewModel.tag,
                    "[getRecommendSources] recommendList: ${viewModel.sourceListToString(recommendList)}, interestList: ${viewModel.sourceListToString(interestList)}"
                )

                // A non-empty merged list is stored as JSON under the user's BUUID.
                if (list.isNotEmpty()) {
                    val key = "${viewModel.loginService.getBUUID()}"
                    val value =
                        JsonUtils.listToJson(list)
                    LocalDataStore.saveRecommendSources(key, value)
                } else if ((recommendList.isEmpty() && interestList.isEmpty()) || (recommendList.isNotEmpty() && interestList.isEmpty())) {
                    LocalDataStore.saveRecommendSources("${viewModel.loginService.getBUUID()}", "")
                    needUpdate = true
                }

                if (needUpdate) {
                    // getReturnSources also strips 9999L entries from list itself before building
                    // the returned copy.
                    return Resource2.success(  WallPaperRecommendInterestData(false, viewModel.getReturnSources(list)))
                }
            } else {
                PictorialLog.logInfo(
                    viewModel.tag,
                    "[getRecommendSources] recommend: ${recommendSource.isSuccess}, interest: ${interestSource.isSuccess}"
                )

            }
            // Reached when either input failed or when nothing changed. It carries
            // recommendSource's code and message even if only interestSource failed, and
            // PostRecommendInterest does not post it.
            return Resource2.error(recommendSource.code, recommendSource.message)
        }

    }



    private class PostRecommendInterest(private val viewModel: RecommendSourceViewModel2) :
        Function1<Resource2<WallPaperRecommendInterestData>, Unit> {
        /**
         * Only successes are posted. postValue allows a call from a background thread.
         */
        override fun invoke(p1: Resource2<WallPaperRecommendInterestData>) {
            if (p1.isSuccess) {
                viewModel.recommendInterestLiveData.postValue(p1)
            }
        }
    }

    private class LogRecommendError(private val viewModel: RecommendSourceViewModel2) :
        Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            PictorialLog.logInfo(
                viewModel.tag,
                "[getRecommendSources] error: ${p1.message}"
            )
        }
    }

    /**
     * Orders newest selectedTime first, so 300 comes before 100.
     */
    private class SelectedTimeDescending1 : Comparator<WallpaperRecommendInterest> {
        override fun compare(o1: WallpaperRecommendInterest, o2: WallpaperRecommendInterest): Int {
            return compareValues(o2.selectedTime, o1.selectedTime)
        }
    }

    /**
     * Gives the same ordering as SelectedTimeDescending1.
     */
    private class SelectedTimeDescending2 : Comparator<WallpaperRecommendInterest> {
        override fun compare(o1: WallpaperRecommendInterest, o2: WallpaperRecommendInterest): Int {
            return compareValues(o2.selectedTime, o1.selectedTime)
        }
    }

}

/*
 * Keeps the state of the sliding picture screen and turns its clicks into navigation and
 * statistics. The pictures come from displayDataLiveData, and currentPosition indexes its
 * imageGroup. getDataAt resolves that index for each action. openGalleryFlow passes the full
 * originalImgGroup to the gallery and then fires a "picset" click statistic. firePririNex builds
 * the click sequence and resolves the picture on the calling thread. It then fills and fires a
 * MagPicClickUnit: on the IO scheduler when called from the main thread, or directly on any other
 * thread.
 */
package com.heytap.pictorial.slidepicture.vm

import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.constant.GalleryImgConstant.GalleryImgReferSource
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui_v10.gallery.GalleryFlowActivity
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.slide.utils.SlideIntentUtil
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.MagPicClickUnit
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ContentTypeUtils
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

class SlidePictureViewModel : ViewModel() {

    companion object ViewModelCompanion {
        @JvmField
        val referGalleryKey = "refer_gallery_big_details_img"
    }

    /**
     * A plain class whose hand-written equals, hashCode and toString treat the four arrays by
     * content, so two instances built from equal values are equal and print their colors.
     */
    class ImgDisplayData(
        val imgAlbumName: String,
        val mediaName: String,

        val wallBtnText: String,

        val topColors: IntArray,
        val topColorsPosition: FloatArray,

        val bottomColors: IntArray,
        val bottomColorsPosition: FloatArray
    ) {


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImgDisplayData) return false

            if (imgAlbumName != other.imgAlbumName) return false
            if (mediaName != other.mediaName) return false
            if (wallBtnText != other.wallBtnText) return false
            if (!topColors.contentEquals(other.topColors)) return false
            if (!topColorsPosition.contentEquals(other.topColorsPosition)) return false
            if (!bottomColors.contentEquals(other.bottomColors)) return false
            if (!bottomColorsPosition.contentEquals(other.bottomColorsPosition)) return false

            return true
        }

        /**
         * Folds the same seven fields that equals compares, with multiplier 31, so equal instances
         * always hash alike.
         */
        override fun hashCode(): Int {
            var result = imgAlbumName.hashCode()
            result = 31 * result + mediaName.hashCode()
            result = 31 * result + wallBtnText.hashCode()
            result = 31 * result + topColors.contentHashCode()
            result = 31 * result + topColorsPosition.contentHashCode()
            result = 31 * result + bottomColors.contentHashCode()
            result = 31 * result + bottomColorsPosition.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "ImgDisplayData(imgAlbumName=$imgAlbumName, mediaName=$mediaName, wallBtnText=$wallBtnText, " +
                "topColors=${topColors.contentToString()}, " +
                "topColorsPosition=${topColorsPosition.contentToString()}, " +
                "bottomColors=${bottomColors.contentToString()}, " +
                "bottomColorsPosition=${bottomColorsPosition.contentToString()})"
        }
    }

    /**
     * Stays null until a value is posted, and until then getDataAt, getGroupTitle and
     * openGalleryFlow find nothing.
     */
    val displayDataLiveData = MutableLiveData<VerticalImgDisplayData>()
    val indexLiveData = MutableLiveData(0)
    val scaleLiveData = MutableLiveData(1.0f)
    val translationLiveData = MutableLiveData(0.0f)

    val imgDisplayLiveData = MutableLiveData<ImgDisplayData>()

    val imgDisplayUpdateLiveData = MutableLiveData<ImgDisplayData>()


    /**
     * A plain var, not observable, that indexes imageGroup.pictorials; an index out of range makes
     * every click action see no picture.
     */
    var currentPosition: Int = 0
    val currentIndexLiveData = MutableLiveData(0)

    /**
     * Its case is copied into each click unit this class fires, read when the unit is filled.
     */
    var referSource = GalleryImgReferSource.normal


    /**
     * Returns null when there is no display data or the position is out of range: with 3 pictures,
     * positions 0 to 2 return a picture and -1 or 3 return null.
     */
    fun getDataAt(position: Int): BasePictorialData? {
        displayDataLiveData.value?.imageGroup?.pictorials?.let {
            if (position >= 0 && position < it.size) return it[position]
        }
        return null
    }

    /**
     * The inner orEmpty still yields null when any earlier link is null, so the outer orEmpty
     * turns that into an empty string.
     */
    fun getGroupTitle(): String {
        return displayDataLiveData.value?.imageGroup?.group?.title?.orEmpty().orEmpty()
    }

    /**
     * Returns without launching or firing a statistic when there is no display data. A missing
     * current picture still launches the gallery, passing a null image id to the lookup, and the
     * lookup's result falls back to an empty string.
     */
    fun openGalleryFlow(view: View) {
        val currentData = displayDataLiveData.value?.originalImgGroup?.pictorials ?: return
        val curData = getDataAt(currentPosition)
        // The gallery's companion (Launcher) launches, and ABCInfoManager's instance is
        // private behind getInstance().
        GalleryFlowActivity.launch(
            view.context,
            referGalleryKey,
            DataList.create(currentData),
            ABCInfoManager.getInstance().getAbcByImageId(curData?.imageId).orEmpty()
        )
        // Fired only after the launch call returns, with the picture at currentPosition.
        firePririNex("picset")
    }

    /** The alpha of the current page's info overlay, as the album layout binds it. */
    val currentAlpha: LiveData<Float>
        get() = scaleLiveData

    /** How many pictures the album holds (bind keeps the count in currentIndexLiveData). */
    val imgSize: LiveData<Int>
        get() = currentIndexLiveData

    /** The album name was tapped: the album's gallery flow opens. */
    fun onJumpAlbumClick(view: View) = openGalleryFlow(view)

    /** The media name was tapped: the picture's media page opens. */
    fun onMediaNameClick(view: View) = openImageDetail(view)

    /**
     * Does nothing when currentPosition has no picture.
     */
    fun openImageDetail(view: View) {
        getDataAt(currentPosition)?.let { data ->
            SlideIntentUtil.openMediaThrottled(view.context, data, "from_gallery_big_img")
        }
    }

    /**
     * The sequence and the picture are taken here, before any thread switch, so the statistic
     * describes the click even if currentPosition changes before the background work runs.
     */
    fun firePririNex(clickType: String) {
        val clickSceneSeq = ClickSceneSeq(69, ClickSceneSeq.createSequenceId())
        val data = getDataAt(currentPosition)
        // From the main thread, the unit is filled on Dispatchers.IO through an Rx scheduler.
        // subscribe() has no error handler, but the callable catches its own failures and returns
        // them as a Result.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single
                .fromCallable(StatFireCallable(data, clickType, this, clickSceneSeq))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            // Off the main thread the statistic runs synchronously on the caller's thread.
            fireStat(data, clickType, clickSceneSeq)
        }
    }

    /**
     * Creates the unit through its no-argument primary constructor by reflection and skips firing
     * when none exists. Any exception from creating, filling or firing is logged and swallowed,
     * and a null picture gives an empty transparent value.
     */
    private fun fireStat(data: BasePictorialData?, clickType: String, clickSceneSeq: ClickSceneSeq) {
        runCatching {
            MagPicClickUnit::class.primaryConstructor?.call()?.also { clickUnit ->
                clickUnit.initStatIdAndCategory()
                StatUtil.fillMagPicClickUnit(clickUnit, data)
                clickUnit.type = clickType
                clickUnit.case = referSource.case
                clickUnit.pictype = ContentTypeUtils.getCardType(data)
                clickUnit.stay_duration = 0
                clickUnit.transparent = data?.transparent ?: ""
                clickUnit.clickScene = clickSceneSeq
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Lets callers run onCleared themselves; it currently does nothing beyond the ViewModel base
     * behaviour.
     */
    fun release() {
        onCleared()
    }
}

/*
 * Backs the CyviRix activity screen by running CyviRixInfoRepo or CyviRixHelper calls through
 * RxJava on the coroutine IO dispatcher. No observeOn is applied, so the callbacks run off the
 * main thread and publish results with postValue. Notices, the head background and the operation
 * entry must pass the jump-link service's canJump check before they are posted. Notice order
 * depends on clickedLinks, which handleNotices seeds from the helper's saved URLs and
 * addClickedLink persists; both methods are synchronized on the view model. clickedIds, rebuilt on
 * each notice load, is the key sent to the helper for banner visibility and dismissal.
 */
package com.heytap.pictorial.cyvirix.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.mainapp._api.IJumpLinkCentralService
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.repo.CyviRixInfoRepo
import com.heytap.pictorial.cyvirix.repo.CyviRixListener
import com.heytap.pictorial.pullspace.activity.CyviRixHelper
import com.heytap.pictorial.pullspace.activity.CyviRixNotice
import com.heytap.pictorial.pullspace.activity.CyviRixOperation
import com.heytap.pictorial.cyvirix.viewmodel.CyviRixHeadBgController
import com.heytap.pictorial.cyvirix.viewmodel.CyviRixMsgController
import com.heytap.pictorial.cyvirix.viewmodel.CyviRixNoticeController
import com.heytap.pictorial.cyvirix.viewmodel.CyviRixOperationController
import headimage.config.HeadImageData
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class CyviRixActivityViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Filled in init with four controllers whose field names do not match their types; for
     * example, noticeViewModel holds a CyviRixMsgController and updateViewModel holds a
     * CyviRixOperationController.
     */
    private val cyviRixBlocks = mutableListOf<CyviRixListener>()
    private val noticeViewModel = CyviRixMsgController()
    private val headBgViewModel = CyviRixHeadBgController()
    private val operationViewModel = CyviRixNoticeController()
    private val updateViewModel = CyviRixOperationController()

    init {
        PictorialLog.logDebug(TAG, "CyviRixActivityViewModel create.....")
        cyviRixBlocks.addAll(
            listOf(
                noticeViewModel,
                headBgViewModel,
                operationViewModel,
                updateViewModel
            )
        )
    }

    /**
     * Looked up once when the view model is built, and every canJump check in this class goes
     * through it. It is declared after init, which does not use it.
     */
    private val jumpLinkService: IJumpLinkCentralService =
        ReadyGate.awaitInstance().navigation(IJumpLinkCentralService::class.java)

    val activityNoticesLiveData = MutableLiveData<List<CyviRixNotice>>()
    val operationLiveData = MutableLiveData<CyviRixOperation>()
    val headBgLiveData = MutableLiveData<HeadImageData>()

    /**
     * Holds the id of every notice in the last posted list, clicked or not. Its toString form is
     * what the helper receives in isBannerShown, markBannerDismissed and handleNotices.
     */
    val clickedIds: MutableSet<Long> = HashSet()
    /**
     * URLs of notices the user has clicked. The set is merged with the helper's saved URLs on each
     * load, pruned to the current notices, and saved whole by addClickedLink.
     */
    private val clickedLinks: MutableSet<String> = HashSet()
    val bannerVisibleLiveData = MutableLiveData<Boolean>()
    val followUpdateLiveData = MutableLiveData<Boolean>()
    val spaceUpdateLiveData = MutableLiveData<Boolean>()
    val msgUpdateLiveData = MutableLiveData<Boolean>()

    /**
     * Keeps the input order and drops each notice whose link type and URL canJump rejects, logging
     * its text and URL.
     */
    private fun filterCannotJump(oldList: List<CyviRixNotice>): List<CyviRixNotice> {
        val newList = mutableListOf<CyviRixNotice>()
        oldList.forEach {
            if (jumpLinkService.canJump(
                    BaseApplication.getInstance(),
                    LinkItem(it.linkType, it.linkUrl), null
                )
            ) {
                newList.add(it)
            } else {
                PictorialLog.logInfo(
                    TAG,
                    "filterCannotJump is can't open text: ${it.text}" + " linkUrl: ${it.linkUrl}"
                )
            }
        }
        return newList
    }

    /**
     * Callbacks run on the IO scheduler, hence postValue. On failure, an empty list is posted if
     * the banner should be hidden; otherwise the current list, if any, is posted again so
     * observers fire.
     */
    fun loadActivityNotices() {
        Single.fromCallable { CyviRixInfoRepo.loadNotices() }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe(
                {
                    handleNotices(it)
                },
                {
                    if (!isBannerShown()) {
                        activityNoticesLiveData.postValue(mutableListOf())
                        PictorialLog.logVerbose(TAG, "getActivityNotices error isShowBannerView  false")
                    } else {
                        activityNoticesLiveData.value?.let {
                            activityNoticesLiveData.postValue(it)
                        }
                        PictorialLog.logVerbose(TAG, "getActivityNotices error....")
                    }
                }
            )
    }

    fun getActivityHeadBg() {
        Single.fromCallable { CyviRixHelper.instance.activityHeadBg }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe(
                {
                    postHeadBackground(it)
                }, {
                    headBgLiveData.postValue(HeadImageData())
                }
            )
    }

    /**
     * A link that canJump rejects still posts an empty HeadImageData, so observers replace the
     * previous background instead of keeping it.
     */
    private fun postHeadBackground(headImageData: HeadImageData) {
        if (jumpLinkService.canJump(
                BaseApplication.getInstance(),
                LinkItem(headImageData.linkType, headImageData.linkUrl), null
            )
        ) {
            headBgLiveData.postValue(headImageData)
        } else {
            headBgLiveData.postValue(HeadImageData())
            PictorialLog.logInfo(
                TAG,
                "postActivityHeadBg is can't open" + " headImageUrl: ${headImageData.headImageUrl} linkUrl: ${headImageData.linkUrl}"
            )
        }
    }

    /**
     * Synchronized with addClickedLink because both change clickedLinks, and this method runs on
     * the IO thread.
     */
    @Synchronized
    private fun handleNotices(oldList: List<CyviRixNotice>) {
        // Only adds URLs, so URLs already in memory stay until the pruning step below.
        loadClickedLinks()

        val newList = filterCannotJump(oldList)

        val result = mutableListOf<CyviRixNotice>()

        // Forget clicked links that are no longer in the notice list
        val tempNoRead = LinkedHashSet<String>()
        // Example: clickedLinks {a, b} with notices for a and c leaves {a}, so b is forgotten. The
        // in-memory set shrinks, but nothing is saved here.
        for (clickedLink in clickedLinks) {
            var isNotDropped = false
            for (notice in newList) {
                if (notice.linkUrl == clickedLink) {
                    isNotDropped = true
                }
            }
            if (!isNotDropped) {
                tempNoRead.add(clickedLink)
            }
        }
        clickedLinks.removeAll(tempNoRead)
        tempNoRead.clear()

        // Unclicked notices come first and are tagged as new, clicked ones follow
        newList.forEach {
            if (!clickedLinks.contains(it.linkUrl)) {
                // The tag is prepended to the notice object itself. Example: notices a, c and d
                // with a clicked yield tagged c, tagged d, then a.
                it.text = BaseApplication.getInstance().getString(R.string.new_notice_tag) + it.text
                result.add(it)
            }
        }
        newList.forEach {
            if (clickedLinks.contains(it.linkUrl)) {
                result.add(it)
            }
        }

        // Rebuilt from the full result, so it lists shown ids rather than clicked ones.
        clickedIds.clear()
        result.forEach {
            clickedIds.add(it.id)
        }

        // The visibility check uses the ids just rebuilt. When the banner is shown,
        // updateNoticeStatus is called with false and this id set, the counterpart of
        // markBannerDismissed's true, before the list is posted; otherwise an empty list is
        // posted.
        if (isBannerShown()) {
            CyviRixHelper.instance.updateNoticeStatus(false, clickedIds.toString())
            activityNoticesLiveData.postValue(result)
            PictorialLog.logInfo(TAG, "getActivityNotices ok " + result.size)
        } else {
            activityNoticesLiveData.postValue(mutableListOf())
            PictorialLog.logInfo(TAG, "getActivityNotices isShowBannerView  false")
        }
    }

    /**
     * Unlike postHeadBackground, a rejected link posts nothing here, so operationLiveData keeps
     * its previous value.
     */
    private fun postOperation(operation: CyviRixOperation) {
        if (jumpLinkService.canJump(
                BaseApplication.getInstance(),
                LinkItem(operation.linkType, operation.linkUrl), null
            )
        ) {
            operationLiveData.postValue(operation)
        } else {
            PictorialLog.logInfo(
                TAG,
                "postActivityOperation is can't open text: ${operation.text}" + " linkUrl: ${operation.linkUrl}"
            );
        }
    }

    fun getActivityOperation() {
        Single.fromCallable { CyviRixHelper.instance.getCyviRixOperation() }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe(
                {
                    postOperation(it)
                }, {
                    // On error, a default CyviRixOperation is posted.
                    operationLiveData.postValue(CyviRixOperation())
                }
            )
    }

    /**
     * Merges the helper's exposed URLs into clickedLinks; its only caller, handleNotices, holds
     * the view model lock.
     */
    private fun loadClickedLinks() {
        clickedLinks.addAll(CyviRixHelper.instance.getExposedUrls())
    }

    fun getUpdateStatus() {
        // The list order is fixed as space, follow stream, then messages, matching the indexes
        // read in the success handler.
        Single.fromCallable {
            listOf(
                CyviRixHelper.instance.getImageSpaceUpdated(),
                CyviRixHelper.instance.getFollowStreamUpdated(),
                CyviRixHelper.instance.getMessageNoticeUpdated()
            )
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe(
                { isUpdated ->
                    spaceUpdateLiveData.postValue(isUpdated[0])
                    followUpdateLiveData.postValue(isUpdated[1])
                    msgUpdateLiveData.postValue(isUpdated[2])
                    PictorialLog.logDebug(TAG, "[getUpdateStatus] dropSpace update info:${isUpdated}")
                }, {
                    PictorialLog.logDebug(TAG, "[getUpdateStatus] getUpdateStatus error :${it.message}")
                    spaceUpdateLiveData.postValue(false)
                    followUpdateLiveData.postValue(false)
                    msgUpdateLiveData.postValue(false)
                }
            )
    }

    /**
     * Reports dismissal with the ids of the last loaded list; before any load, that set is empty.
     */
    fun markBannerDismissed() {
        CyviRixHelper.instance.updateNoticeStatus(true, clickedIds.toString())
    }

    @Synchronized
    fun addClickedLink(linkUrl: String) {
        // A duplicate URL leaves the set unchanged, but the whole set is still saved again as its
        // toString text.
        clickedLinks.add(linkUrl)
        CyviRixHelper.instance.saveExposeNoticeUrls(clickedLinks.toString())

    }

    fun setBannerClicked(isClicked: Boolean) {
        CyviRixHelper.instance.setOperationClicked(isClicked)
    }

    /**
     * Asks the helper on each call, keyed by the current clickedIds, so the answer can change
     * after handleNotices rebuilds that set.
     */
    fun isBannerShown(): Boolean = CyviRixHelper.instance.getNoticeShouldShow(clickedIds.toString())

    companion object {
        private const val TAG = "CyviRixActivityViewModel"
    }

}

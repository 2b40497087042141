/*
 * Loads the data for the activity page on the IO dispatcher and publishes it through LiveData for
 * the view. Each loader wraps a repository call in an RxJava Single, running on a scheduler built
 * from Dispatchers.IO, so every result reaches the view through postValue. Items whose link the
 * jump link service cannot open are dropped before posting. Notices are reordered so unread ones
 * come first with a "new" tag, and read ones follow. The set of read URLs is kept in memory and
 * also stored through CyviRixActivityHelper, and the current notice ids act as the key for the
 * banner-shown state.
 */
package com.heytap.pictorial.slidepicture.cyvirix.activity

import com.alibaba.android.arouter.launcher.ARouter
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import bean.ActivityHeadBgData
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.mainapp._api.IJumpLinkCentralService
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.cyvirix.repo.ActivityRepo
import com.heytap.pictorial.slidepicture.cyvirix.repo.CyviRixInfoRepo
import com.heytap.pictorial.slidepicture.cyvirix.repo.CyviRixRepoItem
import com.heytap.pictorial.slidepicture.cyvirix.viewmodel.BannerSectionViewModel
import com.heytap.pictorial.slidepicture.cyvirix.viewmodel.HeadSectionViewModel
import com.heytap.pictorial.slidepicture.cyvirix.viewmodel.OperationSectionViewModel
import com.heytap.pictorial.slidepicture.cyvirix.viewmodel.StatusSectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import io.reactivex.Single

class CyviRixActivityViewModel(application: Application) : AndroidViewModel(application) {

    //界面部分
    //data
    private val sections = ArrayList<CyviRixRepoItem>()
    private val bannerSection = BannerSectionViewModel()
    private val headSection = HeadSectionViewModel()
    private val operationSection = OperationSectionViewModel()
    private val statusSection = StatusSectionViewModel()

    //Events
    private var redDotChecked = false //是否已经判定更新过红点

    init {
        Logger2.debug("CyviRixActivityViewModel", "CyviRixActivityViewModel create.....")
        sections.add(bannerSection)
        sections.add(headSection)
        sections.add(operationSection)
        sections.add(statusSection)
    }

    /**
     * The service is resolved through ARouter once, at construction. Every canJump check in this
     * class goes through it.
     */
    private val jumpLinkService: IJumpLinkCentralService =
        ARouter.getInstance().navigation(IJumpLinkCentralService::class.java)

    //View 层数据
    val notices = MutableLiveData<List<ActivityNotice>>()
    val operation = MutableLiveData<ActivityOperation>()
    val headBg = MutableLiveData<ActivityHeadBgData>()
    /**
     * This set is rebuilt on each postNotices call. Its toString form is the key that is passed to
     * the helper for the banner and notices-shown state.
     */
    val noticeIds: MutableSet<Long> = HashSet()//公告と通知
    /**
     * Holds the URLs of notices the user has opened. Stored URLs are merged in before each notice
     * post, and entries that match no current jumpable notice are pruned.
     */
    private val readLinkUrls: MutableSet<String> = HashSet()
    val redDot = MutableLiveData<Boolean>()

    //events
    val jumpStatus = MutableLiveData<Boolean>()
    val dropSpaceStatus = MutableLiveData<Boolean>()
    val operationStatus = MutableLiveData<Boolean>()

    /**
     * On success, postOperation posts only if the link can be opened. On error, an empty
     * ActivityOperation is posted instead.
     */
    fun loadActivityOperation() {
        Single.fromCallable {
            CyviRixInfoRepo.fetchActivityOperation()
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({ operation ->
                postOperation(operation)
            }, {
                operation.postValue(ActivityOperation())
            })
    }

    /**
     * Post 所有需要在拉取空间页面显示的
     */
    fun loadActivityNotices() {

        Single.fromCallable {
            CyviRixInfoRepo.fetchActivityNotices()
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({ list ->
                postNotices(list)
            }, {
                // On failure, an empty list is posted if the banner should not show. Otherwise the
                // current value is posted again so observers keep the old notices; if nothing has
                // loaded yet, nothing is posted.
                if (!hasBannerView()) {
                    notices.postValue(ArrayList())
                    Logger2.error(
                        "CyviRixActivityViewModel",
                        "getActivityNotices error isShowBannerView  false"
                    )
                } else {
                    notices.value?.let {
                        notices.postValue(it)
                    }
                    Logger2.error("CyviRixActivityViewModel", "getActivityNotices error....")
                }
            })
    }

    /**
     * 加载活动头图
     *
     */
    fun loadActivityHeadBg() {

        Single.fromCallable {
            CyviRixInfoRepo.fetchActivityHeadBg()
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({
                    item ->
                postHeadBg(item)
            }, {
                // An error gives the same empty ActivityHeadBgData that postHeadBg posts for a
                // link that cannot be opened.
                headBg.postValue(ActivityHeadBgData())
            })
    }

    /**
     * Only the first call checks whether the operation URL changed; if it did, that call posts
     * true and returns. Every later call, and a first call that finds no change, posts the
     * helper's stored shown flag.
     */
    fun refreshRedDot() {
        val unChecked = !redDotChecked
        if (unChecked) {
            val operationUrlUpadted = CyviRixActivityHelper.isOperationUrlUpdated()
            Logger2.info(
                "CyviRixActivityViewModel",
                "[getIsShowOperationRedDot] operationUrlUpadted: $operationUrlUpadted"
            )
            if (operationUrlUpadted) {
                redDot.postValue(true)
                redDotChecked = true
                return
            } else {
                redDotChecked = true
            }
        }
        val shown = CyviRixActivityHelper.isRedDotShown()
        redDot.postValue(shown)
    }


    fun loadUpdateStatus() {
        Single.fromCallable {
            // The order is dropSpace, jump, operation, which is read back by index 0, 1, 2 below,
            // so the two places must stay in step.
            val p = ArrayList<Boolean>()
            val activityRepo = ActivityRepo
            p.add(activityRepo.isDropSpaceOpen())
            p.add(activityRepo.isJumpOpen())
            p.add(activityRepo.isOperationOpen())
            p
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({
                dropSpaceStatus.postValue(it[0])
                jumpStatus.postValue(it[1])
                operationStatus.postValue(it[2])
                Logger2.debug(
                    "CyviRixActivityViewModel",
                    "[getUpdateStatus] dropSpace update info:$it"
                )
            }, {
                Logger2.debug(
                    "CyviRixActivityViewModel",
                    "[getUpdateStatus] getUpdateStatus error :${it.message}"
                )
                // Any failure resets all three flags to false rather than leaving them unset.
                dropSpaceStatus.postValue(false)
                jumpStatus.postValue(false)
                operationStatus.postValue(false)
            })
    }

    /**
     * 可跳转时发布头图，否则发布空头图
     *
     */
    private fun postHeadBg(item: ActivityHeadBgData) {
        if (jumpLinkService.canJump(
                BaseApplication.getContext(),
                LinkItem(item.linkType, item.linkUrl)
            )
        ) {
            headBg.postValue(item)
        } else {
            headBg.postValue(ActivityHeadBgData())
            Logger2.info(
                "CyviRixActivityViewModel",
                "postActivityHeadBg is can't open headImageUrl: " +
                        item.headImageUrl + " linkUrl: " + item.linkUrl
            )
        }
    }

    /**
     * 只筛选出 可以跳转的
     *
     * @param oldList
     * @return 可以跳转的 list
     */
    fun filterJumpable(oldList: List<ActivityNotice>): List<ActivityNotice> {
        // Keeps the input order. For example, [A, B, C] where B's link cannot be opened gives [A,
        // C].
        val availableList = ArrayList<ActivityNotice>()
        for (notice in oldList) {
            if (jumpLinkService.canJump(
                    BaseApplication.getContext(),
                    LinkItem(
                        notice.linkType, notice.linkUrl
                    )
                )
            ) {
                availableList.add(notice)
            } else {
                Logger2.info(
                    "CyviRixActivityViewModel",
                    "filterCannotJump is can't open text: " + notice.text + " linkUrl: " + notice.linkUrl
                )
            }
        }
        return availableList
    }

    /**
     * 处理通知公告数组
     *
     * @param data
     */
    @Synchronized
    private fun postNotices(data: List<ActivityNotice>) {

        // addAll only merges the stored URLs into the set, so URLs added this session stay until
        // pruning removes them.
        loadReadLinkUrls();//先加载
        val jumpableList = filterJumpable(data)
        val p = ArrayList<ActivityNotice>()
        val invalids = LinkedHashSet<String>()
        // Collects read URLs that match no jumpable notice, so they can be removed. For example,
        // read {u1, u2} and jumpable URLs {u2, u3} leave read {u2}.
        for (raw in readLinkUrls) {
            var find = false
            for (jumpable in jumpableList) {
                if (jumpable?.linkUrl == raw) {
                    find = true
                }
            }
            if (!find) {
                invalids.add(raw);
            }
        }
        //去除无效的 已读 url //在拉取到新通知的同时
        readLinkUrls.removeAll(invalids)
        invalids?.clear()
        // The first pass adds the unread notices and prefixes their text with the tag. This
        // changes the notice objects themselves.
        for (jumpable in jumpableList) {
            if (!readLinkUrls.contains(jumpable?.linkUrl)) {
                var tagNew =
                    BaseApplication.getContext().getString(R.string.new_notice_tag)
                jumpable.text = tagNew + jumpable.text;
                p.add(jumpable);
            }
        }

        // 已读的排在未读之后
        for (jumpable in jumpableList) {
            // The second pass appends the read notices. For example, jumpable [A(read), B,
            // C(read)] becomes [new B, A, C].
            if (readLinkUrls.contains(jumpable?.linkUrl)) {
                p.add(jumpable)
            }
        }
        // The ids are rebuilt from the final list before hasBannerView runs, because that check is
        // keyed on noticeIds.toString().
        noticeIds.clear()

        for (notice in p) {
            noticeIds.add(notice.id)
        }
        // 更新通知
        if (hasBannerView()) {
            // Marks this id set as not yet shown. markNoticesShown later sets it to true with the
            // same key.
            CyviRixActivityHelper.setNoticesShown(false, noticeIds.toString())
            notices.postValue(p)
            Logger2.info("CyviRixActivityViewModel", "getActivityNotices ok " + p.size)
        } else {
            notices.postValue(ArrayList())
            Logger2.info(
                "CyviRixActivityViewModel",
                "getActivityNotices isShowBannerView  false"
            )
        }
    }

    /**
     * Nothing is posted when the link cannot be opened, so the operation LiveData keeps its
     * previous value.
     */
    private fun postOperation(operation: ActivityOperation) {
        if (jumpLinkService.canJump(
                BaseApplication.getContext(),
                LinkItem(operation.linkType, operation.linkUrl)
            )
        ) {
            this.operation.postValue(operation)
        } else {
            Logger2.info(
                "CyviRixActivityViewModel",
                "postActivityOperation is can't open text: " +
                        operation.text + " linkUrl: " + operation.linkUrl
            )
        }
    }

    /**
     * Synchronized with postNotices, since both change readLinkUrls. The whole set is saved in its
     * toString form after each addition.
     */
    @Synchronized
    fun addReadLinkUrl(linkUrl: String) {
        readLinkUrls.add(linkUrl)
        val str = readLinkUrls.toString();
        CyviRixActivityHelper.saveReadLinkUrls(str)
    }

    /**
     * Before any successful notice post, noticeIds is empty, so the check uses the string of an
     * empty set.
     */
    fun hasBannerView(): Boolean {
        return CyviRixActivityHelper.isBannerShown(noticeIds.toString())
    }

    private fun loadReadLinkUrls() {
        val readLinks = CyviRixActivityHelper.getReadLinkUrls()
        readLinkUrls.addAll(readLinks)
    }

    fun markNoticesShown() {
        CyviRixActivityHelper.setNoticesShown(true, noticeIds.toString())
    }

    fun setRedDotClicked(clicked: Boolean) {
        CyviRixActivityHelper.setRedDotClicked(clicked)
    }

    companion object
}

/*
 * Keeps the outer slide pager in step with detail-page navigation, and removes detail fragments
 * when the detail view closes. observePageChanged handles page-change events whose hash matches
 * the presenter's current hash. It moves the outer pager to the matching group and then, after a
 * short delay, moves that group's inner pager to the matching image. removeDetailFragment asks the
 * detail service for the activity's detail fragments. When there is exactly one, it returns the
 * parent to its normal state if needed and removes that fragment with an animation; otherwise it
 * removes the fragment it was given.
 */
package com.heytap.pictorial.slidepicture.slide.func

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import app.event.PageChangeEvent
import app.imagetab.PictorialDataFactory
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.vm.shouldNotStopByUser
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import com.heytap.pictorial.utils.FragmentManagerUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit

class SlideDetailFragmentManager(
    private val presenter: SlideViewPresenter
) : SlideActivityHolder() {
    private val tag = SlideDetailFragmentManager::class.java.simpleName

    /**
     * Looked up by the "/detail/service" path on first access rather than at construction, after
     * ReadyGate.awaitInstance returns; the cast throws ClassCastException if the path yields
     * another type.
     */
    private val detailService by lazy {
        ReadyGate.awaitInstance()
            .build("/detail/service")
            .navigation() as IDetailService
    }

    fun observePageChanged(owner: LifecycleOwner) {
        LiveEventBus
        .get("event_image_page_change", PageChangeEvent::class.java)
        .observe(owner) { event ->
            event?.let {
                // Events for other slide instances are ignored; the match is a string comparison
                // because mCurHashValue is converted with toString.
                if (presenter.mCurHashValue.toString() == event.hash) {
                    val adapter = presenter.slideViewPager.adapter as SlideViewAdapter

                    val parentList = adapter.getDataList()
                    PictorialLog.logDebug(tag, "start calculate")
                    // Returns two indexes: the group's position in the outer adapter and the
                    // image's position inside that group.
                    val (parentAdapterIndex, childAdapterIndex) =
                        PictorialDataFactory.findDataPosition(
                            dataList = parentList,
                            compareImgId = event.curImageId
                        )

                    PictorialLog.logInfo(tag, " parentAdapterIndex = $parentAdapterIndex childAdapterIndex = $childAdapterIndex")

                    // Selects the target group at once, without smooth scrolling, so its view
                    // holder can be bound before the delayed lookup below.
                    presenter.slideViewPager.setCurrentItem(parentAdapterIndex, false)
                    // The 100 ms timer runs on the single-thread scheduler and is delivered on the
                    // main thread, giving the outer pager time to bind the group's view holder
                    // before it is looked up.
                    Observable
                        .timer(100, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                        .observeOn(MainThreadSchedulers.scheduler)
                        .subscribe {
                            val curViewHolder =
                                presenter.slideViewPager.recyclerView
                                    .findViewHolderForAdapterPosition(parentAdapterIndex)

                            PictorialLog.logDebug(tag, " curViewHolder = $curViewHolder")
                            // A missing holder, or one that is not a group holder, has no inner
                            // pager to move, so the inner selection is skipped.
                            if (curViewHolder == null || curViewHolder !is SlideGroupViewHolder) return@subscribe
                            curViewHolder.viewPager?.setCurrentItem(childAdapterIndex)
                        }
                }
            }
        }
    }

    fun removeDetailFragment(needCheckTransparent: Boolean, fragment: Fragment) {
        val fragmentList = detailService.getDetailFragmentList(
            activity
        )
        // True only for a list of exactly one fragment; a null, empty or larger list, such as two
        // stacked details, goes to the else branch.
        if (!fragmentList.isNullOrEmpty() && fragmentList.size <= 1) {
            val detailFragment = fragmentList[0]
            // When asked, makes the detail view fully transparent before it is removed.
            if (needCheckTransparent && detailFragment.view != null) {
                detailFragment.view?.alpha = 0f
            }
            detailFragment.let {
                if ( detailService.isVideo(it)) {
                    PictorialLog.logInfo(tag, "removeDetailFragment backToNormalInParent")
                    val curViewHolder = presenter.getCurViewHolder()
                    val curData = curViewHolder?.data as? PictorialDataInfo
                    // True when the current page's data is PictorialDataInfo whose inner data
                    // reports shouldNotStopByUser.
                    val canStop = curViewHolder != null
                        && curData != null
                        && curData.data?.shouldNotStopByUser() == true
                    // For a video detail, either condition returns the parent to normal; for other
                    // details, only a current video view does.
                    if (canStop || presenter.isCurrentVideoView()) {
                        presenter.slideEventManager.backToNormalInParent()
                    }
                } else {
                    if (presenter.isCurrentVideoView()) {
                        presenter.slideEventManager.backToNormalInParent()
                    }
                }
            }
            FragmentManagerUtils.getFragmentManager(activity)?.apply {
                try {
                    // The animation is set on the same transaction that performs the removal.
                    // Committing allowing state loss lets removal go ahead after the activity has
                    // saved its state; any remaining IllegalStateException is logged and dropped.
                    beginTransaction().setCustomAnimations(R.anim.fragment_open_enter_anim, R.anim.fragment_open_exit_anim)
                        .remove(detailFragment).commitAllowingStateLoss()
                } catch (e: IllegalStateException) {
                    PictorialLog.logInfo(tag, "removeDetailFragment ${e.message}")
                }
            }
        } else {
            // Removes the caller's fragment without an animation; the log below prints null when
            // the list itself is null.
            FragmentManagerUtils.getFragmentManager(activity)?.apply {
                try {
                    beginTransaction().remove(fragment).commitAllowingStateLoss()
                } catch (e: IllegalStateException) {
                    PictorialLog.logInfo(tag, "removeDetailFragment ${e.message}")
                }
            }
            PictorialLog.logInfo(
                tag,
                "removeDetailFragment fragmentList is null or size > 1, return  ${fragmentList?.size}"
            )
        }
    }
}

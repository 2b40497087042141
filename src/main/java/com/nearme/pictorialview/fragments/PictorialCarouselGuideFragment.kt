/*
 * Shows a guide card that previews up to five recent wallpapers and offers to turn on carousel
 * wallpaper switching. onCreateView inflates the layout and fits text and card constraints to the
 * font scale; onViewCreated then stores the card, wires the button and fills the card from
 * CarouselGuideCache or, when that is empty, from MagazineDisplayManager's display images. A
 * button click either writes the enable flags, reports them and shows a snack bar, or opens
 * CarouselWallpapersActivity. That launch and the snack bar action both post a delete event on
 * LiveEventBus 500 ms later.
 */
package com.nearme.pictorialview.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import config.WallpaperConstants
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.activities.CarouselWallpapersActivity
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.utils.DeviceStateUtils2
import com.heytap.pictorial.utils.DisplayUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.cache.CarouselGuideCache
import com.nearme.pictorialview.views.CarouselGuideImageCard
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.DensityUtil
import statistics.StatisticsReporter

/**
 * 轮播指导fragment
 */
class PictorialCarouselGuideFragment : Fragment() {
    /**
     * Set in onViewCreated before binding; while null, every safe call in bindGuideImages does
     * nothing.
     */
    private var carouselCard: CarouselGuideImageCard? = null

    /**
     * 显示引导提示条
     */
    private fun showGuideSnackBar(view: View) {
        // The 88 dp value is converted to pixels for the current display density before being
        // passed.
        val snack = COUISnackBar.w(view, getString(R.string.carousel_guide_enable_hint), 3000, DensityUtil.dpToPx(activity, 88f))
        snack.y(R.string.reset_path_action) {
            // The action lambda receives the clicked view and passes it through with this
            // fragment.
            openWallpapersAndDismiss(this, it)
        }
        snack.A()
    }

    /**
     * Opens the wallpapers screen without the source_from extra that the button path adds, then
     * queues the guide's removal.
     */
    private fun openWallpapersAndDismiss(
        fragment: PictorialCarouselGuideFragment,
        view: View?
    ) {
        val intent = Intent(fragment.activity, CarouselWallpapersActivity::class.java)
        fragment.startActivity(intent)
        fragment.scheduleGuideDelete()
    }

    /**
     * 上报开关状态
     */
    private fun reportSwitchStatus() {
        HashMap<String, String>().apply {
            put("switch_status", "1")
            put("enter_source", "2")
            StatisticsReporter.instance.onEvent("3006", "300602", this)
        }
    }

    /**
     * 删除引导页
     */
    private fun scheduleGuideDelete() {
        // The delete event is posted 500 ms later, so it fires after startActivity has already
        // been called.
        DelayedTaskUtil.postDelayed(
            {
                postGuideDeleteEvent()
            }, 500L
        )
    }

    private fun postGuideDeleteEvent() {
        // Any listener for this key receives a null payload, so only the event's arrival carries
        // meaning.
        LiveEventBus.get<Any>("event_carousel_guide_delete").post(null)
    }

    /**
     * 初始化view
     */
    private fun initView(view: View) {
        val title = view.findViewById<TextView>(R.id.title)
        val description = view.findViewById<TextView>(R.id.description)
        val carouselImageCard = view.findViewById<CarouselGuideImageCard>(R.id.carousel_card)
        val lp = carouselImageCard.layoutParams as ConstraintLayout.LayoutParams

        // Above 1.0 font scale both texts become single-line with end ellipsis, and the card is
        // pinned between the barrier and the description with no margins. Otherwise, and when no
        // context is attached, the texts may wrap and the card hangs 48 dp below the barrier.
        getContext()?.resources?.configuration?.fontScale?.let {
            if (it > 1.0f) {
                title.isSingleLine = true
                title.ellipsize = TextUtils.TruncateAt.END
                description.isSingleLine = true
                description.ellipsize = TextUtils.TruncateAt.END
                lp.topToBottom = R.id.top_barrier
                lp.bottomToTop = R.id.description
                lp.setMargins(0, 0, 0, 0)
            } else {
                title.isSingleLine = false
                description.isSingleLine = false
                lp.topToBottom = R.id.top_barrier
                lp.setMargins(0, DensityUtil.dpToPx(getContext(), 48f), 0, 0)
            }
        } ?: run {
            title.isSingleLine = false
            description.isSingleLine = false
            lp.topToBottom = R.id.top_barrier
            lp.setMargins(0, DensityUtil.dpToPx(getContext(), 48f), 0, 0)
        }
    }

    // Picks up to 5 of the latest display images that are not already carousel images
    private fun collectGuideImages(): List<LocalImageInfo3> {
        val newList = mutableListOf<LocalImageInfo3>()
        // Walks from the last display image backwards and skips any whose tag is a key in
        // carouselImagesByServerId. With eight images where indexes 6 and 3 are carousel images,
        // it takes 7, 5, 4, 2, 1, and the reverse restores the order 1, 2, 4, 5, 7.
        val list = MagazineDisplayManager.getInstance().displayImages.toMutableList()
        var index = list.lastIndex
        while (index >= 0) {
            list[index].let {
                val carouselImage = MagazineDisplayManager.getInstance().carouselImagesByServerId[it.tag]
                if (carouselImage == null) {
                    newList.add(it)
                }
            }
            if (newList.size >= 5) {
                break
            }
            index--
        }
        newList.reverse()

        // Only a full set of five is cached, so a shorter result is rebuilt on every bind.
        if (newList.size >= 5) {
            CarouselGuideCache.instance.setCarouselGuideList(newList)
        }
        return newList
    }

    private fun bindGuideImages() {
        // A non-empty cached list wins; an empty one triggers a fresh collection.
        val imageInfoList = CarouselGuideCache.instance.carouselGuideList.ifEmpty {
            collectGuideImages()
        }

        // Positions 0 to 4 fill the five card slots and any later entries are ignored; with fewer
        // images the remaining slots are left untouched.
        imageInfoList.forEachIndexed { index, imageInfo ->
            when (index) {
                0 -> carouselCard?.item1?.setImageView(imageInfo)
                // Only the second and third slots show the date and time.
                1 -> carouselCard?.item2?.run {
                    setImageView(imageInfo)
                    setDateTimeVisible(true)
                }
                2 -> carouselCard?.item3?.run {
                    setImageView(imageInfo)
                    setDateTimeVisible(true)
                }
                3 -> carouselCard?.item4?.setImageView(imageInfo)
                4 -> carouselCard?.item5?.setImageView(imageInfo)
            }
        }
    }

    /**
     * 是否需要引导
     */
    private fun needsGuideSetup(): Boolean = !DisplayUtils.getInstance(getContext()).isEnabled() || !SlideDialogHelper.isEnabled(getContext())

    /**
     * While either display switch is off, a click enables them and changes the button text, so a
     * later click takes the launch branch once both checks pass.
     */
    private fun handleGuideButtonClick(
        fragment: PictorialCarouselGuideFragment,
        button: COUIButton,
        view: View?
    ) {
        if (fragment.needsGuideSetup()) {
            fragment.enableCarouselGuide()
            fragment.showGuideSnackBar(view = view!!)
            button.setText(R.string.start_carousel_set_view)
        } else {
            val intent = Intent(fragment.activity, CarouselWallpapersActivity::class.java).apply {
                putExtra("source_from", "source_from_carousel_guide")
            }
            fragment.startActivity(intent)
            fragment.scheduleGuideDelete()
        }

        // This event is reported after either branch.
        HashMap<String, String>().apply {
            put("page_id", "7002")
            put("enter_source", "3")
            StatisticsReporter.instance.onEvent("3005", "300533", this)
        }
    }

    private fun enableCarouselGuide() {
        // Both keys are written as 1; enable() runs only when the display is not already on.
        DeviceStateUtils2.putInt(getContext(), CommonConstants.getSwitchKey(), 1)
        DeviceStateUtils2.putInt(getContext(), WallpaperConstants.CAROUSEL_CHANGE_ENABLE_KEY, 1)
        if (!DisplayUtils.getInstance(getContext()).isEnabled()) {
            DisplayUtils.getInstance(getContext()).enable()
        }

        //上报开关状态
        reportSwitchStatus()
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.gray_card_carousel_wallpaper, container, false)
        initView(rootView)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? SlideUpDetailFragment)?.slideUpDetailView?.imageSlide = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val button = view.findViewById<COUIButton>(R.id.carousel_card_button)
        carouselCard = view.findViewById<CarouselGuideImageCard>(R.id.carousel_card)
        button.setOnClickListener {
            handleGuideButtonClick(this@PictorialCarouselGuideFragment, button, it)
        }
        // Runs after carouselCard is assigned, since binding reads it.
        bindGuideImages()
    }
}

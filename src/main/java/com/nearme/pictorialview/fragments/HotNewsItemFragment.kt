/*
 * Shows one hot-news page inside a pager: it reads its arguments, fills in the text, image and
 * background, plays a one-time entrance animation, opens the item's link on tap, and reports click
 * and exposure statistics. onCreateView must read every argument before initData runs, because
 * initData uses hotVertical, containerId and imageInfo. The shared flag imageInfo.isCustom marks
 * that the entrance animation has already played, so later page rebuilds show the final layout.
 * onResume starts the guide or the animation and starts the exposure timer. onPause stops a
 * running animation and reports the time since that timer started.
 */
package com.nearme.pictorialview.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.heytap.pictorial.R
import com.heytap.pictorial.databinding.FragmentHotNewsItemBinding
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.utils.DeviceStateUtils
import com.heytap.pictorial.utils.ExperimentHelper
import com.heytap.pictorial.utils.GestureNavUtils
import com.heytap.pictorial.utils.LinkUtils
import com.heytap.pictorial.utils.PictorialDeviceUtil
import com.nearme.cache.CacheManager
import com.nearme.common.util.AppUtil
import com.nearme.imageloader.ImageOptions
import com.nearme.pictorialview.liveevent.ShowMagazineH5PageEvent
import com.nearme.pictorialview.views.SlideUpDetailView
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3
import com.nearme.utils.BackgroundUtils
import com.nearme.utils.CpStatUtils
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.DensityUtil
import com.nearme.utils.ImageLoadUtils
import com.nearme.utils.IntentUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import device.DeviceUtils
import screen.Sizes
import java.util.Locale
import java.util.UUID
import statistics.StatisticsReporter

/**
 * One click handler serves the content area, title, description and action button; onClick filters
 * by view id.
 */
class HotNewsItemFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentHotNewsItemBinding
    /**
     * Page index: reported as res_pos, passed to click params and the H5 event, and only index 0
     * can show the guide.
     */
    private var position: Int = 0
    /**
     * Stored in imageInfo.rawJson by setContainerInfo and reported as container_id in both
     * statistics events.
     */
    private lateinit var containerId: String
    lateinit var imageInfo: LocalImageInfo3
    private lateinit var hotspot: String
    private lateinit var hotViewImageId: String
    /**
     * True selects the vertical layout: entrance animation, sourceType 3 and container_type "1".
     * False means no animation, sourceType 6 and container_type "2".
     */
    private var hotVertical: Boolean = true
    /**
     * Start offset of the sliding text views, set to half the screen width in initData.
     */
    private var translationDistance = 0F
    /**
     * Kept so onPause can cancel an entrance animation that is still running.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Exposure start time. Null means no exposure is pending, so reportExposure reports at most
     * once per startClickTimer call.
     */
    private var clickStartTime: Long? = null
    /**
     * Replaced with a fresh UUID on each startClickTimer call and passed with the H5 page event.
     */
    private var traceId: String = ""

    /**
     * Height of the bottom guide bar and the distance both containers move in animateGuide: 68dp
     * with gesture navigation, 52dp otherwise (156px at density 3). The value is computed once, on
     * first use in initData.
     */
    private val animHeight by lazy {
        (if (GestureNavUtils.getGestureNavMode(context)) {
            DensityUtil.dip2px(
                AppUtil.getAppContext(),
                68f
            )
        } else {
            DensityUtil.dip2px(AppUtil.getAppContext(), 52f)
        }).toFloat()
    }

    /**
     * Images are requested at full screen size, with a fixed placeholder resource shown while
     * loading.
     */
    private val imageOptions = ImageOptions.Builder()
        .override(Sizes.getScreenWidth(), Sizes.getScreenHeight())
        .placeholder(2131231779)
        .urlOriginal(false)
        .build()
    lateinit var magazineInfo: LocalMagazineInfo3

    companion object {
        /**
         * Packs all parameters into the arguments Bundle so they survive fragment recreation. The
         * keys must match the ones onCreateView reads back.
         */
        fun newInstance(
            position: Int,
            imageInfo: LocalImageInfo3,
            magazineInfo: LocalMagazineInfo3,
            hotspot: String,
            hotViewImageId: String,
            containerId: String,
            isHotVertical: Boolean
        ) =
            HotNewsItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                    putParcelable("image_info", imageInfo)
                    putParcelable("magazine_info", magazineInfo)
                    putString("hot_spot", hotspot)
                    putString("hot_view_imageid", hotViewImageId)
                    putString("hot_view_origin_id", containerId)
                    putBoolean("hot_view_type", isHotVertical)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hot_news_item, container, false)
        // Each read is cast to a non-null type, so a missing key throws here.
        position = requireArguments().get("position") as Int
        imageInfo = requireArguments().get("image_info") as LocalImageInfo3
        // Posted to run after this method returns. imageInfo is already assigned on the line
        // before, so the deferred call can read it.
        DelayedTaskUtil.post(Runnable { prepareImageInfo() })
        magazineInfo = requireArguments().get("magazine_info") as LocalMagazineInfo3
        hotspot = requireArguments().get("hot_spot") as String
        hotViewImageId = requireArguments().get("hot_view_imageid") as String
        containerId = requireArguments().get("hot_view_origin_id") as String
        // Must be read before initData, because setContainerInfo and the start-state setup branch
        // on it.
        hotVertical = requireArguments().get("hot_view_type") as Boolean
        initData()
        bindClickListeners()
        return binding.root
    }

    private fun initData() {
        // Example: a 1080px wide screen gives a 540px slide-in offset.
        translationDistance = Sizes.getScreenWidth() / 2f
        setContainerInfo()
        binding.titleText.text = imageInfo.title
        binding.descText.text = imageInfo.description
        binding.actionButton.run {
            text = imageInfo.buttonText
            (this.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                (if (GestureNavUtils.getGestureNavMode(this.context)) {
                    DensityUtil.dip2px(
                        this.context,
                        16f
                    )
                } else {
                    0
                }) + DensityUtil.dip2px(this.context, 16f)
        }
        binding.hotspotText.text = hotspot
        binding.bottomContainer.apply {
            (binding.bottomContainer.layoutParams as ConstraintLayout.LayoutParams).run {
                // The container's height equals the distance animateGuide slides it, so it moves
                // fully out of view.
                height = animHeight.toInt()
            }
            var navigationHeight = 0
            if (GestureNavUtils.getGestureNavMode(this@HotNewsItemFragment.context)) {
                navigationHeight = DensityUtil.dip2px(this@HotNewsItemFragment.context, 16f)
            }
            setPadding(paddingLeft, paddingTop, paddingRight, navigationHeight)
        }
        // isCustom means the animation already played for this image, so views go straight to
        // their final state. Otherwise vertical pages start invisible and shifted toward the
        // trailing edge (negated for RTL), which matches the start values in startAnimations.
        if (hotVertical && imageInfo.isCustom) {
            resetAnimatedViews()
        } else if (hotVertical) {
            binding.tagView.translationX = if (GestureNavUtils.isLayoutRtl()) -translationDistance else translationDistance
            binding.tagView.alpha = 0f
            binding.titleText.translationX = if (GestureNavUtils.isLayoutRtl()) -translationDistance else translationDistance
            binding.titleText.alpha = 0f
            binding.descText.translationX = if (GestureNavUtils.isLayoutRtl()) -translationDistance else translationDistance
            binding.descText.alpha = 0f
            binding.actionButton.alpha = 0f
            binding.hotspotText.alpha = 0f
        } else {
            LogUtil2.d(
                "HotNewsItemFragment",
                "[initData] hotHorizontal view is not need set alpha"
            )
        }
        setupBackground()
        loadImage()
        afterBindData()
    }

    private fun bindClickListeners() {
        binding.contentLayout.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.descText.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // All four views share the same guard and action.
            binding.contentLayout.id,
            binding.titleText.id,
            binding.descText.id,
            binding.actionButton.id -> {
                if (!canClickHotNews()) {
                    return
                }
                when (imageInfo.linkType) {
                    4 -> {
                    }
                    else -> {
                        // Click type "1" is passed to the slide-up detail view and reported as
                        // c_type.
                        openHotNewsLink(
                            imageInfo.link,
                            imageInfo.linkType,
                            "1"
                        )
                    }
                }
            }
        }
    }

    private fun prepareImageInfo() {
        // Applies only to linkType 2 links that LinkUtils reports it cannot handle and that carry
        // a non-empty version name.
        if (imageInfo.linkType == 2
            && !LinkUtils.canHandle(context, imageInfo.link)
            && !TextUtils.isEmpty(imageInfo.versionName)
        ) {
            imageInfo.updateVersionName(imageInfo.versionName)
            imageInfo.updateVersionCode(imageInfo.versionCode)
        }
    }

    private fun markCurrentImageShown() {
        // Posted from onResume, so the cache write happens after the page becomes visible.
        markImageShown(imageInfo)
    }

    private fun openHotNewsLink(uri: String, linkType: Int, clickType: String) {
        // The opened URI may carry extra parameters, while the statistics below receive the raw
        // uri.
        val resultUri = buildLinkUri(uri)
        LogUtil2.d("HotNewsItemFragment", "openHotNewsLink uri=$resultUri, linkType=$linkType")
        // linkType 1 opens as an H5 page; every other type goes to the slide-up detail view.
        if (linkType == 1) {
            showMagazineH5Page(
                ShowMagazineH5PageEvent(
                    resultUri,
                    imageInfo,
                    null,
                    DeviceStateUtils.getState(context!!),
                    false,
                    clickStartTime ?: 0L,
                    traceId,
                    position
                )
            )
        } else {
            openInSlideUpDetail(resultUri, clickType)
        }

        reportHotNewsClick(uri, linkType, clickType)
    }

    private fun buildLinkUri(linkUri: String): String {
        var resultUri: String = linkUri
        // linkType 3 wraps the link into a theme-home URI as the magazineId parameter.
        if (imageInfo.linkType == 3) {
            resultUri = "oaps://theme/home?m=80&magazineId=$resultUri"
        }
        // Only sortOrder 1 gets click-tracking parameters, built from the display timestamp, this
        // page's index and the current time. Any other value appends nothing.
        resultUri += if (imageInfo.sortOrder == 1) {
            CpStatUtils.TaboolaStat.buildClickParams(
                MagazineDisplayManager.getInstance().timestamp,
                position,
                System.currentTimeMillis()
            )
        } else ""
        return resultUri
    }

    private fun reportHotNewsClick(uri: String, linkType: Int, clickType: String) {
        // If the parent is not a PictorialItemFragment, the safe call yields null and
        // page_position is reported as the string "null".
        val fragment = parentFragment as? PictorialItemFragment
        val map = hashMapOf<String, String?>(
            "ImageId" to imageInfo.imageId,
            "pic_name" to imageInfo.title,
            "button_text" to imageInfo.buttonText,
            "target" to uri,
            "author_name" to imageInfo.authorName,
            "author_id" to imageInfo.authorId,
            "source_type" to imageInfo.sortOrder.toString(),
            "jump_type" to linkType.toString(),
            "business_name" to null,
            "page_type" to "2",
            "Image_type" to "6",
            "page_position" to fragment?.pagePosition.toString(),
            "c_type" to clickType,
            "source_key" to imageInfo.authorUrl,
            "res_type" to "2",
            "res_pos" to position.toString(),
            "service_id" to imageInfo.downloadCount.toString()
        )
        // These keys are added after construction and overwrite any earlier value under the same
        // key.
        map["experiment_id"] = ExperimentHelper.getExperimentId()
        map["deviceId"] = DeviceUtils.getDeviceId()
        map["language"] = Locale.getDefault().language
        map["ipv4"] = SettingsManager.getInstance().getIpv4()
        map["category_id"] = imageInfo.pictureUrl
        map["pic_move"] = imageInfo.shareCount.toString()
        map["container_id"] = containerId
        map["container_type"] = if (hotVertical) "1" else "2"

        StatisticsReporter.onEvent("3005", "300529", map)
    }

    private fun markImageShown(imageInfo: LocalImageInfo3?) {
        // A null imageInfo does nothing. The cache is written only the first time isFavorite flips
        // to true, so repeated resumes do not rewrite it.
        imageInfo?.apply {
            if (!isFavorite) {
                isFavorite = true
                CacheManager.getInstance().update(cacheKey, imageInfo)
            }
        }
    }

    private fun afterBindData() {
    }

    private fun setContainerInfo() {
        // Both branches store containerId in rawJson. Only sourceType differs: 3 for vertical, 6
        // for horizontal.
        if (hotVertical) {
            imageInfo.rawJson = containerId
            imageInfo.sourceType = 3
        } else {
            imageInfo.rawJson = containerId
            imageInfo.sourceType = 6
        }
    }

    private fun loadImage() {
        // Nothing loads when imageUrl is null.
        val url = imageInfo.imageUrl ?: return
        if (imageInfo.imageType == 3) {
            // For imageType 3, the URL string holds a decimal resource id. A non-numeric value
            // makes toInt throw.
            binding.imageView.setImageResource(url.toInt())
        } else {
            ImageLoadUtils.getImageLoader().loadAndShowImage(url, binding.imageView, imageOptions)
        }
    }

    private fun setViewTranslationY(v: View, endTransY: Float) {
        v.translationY = endTransY
    }

    private fun setupBackground() {
        // Uses either a fixed default background or one derived from the image's colour.
        if (PictorialDeviceUtil.useDefaultBackground()) {
            binding.backgroundView.background = BackgroundUtils.getDefaultBackground()
        } else {
            val bitmapHash = BackgroundUtils.getImageColor(imageInfo)
            binding.backgroundView.background = BackgroundUtils.createBackground(bitmapHash)
        }
    }

    private fun resetAnimatedViews() {
        // Final state of startAnimations: image scaled to 1.04, text at zero offset and fully
        // opaque. Used when the animation already played or was cancelled.
        binding.imageView.scaleX = 1.04f
        binding.imageView.scaleY = 1.04f
        binding.tagView.translationX = 0f
        binding.tagView.alpha = 1f
        binding.titleText.translationX = 0f
        binding.titleText.alpha = 1f
        binding.descText.translationX = 0f
        binding.descText.alpha = 1f
        binding.actionButton.alpha = 1f
        binding.hotspotText.alpha = 1f
    }

    /**
     * Tapping works only with a non-empty link, a linkType other than 0 and 3, a non-type-five
     * item, and either a type-four item or non-empty button text.
     */
    private fun canClickHotNews(): Boolean = !TextUtils.isEmpty(imageInfo.link)
        && imageInfo.linkType != 0
        && (imageInfo.isTypeFour || !TextUtils.isEmpty(imageInfo.buttonText)) && !imageInfo.isTypeFive
        && imageInfo.linkType != 3

    private fun openInSlideUpDetail(uri: String, clickType: String) {
        // The detail view lives on the grandparent fragment. If that is not a
        // SlideUpDetailFragment, the tap does nothing.
        val hostFragment = parentFragment?.parentFragment
        (hostFragment as? SlideUpDetailFragment)?.slideUpDetailView
            ?.openLink(uri, clickType)
    }

    private fun showMagazineH5Page(event: ShowMagazineH5PageEvent) {
        // Either opens the URL in an external browser after preparing the slide dialog, or shows
        // it inside the slide-up detail view.
        if (PictorialDeviceUtil.shouldOpenDirectly()) {
            SlideDialogHelper.prepareForJump(activity, true)
            IntentUtil.openBrowser(activity, event.url)
        } else {
            (parentFragment?.parentFragment as? SlideUpDetailFragment)?.slideUpDetailView
                ?.showH5Page(event)
        }
    }

    // Moves the top container and the bottom guide bar by the guide height, in or back out.
    private fun animateGuide(show: Boolean) {
        // The two containers interpolate in opposite directions. With h = animHeight and show =
        // true, the top moves from 0 to -h while the bottom moves from h to 0, sliding into view.
        // With show = false, the top moves from -h back to 0 and the bottom moves from 0 to h.
        var endTransY = 0f
        var endVpTranY = 0f
        val startTransY: Float
        val startVpTranY: Float
        if (show) {
            startTransY = -animHeight
            startVpTranY = animHeight
            // Made visible first so the bar can be seen while it slides in.
            binding.bottomContainer.visibility = View.VISIBLE

        } else {
            endTransY = -animHeight
            endVpTranY = animHeight
            startTransY = 0.0f
            startVpTranY = 0.0f
        }
        val animator =
            ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation ->
            val factor = animation.animatedValue as Float

            setViewTranslationY(binding.topContainer, endTransY + factor * (startTransY - endTransY))
        }
        // Both animators run in parallel for 350ms. Only the bottom one has an end listener, so it
        // drives the next step.
        animator.duration = 350

        animator.start()
        val vpAnimator =
            ValueAnimator.ofFloat(0f, 1f)
        vpAnimator.addUpdateListener { animation ->
            val factor = animation.animatedValue as Float
            setViewTranslationY(binding.bottomContainer, startVpTranY + factor * (endVpTranY - startVpTranY))

        }
        // The sequence is show, then the guide plays, then its callback hides the bar. After
        // hiding, the bar becomes GONE and the entrance animation starts, so on a guided page the
        // text animation waits for the guide.
        vpAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (show) {
                    binding.guideView.startGuide {
                        animateGuide(false)
                    }
                } else {
                    binding.bottomContainer.visibility = View.GONE
                    startAnimations()
                }
            }
        })
        vpAnimator.duration = 350
        vpAnimator.start()
    }

    private fun startAnimations() {
        // Horizontal pages never animate, and isCustom is left unchanged for them.
        if (!hotVertical) {
            LogUtil2.d(
                "HotNewsItemFragment",
                "[startAnimations] hotHorizontal view is not need Animations"
            )
            return
        }
        LogUtil2.d(
            "HotNewsItemFragment",
            "[startAnimations] startAnimations isAnim=${imageInfo.isCustom}"
        )
        if (imageInfo.isCustom) {
            return
        }
        // Set before starting, so the animation plays once per image even if the page is rebuilt
        // or resumed again.
        imageInfo.isCustom = true
        // Falls back to half the screen width when the stored offset is below 1px.
        if (translationDistance < 1) {
            translationDistance = Sizes.getScreenWidth() / 2f
        }
        val decelerate = DecelerateInterpolator(1.5f)
        val accelerate = AccelerateDecelerateInterpolator()
        // The image slowly zooms from 1 to 1.04 over 4 seconds, decelerating.
        val scaleAnimX = ObjectAnimator
            .ofFloat(binding.imageView, "scaleX", 1f, 1.04f)
            .apply {
                duration = 4000
                interpolator = decelerate
            }
        val scaleAnimY = ObjectAnimator
            .ofFloat(binding.imageView, "scaleY", 1f, 1.04f)
            .apply {
                duration = 4000
                interpolator = decelerate
            }
        // Tag and title slide in and fade in over 700ms. Their start offset matches the one
        // initData applied.
        val primaryText =
            ObjectAnimator.ofFloat(
                binding.tagView, "translationX", if (GestureNavUtils.isLayoutRtl()) -translationDistance else translationDistance,
                0f
            )
                .apply {
                    duration = 700
                    interpolator = accelerate
                }
        val primaryTextAlph =
            ObjectAnimator
                .ofFloat(binding.tagView, "alpha", 0f, 1f)
                .apply {
                    duration = 700
                    interpolator = accelerate
                }

        val titleTextTransX =
            ObjectAnimator
                .ofFloat(
                    binding.titleText,
                    "translationX",
                    if (GestureNavUtils.isLayoutRtl()) -translationDistance else translationDistance,
                    0f
                )
                .apply {
                    duration = 700
                    interpolator = accelerate
                }
        val titleTextTransAlpha =
            ObjectAnimator
                .ofFloat(binding.titleText, "alpha", 0f, 1f)
                .apply {
                    duration = 700
                    interpolator = accelerate
                }
        val subTitleTransX =
            ObjectAnimator.ofFloat(
                binding.descText, "translationX", if (GestureNavUtils.isLayoutRtl()) -translationDistance else translationDistance,
                0f
            )
                .apply {
                    // The description starts 200ms later and lasts 500ms, so it ends with the
                    // title at 700ms.
                    duration = 500
                    startDelay = 200
                    interpolator = accelerate
                }

        val subTitleTransAlpha =
            ObjectAnimator.ofFloat(binding.descText, "alpha", 0f, 1f).apply {
                duration = 500
                startDelay = 200
                interpolator = accelerate
            }

        val subtitleAlpha =
            ObjectAnimator.ofFloat(binding.hotspotText, "alpha", 0f, 1f)
                .apply {
                    // The hotspot text and action button fade in from 400ms to 1000ms. They use
                    // the default interpolator.
                    duration = 600
                    startDelay = 400
                }
        val textActionSet =
            ObjectAnimator.ofFloat(binding.actionButton, "alpha", 0f, 1f).apply {
                duration = 600
                startDelay = 400
            }

        animatorSet = AnimatorSet().apply {
            // playTogether starts every animator at once, so each one's startDelay staggers it.
            // The whole set lasts 4000ms, set by the image zoom.
            playTogether(
                scaleAnimX,
                scaleAnimY,
                titleTextTransX,
                primaryText,
                primaryTextAlph,
                titleTextTransAlpha,
                subTitleTransX,
                subTitleTransAlpha,
                subtitleAlpha,
                textActionSet
            )
        }
        animatorSet?.start()
    }

    fun reportExposure() {
        // Example: a timer started at 10000ms and a pause at 13500ms reports a duration of 3500ms.
        clickStartTime?.let {
            val duration = System.currentTimeMillis() - it
            reportPictorialItem(duration)
        }
        // Cleared so a second call without a new startClickTimer reports nothing.
        clickStartTime = null
    }

    private fun reportPictorialItem(duration: Long) {
        val fragment = parentFragment as? PictorialItemFragment

        // Sent as event "3004"/"300402"; the extra keys below are added after construction.
        val map = hashMapOf<String, String?>(
            "MagazineId" to magazineInfo.serverMagazineId,
            "ImageId" to imageInfo.imageId,
            "duration" to duration.toString(),
            "source_type" to imageInfo.sortOrder.toString(),
            "page_position" to fragment?.pagePosition.toString(),
            "Image_type" to "6",
            "business_id" to null,
            "business_name" to null,
            "service_id" to imageInfo.downloadCount.toString(),
            "sub_code" to imageInfo.likeCount.toString(),
            "expo_type" to "1",
            "source_key" to imageInfo.authorUrl,
            "res_type" to "2",
            "res_pos" to position.toString(),
            "target" to imageInfo.link,
            "category_id" to imageInfo.pictureUrl,
            "pic_move" to imageInfo.shareCount.toString()
        )
        map["experiment_id"] = ExperimentHelper.getExperimentId()
        map["deviceId"] = DeviceUtils.getDeviceId()
        map["language"] = Locale.getDefault().language
        map["ipv4"] = SettingsManager.getInstance().getIpv4()
        map["container_id"] = containerId
        map["container_type"] = if (hotVertical) "1" else "2"

        StatisticsReporter.onEvent("3004", "300402", map)
    }

    fun startClickTimer() {
        clickStartTime = System.currentTimeMillis()
        traceId = UUID.randomUUID().toString()
    }

    /**
     * A cancelled animator leaves views at their current values, so they are reset to the final
     * state. isCustom is already true, so the animation does not replay on resume.
     */
    override fun onPause() {
        super.onPause()
        LogUtil2.d("HotNewsItemFragment", "onPause animatorSet isRunning=${animatorSet?.isRunning}")
        if (hotVertical) {
            if (animatorSet?.isRunning == true) {
                animatorSet?.cancel()
                resetAnimatedViews()
            }
        }
        // Closes the exposure window opened in onResume.
        reportExposure()
    }

    override fun onResume() {
        super.onResume()
        // The guide shows only on the first vertical page while the setting allows it. The setting
        // is cleared right away, so the guide appears once.
        if (hotVertical && position == 0 && SettingsManager.getInstance().shouldShowHotNewsGuide()) {
            animateGuide(true)
            SettingsManager.getInstance().setShouldShowHotNewsGuide(false)
        } else {
            startAnimations()
        }
        // Starts a new exposure window and trace id for each resume.
        startClickTimer()
        DelayedTaskUtil.post(Runnable { markCurrentImageShown() })
    }

}

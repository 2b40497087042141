/*
 * Shows one image of a multi-image add flow, built from a parcelled BasePictorialData. Glide loads
 * the image's download URL, with its thumbnail URL as a preview, and the load state is reported to
 * the hosting WallpaperMultiAddFor3rdActivity. newInstance stores the data in the arguments;
 * onViewCreated wires the retry button, then reads the data and starts the load. Each load
 * callback sets imageLoaded and calls updateViews. updateViews hides the spinner, shows the error
 * view after a failure and informs the host only while the fragment is resumed. captureBitmap
 * renders the loaded preview view into a new bitmap.
 */
package com.heytap.pictorial.wallpaper.clip

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.databinding.FragmentWallpaperMultiAddFor3rdBinding

class WallpaperMultiAddFor3rdFragment : BaseFragment2() {
    var binding: FragmentWallpaperMultiAddFor3rdBinding? = null
    var pictorialData: BasePictorialData? = null
    /**
     * Set only by the Glide callbacks. It gates captureBitmap and decides which state the host and
     * the error view show.
     */
    private var imageLoaded = false
    /**
     * True between onResume and onPause; updateViews reports to the host only in that window.
     */
    private var resumed = false
    /**
     * Timestamp of the previous measureElapsedMillis call; 0 means there has been no call yet.
     */
    private var lastTimeMillis = 0L

    companion object {
        fun newInstance(image: BasePictorialData): WallpaperMultiAddFor3rdFragment {
            val fragment = WallpaperMultiAddFor3rdFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_pictorial_data", image)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is an unchecked cast, so attaching the fragment to any other activity throws
     * ClassCastException.
     */
    fun getHostActivity() = (requireActivity() as WallpaperMultiAddFor3rdActivity)

    private fun initData() {
        // The key must match the one written by newInstance.
        pictorialData = arguments?.getParcelable<BasePictorialData>("extra_pictorial_data")
        loadPreviewImage()
    }

    private fun initView() {
        binding?.run {
            errorImageView.setAnimation(R.raw.loading_error_scence)
            // Retry restores the loading view, hides the error layout and starts the same request
            // again.
            btnRetry.setClickWithTrigger {
                flLoading.visibility = View.VISIBLE
                llLoadingError.visibility = View.GONE
                loadPreviewImage()
            }
        }
    }

    fun updateViews() {
        binding?.flLoading?.visibility = View.GONE
        if (resumed) {
            getHostActivity().switchLoadingStateForChild(imageLoaded)
        }
        if (!imageLoaded) {
            // Clears whatever image is left in the preview so that only the error animation is
            // visible.
            binding?.previewItem?.setImageResource(0)
            binding?.llLoadingError?.visibility = View.VISIBLE
            binding?.errorImageView?.playAnimation()
        }
    }

    fun setImageLoaded(loaded: Boolean) {
        imageLoaded = loaded
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_wallpaper_multi_add_for_3rd,
            container, false
        )
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Reports the state each time the page resumes, because a load that finished while the
        // page was paused was not reported to the host.
        getHostActivity().switchLoadingStateForChild(imageLoaded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun captureBitmap(): Bitmap? {
        // A bitmap is produced only after a successful load, so the caller gets null while loading
        // or after a failure.
        if (!imageLoaded)
            return null

        val previewView = binding?.previewItem ?: return null
        previewView.clearFocus()

        // The bitmap takes the view's current laid-out size rather than the size of the source
        // image.
        val bitmap = Bitmap.createBitmap(
            previewView.width,
            previewView.height,
            Bitmap.Config.ARGB_8888,
        )

        val canvas = Canvas(bitmap)
        previewView.draw(canvas)
        // Detaches the bitmap from the canvas once drawing is done, before the bitmap is returned.
        canvas.setBitmap(null)
        return bitmap
    }

    @SuppressLint("CheckResult")
    fun loadPreviewImage() {
        // The spinner is shown and the old image cleared before the null checks, so a missing data
        // object or binding leaves the loading view up.
        binding?.flLoading?.visibility = View.VISIBLE
        binding?.previewItem?.setImageResource(0)
        val pictorialData = this.pictorialData ?: return
        val previewImage = binding?.previewItem ?: return

        val position = getHostActivity().getCurrentPosition()
        // The first call since creation logs 0. Later calls log the milliseconds since whichever
        // start or end log came before.
        val timeToStartLoading = measureElapsedMillis()
        PictorialLog.logInfo(
            "WallpaperMultiAddFragment",
            "[StartDownLoadImg] position: $position time: $timeToStartLoading"
        )

        val imageId = pictorialData.imageId
        val currentImageId = getHostActivity().getCurrentImageId()
        // The image currently shown by the host is fetched first; images on the other pages load
        // at normal priority.
        val priority = if (imageId == currentImageId) {
            Priority.IMMEDIATE
        } else {
            Priority.NORMAL
        }

        Glide.with(this).asDrawable()
            .load(pictorialData?.downloadUrl)
            .thumbnail(Glide.with(this).load(pictorialData?.thumbUrl))
            .priority(priority)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {

                    val position = getHostActivity().getCurrentPosition()
                    val timeToFinishLoading = measureElapsedMillis()
                    PictorialLog.logInfo(
                        "WallpaperMultiAddFragment",
                        "[EndDownLoadImgFailed] position: $position time: $timeToFinishLoading"
                    )


                    setImageLoaded(false)
                    updateViews()
                    // Returning false lets Glide continue its default handling of the target after
                    // the state has been recorded.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean

                ): Boolean {
                    val position = getHostActivity().getCurrentPosition()
                    val timeToFinishLoading = measureElapsedMillis()
                    PictorialLog.logInfo(
                        "WallpaperMultiAddFragment",
                        "[EndDownLoadImgSuccess] position: $position time: $timeToFinishLoading"
                    )

                    setImageLoaded(true)
                    updateViews()
                    return false
                }
            })
            .into(previewImage)
    }

    fun getPreviewBitmap(): Bitmap? {
        return captureBitmap()
    }

    /**
     * Returns the milliseconds since the previous call and stores the current time. For example, a
     * first call at 1000 returns 0 and stores 1000; a second call at 1350 returns 350 and stores
     * 1350.
     */
    fun measureElapsedMillis(): Long {
        if (lastTimeMillis == 0L) {
            lastTimeMillis = System.currentTimeMillis()
            return 0
        }

        val previousTime = lastTimeMillis
        lastTimeMillis = System.currentTimeMillis()
        return lastTimeMillis - previousTime
    }
}

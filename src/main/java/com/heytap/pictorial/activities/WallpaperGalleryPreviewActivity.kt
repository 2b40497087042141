package com.heytap.pictorial.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.heytap.pictorial.R
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.controller.CarouselWallpaperController
import com.heytap.pictorial.data.CarouselWallpapersModel
import com.heytap.pictorial.databinding.ActivityWallpaperGalleryPreviewBinding
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.imageloader.ImageOptions
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.DimenUtil
import com.nearme.utils.ImageLoadUtils
import com.nearme.utils.ToastUtil
import java.lang.ref.WeakReference

/**
 * 壁纸预览页
 *
 * The wallpapers it is given, one a page, over a strip of their thumbnails (a tap on one turns to
 * it), with the shown wallpaper's title and subtitle above. Opened from the carousel page on its
 * own wallpapers (open_from 0: the bottom bar removes the shown one from the carousel) or from
 * the carousel guide on the magazine's pictures (open_from 1: the bottom bar adds the shown one).
 */
class WallpaperGalleryPreviewActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityWallpaperGalleryPreviewBinding
    private val wallpapers = ArrayList<LocalImageInfo3>()
    private var openFrom = OPEN_FROM_CAROUSEL
    private val pageAdapter = ImageAdapter(true)
    private val thumbnailAdapter = ImageAdapter(false)

    override fun needPrivacyVerify(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = WeakReference(this)
        intent?.getParcelableArrayListExtra<LocalImageInfo3>(EXTRA_WALLPAPERS)?.let { wallpapers.addAll(it) }
        if (wallpapers.isEmpty()) {
            finish()
            return
        }
        openFrom = intent.getIntExtra(EXTRA_OPEN_FROM, OPEN_FROM_CAROUSEL)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper_gallery_preview)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = null
        }
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.viewPager.adapter = pageAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showTitle(position)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = thumbnailAdapter

        initBottomBar()

        val position = intent.getIntExtra(EXTRA_POSITION, 0).coerceIn(0, wallpapers.size - 1)
        binding.viewPager.setCurrentItem(position, false)
        showTitle(position)
    }

    override fun onDestroy() {
        if (current?.get() === this) {
            current = null
        }
        super.onDestroy()
    }

    private fun initBottomBar() {
        val menu = binding.navigationView.menu
        menu.clear()
        if (openFrom == OPEN_FROM_GUIDE) {
            menu.add(Menu.NONE, R.id.carousel_action_add, Menu.NONE, R.string.add_wallpaper)
        } else {
            menu.add(Menu.NONE, R.id.carousel_action_remove, Menu.NONE, R.string.carousel_remove_wallpaper)
        }
        binding.navigationView.setOnItemSelectedListener { item ->
            val wallpaper = wallpapers.getOrNull(binding.viewPager.currentItem)
            if (wallpaper != null) {
                when (item.itemId) {
                    R.id.carousel_action_add -> addToCarousel(wallpaper)
                    R.id.carousel_action_remove -> removeFromCarousel(wallpaper)
                }
            }
            false
        }
    }

    private fun showTitle(position: Int) {
        val wallpaper = wallpapers.getOrNull(position) ?: return
        binding.titleText.text = wallpaper.title
        binding.subtitleText.text = wallpaper.subtitle
    }

    private fun addToCarousel(wallpaper: LocalImageInfo3) {
        CarouselWallpaperController.getInstance().addWallpaperFromDownloadedList(listOf(wallpaper), ADD_FROM_PREVIEW) { result ->
            // The controller answers on its transaction's thread.
            DelayedTaskUtil.post(Runnable {
                val message = if (result.resultCode == 200) {
                    R.string.added_to_lock_screen_carousel
                } else {
                    R.string.carousel_wallpapers_add_failed
                }
                ToastUtil.showToast(message, this, true)
            })
        }
    }

    private fun removeFromCarousel(wallpaper: LocalImageInfo3) {
        CarouselWallpapersModel.instance.deleteWallpapers(listOf(wallpaper))
        LiveEventBus.get<Any>("event_on_carousel_wallpapers_changed").post(null)
        LiveEventBus.get<Any>("event_on_remove_carousel_wallpaper_succeed").post(mutableListOf(wallpaper))
        ToastUtil.showToast(R.string.carousel_wallpaper_deleted, this, true)
        wallpapers.remove(wallpaper)
        if (wallpapers.isEmpty()) {
            finish()
            return
        }
        pageAdapter.notifyDataSetChanged()
        thumbnailAdapter.notifyDataSetChanged()
        showTitle(binding.viewPager.currentItem.coerceAtMost(wallpapers.size - 1))
    }

    private fun loadImage(wallpaper: LocalImageInfo3, imageView: ImageView, options: ImageOptions) {
        // A built-in picture's remark is the drawable of the shipped image, found by its tag.
        if (wallpaper.fileType == 3) {
            wallpaper.remark = MagazineDisplayManager.getInstance().getBuiltInImageById(wallpaper.tag!!).remark
        }
        val img = wallpaper.remark ?: return
        if (wallpaper.fileType == 3) {
            imageView.setImageResource(img.toInt())
        } else {
            ImageLoadUtils.getImageLoader().loadImage(img, imageView, options)
        }
    }

    /** The pages (full size) or the thumbnails (a tap turns the pager to the wallpaper). */
    private inner class ImageAdapter(private val page: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val options = ImageOptions.Builder()
            .overrideSize(if (page) 0 else THUMBNAIL_SIZE, 0)
            .urlOriginal(page)
            .build()

        override fun getItemCount(): Int = wallpapers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = AppCompatImageView(parent.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.layoutParams = if (page) {
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                RecyclerView.LayoutParams(THUMBNAIL_SIZE, THUMBNAIL_SIZE)
            }
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            loadImage(wallpapers[position], imageView, options)
            if (!page) {
                imageView.setOnClickListener {
                    val index = holder.bindingAdapterPosition
                    if (index != RecyclerView.NO_POSITION) binding.viewPager.setCurrentItem(index, false)
                }
            }
        }
    }

    companion object {
        private const val EXTRA_WALLPAPERS = "wallpapers"
        private const val EXTRA_POSITION = "position"
        private const val EXTRA_OPEN_FROM = "open_from"

        /** Opened on the carousel's own wallpapers. */
        const val OPEN_FROM_CAROUSEL = 0

        /** Opened on the magazine's pictures from the carousel guide. */
        const val OPEN_FROM_GUIDE = 1

        /** The add source the statistics get for a wallpaper added here. */
        private const val ADD_FROM_PREVIEW = "1"

        private val THUMBNAIL_SIZE = DimenUtil.dpToPx(56.0)

        private var current: WeakReference<WallpaperGalleryPreviewActivity>? = null

        /** Shows the wallpapers from position on; openFrom says what the bottom bar does. */
        @JvmStatic
        fun start(wallpapers: List<LocalImageInfo3>, position: Int, openFrom: Int, activity: Activity?) {
            activity ?: return
            val intent = Intent(activity, WallpaperGalleryPreviewActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_WALLPAPERS, ArrayList(wallpapers))
            intent.putExtra(EXTRA_POSITION, position)
            intent.putExtra(EXTRA_OPEN_FROM, openFrom)
            activity.startActivity(intent)
        }

        /** Closes the preview that is open, if any (new wallpapers have just been added). */
        @JvmStatic
        fun finishPreview() {
            current?.get()?.finish()
        }
    }
}

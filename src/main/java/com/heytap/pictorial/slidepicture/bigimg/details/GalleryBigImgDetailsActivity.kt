/*
 * Opens an album's big-image pager: onCreate copies the launch extras (start index, refer source,
 * sort flag, report data) into the shared CommonBigImgDetailsVM, sets up a vertical ViewPager2
 * whose selected page goes back into the view model, and ends with loadInitData with the album.
 * The adapter only redraws from displayDataLiveData, so the pages come from what the view model
 * publishes. The album passed from code through setPendingImageGroup takes priority over the one
 * in the intent.
 */
package com.heytap.pictorial.slidepicture.bigimg.details

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.heytap.pictorial.constant.GalleryImgConstant.GalleryImgReferSource
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.slidepicture._pojo.BigImgAlbumReportData
import com.heytap.pictorial.slidepicture.bigimg.details.adapter.BigImgDetailsAdapter
import com.heytap.pictorial.slidepicture.databinding.ActivityBigImgDetailsBinding
import com.heytap.pictorial.slidepicture.vm.CommonBigImgDetailsVM

/**
 * The album's big-image details screen that IGalleryBigImgServiceImpl starts: one vertical page per
 * album (BigImgDetailsView), each paging through its pictures. The album comes in the
 * "gallery_img_group_data" extra, or, for the more-recommended wallpapers, as the pending group.
 */
class GalleryBigImgDetailsActivity : FragmentActivity() {

    val mViewModel: CommonBigImgDetailsVM by viewModels()

    private val adapter by lazy { BigImgDetailsAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBigImgDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The take clears the pending group, so only the first screen created after
        // setPendingImageGroup gets it. Later openings fall back to the extra, or null when it is
        // absent.
        val group = takePendingImageGroup() ?: intent.getParcelableExtra<ImageGroup>("gallery_img_group_data")
        mViewModel.position = intent.getIntExtra("gallery_img_target_index", 0)
        (intent.getParcelableExtra<Parcelable>("gallery_img_jump_refer") as? GalleryImgReferSource)?.let {
            mViewModel.referSource = it
        }
        mViewModel.sortByShowId = intent.getBooleanExtra("gallery_need_sort_resource_id", false)
        mViewModel.reportData = intent.getParcelableExtra<BigImgAlbumReportData>("gallery_report_data")
        // Every extra is set on the view model before initController and loadInitData are called.
        mViewModel.initController(this)

        binding.verticalViewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.verticalViewPager.adapter = adapter
        binding.verticalViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each selected page, including one reached by a swipe, writes its position into
                // the view model.
                mViewModel.currentIndexLiveData.value = position
            }
        })
        // The observer is tied to this activity's lifecycle, so after it is destroyed no updates
        // reach the adapter.
        mViewModel.displayDataLiveData.observe(this) { adapter.setItems(it) }
        binding.topLeftIvBack.setOnClickListener { finish() }
        binding.topLeftIvClose.setOnClickListener { finish() }

        mViewModel.loadInitData(group)
    }

    companion object {
        /** The album handed over directly (too large for the intent), taken once by the next screen. */
        private var pendingImageGroup: ImageGroup? = null

        @JvmStatic
        fun setPendingImageGroup(group: ImageGroup) {
            pendingImageGroup = group
        }

        /**
         * also returns the old value and then nulls the field: the first call after a set returns
         * the group and a second call returns null. The field is in the companion, so it outlives
         * any one activity.
         */
        private fun takePendingImageGroup(): ImageGroup? = pendingImageGroup.also { pendingImageGroup = null }
    }
}

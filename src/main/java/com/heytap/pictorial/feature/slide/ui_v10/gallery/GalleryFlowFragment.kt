package com.heytap.pictorial.feature.slide.ui_v10.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.media.IMediaService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.constant.GalleryImgConstant.GalleryImgReferSource
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.feature.slide.bean.GalleryImageHeaderData
import com.heytap.pictorial.feature.slide.bean.LoadingItem
import com.heytap.pictorial.feature.slide.bean.SlideItem
import com.heytap.pictorial.feature.slide.ui.bridge.PageNavigator
import com.heytap.pictorial.feature.slide.ui_v10.gallery.viewmodel.GalleryImageViewModel
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.databinding.FragmentGalleryFlowBinding
import com.heytap.pictorial.slidepicture._api.IGalleryBigImgService
import com.heytap.pictorial.slidepicture._pojo.BigImgAlbumReportData
import resource.Resource

/**
 * The gallery flow page: a header with the gallery's title, picture count and media, then the
 * gallery's pictures two to a row. GalleryFlowActivity hands it the referer, the group id, the
 * group's pictures (group_info) and the show number as arguments; the header shows the handed
 * group at once, and its pictures are the group fetched again by group id (the handed ones when
 * that fetch brings none).
 */
class GalleryFlowFragment : BaseFragment2() {

    companion object {
        private const val TAG = "GalleryFlowFragment"

        /** Pictures per row; the header and the footer take a whole row. */
        private const val SPAN_COUNT = 2

        fun newInstance(): GalleryFlowFragment = GalleryFlowFragment()
    }

    private var binding: FragmentGalleryFlowBinding? = null

    private lateinit var viewModel: GalleryImageViewModel

    private lateinit var adapter: GalleryFlowAdapter

    private var referer: String = ""

    private var groupId: String? = null

    private var dataList: DataList? = null

    private var showNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            referer = it.getString("referer") ?: ""
            groupId = it.getString("groupId")
            dataList = it.getParcelable("group_info")
            showNumber = it.getString("show_number")
        }
        PictorialLog.logInfo(TAG, "[onCreate] referer:$referer, groupId:$groupId, showNumber:$showNumber")
        viewModel = ViewModelProvider(this)[GalleryImageViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentGalleryFlowBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = GalleryFlowAdapter(::openImage, ::openMediaPage, ::switchMediaFollow)
        val layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (adapter.getItemViewType(position) == GalleryFlowAdapter.VIEW_TYPE_DEFAULT) 1 else SPAN_COUNT
        }
        binding?.galleryFlowRv?.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        // The header shows at once; the view model's placeholders, then the fetched pictures, follow it.
        adapter.replaceData(listOf(createHeader()))

        viewModel.imageGroups.observe(viewLifecycleOwner) { showImages(it) }
        loadImages()
    }

    override fun onResume() {
        super.onResume()
        // The follow state may have changed on the media page opened from the header.
        refreshHeader()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun createHeader(): GalleryImageHeaderData =
        GalleryImageHeaderData(GalleryFlowAdapter.VIEW_TYPE_HEADER).apply {
            data = dataList?.firstGroup?.firstOrNull()
        }

    private fun currentHeader(): SlideItem =
        adapter.items.firstOrNull()?.takeIf { it.type == GalleryFlowAdapter.VIEW_TYPE_HEADER } ?: createHeader()

    private fun loadImages() {
        // GalleryFlowActivity.launch hands the gallery's own group id, empty when the server sent none.
        val id = groupId?.ifEmpty { null } ?: dataList?.firstGroup?.firstOrNull()?.groupId
        if (id.isNullOrEmpty()) {
            PictorialLog.logWarn(TAG, "[loadImages] no group id")
            showNoImages()
            return
        }
        viewModel.getGalleryImage(id, referer)
    }

    private fun showImages(res: Resource<List<SlideItem>>) {
        when (res.status) {
            Resource.Status.SUCCESS -> {
                val list = res.data.orEmpty()
                if (list.isEmpty()) {
                    showNoImages()
                } else {
                    // Without a picture handed over, the header takes the first fetched one.
                    val header = currentHeader()
                    if (header.data == null) {
                        header.data = list.firstOrNull { it.data != null }?.data
                    }
                    adapter.updateData(list, list.any { it.isLoading } || viewModel.loading.value == true)
                }
            }

            Resource.Status.ERROR -> {
                PictorialLog.logWarn(TAG, "[showImages] error code:${res.code}, message:${res.message}")
                if (res.code == Resource.NET_ERROR_CODE) {
                    context?.let { Toast.makeText(it, R.string.net_error, Toast.LENGTH_SHORT).show() }
                }
                showNoImages()
            }

            Resource.Status.EMPTY -> showNoImages()
            Resource.Status.LOADING -> Unit
        }
    }

    /** Drops the placeholders and leaves the header and the handed pictures with the no-more footer. */
    private fun showNoImages() {
        adapter.replaceData(listOf(currentHeader()) + handedPictures() + LoadingItem(GalleryFlowAdapter.VIEW_TYPE_FOOTER))
    }

    /** The pictures of the group GalleryFlowActivity was handed (group_info), as list items. */
    private fun handedPictures(): List<SlideItem> =
        dataList?.firstGroup.orEmpty().map { SlideItem(GalleryFlowAdapter.VIEW_TYPE_DEFAULT, false, it) }

    private fun refreshHeader() {
        if (!::adapter.isInitialized || adapter.itemCount == 0) {
            return
        }
        adapter.notifyItemChanged(0)
    }

    /** Opens the big-picture album on the clicked picture, with the pictures loaded so far. */
    private fun openImage(item: SlideItem) {
        val context = context ?: return
        val data = item.data ?: return
        val group = data.group
        if (group == null) {
            PictorialLog.logWarn(TAG, "[openImage] group is null, imageId:${data.imageId}")
            return
        }
        val pictures = adapter.items
            .filter { it.type == GalleryFlowAdapter.VIEW_TYPE_DEFAULT }
            .mapNotNull { it.data }
        val position = pictures.indexOf(data).coerceAtLeast(0)
        val imageGroup = ImageGroup(data.businessType, pictures, group, item.media ?: data.media)
        val service = ReadyGate.awaitInstance().build("/slideviewpicture/gallery_big_img_service")
            .navigation() as IGalleryBigImgService
        service.startGalleryBigImgActivity(
            context,
            imageGroup,
            position,
            GalleryImgReferSource.normal,
            true,
            BigImgAlbumReportData(data.imageId)
        )
    }

    /** Opens the media page of the header at the given adapter position. */
    private fun openMediaPage(position: Int) {
        val activity = activity ?: return
        val data = adapter.items.getOrNull(position)?.data ?: return
        PageNavigator().launch(activity, data, referer, false, TAG)
    }

    /** Follows the header's media, or unfollows it when it is followed. */
    private fun switchMediaFollow(media: MediaData, data: BasePictorialData?) {
        val followed = UIPictorialStatusViewModel.getInstance().isMediaFollowed(media.mediaId)
        PictorialLog.logInfo(TAG, "[switchMediaFollow] mediaId:${media.mediaId}, followed:$followed, imageId:${data?.imageId}")
        val mediaService = ReadyGate.awaitInstance().build("/media/service")
            .navigation() as IMediaService
        if (followed) {
            mediaService.unFollowMedia(media)
        } else {
            mediaService.followMedia(media)
        }
        refreshHeader()
    }
}

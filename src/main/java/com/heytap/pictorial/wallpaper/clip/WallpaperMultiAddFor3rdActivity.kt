/*
 * Shows wallpapers requested by a deep link in a pager and lets the user add the current one.
 * initExtras fills the link fields that startQueryNetWork later passes to the view model.
 * privacyAgreeInitOnCreate builds the views, binds clicks, registers observers and starts the
 * query. The returned list fills the pager at the linked position, and an error shows the retry
 * panel. After a page change, on resume and when data arrives, the wallpaper service is asked
 * whether the current image exists, and the insert button switches to its "added" or "add" state.
 */
package com.heytap.pictorial.wallpaper.clip

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setDelayedClickAction
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.databinding.ActivityWallpaperMultiAddFor3rdBinding
import com.heytap.pictorial.wallpaper.viewmodel.WallpaperMultiAddFor3rdViewModel

class WallpaperMultiAddFor3rdActivity : WallpaperSimplePreviewActivity() {

    companion object {
        private const val TAG = "WallpaperMultiAddActivity"
    }

    /**
     * Null until privacyAgreeInitOnCreate sets the content view, and every view access uses safe
     * calls, so earlier calls such as onResume's button refresh leave the views untouched.
     */
    private var binding: ActivityWallpaperMultiAddFor3rdBinding? = null

    private var pagerAdapter: WallpaperMultiAddAdapter? = null

    private var linkImageId: String? = null
    private var linkGroupId: String? = null
    private var atlasId: String? = null
    /**
     * Taken from the link with 0 as the default and applied only once, when data arrives; the page
     * listener's own position parameter shadows it and never writes it.
     */
    private var position: Int = 0
    private var thumbUrl: String? = null
    private var downloadUrl: String? = null
    private var deeplinkData: String? = null

    /**
     * Set by the retry button; the next onResume clears it, hides the error panel and queries
     * again.
     */
    private var needReload = false
    /**
     * Used only to log how long the query took when the data observer fires.
     */
    private var queryStartTime: Long = 0

    private val viewModel: WallpaperMultiAddFor3rdViewModel by lazy {
        ViewModelProvider(this).get(WallpaperMultiAddFor3rdViewModel::class.java)
    }

    /**
     * Resolved by router path on the first button refresh; the cast throws if navigation returns
     * another type.
     */
    private val wallpaperService: WallpaperService by lazy {
        (ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService)
    }

    /**
     * Syncs the adapter's currentPosition with the visible page so currentData and
     * getCurrentImageId refer to it, then reports the browse stat and refreshes the button. It is
     * registered in initView and unregistered in onDestroy.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            pagerAdapter?.currentPosition = position
            reportPageStat()
            notifyInsertBtnStatus()
        }
    }

    override fun shouldInitView(): Boolean {
        return false
    }

    override fun getTag(): String {
        return "WallpaperMultiAddActivity"
    }

    override fun isNeedAddWindowFlag(): Boolean {
        return true
    }

    override fun isNeedRecycleGraphicMemory(): Boolean {
        return true
    }

    /**
     * Shows the already-added state: the text is dimmed and the button is made unclickable.
     */
    override fun onLocalImageSaved() {
        val btnText = getString(R.string.wallpaper_added)
        val btnTextColor = getColor(R.color.white_30transparent)
        binding?.btnInsertWallpaper?.let {
            it.text = btnText
            it.setTextColor(btnTextColor)
            it.setClickable(false)
        }
    }

    private fun initView() {
        binding?.errorImageView?.setAnimation(R.raw.no_network_scence)

        pagerAdapter = WallpaperMultiAddAdapter(this)
        binding?.vpContainer?.run {
            adapter = pagerAdapter
            // Keeps one neighbouring page on each side, and the pager saves no view state of its
            // own, so its content always comes from the query.
            offscreenPageLimit = 1
            isSaveEnabled = false
            registerOnPageChangeCallback(pageChangeListener)
        }
    }

    private fun bindClickListeners() {
        binding?.titleBar?.run {
            setOnBackClickListener {
                // Result code 1 is returned on back; the snackbar is dismissed before finishing.
                setResult(1)
                SystemToast.dismissSnackBar(this@WallpaperMultiAddFor3rdActivity)
                finish()
            }
        }
        binding?.btnInsertWallpaper?.setDelayedClickAction {
            pagerAdapter?.let { adapter ->
                imageId = adapter.currentData?.imageId
                groupId = adapter.currentData?.groupId

                onlineImageId = imageId
                PictorialLog.logDebug(TAG, "[insertWallpaper] imageId:$imageId, groupId:$groupId")

                adapter.currentFragment?.getPreviewBitmap()?.let {
                    doClipNowClick(it)
                    return@setDelayedClickAction
                }
                PictorialLog.logDebug(TAG, "[insertWallpaper] Current Fragment Crop Bitmap Error.")
            }
        }
        binding?.netErrorTryAgain?.setDelayedClickAction {
            needReload = true
            CommonUtil.unlockScreen(this@WallpaperMultiAddFor3rdActivity)
        }
    }

    private fun startQueryNetWork() {
        // When offline, only the error panel appears and no query starts; the retry button leads
        // to a later query through onResume.
        if (NetWorkController.getInstanceUsing().isNetworkConnected) {
            queryStartTime = System.currentTimeMillis()
            PictorialLog.logInfo(TAG, "[StartQueryNetWork] time: $queryStartTime")

            binding?.flLoading?.visibility = View.VISIBLE
            viewModel.queryData(linkImageId, linkGroupId, atlasId, thumbUrl, downloadUrl, deeplinkData)
        } else {
            binding?.llNetError?.visibility = View.VISIBLE
        }
    }

    private fun handleDeeplink(data: Uri) {
        openFrom = 4
        linkImageId = data.getQueryParameter("imageId")
        linkGroupId = data.getQueryParameter("groupId")
        atlasId = data.getQueryParameter("atlasId")
        openFromTag = data.getQueryParameter("openFrom")
        // A missing position falls back to the default 0.
        position = CommonUtils2.toIntOrDefault(data.getQueryParameter("position"), 0)
        thumbUrl = data.getQueryParameter("thumbUrl")
        downloadUrl = data.getQueryParameter("downloadUrl")
        deeplinkData = data.getQueryParameter("data")

        PictorialLog.logDebug(TAG, "[handleDeeplink] imageId: $linkImageId, groupId: $linkGroupId, atlasId: $atlasId, position: $position")
        PictorialLog.logDebug(TAG, "thumbUrl=$thumbUrl, downloadUrl=$downloadUrl")

        // At least one of the three ids is needed; for example, a link that carries only thumbUrl
        // and downloadUrl closes the screen.
        if (linkImageId.isNullOrEmpty() && linkGroupId.isNullOrEmpty() && atlasId.isNullOrEmpty()) {
            PictorialLog.logVerbose(TAG, "[handleDeeplink] imageId and groupId and atlasId is null or empty")
            finish()
            return
        }
        // thumbUrl, downloadUrl 两个值允许都为空
    }

    /**
     * Called from onResume, from page changes and after data is applied; before data exists the id
     * is the empty string.
     */
    private fun notifyInsertBtnStatus() {
        val id = getCurrentImageId()
        val isExist = wallpaperService.isImageExist(id)
        PictorialLog.logDebug(TAG, "[notifyInsertBtnStatus] imageId: $id, isExist: $isExist")
        if (isExist) {
            onLocalImageSaved()
        } else {
            showAddWallpaperState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.vpContainer?.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume so that the button matches the service's current answer after
        // returning to this screen.
        notifyInsertBtnStatus()

        if (needReload) {
            needReload = false
            binding?.llNetError?.visibility = View.GONE
            startQueryNetWork()
        }
    }

    override fun initExtras() {
        intent.data?.let {
            // Only links whose host matches the resource string are read; any other data leaves
            // the link fields null for the query.
            if (getString(R.string.deep_link_host_wallpaper_multi_add) == it.host) {
                PictorialLog.logInfo(TAG, "[handleDeeplink] parameters: ${it.query}")
                isCurActivityShow = false
                handleDeeplink(it)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.dataLiveData.observe(this) {
            PictorialLog.logInfo(TAG, "[EndQueryNetWork] time: ${System.currentTimeMillis() - queryStartTime}")
            // A null or empty result closes the screen instead of showing an empty pager.
            if (it.isNullOrEmpty()) {
                PictorialLog.logDebug(TAG, "[observerData] livedata datas is null or empty")
                finish()
                return@observe
            }
            binding?.flLoading?.visibility = View.GONE
            applyImagesToPager(it)
        }
        // Any error value hides loading and shows the retry panel, whatever it holds.
        viewModel.error.observe(this) {
            binding?.flLoading?.visibility = View.GONE
            binding?.llNetError?.visibility = View.VISIBLE
        }
    }

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityWallpaperMultiAddFor3rdBinding>(
            this,
            R.layout.activity_wallpaper_multi_add_for_3rd
        )

        // Views exist before listeners are bound, and observers are registered before the query
        // starts.
        initView()
        bindClickListeners()
        observeViewModel()
        startQueryNetWork()
    }

    fun getCurrentImageId(): String {
        return pagerAdapter?.currentData?.imageId ?: ""
    }

    fun getCurrentPosition(): Int? {
        return binding?.vpContainer?.currentItem
    }

    private fun reportPageStat() {
        val imageId = getCurrentImageId()
        WallpaperEventStat.statWallpaperBrowseShow(imageId, "2", openFromTag)
    }

    @Suppress("SameParameterValue")
    fun switchLoadingStateForChild(loadingSuccess: Boolean) {
        PictorialLog.logDebug(TAG, "[switchLoadingStateForChild] success: $loadingSuccess, position: ${binding?.vpContainer?.currentItem}")

        if (loadingSuccess) {
            ImmersiveUtils.setStatusBarLightMode(window.decorView, true)
            binding?.titleBar?.run {
                val resId = getBackButtonIconRes(true)
                (binding?.titleBar?.backButton as? ImageView)?.run {
                    setImageResource(resId)
                }
            }
        } else {
            ImmersiveUtils.setStatusBarLightMode(window.decorView, mIsDarkMode)
            binding?.titleBar?.setForceDarkMode(false)
        }
        binding?.llTimeContainer?.run {
            visibility = if (loadingSuccess) View.VISIBLE else View.GONE
        }
        binding?.btnInsertWallpaper?.run {
            visibility = if (loadingSuccess) View.VISIBLE else View.GONE
        } ?: return
    }

    /**
     * The opposite of onLocalImageSaved: normal text colour and a clickable button.
     */
    fun showAddWallpaperState() {
        val btnText = getString(R.string.browse_add_wallpaper)
        val btnTextColor = getColor(R.color.wallpaper_cofirm_btn_text_color)
        binding?.btnInsertWallpaper?.let {
            it.text = btnText
            it.setTextColor(btnTextColor)
            it.setClickable(true)
        }
    }

    /**
     * Images are set before the jump so the pager has items; for example, position 3 with five
     * images opens the fourth page without animation, and then the button state is refreshed for
     * it.
     */
    private fun applyImagesToPager(images: List<BasePictorialData>) {
        pagerAdapter?.setImages(images)
        pagerAdapter?.currentPosition = position
        binding?.vpContainer?.setCurrentItem(position, false)
        notifyInsertBtnStatus()
    }
}

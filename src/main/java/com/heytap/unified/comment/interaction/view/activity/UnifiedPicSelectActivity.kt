/*
 * Lets the user pick an image from local folders or take a new photo, then posts the chosen uri on
 * a LiveDataBus channel and closes. onCreate inflates the views, sets up the grid and asks for
 * storage permission. Once it is granted, loadFolders scans the images, builds the folder popup
 * and shows the first folder. The camera button runs the permission checks, then openCamera
 * reserves a target uri and starts the camera. onActivityResult takes that uri, which survives
 * recreation through the saved state, and hands it to postResultAndFinish. Picking a folder in the
 * popup calls back into onFolderSelected.
 */
package com.heytap.unified.comment.interaction.view.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.unified.comment.interaction.R
import com.heytap.unified.comment.interaction.entry.Image
import com.heytap.unified.comment.interaction.util.CommentToastHelper
import com.heytap.unified.comment.interaction.util.MediaImageUtil
import com.heytap.unified.comment.interaction.view.dialog.FolderPopupWindow
import comment.toast.ToastManager
import comment.ui.FolderAdapter
import comment.ui.PicSelectorAdapter
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import model.ImageFolder
import bus.EventData
import bus.LiveDataBus

/**
 * Description : 选择图 ACTIVITY，选中的图片以uri返回
 */
class UnifiedPicSelectActivity : Activity(), FolderAdapter.FolderSelectListener {
    private val tag = "UnifiedPicSelectActivity"

    var cancel_button: TextView? = null
    var photo_button: Button? = null
    var pic_recycler: RecyclerView? = null


    var sleeve_folder: LinearLayout? = null
    var down_image: ImageView? = null
    var tv_folder_name: TextView? = null

    private var folderPopup: FolderPopupWindow? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var photoAdapter: PicSelectorAdapter? = null
    private var folders: ArrayList<ImageFolder>? = null

    //当前文件夹数据
    private var currentFolder: ImageFolder? = null
    /**
     * The request codes are kept distinct so onRequestPermissionsResult and onActivityResult can
     * tell the storage, camera and capture flows apart. REQUEST_CROP (14) is in the companion
     * object.
     */
    private val STORAGE_PERMISSION_REQUEST_CODE: Int = 11
    private val CAMERA_PERMISSION_REQUEST_CODE: Int = 12
    private val REQUEST_CAPTURE: Int = 13

    /**
     * Set only on the pre-Android-10 path, to the absolute path of the file the camera is asked to
     * write.
     */
    private var currentPhotoPath: String? = null
    /**
     * Written by openCamera and read by onActivityResult. It is saved in onSaveInstanceState and
     * restored in onCreate, so a result that arrives after the activity is recreated still finds
     * its target uri.
     */
    var photoUri: Uri? = null

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * The lambda uses a non-local return, so a null from findViewById is returned without being
     * stored. A later call for the same id looks the view up again.
     */
    private fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById(id) ?: return null
        }
    }

    // 初始化控件
    private fun initViews() {
        cancel_button = findViewById(R.id.cancel_button)
        photo_button = findViewById(R.id.photo)
        pic_recycler = findViewById(R.id.pic_recycler)
        sleeve_folder = findViewById(R.id.sleeve_folder)
        down_image = findViewById(R.id.down_image)
        tv_folder_name = findViewById(R.id.tv_folder_name)

        // 添加View的点击事件监听器
        cancel_button?.setOnClickListener {
            // 处理点击事件
            finish()
        }

        photo_button?.setOnClickListener {
            // 处理点击事件
            requestCameraPermission()
        }
        sleeve_folder?.setOnClickListener {
            // 处理点击事件
            if (folderPopup != null) {
                // folderPopup exists only after a successful scan has run showFolderPopup, so the
                // tap does nothing until then. The popup drops down under the top bar.
                folderPopup?.showAsDropDown(getCachedView(R.id.top_bar) as ConstraintLayout?,0,0)
                // 设置背景颜色变暗
                window.attributes = window.attributes.apply { alpha = 0.5f }

                // 旋转下拉图标
                down_image?.let {
                    // 设置动画持续时间
                    it.animate()?.setDuration(300)?.rotation(-180f)?.start()
                }
            }
        }
    }

    // 创建文件名称
    @Throws(IOException::class)
    private fun createImageFile(context: Context): File? {
        // 创建图片文件名
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Gives a name such as JPEG_<yyyyMMdd_HHmmss>.jpg, so two captures in the same second map
        // to the same file name.
        val imageFileName: String = String.format("JPEG_%s.jpg", timeStamp)
        // 获取系统图片路径
        val storageDir =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (storageDir != null) {
            // mkdir creates only the last directory level, and its result is not checked.
            if (!storageDir.exists()) storageDir.mkdir()
        }
        // 声明文件对象
        val tempFile = File(storageDir, imageFileName)
        // 判断文件所在存储是否已挂载
        if (Environment.MEDIA_MOUNTED == EnvironmentCompat.getStorageState(tempFile)) {
            return tempFile
        }
        return null;
    }

    // 插入图片地址
    private fun insertImageUri(): Uri? {
        val extralVolumnName = Environment.getExternalStorageState()
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date(
                    System.currentTimeMillis()
                )
            )
        val photoUri: Uri?
        val resolver = contentResolver
        //设置文件参数到ContentValues中
        val values = ContentValues(2)
        // On Android 10 and above the display name is the bare timestamp with no extension, and
        // the type comes from MIME_TYPE.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, timeStamp)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

        // 判断外部存储状态是否可用
        if (extralVolumnName == Environment.MEDIA_MOUNTED) {
            // The insert creates an empty MediaStore row before the camera runs, and the camera
            // writes into it. onActivityResult deletes that row if the capture is cancelled.
            // insert may return null, and then no capture starts.
            photoUri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            // 外部存储不可用，保存到内部存储中
            photoUri = resolver.insert(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                values
            )
        }
        return photoUri
    }

    // 打开相机
    fun openCamera() {
        //调用系统相机
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app handles ACTION_IMAGE_CAPTURE, the method returns silently and no result is
        // posted.
        if (captureIntent.resolveActivity(packageManager) != null) {
            // 版本适配；
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 适配android10以上
                photoUri = insertImageUri()
            } else
            // 适配android10以下
            {
                // Cleared first so a uri left from an earlier capture is never reused if the file
                // cannot be created.
                photoUri = null
                var photoFile: File?

                try {
                    photoFile = createImageFile(this@UnifiedPicSelectActivity)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    ex.printStackTrace()
                    photoFile = null
                }
                if (photoFile != null) {
                    currentPhotoPath = photoFile.absolutePath

                    // The authority must match a FileProvider declared for this app, otherwise
                    // getUriForFile throws IllegalArgumentException.
                    photoUri = FileProvider.getUriForFile(
                        this,
                        packageName + ".imageSelectorProvider",
                        photoFile
                    );

                }

            }

            // The camera is started only when a target uri was reserved. EXTRA_OUTPUT tells it
            // where to write, and the write grant lets it open a content uri that belongs to this
            // app.
            if (photoUri != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(captureIntent, REQUEST_CAPTURE)
            }
        }
    }

    // 请求权限相机相关权限
    // 检查相机
    private fun requestCameraPermission() {
        //检测读写权限
        if (ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //跳转相机
            openCamera()
            return
        }
        // When a rationale applies, only a tip is shown and no permission request is made, so the
        // user has to tap the camera button again after granting in settings.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) || ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // 显示解释请求对话框

            CommentToastHelper.showTips(
                this, getString(R.string.unified_comment_read_permission_tips)
            )
            return
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.CAMERA
            )
        ) {
            // Camera rationale is checked only after the storage rationale checks have failed.
            CommentToastHelper.showTips(
                this, getString(R.string.unified_comment_camera_permission_tips)
            )
            return
        } else {
            // 请求权限
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                ), CAMERA_PERMISSION_REQUEST_CODE
            )
        }
    }

    // 请求获取图库信息
    private fun requestStoragePermission() {
        // If read access is already granted, the scan starts at once. Otherwise it starts from
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //扫描图片
            loadFolders()
            return
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) || ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // 显示解释请求对话框
            CommentToastHelper.showTips(
                this, getString(R.string.unified_comment_read_permission_tips)
            )
        } else {
            // 请求权限
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ), STORAGE_PERMISSION_REQUEST_CODE
            )
        }
    }

    // 异步加载图片
    private fun loadFolders() {
        // Runs on every loadFolders call, and that includes every onResume while read permission
        // is held.
        MediaImageUtil.startObserving(this)
        MediaImageUtil.scanImages(this) { folderList: ArrayList<ImageFolder> ->
            folders = folderList
            // The UI updates are posted with runOnUiThread, so they run on the main thread
            // whichever thread delivers the scan result.
            runOnUiThread {
                if (!folders.isNullOrEmpty()) {
                    // An empty first folder only shows a toast. The popup and the grid are still
                    // set up.
                    if (folders!![0].images.isEmpty()) {
                        ToastManager.showToastById(
                            this,
                            R.string.unified_comment_no_pic_tips,
                            0
                        );
                    }
                    // 创建文件夹弹窗
                    showFolderPopup()
                    // 默认选择第一文件夹
                    val folder: ImageFolder = folders!!.get(0)
                    // showFolder compares with == (equals), so a rescan that yields an equal first
                    // folder leaves the grid and its scroll position alone.
                    showFolder(folder)
                } else {
                    // 提示无图
                    ToastManager.showToastById(
                        this@UnifiedPicSelectActivity,
                        R.string.unified_comment_no_pic_tips,
                        0
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CAPTURE) {
            // A successful capture broadcasts a media scan for the uri, then posts it and
            // finishes.
            if (resultCode == RESULT_OK && photoUri != null) {
                val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photoUri)
                sendBroadcast(scanIntent)
                postResultAndFinish(photoUri!!)
            } else if (resultCode != RESULT_OK && photoUri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 取消拍照，删除预先插入的空图片记录
                contentResolver.delete(photoUri!!, null, null)
                photoUri = null
            }
        } else if (requestCode == REQUEST_CROP) {
            // The result comes from the adapter's selected image, not from data. If no image or
            // uri is selected, the activity stays open.
            if (resultCode == RESULT_OK) {
                // 裁剪完成，获取裁剪结果
                val image: Image? = photoAdapter?.selectedImage
                val uri: Uri? = image?.uri
                uri?.let {
                    postResultAndFinish(it)
                }
            }
        }
    }

    // 更新当前选择选择到的文件夹内的具体图片目录
    private fun showFolder(folder: ImageFolder?) {
        // Returns early until setupPhotoGrid has created the adapter, which is why onCreate calls
        // setupPhotoGrid before requesting storage.
        if (folder == null || photoAdapter == null) return
        if (folder == currentFolder) {
            return
        }
        this.currentFolder = folder
        // Scrolls to the top before the images are swapped, so a new folder always starts at its
        // first row.
        pic_recycler?.scrollToPosition(0)
        photoAdapter!!.setImages(folder.images)
    }

    //初始化
    private fun setupPhotoGrid() {
        //初始化recycler数据
        gridLayoutManager = GridLayoutManager(this, 3)
        pic_recycler?.setLayoutManager(gridLayoutManager)
        photoAdapter = PicSelectorAdapter(this)
        pic_recycler?.setAdapter(photoAdapter)

        // 默认选择第一文件夹
        if (folders != null && folders!!.isNotEmpty()) {
            val folder = folders!!.get(0)
            this.showFolder(folder)
        }
    }

    /**
     * Set in onCreate from the key_private_bus extra, falling back to an empty string. Together
     * with the event name it picks the LiveDataBus channel.
     */
    var privateBusKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoUri = savedInstanceState?.getParcelable("photo_uri")
        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.unified_comment_pic_select_layout)
        // initViews must run first because setupPhotoGrid uses pic_recycler.
        initViews()
        setupPhotoGrid()
        // 请求获取本地图库信息
        requestStoragePermission()
        // Read after the storage request is made, but still before any result can be posted from a
        // later capture or crop.
        val bundle: String? = getIntent().getStringExtra("key_private_bus")
        privateBusKey = bundle ?: ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("photo_uri", photoUri)
    }

    override fun onDestroy() {
        // Tells the popup to drop its activity reference before the activity is destroyed.
        folderPopup?.clearActivityRef()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            // 读取存储权限的回调
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the first result, read storage, is checked before scanning.
                loadFolders()
                // 扫描图片
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                ) || !ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // After a denial, a false rationale usually means "don't ask again", so a tip is
                // shown instead of another request.
                CommentToastHelper.showTips(
                    this,
                    getString(R.string.unified_comment_read_permission_tips)
                )
            }
        } else if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // 相机权限的回调
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Reached only when both results, in the requested order of read storage then
                // camera, are granted.
                openCamera()
                // 跳转拍照界面
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.CAMERA
                )
            ) {
                CommentToastHelper.showTips(
                    this,
                    getString(R.string.unified_comment_camera_permission_tips)
                )
            }
        }
    }

    /**
     * Called by the folder adapter, which was registered as its listener in showFolderPopup.
     */
    override fun onFolderSelected(folder: ImageFolder) {
        //切换当前显示的图片文件夹
        showFolder(folder)
        //更新当前选中文件夹
        tv_folder_name?.setText(folder.name)
        // Dismissing fires the popup's dismiss listener, which restores the window alpha and the
        // arrow.
        folderPopup?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        //重新请求下权限,是否有读写
        if (ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Rescans on each resume while read permission is held. When permission was already
            // granted at launch, this runs in addition to the scan started from onCreate.
            loadFolders()
        }

    }

    // 创建选择图片集合弹窗
    private fun showFolderPopup() {
        if (folders != null && folders!!.isNotEmpty()) {
            // 创建FolderPopupWindow
            folderPopup = FolderPopupWindow(this, folders!!)
            // Registers this activity so that choosing a folder calls onFolderSelected.
            folderPopup!!.getAdapter()?.setOnFolderSelectListener(this)
            folderPopup!!.setOnDismissListener(PopupWindow.OnDismissListener {
                // 取消背景遮罩
                runOnUiThread {
                    window.attributes =
                        getWindow().attributes.apply { alpha = 1.0f }
                }


                // 旋转下拉图标
                down_image?.let {
                    // 设置动画持续时间
                    it.animate()?.setDuration(300)?.rotation(0f)?.start()
                }

            })
        }
    }

    /**
     * The channel is the pair (privateBusKey, "event_pic_select_confirm"), and the uri is carried
     * under the key "uri". The activity finishes right after posting.
     */
    private fun postResultAndFinish(uri: Uri) {
        val liveData = LiveDataBus.get().with(
            this.privateBusKey,
            "event_pic_select_confirm"
        )
        val eventData = EventData.obtain()
        eventData.put("uri", uri)
        liveData.postValue(eventData)
        finish()
    }

    companion object {
        /**
         * No shown code starts an activity with this code. onActivityResult handles it by reading
         * the adapter's selected image.
         */
        private const val REQUEST_CROP: Int = 14
    }
}

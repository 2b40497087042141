/*
 * Base class for the add-wallpaper fragments: it inflates the layout a subclass names, keeps the
 * root view for RootView, and tracks whether the fragment is started through visible. In
 * onViewCreated it registers a network listener that calls the subclass's reloadData on every
 * network state change. Subclasses can also use Glide image preloading and showLoadStatus, which
 * turns a paging status code into the state of a footer view.
 */
package com.heytap.pictorial.wallpaper.main.add

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.common_ui.interfaces.RootView
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel

abstract class AddWallpaperBaseFragment : BaseFragment2(), RootView {

    abstract val logTag: String
    // The accessors take other JVM names so that getRootView() stays RootView's function.
    @get:JvmName("getRootLayout")
    @set:JvmName("setRootLayout")
    lateinit var rootView: View
    /**
     * Created on first access and scoped to this fragment, so each fragment instance gets its own
     * WallpaperViewModel, which outlives configuration changes.
     */
    val wallpaperModel by lazy { ViewModelProvider(this).get(WallpaperViewModel::class.java) }

    /**
     * Starts at 1, and nothing in this class changes it; paging is left to subclasses.
     */
    var pageIndex = 1
    var visible = true
        private set

    abstract fun getLayoutId(): Int
    abstract fun loadData()
    abstract fun reloadData()

    override fun getRootView(): View = rootView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false)
        PictorialLog.logInfo(logTag, "onCreateView ${rootView.hashCode()}")
        return rootView
    }

    override fun onStop() {
        super.onStop()
        // Cleared here and set back to true in onStart when the fragment is started again.
        visible = false
    }

    override fun onStart() {
        super.onStart()
        visible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-stores the view the framework passes in, which is normally the one returned from
        // onCreateView.
        rootView = view
        // networkListener is declared below, but property initializers run at construction, so it
        // is already set when this runs.
        NetWorkController.getInstanceUsing().registerOnNetWorkChange(networkListener)
    }

    private val networkListener = object : NetWorkController.SimpleOnNetWorkChange() {
        @SuppressLint("CheckResult")
        override fun onNetStateChanged(type: Int) {
            PictorialLog.logInfo(logTag, "onNetworkAvailableShow")
            // Any change triggers a reload, whatever the type value is.
            reloadData()
        }
    }


    fun preloadImage(url: String?, width: Int, height: Int, canCompression: Boolean) {
        PictorialLog.logInfo(logTag, "preloadImage canCompression $canCompression")
        // A null or empty url returns before any Glide request is made.
        if (TextUtils.isEmpty(url)) return
        if (canCompression) {
            // RGB_565 uses 2 bytes per pixel instead of 4, so a 1080x2400 preload takes about 5.2
            // MB instead of 10.4 MB.
            Glide.with(requireContext()).load(url).format(DecodeFormat.PREFER_RGB_565)
                .preload(width, height)
        } else {
            // Here width and height are ignored: preload() with no size loads at original size,
            // and the disk cache keeps only the source data.
            Glide.with(requireContext()).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).preload()
        }
    }

    /** The paging state shown by [showLoadStatus]: 0 no more data, 1 loaded, 2 loading, 3 no network. */
    var currentLoadStatus = 1

    // loadStatus: 0 no more data, 1 loaded, 2 loading, 3 no network
    fun showLoadStatus(emptyView: View?, loadStatus: Int) {
        // A null emptyView does nothing. Otherwise the view is made visible for every status, even
        // 1, which hides only its children.
        emptyView?.run {
            visibility = View.VISIBLE
            val progressBar = findViewById<View>(R.id.load_view)
            // The layout given as emptyView must contain both load_view and load_text, and
            // load_text must be a TextView.
            val textView = findViewById<View>(R.id.load_text) as TextView
            // Codes outside 0 to 3 leave the text and progress bar as they were.
            when (loadStatus) {
                0 -> {
                    textView.visibility = View.VISIBLE
                    textView.text =
                        BaseApplication.getInstance().applicationContext.getText(R.string.no_more_tip)
                    progressBar.visibility = View.GONE
                }
                1 -> {
                    textView.visibility = View.GONE
                    progressBar.visibility = View.GONE
                }
                2 -> {
                    textView.visibility = View.VISIBLE
                    textView.text =
                        BaseApplication.getInstance().applicationContext.getText(R.string.loading)
                    progressBar.visibility = View.VISIBLE
                }
                3 -> {
                    textView.visibility = View.VISIBLE
                    textView.text =
                        BaseApplication.getInstance().applicationContext.getText(R.string.no_network)
                    progressBar.visibility = View.GONE
                }
            }
        }
    }
}

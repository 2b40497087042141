/*
 * Lists log files under an app bar, and tapping one opens PullDayLogActivity with that file's
 * absolute path. onCreate sets the layout and pads the app bar below the status bar. After the
 * first layout, it pads the list by the bar's measured height. It then wires the toolbar, layout
 * manager, adapter and click listener, and only then starts observing. ImageLogViewModel publishes
 * file lists through logFiles, and each list is pushed into the adapter by getLogFiles.
 */
package com.heytap.pictorial.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.nearx.uikit.widget.NearAppBarLayout
import com.heytap.nearx.uikit.widget.NearRecyclerView
import com.heytap.nearx.uikit.widget.NearToolbar
import com.heytap.pictorial.R
import com.heytap.pictorial.viewmodel.ImageLogViewModel
import com.heytap.pictorial.ui.BaseAppCompatActivity
import com.heytap.pictorial.ui.StatusBarHelper
import com.heytap.pictorial.ui.ToolbarHost
import com.heytap.pictorial.slidepicture.view.LinearLayoutManagerWrapper
import adapter.LogFileAdapter
import java.io.File

/**
 * 日志文件列表
 */
class PullImageLogActivity : BaseAppCompatActivity(), ToolbarHost {
    companion object {}

    override fun getLayoutMode(): Int = 1

    private  var logAdapter: LogFileAdapter? = null

    private var viewCache: HashMap<Int, View>? = null
    /**
     * The map is created lazily, so each id costs one findViewById and later calls reuse the
     * stored view.
     */
    fun getCachedView(id: Int): View? {
        if (this.viewCache == null) {
            viewCache = HashMap()
        }
        var view = this.viewCache!![id]
        if (view == null) {
            view = findViewById(id) as View
            this.viewCache!![id] = view
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val statusBarHelper = StatusBarHelper(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pull_image_log)

        val recyclerView = findViewById<NearRecyclerView>(R.id.recycler_view)
        recyclerView.setNestedScrollingEnabled(true)

        // On API 19 and above, the bar's top padding equals the status bar height, so its content
        // starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
            findViewById<NearAppBarLayout>(R.id.appBar).setPadding(0, statusBarHeight, 0, 0)
        }
        // The bar's height is only known after layout, and the listener removes itself first so it
        // runs once. Example: if the bar measures 200px, the list gets 200px of top padding.
        // Because clipToPadding is false, items scroll up into that padded area, while the first
        // item still starts below the bar.
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findViewById<NearAppBarLayout>(R.id.appBar).viewTreeObserver.removeOnGlobalLayoutListener(
                        this);
                var appBarLayoutHeight = findViewById<NearAppBarLayout>(R.id.appBar).measuredHeight

                findViewById<NearRecyclerView>(R.id.recycler_view).setPadding(0, appBarLayoutHeight, 0, 0)
                findViewById<NearRecyclerView>(R.id.recycler_view).setClipToPadding(false);
            }
        }

        findViewById<NearAppBarLayout>(R.id.appBar).viewTreeObserver.addOnGlobalLayoutListener(listener);
        findViewById<NearAppBarLayout>(R.id.appBar).setBlurView(findViewById<NearRecyclerView>(R.id.recycler_view))

        // Queued to run after onCreate returns, so the list starts at its first item.
        findViewById<NearAppBarLayout>(R.id.appBar).post(object : java.lang.Runnable{
            override fun run() {
                findViewById<NearRecyclerView>(R.id.recycler_view).scrollToPosition(0)
            }
        })

        setupToolbar(findViewById<NearToolbar>(R.id.toolbar) as Toolbar)
        statusBarHelper.setTopInset(topInset)

        val linearLayoutManagerWrapper = LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false)
        findViewById<NearRecyclerView>(R.id.recycler_view).setLayoutManager(linearLayoutManagerWrapper)
        logAdapter = LogFileAdapter(this)
        findViewById<NearRecyclerView>(R.id.recycler_view).setAdapter(logAdapter)
        // The absolute path goes under "log_name", the key PullDayLogActivity reads.
        logAdapter!!.setOnLogFileClickListener(object : LogFileAdapter.OnLogFileClickListener {
            override fun onLogFileClick(logFile: File) {
                val targetActivity = PullDayLogActivity::class.java
                val intent = Intent(this@PullImageLogActivity, targetActivity)
                intent.putExtra("log_name", logFile.getAbsolutePath())
                startActivity(intent)
                // 打开日志文件
            }
        })

        // Called last so the adapter and listener exist before any list is delivered.
        observeLogFiles()
    }


    /**
     * Replaces the adapter's files. This relies on logAdapter being set in onCreate before the
     * observer is registered.
     */
    private fun getLogFiles(files: List<File>) {
        logAdapter!!.setFiles(files)
    }



    override fun getToolbarVisible(): Boolean = true

    override fun getHomeEnabled(): Boolean = true

    private fun observeLogFiles() {
        // ViewModelProvider(this) scopes the view model to this activity, and the observer only
        // receives updates while the activity's lifecycle is active.
        val viewModel = ViewModelProvider(this).get(ImageLogViewModel::class.java)
        viewModel.logFiles.observe(
                this,
                Observer(this::getLogFiles))
        // Results come back through logFiles, not as a return value.
        viewModel.loadLogFiles()
    }

    /**
     * The home button closes this screen and returns true; every other item is left to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}

/*
 * Builds a debug screen whose buttons, toggle and spinner act directly on shared app state in
 * AppSettings, CoreSharedPrefs, CoreDatabase and PullImageDispatcher. onCreate inflates the
 * layout, requests permissions, routes every id in buttonIds to onClick, then wires the toggle,
 * the update label and the environment spinner. The label follows
 * PullImageDispatcher.runningLiveData through UpdateTimeObserver. Picking a different environment
 * stores it and ends the process two seconds later, so the new value is in place when the app
 * starts again.
 */
package com.heytap.pictorial

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.heytap.pictorial.common.ServerEnv as Environment2
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.PullImageDispatcher
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.debug.download.DownloadDebugFragment
import com.heytap.pictorial.network.NetworkConfig
import com.heytap.pictorial.ui.SettingActivity
import com.heytap.pictorial.ui.media.mypage.MyPageActivity
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.ResourceUtils
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.system.exitProcess

class DebugActivity : AppCompatActivity(), View.OnClickListener {

    private var permissionGranted = false

    companion object {
        private const val TAG = "DebugActivity"
        /**
         * Request code passed to requestPermissions; onRequestPermissionsResult ignores results
         * that carry any other code.
         */
        private const val REQUEST_CODE = 10000
    }

    /**
     * Every id here must exist in activity_debug, because onCreate calls setOnClickListener on the
     * findViewById result without a null check; a new button needs its id here and a branch in
     * onClick.
     */
    private val buttonIds = listOf(
        R.id.btnStartSlide,
        R.id.btnPull,
        R.id.btnStartDebug,
        R.id.btnDownload,
        R.id.btnMyPage,
        R.id.btnSetting,
        R.id.btnClearPref,
        R.id.btnClearAdTimesPref,
        R.id.btnClearAdImage,
        R.id.btnClearAd,
        R.id.btnCheckResourceVersion
    )

    /**
     * The toggle starts from the stored AppSettings.slideDebugView and writes each change straight
     * back; the toast says the change takes effect the next time the slide view is entered.
     */
    private fun setupDebugSwitch() {
        val tb = findViewById<View>(R.id.tbDebugViewSwitch) as ToggleButton
        tb.isChecked = AppSettings.slideDebugView
        tb.setOnCheckedChangeListener { buttonView, isChecked ->
            AppSettings.slideDebugView = isChecked
            Toast.makeText(
                this, "下次进入滑动看图生效", Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setupUpdateState() {
        val tvUpdate = findViewById<TextView>(R.id.tvUpdateState)
        val observer = UpdateTimeObserver(tvUpdate)
        // With this activity as lifecycle owner, LiveData stops delivering and drops the observer
        // once the activity is destroyed, so no manual removeObserver is needed.
        PullImageDispatcher.runningLiveData.observe(this, observer)

        tvUpdate.setOnClickListener {
            // Tapping shows the next scheduled update time, read by Date as epoch milliseconds and
            // formatted in the default locale, while the label itself shows the last full pull.
            val nextUpdateTime = CoreSharedPrefs.getInstance().nextUpdateTime
            val simpleDateFormat = SimpleDateFormat.getDateTimeInstance()
            val timeStr = simpleDateFormat.format(Date(nextUpdateTime))
            Toast.makeText(this, "下次更新时间： $timeStr", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupEnvSpinner() {
        val spinner = findViewById<Spinner>(R.id.spEnv)
        // Names come from values() in declaration order, so a spinner position equals the enum
        // ordinal; both setSelection and onItemSelected depend on that.
        val names = Environment2.values().map { it.name }
        val adapter = ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, names)
        spinner.adapter = adapter
        spinner.setSelection(AppSettings.env.ordinal)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner fires onItemSelected once for the preset position during layout;
                // comparing with the stored ordinal stops that first call from triggering a
                // restart.
                if (position != AppSettings.env.ordinal) {
                    AppSettings.env = Environment2.values()[position]
                    Toast.makeText(this@DebugActivity, "2s后重启进程", Toast.LENGTH_SHORT).show()
                    // exitProcess runs 2000 ms later on the main looper, leaving the toast time to
                    // show; the stored environment is then read by the next process.
                    Handler().postDelayed(ExitRunnable, 2000)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(arrayOf(
                Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE
            )
        }
    }

    /**
     * Deletes the file behind every image row returned by imageDao().all but leaves the rows
     * themselves, logging each path.
     */
    private fun clearAdImages() {
        val imageList = CoreDatabase.instance.imageDao().all
        imageList.forEach {
            FileUtils2.deleteFile(it.path)
            Logger2.d(TAG, "btnClearAdImage delete file ${it.path}")
        }
    }

    private fun showPullDialog() {
        // The item index becomes which in ImageSourceClickListener: 0 full pull, 1 incremental
        // pull, 2 cancel.
        AlertDialog.Builder(this).setItems(
            arrayOf("全量", "增量", "取消"), ImageSourceClickListener
        ).show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnStartSlide -> startActivity(Intent(this, com.heytap.pictorial.slide.ui.SlideViewActivity::class.java))
            R.id.btnPull -> showPullDialog()
            R.id.btnStartDebug -> {

            }
            R.id.btnDownload -> {
                ShellActivity.start(this, DownloadDebugFragment::class.java)
            }
            R.id.btnMyPage -> startActivity(Intent(this, MyPageActivity::class.java))
            R.id.btnSetting -> startActivity(Intent(this, SettingActivity::class.java))
            R.id.btnClearPref -> CoreSharedPrefs.getInstance().setNextUpdateTime(0)
            R.id.btnClearAdTimesPref -> {
                CoreSharedPrefs.getInstance().clearSpFile("AdShow")
                CoreSharedPrefs.getInstance().clearSpFile("AdListShow")
            }
            R.id.btnClearAdImage -> {
                clearAdImages()
            }
            R.id.btnClearAd -> {
                // clearAdImages runs first and covers every image row, so the first group's image
                // files are deleted too even though its rows are kept.
                clearAdImages()

                // keep the first group, drop all others together with their images and cover files
                val database = CoreDatabase.instance
                val groups = database.getStandingGroupDao().getAllGroups()
                // With zero or one group nothing is dropped; for groups [A, B, C], subList(1, 3)
                // yields [B, C].
                if (groups.size > 1) {
                    val adGroups = groups.subList(1, groups.size)
                    adGroups.forEach {
                        // Image rows and the cover file go first, then the group row, so no image row
                        // is left pointing at a deleted group.
                        database.getPictorialDao().deleteByGroupIds(listOf(it.groupId))
                        // A null cover path only skips the file deletion; the group row is still
                        // removed below.
                        it.coverImg?.let { coverPath ->
                            FileUtils2.deleteFile(coverPath)
                        }
                        database.getStandingGroupDao().deleteByIds(listOf(it.groupId))
                    }
                }
            }
            R.id.btnCheckResourceVersion -> {
                ResourceUtils.checkVersion(this,true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")
        setContentView(R.layout.activity_debug)
        requestStoragePermission()

        buttonIds.forEach {
            findViewById<View>(it).setOnClickListener(this)
        }

        setupDebugSwitch()
        setupUpdateState()
        setupEnvSpinner()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every result is checked, so both INTERNET and the storage grant must be given for the
        // flag to be set.
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            Toast.makeText(this, "授权ok", Toast.LENGTH_SHORT).show()
            permissionGranted = true
        }
    }

    /**
     * As a singleton object it holds no activity reference, so the pending callback cannot keep a
     * destroyed activity alive through the delay.
     */
    private object ExitRunnable : Runnable {
        override fun run() {
            exitProcess(0)
        }

    }

    /**
     * A nested class, not inner, so it keeps only the TextView; true from runningLiveData shows
     * the in-progress text, false shows the last full-pull state.
     */
    private class UpdateTimeObserver(private val tvUpdate: TextView) : Observer<Boolean> {
        private fun updateText(isUpdating: Boolean) {
            val timeStr = if (isUpdating) {
                "更新中..."
            } else {
                val lastUpdateTime = CoreSharedPrefs.getInstance().fullPullTime
                // A fullPullTime of 0 or less shows the no-resource text; a positive value is
                // formatted as epoch milliseconds in the default locale, as in the tap handler
                // above.
                if (lastUpdateTime > 0) {
                    val simpleDateFormat = SimpleDateFormat.getDateTimeInstance()
                    simpleDateFormat.format(Date(lastUpdateTime))
                } else {
                    "无资源"
                }
            }
            tvUpdate.text = timeStr
        }

        override fun onChanged(t: Boolean?) {
            updateText(t!!)
        }

    }

    /**
     * An object with no activity reference; any which other than 0 or 1, such as the cancel item
     * at index 2, starts no pull.
     */
    private object ImageSourceClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            val type = when (which) {
                0 -> ImageSourceType.FULL
                1 -> ImageSourceType.SUB
                else -> null
            }
            if (type != null) {
                PullImageDispatcher.predownload(type, TriggerSource.USER_PREDOWNLOAD)
            }
        }
    }
}

/*
 * Shows a bundled open source notice under a title bar. onCreate inflates the layout, sets window
 * flags from the launching intent, wires the back button, then starts loading. The text view shows
 * a loading hint until the raw resource is read off the main thread and posted back. Every finish
 * plays the close-to-top exit animation.
 */
package com.heytap.pictorial.ui.about

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.mainapp.R
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers

class OpenSourceNoticeActivity  : BaseAppCompatActivity() {

    private val mLogTag: String = "OpenSourceNoticeActivity"

    private fun initActionBar() {
        findViewById<TitleBar>(R.id.title_bar).setOnBackClickListener {
            finish()
        }
    }

    /**
     * Overridden so the exit animation runs on each call to finish, including the title bar's back
     * click.
     */
    override fun finish() {
        super.finish()
        exitCloseToTop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.open_source_notice_activity)
        setupWindow()
        initActionBar()
        loadContent()
    }

    /**
     * The flag becomes true as soon as an intent exists, and only a false system_to_setting extra
     * turns it back; with no intent it stays false. Only a false flag disables the home and menu
     * keys and lets the window draw bar backgrounds and show over the lock screen.
     */
    fun setupWindow() {
        var isSystemNavigationHidden = false
        if (null != intent) {
            isSystemNavigationHidden = true
            if (intent.hasExtra("system_to_setting")) {
                isSystemNavigationHidden = intent.getBooleanExtra("system_to_setting", true)
            }
        }
        if (!isSystemNavigationHidden) {
            LayoutUtils.disableHomeAndMenuKey(window)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    /**
     * Sizes the buffer from available(), fills it with one read and decodes the bytes as UTF-8.
     * Any exception is logged and becomes an empty string, so this never throws to its caller.
     */
    fun readOpenSourceNotice(): String =
            try {
                resources.openRawResource(R.raw.open_source_notice).use {
                    val content = ByteArray(it.available())
                    it.read(content)
                    String(content)
                }
            } catch (e: Exception) {
                PictorialLog.logDebug(mLogTag, "[readStringFromTxt] error: ${e.message}")
                ""
            }

    @SuppressLint("CheckResult")
    fun loadContent() {
        val openSourceNoticeView: TextView = findViewById(R.id.open_source_notice_content)
        // Written by the background callable and read in the success callback; observeOn makes
        // that read happen on the main thread after the write.
        var text = ""
        openSourceNoticeView.text = getString(R.string.loading_text_hint)
        // Reads the notice on the IO dispatcher and shows it on the main thread.
        Single.fromCallable<Unit> {
            text = readOpenSourceNotice()
        }.subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(MainThreadSchedulers.scheduler)
                .subscribe({ openSourceNoticeView.text = text }, { e: Throwable -> PictorialLog.logDebug(mLogTag, "[onCreate] ${e.message}") })
    }
}

/*
 * Screen that queries a media id through TestViewModel and writes its progress into a log text
 * view. It logs how many picture groups came back and whether a given image id is among them.
 * onCreate must run first, because it creates the view model and binds the views that onClick
 * reads. Each submit clears the log, starts a query and observes the returned LiveData, and the
 * search runs when a result arrives.
 */
package com.heytap.pictorial.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.heytap.pictorial.R
import com.heytap.pictorial.data.ImageProperty
import com.heytap.pictorial.settings.viewmodel.SettingsProvider
import com.heytap.pictorial.settings.viewmodel.TestViewModel

class CustomPullActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var testViewModel: TestViewModel
    private var mediaIdInput: TextInputEditText? = null
    private var imageIdInput: TextInputEditText? = null
    private var submitButton: Button? = null
    private var logView: TextView? = null
    private var autoplaySwitch: Switch? = null
    override fun onClick(v: View) {
        if (v.id == R.id.submit) {
            logView?.text = ""
            // When the media id field has no text, the click only clears the log.
            mediaIdInput?.text?.let { editable ->
                logView?.text = "开始查询媒体号:" + editable.toString() + "...\n"
                // A checked switch maps to ONLINE and an unchecked one to AUTOPLAY, and only the
                // enum's ordinal is sent.
                val playMode =
                    (if (autoplaySwitch!!.isChecked) ImageProperty.ImageNodeType.ONLINE else ImageProperty.ImageNodeType.AUTOPLAY).ordinal
                // When the image id field has no text, the click returns here after the start
                // message is logged, so no query runs.
                testViewModel.queryMedia(editable.toString(), imageIdInput?.text?.toString() ?: return, playMode)
                    .observe(this, Observer { stringDataSourceLiveResult ->
                        logView?.append("查询媒体号" + editable.toString() + "完成,图组数量:" + stringDataSourceLiveResult.second.pictureQueue.size + "\n")
                        // pictureQueue is a list of groups of picture infos, and ids are compared
                        // as strings.
                        imageIdInput?.text?.let { imageId ->
                            logView?.append("开始查询图组下id为" + imageId.toString() + "的图片...\n")
                            // found stays false for an empty queue or for a miss, and either case
                            // leads to the not-found line.
                            var found = false
                            // stop at the first picture whose id matches
                            groups@ for (group in stringDataSourceLiveResult.second.pictureQueue) {
                                for (info in group) {
                                    logView?.append("正在遍历，当前id" + info.imageId + "\n")
                                    if (info.imageId == imageId.toString()) {
                                        logView?.append("找到id" + info.imageId + "\n")
                                        found = true
                                        break@groups
                                    }
                                }
                            }
                            if (!found) logView?.append("找不到id" + imageId.toString() + "\n")
                        }
                    })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_layout_main)
        // The factory from SettingsProvider builds the view model, which is kept across
        // configuration changes.
        testViewModel = ViewModelProviders.of(
            this,
            SettingsProvider.factory()
        ).get(TestViewModel::class.java)


        mediaIdInput = findViewById(R.id.media_id)
        imageIdInput = findViewById(R.id.image_id)
        logView = findViewById(R.id.log)
        submitButton = findViewById(R.id.submit)
        submitButton?.setOnClickListener(this)
        autoplaySwitch = findViewById<Switch>(R.id.switch1)


    }

}

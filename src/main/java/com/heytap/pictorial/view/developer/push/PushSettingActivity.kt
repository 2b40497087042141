/*
 * Developer screen that builds a test notification from editable fields and hands it to the
 * timed-remind service. initView binds the views, fills each text field with sample values, and
 * makes each label clear its paired field before wiring the commit button. On commit, readInputs
 * copies every field into the String properties and the four switches are read as booleans. These
 * values build a RemindNotifyInfo, which is passed to prepareNotification. The service is looked
 * up once, when the activity object is constructed, and may be null.
 */
package com.heytap.pictorial.view.developer.push

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.garberex.appcompat.couiswitch.COUISwitch
import com.heytap.pictorial.common.AdRemindData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.service.ITimedRemindService
import com.heytap.pictorial.service.ui.ServiceLocator
import java.util.Random

class PushSettingActivity : BaseAppCompatActivity() {

    companion object {
        private const val TAG = "PushSettingActivity"
    }

    /**
     * All view references stay null until initView assigns them, so every use goes through a safe
     * call.
     */
    private var titleEdit: EditText? = null
    private var contentEdit: EditText? = null
    private var deeplinkEdit: EditText? = null
    private var packageEdit: EditText? = null
    private var instantEdit: EditText? = null
    private var h5Edit: EditText? = null
    private var iconEdit: EditText? = null
    private var bottomImgEdit: EditText? = null
    private var commitButton: Button? = null
    private var calendarSwitch: COUISwitch? = null
    private var clickFilterSwitch: COUISwitch? = null
    private var enterSlideFilterSwitch: COUISwitch? = null
    private var forcePushSwitch: COUISwitch? = null
    /**
     * Resolved during construction, before onCreate runs. If the lookup returns null, a commit
     * still reads the inputs and shows the toast but sends nothing.
     */
    private val timedRemindService: ITimedRemindService? = ServiceLocator.getService(ITimedRemindService::class.java)
    /**
     * These strings are overwritten by readInputs on each commit and stay empty until the first
     * one.
     */
    private var titleText: String = ""
    private var contentText: String = ""
    private var deeplinkText: String = ""
    private var packageText: String = ""
    private var h5Url: String = ""
    private var instantUrl: String = ""
    private var iconUrl: String = ""
    private var bottomImgUrl: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_setting)
        initView()
    }

    /**
     * Answers false to the base class's screen-off check for this screen.
     */
    override fun isNeedFinishWhenScreenOff(): Boolean {
        return false
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The title bar's back action simply finishes the activity.
        findViewById<TitleBar>(R.id.title_bar).setOnBackClickListener {
            finish()
        }
        titleEdit = findViewById(R.id.et_title)
        contentEdit = findViewById(R.id.et_content)
        deeplinkEdit = findViewById(R.id.et_deeplink)
        packageEdit = findViewById(R.id.et_package)
        instantEdit = findViewById(R.id.et_instant)
        h5Edit = findViewById(R.id.et_h5)
        iconEdit = findViewById(R.id.et_icon)
        bottomImgEdit = findViewById(R.id.et_bottom_img)
        calendarSwitch = findViewById(R.id.push_by_calendar_switch)
        commitButton = findViewById(R.id.bt_commit_timed)
        clickFilterSwitch = findViewById(R.id.noti_click_filter)
        enterSlideFilterSwitch = findViewById(R.id.noti_enter_slide_filter)
        forcePushSwitch = findViewById(R.id.noti_force_push)

        // Random().nextInt() can be negative, so the suffix may carry a minus sign. Each time the
        // screen opens, the title and content get new values.
        titleEdit?.setText("通知title${Random().nextInt()}")
        contentEdit?.setText("通知content${Random().nextInt()}")
        instantEdit?.setText("hap://app/com.sina.weibo.dranemex/WBHotSearch")
        deeplinkEdit?.setText("youku://play?vid=XMTEyMTYyMzQw&source=appsearch&refer=appsearch")
        packageEdit?.setText("com.tencent.qqlive")
        h5Edit?.setText("https://contents.ctrip.com/activitysetupapp/mkt/index/temaimiaosha?sct=mkt-app-message&source_from_tag=mkt-app-message&source=mkt-app-message&ctm=ctm_vactang_scene_416&bid=2&cid=2&pid=86&allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&ouid=ctrip")
        iconEdit?.setText("https://dss0.bdstatic.com/5aV1bjqh_Q23odCf/static/superman/img/logo/logo_redBlue-0a7c20fcaa.png")
        bottomImgEdit?.setText("https://images-test.example/2022/12/12/10654c7bbb343fa614ef41f796b26801.png")

        // Each label clears only its paired input. The switches have no matching reset.
        findViewById<TextView>(R.id.tv_title).setOnClickListener {
            titleEdit?.setText("")
        }
        findViewById<TextView>(R.id.tv_content).setOnClickListener {
            contentEdit?.setText("")
        }
        findViewById<TextView>(R.id.tv_instant).setOnClickListener {
            instantEdit?.setText("")
        }
        findViewById<TextView>(R.id.tv_dp).setOnClickListener {
            deeplinkEdit?.setText("")
        }
        findViewById<TextView>(R.id.tv_pkg).setOnClickListener {
            packageEdit?.setText("")
        }
        findViewById<TextView>(R.id.tv_h5).setOnClickListener {
            h5Edit?.setText("")
        }
        findViewById<TextView>(R.id.tv_icon).setOnClickListener {
            iconEdit?.setText("")
        }
        findViewById<TextView>(R.id.tv_bottom_img).setOnClickListener {
            bottomImgEdit?.setText("")
        }

        // This must follow the findViewById calls, because bindCommitButton sets its listener
        // through commitButton, which is null until assigned above.
        bindCommitButton()
    }

    private fun readInputs() {
        // If an EditText reference is null, text.toString() on the nullable result yields the
        // literal string "null" rather than an empty string.
        titleText = titleEdit?.text.toString()
        contentText = contentEdit?.text.toString()
        deeplinkText = deeplinkEdit?.text.toString()
        packageText = packageEdit?.text.toString()
        h5Url = h5Edit?.text.toString()
        instantUrl = instantEdit?.text.toString()
        iconUrl = iconEdit?.text.toString()
        bottomImgUrl = bottomImgEdit?.text.toString()
        // The toast appears on every commit, before the notification info is built or handed to
        // the service.
        SystemToast.showToast(this, "发送成功")
    }

    private fun bindCommitButton() {
        commitButton?.setOnClickListener {
            readInputs()
            // A missing switch counts as off. Switches are read at click time, so toggling one
            // between commits changes the next send.
            val pushByCalendar = calendarSwitch != null && calendarSwitch!!.isChecked
            val clickFilter = clickFilterSwitch != null && clickFilterSwitch!!.isChecked
            val enterSlideFilter = enterSlideFilterSwitch != null && enterSlideFilterSwitch!!.isChecked
            val forcePush = forcePushSwitch != null && forcePushSwitch!!.isChecked
            // The arguments are positional. The null sits between the instant URL and the bottom
            // image URL, and the four flags come last in the order the switches were read.
            val notifyInfo = RemindNotifyInfo.getDefault(
                titleText, contentText,
                iconUrl, deeplinkText, packageText, h5Url, instantUrl,
                null, bottomImgUrl,
                pushByCalendar, clickFilter, enterSlideFilter, forcePush
            )

            PictorialLog.logDebug(TAG, "[onClick] notifyInfo: $notifyInfo")
            // Passes the built info together with the fixed value 4 and a new AdRemindData. The ?.
            // call skips the send when the service lookup returned null.
            timedRemindService?.prepareNotification(
                notifyInfo,
                4,
                AdRemindData()
            )
        }
    }
}

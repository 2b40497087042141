/*
 * Shows an app's reservation details (icon, name, version, developer) and hands its button taps to
 * caller-supplied callbacks. The init block inflates the layout and registers this view as the
 * click listener for four children. onClick routes each tap by view id to a lambda held in the
 * ButtonActions instance built by setButtonActions, or to openPrivacyPage. setContent fills the
 * texts and stores the privacy URL that openPrivacyPage later sends. Until setButtonActions has
 * been called, every tap is ignored, including the privacy link.
 */
package com.heytap.pictorial.ui.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.reserve.DownloadInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.mainapp.R
import support.isContextAlive

/**
 * 非wifi下预约对应的布局
 */
class AppointNetworkStateView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr), View.OnClickListener {

    /**
     * 指向detail模块的IDetailService
     */
    private val mDetailService: IDetailService by lazy {
        // Resolved lazily, so the route lookup runs on the first openPrivacyPage call, not at
        // construction.
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }
    /**
     * Left uninitialised until setButtonActions runs; onClick checks isInitialized so early taps
     * do nothing instead of throwing.
     */
    private lateinit var mOnBtnClickListener: ButtonActions

    /**
     * 隐私协议和权限 URL。
     */
    private var url = ""

    private val layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val closeView: ImageView
    private val iconView: ImageView
    private val appNameView: TextView
    private val versionView: TextView
    private val companyView: TextView
    private val privacyView: TextView
    private val downloadNowButton: COUIButton
    private val wifiDownloadView: TextView

    /**
     * Inflating with this as root attaches the layout's children to this LinearLayout; all view
     * fields must be assigned here before the listeners are registered.
     */
    init {
        val view = layoutInflater.inflate(R.layout.fragment_appoint_network_state, this)
        iconView = view.findViewById(R.id.iv_appoint_dialog_icon)
        appNameView = view.findViewById(R.id.tv_appoint_dialog_app_name)
        versionView = view.findViewById(R.id.tv_appoint_dialog_app_version)
        companyView = view.findViewById(R.id.tv_appoint_dialog_company_name)
        downloadNowButton = view.findViewById(R.id.btn_appoint_dialog_download_now)
        wifiDownloadView = view.findViewById(R.id.tv_appoint_dialog_download_wifi)
        closeView = view.findViewById(R.id.iv_appoint_dialog_out)
        privacyView = view.findViewById(R.id.tv_appoint_dialog_app_privacy)
        downloadNowButton.setOnClickListener(this)
        wifiDownloadView.setOnClickListener(this)
        closeView.setOnClickListener(this)
        privacyView.setOnClickListener(this)
    }

    /**
     * Each call replaces the whole previous set of handlers; any handler the builder does not set
     * stays null. For example, setButtonActions { doOnClose { dismiss() } } makes only the close
     * icon respond.
     */
    fun setButtonActions(buttonClickBuilder: ButtonActions.() -> Unit) {
        mOnBtnClickListener = ButtonActions().apply(buttonClickBuilder)
    }

    /**
     * GONE removes the wifi-download option from the layout entirely, so it takes no space when
     * hidden.
     */
    fun setWifiDownloadVisible(isDataNetWork: Boolean) {
        if (isDataNetWork) {
            wifiDownloadView.visibility = VISIBLE
        } else {
            wifiDownloadView.visibility = GONE
        }
    }

    /**
     * 打开隐私政策页面
     */
    fun openPrivacyPage() {
        // The URL is whatever the last setContent stored, or empty if none was given. NEW_TASK
        // allows starting an activity from a non-Activity context.
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("url", url)
        intent.putExtra(
            "from_app",
            false
        )
        mDetailService.jumpToH5WebViewActivity(context, intent)
        context.startActivity(intent)
    }

    override fun onClick(v: View?) {
        // The privacy link sits inside this guard too, so it only works once button actions have
        // been set.
        if (::mOnBtnClickListener.isInitialized) {
            when (v?.id) {
                R.id.btn_appoint_dialog_download_now -> mOnBtnClickListener.onDownloadNow?.invoke()
                R.id.tv_appoint_dialog_download_wifi -> mOnBtnClickListener.onWifiDownload?.invoke()
                R.id.iv_appoint_dialog_out -> mOnBtnClickListener.onClose?.invoke()
                R.id.tv_appoint_dialog_app_privacy -> openPrivacyPage()
            }
        }
    }

    /**
     * A null argument leaves every view unchanged. A missing privacyJump clears the URL to empty.
     * The icon only loads when the context is alive and the logo string is non-empty; otherwise
     * the icon keeps its previous image.
     */
    fun setContent(downloadInfo: DownloadInfo?) {
        downloadInfo?.let {
            versionView.text = it.versionName
            companyView.text = it.developer
            appNameView.text = it.appName
            url = it.privacyJump ?: ""

            if (mContext.isContextAlive() && it.appLogo != null && it.appLogo!!.isNotEmpty()) {
                // The corner radius comes from a dimension resource, truncated to whole pixels by
                // toInt.
                Glide.with(mContext)
                    .load(it.appLogo)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                context.resources.getDimension(R.dimen.new_content_padding_12).toInt()
                            )
                        )
                    )
                    .into(iconView)
            }
        }
    }

    /**
     * Setters are private, so handlers can only be assigned through the doOn functions inside the
     * setButtonActions builder.
     */
    inner class ButtonActions {
        var onDownloadNow: (() -> Unit)? = null
            private set
        var onWifiDownload: (() -> Unit)? = null
            private set
        var onClose: (() -> Unit)? = null
            private set

        fun doOnClose(action: () -> Unit) {
            onClose = action
        }

        fun doOnWifiDownload(action: () -> Unit) {
            onWifiDownload = action
        }

        fun doOnDownloadNow(action: () -> Unit) {
            onDownloadNow = action
        }
    }
}

/*
 * Shows one button that opens AppToPictorialDetailActivity with a fixed imageId, groupId, download
 * URL and referer. onCreate first injects the two @Autowired services through ReadyGate, then
 * inflates the view binding and wires the button. initWebViewWhenCreate schedules
 * webViewService.initWebView 200 ms later, and the null-safe call does nothing if injection has
 * not filled the field when it fires.
 */
package com.heytap.pictorial.details.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.webview.IWebViewService
import com.heytap.pictorial.app.details.ui.AppToPictorialDetailActivity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.details.databinding.ActivityMyDetailBinding
import com.heytap.pictorial.utils.CommonUtils

class MyDetailActivity : BaseActivity() {

    override fun getTag(): String {
        return "MyDetailActivity"
    }

    /**
     * Resolves to "MyDetailActivity", the same string getTag returns.
     */
    val logTag = MyDetailActivity::class.java.simpleName

    @JvmField
    @Autowired(name = "/detail/service")
    var detailService: IDetailService? = null

    @JvmField
    @Autowired(name = "/webview/service")
    var webViewService: IWebViewService? = null

    /**
     * Reading this before onCreate inflates it throws UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityMyDetailBinding


    private val groupId = "626799186221727745"
    private val imageId = "626799186859261953"
    private val webUrl = "https://detail.example/userfiles/cms/magzine/detail.html?__noHeadPic__=0&__docSource__=code681728141&devId=681728141&groupId=626799186221727745&imageId=626799186859261953&__adcf__=0_2,1_1&__userSource__=brand_recommend&detailConf=0-0;3,0&template=1_3&versionType=6"
    private val downloadUrl = "https://images.example/2d8d0f0d1e3e7271e509f2b3b01a71a5.jpg?x-oss-process=image/resize,m_mfit,w_918,h_2040,limit_0/crop,w_918,h_2040,g_center,limit_0/quality,Q_55/format,webp"


    override fun initWebViewWhenCreate(): Boolean {
        // set up the web view 200 ms later
        CommonUtils.runDelayed(200L) {
            webViewService?.initWebView()
        }
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the button gets its listener, so the services are resolved before
        // the user can tap.
        openArouter()

        PictorialLog.logDebug(logTag,"onCreate")
        binding = ActivityMyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.detailBtn.setOnClickListener {
            openPictorialDetail(it)
        }
    }

    private fun openArouter(){
        ReadyGate.getInstance().inject(this)
    }


    /**
     * The extra keys must match the names the target activity reads. The referer sent is always
     * the fixed string "pictorial_detail_from_push".
     */
    private fun openPictorialDetail(view: View){
        val intent = Intent(this, AppToPictorialDetailActivity::class.java)
        intent.putExtra("imageId",imageId)
        intent.putExtra("groupId",groupId)
        intent.putExtra("downloadUrl",downloadUrl)
        intent.putExtra("referer","pictorial_detail_from_push")
        startActivity(intent)
    }

    /**
     * Overridden with an empty body, so this screen adds nothing for that hook.
     */
    override fun setSuppportPullRightOrBottom() {

    }

}

package com.heytap.webview.extension.activity

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.heytap.webview.extension.fragment.WebExtFragment

/**
 * 保存跳转信息
 * @param fragment 跳转到的 Fragment
 * @param activity 跳转到的 activity
 */
data class RouterData(
        val uri: Uri, val fragment: Class<out WebExtFragment>, val activity : Class<out FragmentActivity>, val extBundle: Bundle, val flag: Int
)

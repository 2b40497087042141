/*
 * Stores a FileToolsClient and acts on it. Each public call first stores the client through
 * setConfig, which also routes AtLog to the client's logger, then either runs a file size scan or
 * opens the assistant main screen.
 */
package assistant

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import app.util.AtLog
import assistant.scan.FileToolsClient
import com.heytap.unified.assistant_tools.ui.activity.AssistantMainActivity
import storage.FileSizeScanner

/**
 * 管家相关对外接口
 *
 */
object AssistantToolsManager {

    private var _config: FileToolsClient? = null
    val config
        get() = _config

    /**
     * Passing null clears the stored client but leaves AtLog's logger as it was.
     */
    fun setConfig(config: FileToolsClient?) {
        _config = config
        config?.also {
            AtLog.logger = it.getApiLog()
        }
    }

    /**
     * 开启扫描，配置通过
     */
    fun start(config: FileToolsClient) {
        setConfig(config)
        val scanner = FileSizeScanner(config.getContext())
        // 开始扫描
        scanner.scan(config.fileScanConfig)
    }

    /**
     * 调用管家主页
     *
     * @param activity 外部activity加载入口activity时传入
     */
    fun startMainActivity(config: FileToolsClient, activity: Activity) {
        setConfig(config)
        val context = config.getContext()
        // With no config entries the main screen is not opened; the toast uses the caller's
        // activity, while the launch uses the client's context.
        if (config.getConfigs().isEmpty()) {
            Toast.makeText(activity, "缺少配置条目，请检查配置", Toast.LENGTH_SHORT).show()
            AtLog.logDebug("AssistantToolsManager", "[startMainActivity] failed for no config set!")
            return
        }
        Intent(context, AssistantMainActivity::class.java).apply {
            // NEW_TASK lets the launch work from the client's context, which need not be an
            // activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(this)
            } catch (e: ActivityNotFoundException) {
                AtLog.logWarn("AssistantToolsManager", "ActivityNotFoundException=${e}")
            }
        }
    }
}

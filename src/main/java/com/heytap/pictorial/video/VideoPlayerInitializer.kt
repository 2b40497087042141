/*
 * Sets up the TBL player's global settings: init runs setup at most once per process by checking a
 * flag under a lock, and initPlayer routes player networking through the app's OkHttp client,
 * pre-caches into video_cache under the app cache dir and sends player logs to the app log.
 */
package com.heytap.pictorial.video

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import com.heytap.pictorial.utils.FileUtils2
import com.oplus.tblplayer.TBLPlayerManager
import com.oplus.tblplayer.config.GlobalsConfig
import com.oplus.tblplayer.logger.ILoggerAdapter
import java.io.File
import okhttp3.OkHttpClient

object VideoPlayerInitializer {

  /**
   * Set before initPlayer runs, so if it throws, later init calls still skip setup.
   */
  var initialized = false
    private set

  val httpClient: OkHttpClient
    get() = PictorialOkHttpClient.getOkHttpClient()

  @Synchronized
  fun init() {
    if (!initialized) {
      initialized = true
      PictorialLog.logInfo("VideoPlayerInitial_Player", "[init] use tblplayer")
      initPlayer()
    }
  }

  fun initPlayer() {
    // newBuilder copies the shared client's settings, so changes made on the copy leave the app's
    // own client unchanged.
    val config = GlobalsConfig.Builder(BaseApplication.getInstance())
            .setDebug(false)
            .setEnableAssertions(false)
            .setOkhttpEnable(true)
            .setOkhttpClientBuilder(httpClient.newBuilder())
            .setPreCacheEnable(true)
            .setPreCacheDir(FileUtils2.getCacheDirPath() + File.separator + "video_cache")
            .addLoggerAdapter(PlayerLogAdapter())
            .build()
    TBLPlayerManager.initGlobals(BaseApplication.getInstance(),
        config)
  }

  // 将播放器日志转到应用日志，跳过频繁的进度和时长查询
  class PlayerLogAdapter : ILoggerAdapter {

    override fun isLoggable(priority: Int): Boolean {
      return true
    }

    override fun println(priority: Int, tag: String?, msg: String): Int {
      // Drops the position and duration queries, which the player makes often and would flood the
      // log.
      if ("getCurrentPosition" != msg && "getDuration" != msg) {
        PictorialLog.logInfo("VideoPlayerInitial_Player", "[println] priority:$priority, tag: $tag, msg: $msg")
      }
      return 1
    }
  }
}

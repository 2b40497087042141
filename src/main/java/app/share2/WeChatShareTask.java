/*
 * Shares one ShareObject to WeChat, either to a chat or to the timeline. performShare creates the
 * SDK API object, reads the share object and routes by type to a builder that fills the matching
 * WeChat media object and queues a ShareWorker on a background executor. The worker loads
 * thumbnail bytes and, for images, the image data, then posts back to the main thread, where
 * shareImpl builds and sends the request. A request the SDK accepts registers this task in the
 * ShareTask registry; failures are shown as toasts posted to the main thread.
 */
package app.share2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.lang.ref.WeakReference;

import app.executor.BackgroundExecutor2;
import app.image.ImageUtils;
import app.image.WebUtils;
import app.io.FileUtils;
import app.log.Logger2;
import app.packages.PackageHelper;
import app.share.ShareObject;

public class WeChatShareTask extends ShareTask {

  public final Context context;
  /**
   * Created anew by each performShare and read later by shareImpl, so performShare must run before
   * any send.
   */
  public IWXAPI api;
  public final String appId;
  public final boolean toTimeline;

  /**
   * Held weakly, so the share object can be collected while work is pending; each later step
   * rereads it and stops if it is gone.
   */
  public final WeakReference<ShareObject> shareObjectRef;

  public final Handler mainHandler;
  public final int scene;



  public WeChatShareTask(Context context, String appId,  @NonNull ShareObject shareObject, boolean toTimeline) {
    // Bound to the main looper so toasts and the final send run on the UI thread, whichever thread
    // calls them.
    mainHandler = new Handler(Looper.getMainLooper());
    // Keeps the application context rather than the one passed in, so background work and toasts
    // can use it after the caller is gone.
    this.context = context.getApplicationContext();
    this.appId = appId;
    this.toTimeline = toTimeline;
    shareObjectRef = new WeakReference<>(shareObject);
    // WeChat scene: 1 for timeline, 0 for session
    scene = toTimeline ? 1 : 0;
  }

  /**
   * Gives the key this task is stored under in the ShareTask registry: 1 for timeline shares, 2
   * otherwise.
   */
  @Override
  public int getScene() {
	  if(toTimeline){
        return 1;
      }else {
		  return 2;
	  }
  }

  @Override
  public boolean performShare() {
    // A null or empty app id ends the share before the SDK is touched.
    if (TextUtils.isEmpty(appId)) {
      Logger2.debug("WeChatShare", "performShare: mAppId is empty");
      return false;
    }
    // Any Throwable from SDK creation is logged and reported as false.
    try {
      api = WXAPIFactory.createWXAPI(context, appId, false);
    } catch (Throwable thr) {
      Logger2.error("WeChatShare", "performShare: ", thr);
      return false;
    }
    ShareObject shareObject = getShareObject();
    Logger2.debug("WeChatShare", "performShare: shareObject = " + shareObject);
    if (shareObject == null) {
      return false;
    }
    // Each known type only queues asynchronous work, so true means queued, not sent; it is
    // returned even when a builder stops early, such as a link with an empty URL or text with an
    // empty title. Unknown types return false.
    switch (shareObject.getType()) {
      case "link":
        shareWebpage(shareObject);
        break;
      case "image":
        shareImage(shareObject);
        break;
      case "music":
        shareMusic(shareObject);
        break;
      case "video":
        shareVideo(shareObject);
        break;
      case "text":
        shareText(shareObject);
        break;
      default:
        return false;
    }
    return true;
  }

  /**
   * Appends the current time in milliseconds to the type, treating null as empty; e.g. "abc" at
   * 1000 ms gives "abc1000".
   */
  public final String transactionId(String type) {
    if (type == null) {
      type = "";
    }
    return  type + System.currentTimeMillis();
  }

  /**
   * Called on the main thread from a worker; stops if the API is missing or WeChat is not
   * installed, registers the app id, then builds the message with the title cut to 512 and the
   * description to 1024 characters.
   */
  public final void shareImpl(final String title, final String summary, final byte[] bitmapBytes, final WXMediaMessage.IMediaObject mediaObject, final String shareAppName) {
    IWXAPI api = this.api;
    if (api == null) {
      Logger2.debug("WeChatShare", "shareImpl: api is null");
      return;
    }
    if (!api.isWXAppInstalled()) {
      showToast("未安装该应用");
      return;
    }
    api.registerApp(appId);
    WXMediaMessage msg = new WXMediaMessage(mediaObject);
    msg.title = truncate(title, 512);
    msg.description = truncate(summary, 1024);
    // Null bytes leave thumbData unset, so the message goes out without a preview.
    if (bitmapBytes != null) {
      msg.thumbData = bitmapBytes;
    }

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = transactionId(shareAppName);
    req.message = msg;
    req.scene = scene;
    // Only a request the SDK accepts registers this task, replacing any earlier task under the
    // same scene key.
    if (!api.sendReq(req)) {
      showToast("分享错误");
    } else {
      ShareTask.register(this);
    }
    Logger2.info("WeChatShare", "shareImpl: appId = " + appId + ", title = " + title + ", summary = " + summary + ", shareAppName = " + shareAppName);
  }

  /**
   * Keeps the first limit characters; null and shorter strings come back unchanged, e.g. a
   * 600-character title with limit 512 keeps 512.
   */
  public static String truncate(String src, int limit) {
    if (src != null && src.length() > limit) {
      src = src.substring(0, limit);
    }
    return src;
  }

  public final void shareWebpage(@NonNull ShareObject shareObject) {
    WXWebpageObject webpage = new WXWebpageObject();
    // An empty URL returns here without queuing a worker, so nothing is sent.
    if (TextUtils.isEmpty(shareObject.getUrl())) {
      Logger2.debug("WeChatShare", "wx share url is empty.");
      return;

    }
    // The page URL is cut to 10240 characters; the thumbnail URL goes to the worker to load.
    webpage.webpageUrl = truncate(shareObject.getUrl(), 10240);
    String title = shareObject.getTitle();
    String description = shareObject.getDescription();
    String thumbUrl = shareObject.getThumbUrl();
    BackgroundExecutor2.getExecutor().execute(new ShareWorker(title, description, thumbUrl, webpage));
  }

  public final void shareImage(@NonNull ShareObject shareObject) {
    WXImageObject imageObject = new WXImageObject();
    imageObject.imagePath = shareObject.getMediaPath();
    String title = shareObject.getTitle();
    String description = shareObject.getDescription();
    // The media path is also the worker's thumbnail source, and the worker reads the full image
    // data from it as well.
    BackgroundExecutor2.getExecutor().execute(new ShareWorker(title, description, shareObject.getMediaPath(), imageObject));
  }

  /**
   * Local paths are compressed directly; HTTP URLs are first downloaded to a cache file, which is
   * deleted after compression. Returns null when the download fails or the result is not under 32
   * KB, e.g. exactly 32768 bytes is rejected.
   */
  public final byte[] readImageBytes(String url) {
    Context context = this.context;
    String cacheFile = null;
    String imagePath = url;
    if (WebUtils.isHttpUrl(url)) {
      cacheFile = cacheFilePath(context, url);
      if (!WebUtils.downloadFile(context, url, cacheFile)) {
        return null;
      }
      imagePath = cacheFile;
    }
    byte[] bytes = ImageUtils.compressFileToBytes(imagePath, 32 * 1024);
    if (!TextUtils.isEmpty(cacheFile)) {
      FileUtils.deleteFile(cacheFile);
    }
    if (bytes != null && bytes.length < 32 * 1024) {
      return bytes;
    }
    return null;
  }

  /**
   * Names the file after the URL's hash code inside the cache subdirectory; a null URL maps to
   * feed_0, and URLs with equal hash codes share one file.
   */
  public static String cacheFilePath(@NonNull Context context, String url1) {
    File cacheDir = new File(context.getCacheDir(), "opos_feed");
    FileUtils.ensureDirectory(cacheDir);
    return new File(cacheDir, "feed_" + (url1 != null ? url1.hashCode() : "0")).getAbsolutePath();
  }

  @Nullable
  public final ShareObject getShareObject() {
    return shareObjectRef != null ? shareObjectRef.get() : null;
  }

  /**
   * Static helpers from here on let ShareWorker and its posted runnable reach this task's state.
   */
  public static Context getContext(WeChatShareTask task) {
    return task.context;
  }

  public static byte[] readThumbnail(Context context, String url) {
    return readCachedThumbnail(context, url);
  }

  public static byte[] readImage(WeChatShareTask task, String url) {
    return task.readImageBytes(url);
  }

  // Downloads the file into the cache, reads it and deletes the cached copy
  public static byte[] readCachedThumbnail(Context context, String url) {
    // Unlike readImageBytes, it reads the bytes without compression or the 32 KB check; a failed
    // download returns null.
    String cacheFile = cacheFilePath(context, url);
    if (!WebUtils.downloadFile(context, url, cacheFile)) {
      return null;
    }
    byte[] bytes = FileUtils.readBytes(cacheFile);
    FileUtils.deleteFile(cacheFile);
    return bytes;
  }

  public static void shareFromWorker(WeChatShareTask task, String title, String description, byte[] mediaContent, WXMediaMessage.IMediaObject mediaObject, String packageName) {
    task.shareImpl(title, description, mediaContent, mediaObject, packageName);
  }

  public static ShareObject shareObjectOf(WeChatShareTask task) {
    return task.getShareObject();
  }

  public static Handler getHandler(WeChatShareTask task) {
    return task.mainHandler;
  }

  /**
   * Posts to the main handler so worker threads can call it; the toast uses the application
   * context.
   */
  public final void showToast(final String message) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(getContext(WeChatShareTask.this), message, Toast.LENGTH_LONG).show();
      }
    });
  }

  public final void shareMusic(@NonNull ShareObject shareObject) {
    WXMusicObject musicObject = new WXMusicObject();
    // The share URL fills the music link and the media path the music data URL; the thumbnail URL
    // goes to the worker.
    musicObject.musicUrl = shareObject.getUrl();
    musicObject.musicDataUrl = shareObject.getMediaPath();
    String title = shareObject.getTitle();
    String description = shareObject.getDescription();
    String thumbUrl = shareObject.getThumbUrl();
    BackgroundExecutor2.getExecutor().execute(new ShareWorker(title, description, thumbUrl, musicObject));
  }

  public final void shareText(@NonNull ShareObject shareObject) {
    String title = shareObject.getTitle();
    String url = shareObject.getUrl();
    // An empty title means no share; a non-empty URL is added on a new line, e.g. "Hi" and "u"
    // give "Hi\nu".
    if (TextUtils.isEmpty(title)) {
      return;
    }
    if (!TextUtils.isEmpty(url)) {
      title += "\n" + url;
    }
    WXTextObject textObj = new WXTextObject();
    textObj.text = truncate(title, 10240);
    // The combined text, not cut, also serves as title and description, which shareImpl cuts
    // later; with no thumbnail URL the worker loads no thumbnail.
    BackgroundExecutor2.getExecutor().execute(new ShareWorker(title, title, null, textObj));
  }

  public final void shareVideo(@NonNull ShareObject shareObject) {
    WXVideoObject videoObj = new WXVideoObject();
    // The media path is sent as the video URL; the thumbnail URL goes to the worker to load.
    videoObj.videoUrl = shareObject.getMediaPath();
    String title = shareObject.getTitle();
    String description = shareObject.getDescription();
    String thumbUrl = shareObject.getThumbUrl();
    BackgroundExecutor2.getExecutor().execute(new ShareWorker(title, description, thumbUrl, videoObj));
  }

  /**
   * Background job for one share: loads thumbnail bytes off the main thread, then posts the send
   * back to the main handler.
   */
  public class ShareWorker implements Runnable {

    public final String title;
    public final String description;
    public final String url;
    public final WXMediaMessage.IMediaObject mediaObject;
    /**
     * Stays null when there is no thumbnail URL or loading fails, so the message is sent without a
     * preview.
     */
    public byte[] thumbData = null;

    public ShareWorker(String title, String description, String url, WXMediaMessage.IMediaObject mediaObject) {
      this.title = title;
      this.description = description;
      this.url = url;
      this.mediaObject = mediaObject;
    }

    @Override
    public void run() {
      // Thumbnails go through readImageBytes, so remote ones are downloaded and any result must
      // come under 32 KB.
      if (!TextUtils.isEmpty(url)) {
        thumbData = readImage(WeChatShareTask.this, url);
      }
      final ShareObject shareObject = shareObjectOf(WeChatShareTask.this);
      // If the share object was collected while the thumbnail loaded, the share is dropped without
      // a message.
      if (shareObject == null) {
        return;
      }
      // For images the media path is fetched again, uncompressed, into the image object's data;
      // the cast relies on the image type having been routed through shareImage.
      if ("image".equals(shareObject.getType())) {
        byte[] mediaContent = readThumbnail(getContext(WeChatShareTask.this), shareObject.getMediaPath());
        ((WXImageObject) mediaObject).imageData = mediaContent;
      }
      // The app label is read on the worker thread and becomes the transaction prefix after a
      // fixed word, or an empty prefix when the label is empty.
      final String appName = PackageHelper.getAppLabel(getContext(WeChatShareTask.this), getContext(WeChatShareTask.this).getPackageName());
      // The send runs on the main handler, so shareImpl and its SDK calls happen on the UI thread.
      getHandler(WeChatShareTask.this).post(new Runnable() {
        @Override
        public void run() {
          shareFromWorker(getOuter(), title, description, thumbData, mediaObject, TextUtils.isEmpty(appName) ? "" : "来自" + appName);
        }
      });
    }

    final WeChatShareTask getOuter() {
      return WeChatShareTask.this;
    }
  }

}

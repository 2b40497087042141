/*
 * Shares a video page link with a thumbnail. shareVideo fills in default title and summary
 * strings, then either shares the cached JPEG for the id or downloads the cover with Glide, writes
 * it as that JPEG and shares it. The share sheet gets the content as its title, the title as its
 * summary, and the page URL. An empty cover URL, a failed download or a write error shows a
 * failure toast instead of opening the share sheet.
 */
package share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.heytap.mvvm.network.consts.PictorialConstant;
import com.heytap.pictorial.api.share.ShareContentType;
import com.heytap.pictorial.share.PictorialShareApi;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import syrotro.util.LogUtil2;
import syrotro.util.ToastHelper;

public class VideoShareUtils {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile VideoShareUtils instance;
    public String tag = "shareUtils";

    /**
     * The unsynchronized first read skips locking once the instance exists; the second check
     * inside the lock stops two threads from both creating one.
     */
    public static VideoShareUtils getInstance() {
        if(instance == null) {
            synchronized(VideoShareUtils.class) {
                if (instance == null){
                    instance = new VideoShareUtils();
                }
            }
        }

        return instance;
    }

    /**
     * Any exception during the check, including the one from a null name, counts as the file not
     * existing.
     */
    public boolean fileExists(String fileName) {
        try {
            File f = new File(fileName);
            if (f.exists()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public void shareVideo(BaseActivity activity, final String shareImgUrl, String id, String content,
                               String title1, String shareUrl) {
        // Null or empty content and title are replaced with string-resource defaults before the
        // file check, so both the cached and the download paths use them.
        if (TextUtils.isEmpty(content)) {
            content = activity.getResources().getString(R.string.lh_share_video_title_empty);
        }
        if(TextUtils.isEmpty(title1)) {
            title1 = activity.getResources().getString(R.string.lh_share_video_summary_empty);
        }
        final String title = title1;

        // Same cache location as ShareUtils: id "7" gives DEFAULT_EXTERNAL_PATH + "_ugc/7.jpg", so
        // a picture share and a video share with the same id use the same file.
        final String ugcDir = PictorialConstant.DEFAULT_EXTERNAL_PATH + "_ugc";
        final String fileName = id + ".jpg";
        final String filePath = ugcDir + "/" + fileName;
        // A cached thumbnail is shared directly, without downloading the cover again.
        if (fileExists(filePath)) {
            PictorialShareApi shareApi = new PictorialShareApi();
            shareApi.setContentType(ShareContentType.SHARE_VIDEO_PAGE);
            shareApi.setThumbnailPath(filePath);
            shareApi.setTitle(content);
            shareApi.setSummary(title);
            shareApi.setShareUrl(shareUrl);
            shareApi.setShareGridVisible(true);
            shareApi.share(App.sApp);
            LogUtil2.info(tag, "isFileExists  filePath："+filePath);
        } else {
            // A one-element array lets the anonymous listener store the bitmap, since a captured
            // local variable must be effectively final.
            final Bitmap[] headerBitmap = {null};

            LogUtil2.info(tag,"shareVideo coverUrl=null:"+shareImgUrl+":"+TextUtils.isEmpty(shareImgUrl));
            if(!TextUtils.isEmpty(shareImgUrl)) {
                final String finalContent = content;
                final String finalTitle = title;
                // listener() with submit() loads into no view, so the callbacks carry the whole
                // save-and-share step; returning false from each lets Glide carry on with its
                // normal handling.
                Glide.with(activity).asBitmap().load(shareImgUrl).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                        Target<Bitmap> target, boolean isFirstResource) {
                        // On a failed load the default portrait is only stored; no file is written,
                        // no share dialog opens and a failure toast is shown.
                        Bitmap bitmapDefault =
                                BitmapFactory.decodeResource(activity.getResources(), R.drawable.lh_ic_defaultportrait);
                        headerBitmap[0] = bitmapDefault;
                        ToastHelper.showMessage(activity,activity.getResources().getString(R.string.lh_share_failed));
                        LogUtil2.info(tag, "shareVideo:onLoadFailed");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                        DataSource dataSource, boolean isFirstResource) {
                        headerBitmap[0] = resource;
                        LogUtil2.info(tag, "shareVideo:onResourceReady");
                        // mkdir creates only the last path level; if it fails, opening the file
                        // stream throws and the catch shows the failure toast.
                        File folder = new File(ugcDir);
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        File myCaptureFile = new File(filePath);
                        // If no bitmap arrived, a failure toast is shown, but the default portrait
                        // is still written and shared in its place.
                        if (headerBitmap[0] == null) {
                            LogUtil2.info(tag,"share video headerBitmap[0]=null");
                            ToastHelper.showMessage(activity,activity.getResources().getString(R.string.lh_share_failed));
                            Bitmap bitmapDefault =
                                BitmapFactory.decodeResource(activity.getResources(), R.drawable.lh_ic_defaultportrait);
                            headerBitmap[0] = bitmapDefault;
                        }
                        BufferedOutputStream bos = null;
                        try {
                            bos =
                                new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                            // Written as JPEG at quality 100 and announced to the media scanner
                            // before the share sheet opens, so the thumbnail file exists when it
                            // is shared.
                            headerBitmap[0].compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                            bos.close();
                            bos = null;
                            Intent intent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(myCaptureFile);
                            intent.setData(uri);
                            activity.sendBroadcast(intent);
                            PictorialShareApi shareApi = new PictorialShareApi();
                            shareApi.setContentType(ShareContentType.SHARE_VIDEO_PAGE);
                            shareApi.setThumbnailPath(filePath);
                            shareApi.setTitle(finalContent);
                            shareApi.setSummary(finalTitle);
                            shareApi.setShareUrl(shareUrl);
                            shareApi.setShareGridVisible(true);
                            shareApi.share(App.sApp);
                        } catch (Exception e) {
                            // bos is null after a successful close, so only a failure while
                            // writing deletes the partial file; a failure after that, in the
                            // broadcast or the share, keeps the file, and the next call takes the
                            // cached path.
                            if (bos != null) {
                                try {
                                    bos.close();
                                } catch (Exception ignored) {
                                }
                                myCaptureFile.delete();
                            }
                            ToastHelper.showMessage(activity,activity.getResources().getString(R.string.lh_share_failed));
                            LogUtil2.info("test","shareVideo: Exception分享失败:"+e.toString());
                        }
                        return false;
                    }
                }).submit();
            } else {
                // With no cover URL and no cached file, nothing is shared.
                ToastHelper.showMessage(activity,activity.getResources().getString(R.string.lh_share_failed));
                LogUtil2.info("test","shareVideo: empty分享失败");
            }
        }
    }
}

/*
 * Routes game commands whose tag starts with "base." to handlers that each reply through a
 * GameSdkHandle with a code (0 on success, negative on error) and a message string. Choosing an
 * image takes two phases: chooseImage stores the pending handle and launches a camera or picker
 * activity. onActivityResult then dispatches to onTakePhotoResult or onPickImageResult, and these
 * hand the selected paths to onChooseComplete, which compresses them to JPEG on a background
 * thread. mChooseImageHandle links these phases and is cleared on every reply path, while
 * mTakePhotoTmpFile carries the camera output file from launch to result. Preview and save first
 * resolve game-relative paths through RuntimeHelper.
 */
package com.nearme.play.frame.processor;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.core.content.FileProvider;

import com.nearme.instant.minigame.game.InstantGameHandleV2;
import com.nearme.play.frame.CardCommunicator;
import com.nearme.play.frame.PreviewImageActivity;
import com.nearme.play.frame.RuntimeHelper;
import com.nearme.play.game.GameInfo;
import com.nearme.play.utils.FileUtils;
import com.nearme.play.utils.SLogger;
import com.nearme.play.utils.ThreadUtils;
import com.nearme.play.utils.toast.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformProcessor extends MethodProcessor {
    public static final String BASE_LOGIN = "base.login";
    public static final String BASE_PAY = "base.pay";
    public static final String BASE_TOAST = "base.toast";
    public static final String BASE_LOADING_COMPLETE = "base.loadingComplete";
    public static final String BASE_Manifest = "base.manifest";
    public static final String BASE_SET_LOADING_PROGRESS = "base.setLoadingProgress";
    public static final String BASE_TO_GAME_CENTER = "base.toGameCenter";
    public static final String BASE_TEST_PAY_RESULT = "base.testPayResult";
    public static final String BASE_CP_ORDER_RESULT = "base.cpOrderResult";
    private static final String CMD_CHOOSE_IMAGE = "base.chooseImage";
    private static final String CMD_PREVIEW_IMAGE = "base.previewImage";
    private static final String CMD_SAVE_IMAGE_TO_PHOTOS_ALBUM = "base.saveImage";
    /**
     * Request codes passed to startActivityForResult and checked in onActivityResult to tell a
     * camera result from an album result.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 10010;
    public static final int REQUEST_CODE_TAKE_PHOTO = 10011;
    /**
     * Longest-side limits in pixels that compressImage uses to pick a sampling factor.
     */
    public static final float OUT_W = 2048.0f;

    public static final float OUT_H = 2048.0f;

    /**
     * Handle of the choose-image request that is waiting for an activity result; null when nothing
     * is pending.
     */
    private InstantGameHandleV2.GameSdkHandle mChooseImageHandle;
    private File mTakePhotoTmpFile;
    /**
     * Overwritten on each request from "count" and applied only when the picker returns several
     * items as clip data.
     */
    private int mMaxChooseImgCount = 9;

    public PlatformProcessor(Context context, CardCommunicator cardCommunicator) {
        super(context, cardCommunicator);
    }

    @Override
    public boolean match(String tag) {
        // Claims every "base." tag, including ones the switch does not list; those reach the empty
        // default and no result is sent.
        return !TextUtils.isEmpty(tag) && tag.startsWith("base.");
    }

    @Override
    public void onCallFunction(InstantGameHandleV2.GameSdkHandle handle, String event, String params) {
        switch (event) {
            case BASE_Manifest:
                getRpkManifestJson(handle);
                break;
            case BASE_LOGIN:
                //假数据
                handle.onResult(0,"{\"actualAvatar\":\"https:\\/\\/avatar.example\\/default.png?v=0\",\"actualNickName\":\"测试玩家\",\"age\":\"-1\",\"avatar\":\"https:\\/\\/avatar.example\\/default.png?v=0\",\"birthday\":\"-1\",\"confirmTransform\":\"true\",\"isTourist\":\"false\",\"nickName\":\"测试玩家\",\"phoneNum\":\"100****0000\",\"sex\":\"M\",\"token\":\"TOKEN_PLACEHOLDER\",\"uid\":\"1000000000\",\"time\":1681460418611}");
                break;
            case BASE_TOAST:
                toast(params, handle);
                break;
            case BASE_LOADING_COMPLETE:
                loadingComplete(params, handle);
                break;
            case BASE_SET_LOADING_PROGRESS:
                setLoadingProgress(params, handle);
                break;
            // Order, pay, game-center and test-pay commands are all passed to the inherited
            // handleNotSupported.
            case BASE_CP_ORDER_RESULT:
                handleNotSupported(handle, event);
                break;
            case BASE_PAY:
                handleNotSupported(handle, event);
                break;
            case BASE_TO_GAME_CENTER: //游戏中心
                handleNotSupported(handle, event);
                break;
            case BASE_TEST_PAY_RESULT:
                handleNotSupported(handle, event);
                break;
            case CMD_CHOOSE_IMAGE: //选择照片
                chooseImage(params, handle);
                break;
            case CMD_PREVIEW_IMAGE: //预览照片
                previewImage(params, handle);
                break;
            case CMD_SAVE_IMAGE_TO_PHOTOS_ALBUM: //保存照片到本地
                saveImage(params, handle);
                break;
            default:

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are acted on only while a choose request is pending and the code is one of the
        // two request codes; all other activity results are ignored here.
        if (null != mChooseImageHandle && (requestCode == REQUEST_CODE_TAKE_PHOTO
                || requestCode == REQUEST_CODE_PICK_IMAGE)) {

            // RESULT_OK with null data from the album picker falls through to neither cancel nor
            // success branch of this if, landing in the failure reply with code -3.
            if (resultCode == Activity.RESULT_OK && (data != null || requestCode == REQUEST_CODE_TAKE_PHOTO)) {
                if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                    // The camera result ignores data, because the photo was written to the
                    // EXTRA_OUTPUT file prepared in startChoosePhoto.
                    onTakePhotoResult(data);
                } else {
                    onPickImageResult(data);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                mChooseImageHandle.onResult(-2, "choose photo canceled");
                mChooseImageHandle = null;
            } else {
                mChooseImageHandle.onResult(-3, "choose photo failed");
                mChooseImageHandle = null;
            }
        }
    }

    private void getRpkManifestJson(InstantGameHandleV2.GameSdkHandle handle) {
        // 判断是否有效
        if (null == handle) {
            // With no handle there is nowhere to reply, so the call is dropped silently.
            return;
        }
        JSONObject json = new JSONObject();
        String manifest = null;
        try {
            GameInfo gameInfo = mCardCommunicator.getRelateGameInfo();
            // When there is no game info or raw data, the -7 reply below is sent.
            if (gameInfo != null && gameInfo.getRawData() != null) {
                manifest = gameInfo.getRawJson();
                json.put("errCode", 0);
                json.put("errMsg", "ok");
                json.put("manifest", manifest);
                handle.onResult(0, json.toString());
            } else {
                throw new JSONException("manifest json is empty");
            }
        } catch (JSONException e) {
            // Error code -7 is reported when the manifest is missing or building the JSON throws.
            try {
                json.put("errCode", -7);
                // "parse error" is chosen only when the manifest string was already read before
                // the exception, meaning json.put failed after getRawJson.
                json.put("errMsg", TextUtils.isEmpty(manifest) ? "manifest json is empty" : "manifest json parse error");
                // In org.json, putting null removes the key, so the error reply carries only
                // errCode and errMsg.
                json.put("manifest", null);
                handle.onResult(-7, json.toString());
            } catch (JSONException ex) {
            }
        }
    }

    private void loadingComplete(String params, InstantGameHandleV2.GameSdkHandle handle) {
        SLogger.d("MethodProcessor", "cp invoke loadingComplete:" + params);
        // The reply is "ok" even when the communicator is null and the scene-ready notice is
        // skipped.
        if (mCardCommunicator != null) {
            mCardCommunicator.notifyGameSceneReady();
        } else {
            SLogger.w("MethodProcessor", "call loadingComplete fail,GameLoader is null");
        }
        handle.onResult(0, "ok");
    }

    private void setLoadingProgress(String params, InstantGameHandleV2.GameSdkHandle handle) {
        try {
            JSONObject json = new JSONObject(params);
            // Progress is only logged; it is 0 when absent, and a non-integer value throws and
            // yields the -1 reply.
            int progress = json.has("progress") ? json.getInt("progress") : 0;
            SLogger.d("MethodProcessor", "cp setProgress=" + progress);
            handle.onResult(0, "ok");
        } catch (JSONException e) {
            e.printStackTrace();
            handle.onResult(-1, "json error");
        }
    }

    private void toast(String params, InstantGameHandleV2.GameSdkHandle handle) {
        try {
            JSONObject json = new JSONObject(params);
            // Invalid JSON and a missing "message" key both fall through to the "failed." reply;
            // only a shown toast returns early.
            if (json.has("message")) {
                String msg = json.getString("message");
                ToastUtil.showToast(msg);
                handle.onResult(0, "ok");
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handle.onResult(-1, "failed.");
    }

    private void chooseImage(String params, InstantGameHandleV2.GameSdkHandle res) {
        try {
            JSONObject json = new JSONObject(params);
            // A missing "count" restores the default of 9, so a limit from an earlier request does
            // not carry over.
            mMaxChooseImgCount = json.optInt("count", 9);
            JSONArray sizeType = json.optJSONArray("sizeType");
            JSONArray sourceType = json.optJSONArray("sourceType");
            boolean fromCamera = false;
            // The camera is used if any entry equals "camera", e.g. ["album","camera"]; an absent
            // or camera-free sourceType opens the album.
            for (int i = 0; sourceType != null && i < sourceType.length(); ++i) {
                if ("camera".equals(sourceType.optString(i))) {
                    fromCamera = true;
                }
            }
            // The handle is stored only after the launch succeeds, so a launch exception skips it
            // and replies -1 below instead.
            startChoosePhoto(fromCamera);
            mChooseImageHandle = res;
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        res.onResult(-1, "choose image error.");
    }

    private void startChoosePhoto(boolean fromCamera) throws Exception {
        if (fromCamera) {
            //extract from camera
            mTakePhotoTmpFile = File.createTempFile("photo", ".jpg", mContext.getCacheDir());
            Uri uri = FileProvider.getUriForFile(mContext,
                    mContext.getPackageName() + ".file", mTakePhotoTmpFile);
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
            // The clip data together with the write grant lets the camera app write into the
            // provider URI.
            intent.setClipData(ClipData.newUri(mContext.getContentResolver(),
                    "takePhoto", uri));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
        } else {
            //extract from album
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Multiple selection is allowed here; the count limit is applied later in
            // onPickImageResult.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.setType("image/*");
            ((Activity) mContext).startActivityForResult(Intent.createChooser(intent, null),
                    REQUEST_CODE_PICK_IMAGE);
        }
    }

    private void onPickImageResult(Intent data) {
        ArrayList<Pair<String, Uri>> results = new ArrayList<>();
        // A single pick usually arrives in getData and several picks arrive as clip data, so both
        // forms are read.
        ClipData clipData = data.getClipData();
        if (null == clipData) {
            Uri uri = data.getData();
            String path = FileUtils.getFileFromContentUri(mContext, uri);
            // URIs that do not resolve to a file path are dropped rather than failing the request.
            if (!TextUtils.isEmpty(path)) {
                results.add(new Pair<>(path, uri));
            }
        } else {
            int size = clipData.getItemCount();
            for (int i = 0; i < size; ++i) {
                ClipData.Item item = clipData.getItemAt(i);
                if (null != item && null != item.getUri()) {
                    String path = FileUtils.getFileFromContentUri(mContext, item.getUri());
                    // Items beyond the limit are skipped; e.g. with count 3 and five resolvable
                    // picks, only the first three are kept.
                    if (!TextUtils.isEmpty(path) && results.size() < mMaxChooseImgCount) {
                        results.add(new Pair<>(path, item.getUri()));
                    }
                }
            }
        }
        if (results.size() <= 0) {
            mChooseImageHandle.onResult(-1, "choose photo failed, size=0");
            mChooseImageHandle = null;
            return;
        }
        File rootDir = Environment.getExternalStorageDirectory();
        for (int i = 0; i < results.size(); ++i) {
            // Every path must lie under the external storage root, and one path outside it fails
            // the whole request; the check is skipped when the root is null.
            if (null != rootDir && !results.get(i).first.startsWith(rootDir.getAbsolutePath())) {
                mChooseImageHandle.onResult(-1, "illegal photo path");
                mChooseImageHandle = null;
                return;
            }
        }
        onChooseComplete(results);
    }

    private void onChooseComplete(final ArrayList<Pair<String, Uri>> selected) {
        // Compression runs off the UI thread with the pending handle captured here; the field is
        // cleared at once so a newer request keeps its own handle.
        final InstantGameHandleV2.GameSdkHandle handle = mChooseImageHandle;
        mChooseImageHandle = null;
        ThreadUtils.postOnBackgroundThread(() -> {
            if (null == handle) {
                return;
            }
            String root = RuntimeHelper.convert2FullPath(mCardCommunicator.getRelateGameInfo(), "qgfile://tmp/image_");
            if (TextUtils.isEmpty(root)) {
                handle.onResult(-1, "choose image: unknown error");
                return;
            }
            ArrayList<String> output = new ArrayList<>();
            String origin;
            String compressed;
            for (int i = 0; i < selected.size(); ++i) {
                origin = selected.get(i).first;
                Uri uri = selected.get(i).second;
                // Names use current millis plus the index; e.g. t=1000 gives 1000.jpg for the
                // first image and at least 1001.jpg for the second.
                compressed = (System.currentTimeMillis() + i) + ".jpg";
                output.add("qgfile://tmp/image_" + compressed);
                File compressedFile = new File(root + compressed);
                if (!compressImage(origin, uri, compressedFile) || compressedFile.length() <= 0) {
                    handle.onResult(-1, "choose image: compress error");
                    return;
                }
                output.add("" + compressedFile.length());
            }
            JSONArray array = new JSONArray(output);
            handle.onResult(0, array.toString());
        });
    }

    // Android P 及以上且有 uri 时，通过文件描述符读取图片，否则直接按路径读取
    private boolean compressImage(String path, Uri uri, File out) {
        // Camera photos are passed with a null URI, so they are always decoded by path.
        boolean isUriEncoded = Build.VERSION.SDK_INT >= 28 && null != uri;

        ParcelFileDescriptor fd = null;
        FileOutputStream os = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image bounds, without allocating pixels, so the
            // sampling factor can be chosen before the full decode.
            options.inJustDecodeBounds = true;

            if (!isUriEncoded) {
                BitmapFactory.decodeFile(path, options);
            } else {
                ContentResolver contentResolver = mContext.getContentResolver();
                fd = contentResolver.openFileDescriptor(uri, "r");
                BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
            }

            int actualW = options.outWidth;
            int actualH = options.outHeight;
            int scale = 1;
            // Scale uses the longer side against 2048; e.g. 5000x3000 gives 5000/2048 = 2. A
            // square image is scaled by its width.
            if (actualW >= actualH && actualW > OUT_W) {
                scale = (int) (actualW / OUT_W);
            } else if (actualW < actualH && actualH > OUT_H) {
                scale = (int) (actualH / OUT_H);
            }
            // BitmapFactory rounds inSampleSize down to a power of two, so a computed scale of 3
            // decodes at half size.
            scale = Math.max(scale, 1);
            options.inJustDecodeBounds = false;
            options.inSampleSize = scale;

            Bitmap bitmap;
            if (!isUriEncoded) {
                bitmap = BitmapFactory.decodeFile(path, options);
            } else {
                bitmap = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
            }

            os = new FileOutputStream(out);
            int quality = 100;
            // Quality drops to 60 when the image was downsampled or the source file exceeds 5 MB
            // (5,242,880 bytes); otherwise it is saved at 100.
            if (scale > 1 || new File(path).length() > (5 * 1024 * 1024)) {
                //100:无压缩
                //如果超过放大了这个范围，那么通过降低图片质量进行压缩
                quality = 60;
            }
            // A null bitmap from a failed decode throws here; the Throwable catch turns that into
            // a false return.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Both the descriptor and the output stream are closed on success and failure alike.
            FileUtils.closeQuietly(fd);
            FileUtils.closeQuietly(os);
        }
        return false;
    }

    private void onTakePhotoResult(Intent data) {
        // The capture is accepted only if the temp file exists and is non-empty; some camera apps
        // return RESULT_OK without writing anything.
        if (null != mTakePhotoTmpFile && mTakePhotoTmpFile.exists() && mTakePhotoTmpFile.length() > 0) {
            ArrayList<Pair<String, Uri>> photos = new ArrayList<>();
            photos.add(new Pair<>(mTakePhotoTmpFile.getAbsolutePath(), null));
            onChooseComplete(photos);
        } else {
            mChooseImageHandle.onResult(-1, "take photo failed");
            mChooseImageHandle = null;
        }
    }

    private void previewImage(String params, InstantGameHandleV2.GameSdkHandle res) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            JSONArray images = jsonObject.getJSONArray("urls");
            // current defaults to 0; an index outside urls, or a missing urls array, ends in the
            // "preview image error" reply.
            int current = jsonObject.optInt("current", 0);
            if (current >= 0 && current < images.length()) {
                String image = images.getString(current);
                String realImage = RuntimeHelper.convert2FullPath(mCardCommunicator.getRelateGameInfo(), image);
                if (TextUtils.isEmpty(realImage)) {
                    res.onResult(-1, "invalid image path.");
                    return;
                }
                // Only the image at index current is passed to the preview activity.
                boolean success = PreviewImageActivity.startPreviewImageActivity(mContext, realImage);
                if (success) {
                    res.onResult(0, "ok");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        res.onResult(-1, "preview image error");

    }

    private void saveImage(String params, InstantGameHandleV2.GameSdkHandle res) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            // A missing filePath gives an empty string, which the path conversion is expected to
            // reject as invalid.
            String relativePath = jsonObject.optString("filePath");
            String realImage = RuntimeHelper.convert2FullPath(mCardCommunicator.getRelateGameInfo(), relativePath);
            if (TextUtils.isEmpty(realImage)) {
                res.onResult(-1, "invalid filePath.");
                return;
            }
            File realImageFile = new File(realImage);
            if (!realImageFile.exists() || realImageFile.length() < 0) {
                res.onResult(-1, "image not exists.");
                return;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(realImage, options);
            // outWidth stays -1 when the decoder cannot read an image header, so non-image files
            // are rejected before copying.
            if (options.outWidth == -1) {
                res.onResult(-1, "parse image error.");
                return;
            }
            // Before Q the file is copied into the public DCIM directory under the same name, and
            // a media-scan broadcast then makes the gallery list it; the reply is sent before that
            // broadcast.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                //Android Q 之前
                File dstFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                String targetPath = dstFile.getAbsolutePath() + "/" + realImageFile.getName();
                File realTargetFile = new File(targetPath);

                if (!dstFile.exists()) {
                    if (!dstFile.mkdirs()) {
                        res.onResult(-1, "mkdirs failed.");
                        return;
                    }
                }
                if (FileUtils.copyFile(realImageFile, realTargetFile)) {
                    res.onResult(0, "ok");
                } else {
                    res.onResult(-1, "save image failed.");
                    return;
                }
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(realTargetFile);
                mediaScanIntent.setData(contentUri);
                mContext.sendBroadcast(mediaScanIntent);
            } else {
                //Android Q 开始，通过 MediaStore 来访问媒体文件
                String fromFile = relativePath;
                String fileName = realImageFile.getName();
                // The type is the text after the last dot; a name with no dot gives the whole
                // name, since lastIndexOf returns -1 and the substring starts at 0.
                String imageType = fileName.substring(fileName.lastIndexOf(".") + 1);

                Log.d("MethodProcessor", "fromFile = " + fromFile + ", image name= " + fileName + ", image type = " + imageType);
                // A new MediaStore image entry is created, and the file's bytes are then streamed
                // into its URI.
                Uri saveImageUri = FileUtils.insertImageFileByMediaStore(mContext, fileName, imageType);
                if (FileUtils.copyFile(mContext, realImageFile.getPath(), saveImageUri)) {
                    res.onResult(0, "0k");
                } else {
                    res.onResult(-1, "save image failed...");
                    return;
                }
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception interrupts one of the steps above.
        res.onResult(-1, "save image to album error");
    }
}

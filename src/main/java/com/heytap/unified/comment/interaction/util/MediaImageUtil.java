/*
 * Scans device images through MediaStore, groups them into albums by parent folder name, and
 * caches the grouped list in the static albums field. scanImagesInBackground runs on a new thread
 * under the class lock, which queryImages also takes. On that thread it queries, reverses to
 * newest first, groups, caches only while observing is set, and hands the result to the callback.
 * startObserving registers one ContentObserver on the external images URI. Each change leads
 * through refreshImages and scanIfPermitted to a callback-less rescan, which runs only when
 * READ_EXTERNAL_STORAGE is granted.
 */
package com.heytap.unified.comment.interaction.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import app.log2.LogDispatcher;
import com.heytap.unified.comment.interaction.R;
import com.heytap.unified.comment.interaction.entry.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import album.ImageFolder;

public class MediaImageUtil {
    
    //单例模式加载获取到的本地相册列表
    public static ArrayList<ImageFolder> albums;
    
    /**
     * Created and registered once by startObserving; later calls find it non-null and skip
     * registering again.
     */
    public static MediaChangeObserver observer;
    /**
     * Set by startObserving and never cleared here; while false, scans return results without
     * storing them in albums.
     */
    public static boolean            observing;
    
    public static ArrayList<ImageFolder> getAlbums() {
        return albums;
    }
    
    public static ArrayList<ImageFolder> setAlbums(ArrayList<ImageFolder> albums2) {
        albums = albums2;
        return albums;
    }
    
    
    public static ArrayList<Image> loadImages(Context context) {
        return queryImages(context);
    }
    
    
    public static ArrayList<ImageFolder> groupImages(Context context, ArrayList<Image> images) {
        return groupImagesIntoAlbums(context, images);
    }
    
    public static boolean isObserving() {
        return observing;
    }
    
    public static class MediaChangeObserver extends ContentObserver {
        public Context appContext;
        
        public MediaChangeObserver(Context context) {
            // With a null Handler, onChange runs on whatever thread delivers the notification,
            // which is enough here since it only starts a scan thread.
            super(null);
            this.appContext = context;
        }
        
        /**
         * 媒体内容变化
         */
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // The changed URI is ignored: any change under the images URI triggers a full rescan
            // that replaces the cache.
            refreshImages(appContext);
        }
    }
    
    /**
     * 手动刷新媒体图片列表
     */
    public static void refreshImages(Context context) {
        scanIfPermitted(context);
    }
    
    /**
     * 回调将扫描到的图片集合传回
     */
    public interface ScanCallback {
        void onImagesLoaded(ArrayList<ImageFolder> imageFolders);
    }
    
    public static void scanImages(Context context, final ScanCallback callback) {
        scanImagesInBackground(context, false, callback);
    }
    
    public static synchronized ArrayList<Image> queryImages(Context context) {
        
        Cursor cursor = null;
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        
        String[] projection = {MediaStore.Images.Media.DATA,//format: /storage/emulated...
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE
        };
        // No selection and no sort direction are given, so every image row comes back ordered by
        // DATE_ADDED ascending, oldest first; the scan reverses them.
        cursor = context.getContentResolver().query(images, projection, null, null, MediaStore.Images.Media.DATE_ADDED);
        
        ArrayList<Image> result = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)) == 0) { // 文件大小为0
                    continue;
                }
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                long dateTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                String contentType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
                Image i = new Image(path, dateTime, name, contentType, uri);
                result.add(i);
            }
            cursor.close();
        }
        return result;
    }
    
    /**
     * 用于分组相册
     */
    public static ArrayList<ImageFolder> groupImagesIntoAlbums(Context context, ArrayList<Image> images) {
        ArrayList<ImageFolder> albums2 = new ArrayList<>();
        // The all-pictures album is always first and wraps the list exactly as given, even when it
        // is null or empty.
        ImageFolder allImgAlbum = new ImageFolder(context.getString(R.string.unified_comment_all_pic_tips), images);
        albums2.add(allImgAlbum);// 自定义一个“全部图片相册”，内容为所有的图片
        if (images != null && !images.isEmpty()) {
            int count = images.size();
            for (int i = 0; i < count; i++) {
                Image item = images.get(i);
                // For example, /storage/emulated/0/DCIM/Camera/a.jpg gives Camera; an image whose
                // folder name comes back empty stays only in the all-pictures album.
                String dirName = getParentFolderName(item.getPath());
                if (TextUtil.INSTANCE.isNotEmpty(dirName)) {
                    ImageFolder album = findOrCreateAlbum(dirName, albums2);
                    album.addImage(images.get(i));
                }
            }
        }
        return albums2;
    }
    
    public static String getParentFolderName(String path) {
        if (TextUtil.INSTANCE.isNotEmpty(path)) {
            // The second-to-last segment is the folder: a bare a.jpg has one segment, and /a.jpg
            // splits into an empty string and a.jpg, so both return "".
            String[] arr = path.split(File.separator);
            if (arr.length >= 2) {
                return arr[arr.length - 2];
            }
        }
        return "";
    }
    
    public static ImageFolder findOrCreateAlbum(String name, List<ImageFolder> albums2) {
        // Linear search by exact, case-sensitive name over the whole list, the all-pictures album
        // included; a miss appends a new empty album to the caller's list.
        if (!albums2.isEmpty()) {
            int count = albums2.size();
            for (int i = 0; i < count; i++) {
                ImageFolder album = albums2.get(i);
                if (name.equals(album.getName())) {
                    return album;
                }
            }
        }
        ImageFolder newAlbum = new ImageFolder(name);
        albums2.add(newAlbum);
        return newAlbum;
    }
    
    public static String getImageSelectDir(Context context) {
        
        String cachePath;
        // 判断外部存储是否可用
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {//isExternalStorageRemovable作用实用的来判断是有可移除的媒介
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cachePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
            } else {
                cachePath = context.getExternalCacheDir().getPath();
            }
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        cachePath = cachePath + File.separator + "image_select";
        return cachePath;
    }
    
    public static void scanImagesInBackground(final Context context, final boolean rescan, final ScanCallback cb) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Holding the class lock means two scans never run this body at the same time, and
                // queryImages cannot run alongside one.
                synchronized (MediaImageUtil.class) {
                    String imageSelectDir = getImageSelectDir(context);
                    ArrayList<ImageFolder> result;
                    // With rescan set, or nothing cached yet, a fresh query runs; otherwise the
                    // cached list is returned as it is.
                    if (getAlbums() == null || rescan) {
                        ArrayList<Image> images = loadImages(context);
                        Collections.reverse(images);
                        result = groupImages(context, images);
                        // The cache is written only while observing is set, the state in which
                        // media changes trigger rescans that replace it.
                        if (isObserving()) {
                            setAlbums(result);
                        }
                        
                    } else {
                        result = getAlbums();
                    }
                    
                    
                    String name = "" + result.size();
                    LogDispatcher.INSTANCE.logInfo("filesize", name);
                    // The callback runs on this background thread with the class lock still held,
                    // so view updates must be posted to the main thread, and a slow callback
                    // delays other scans.
                    if (cb != null) cb.onImagesLoaded(result);
                }
            }
        }).start();
    }
    
    public static void scanIfPermitted(Context context) {
        // Without READ_EXTERNAL_STORAGE nothing is scanned and the cache stays as it was.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // A forced rescan with no callback: its only effect is refreshing the cached albums,
            // and only while observing is set.
            scanImagesInBackground(context, true, null);
        }
    }
    
    public static void startObserving(Context context) {
        observing = true;
        if (observer == null) {
            // The observer keeps the application context, so this static field does not hold an
            // activity.
            observer = new MediaChangeObserver(context.getApplicationContext());
            context.getApplicationContext().getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        }
        // A scan is requested on every call, even when the observer was already registered.
        scanIfPermitted(context);
    }
    
}

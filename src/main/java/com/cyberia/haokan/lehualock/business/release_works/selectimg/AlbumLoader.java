/*
 * Loads the device's media into folders for the select page. load calls onStart on the calling
 * thread and runs query on an io thread. It then delivers onSubscribe, onSuccess or onError, and
 * onComplete on the main thread. query reads MediaStore's Files table newest first, turns each row
 * into a SelectPagePojo and adds it both to an "All" folder and to its bucket's folder. All comes
 * first in the result, followed by the bucket folders in the order each first appeared.
 */
package com.cyberia.haokan.lehualock.business.release_works.selectimg;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the phone's album from MediaStore off the main thread: pictures (and videos when the
 * filter allows them), newest first, grouped into folders by bucket, behind a first folder that
 * holds them all. The callback hears onStart, onSubscribe, then onSuccess (the folders, empty when
 * nothing was found) or onError, on the main thread.
 */
public final class AlbumLoader {

    /**
     * IMAGE limits the query to pictures; ALl also includes videos.
     */
    public enum MediaFilter {
        ALl, IMAGE
    }

    private AlbumLoader() {
    }

    public static void load(Context context, MediaFilter filter, ApiCallback<ArrayList<FolderPojo>> callback) {
        // Uses the application context, so the background query keeps no reference to an activity.
        Context app = context.getApplicationContext();
        // Called synchronously, before the query is scheduled.
        callback.onStart();
        // fromCallable emits once, so onNext runs at most once with the full folder list, and an
        // exception in query becomes onError.
        Observable.fromCallable(() -> query(app, filter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<FolderPojo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the caller a wrapper whose dispose and isDisposed forward to the
                        // Rx subscription, so the caller can cancel delivery.
                        callback.onSubscribe(new c.a.b.b_2() {
                            @Override
                            public void dispose() {
                                d.dispose();
                            }

                            @Override
                            public boolean isDisposed() {
                                return d.isDisposed();
                            }
                        });
                    }

                    @Override
                    public void onNext(ArrayList<FolderPojo> folders) {
                        callback.onSuccess(folders);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Blocks on the content resolver and runs on whatever thread calls it; load puts it on an io
     * thread.
     */
    static ArrayList<FolderPojo> query(Context context, MediaFilter filter) {
        ArrayList<FolderPojo> folders = new ArrayList<>();
        // Placeholders are bound to the MEDIA_TYPE constants in args, which have one entry for
        // IMAGE and two otherwise.
        String selection = filter == MediaFilter.IMAGE
                ? MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                : MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?,?)";
        String[] args = filter == MediaFilter.IMAGE
                ? new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)}
                : new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        // The cursor is read by index below, so this order matters: e.g. index 1 is DATA, 8
        // DURATION and 10 MIME_TYPE.
        String[] columns = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.MIME_TYPE};
        // The Files table covers every media type, so one query returns both pictures and videos.
        Uri uri = MediaStore.Files.getContentUri("external");
        FolderPojo all = new FolderPojo();
        all.name = "All";
        // LinkedHashMap keeps folders in the order their first, and so newest, item appears. Rows
        // with a null bucket id share one folder.
        LinkedHashMap<String, FolderPojo> buckets = new LinkedHashMap<>();
        // Sorted by DATE_ADDED descending, so All and every folder list items newest first.
        // try-with-resources closes the cursor even when reading throws.
        try (Cursor c = context.getContentResolver().query(uri, columns, selection, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor adds nothing, and the result is an empty list.
            while (c != null && c.moveToNext()) {
                SelectPagePojo pojo = new SelectPagePojo();
                pojo.path = c.getString(1);
                // 1 marks a video; any other media type is stored as 0.
                pojo.type = c.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? 1 : 0;
                String bucketId = c.getString(3);
                pojo.folderName = c.getString(4);
                pojo.width = c.getInt(6);
                pojo.height = c.getInt(7);
                pojo.dateAdded = c.getLong(9);
                pojo.mimeType = c.getString(10);
                if (pojo.type == 1) {
                    // A video's size field is its length in ms, as the edit page reads it; its
                    // path is the source the player and the editor open.
                    pojo.size = c.getLong(8);
                    pojo.videoUrl = pojo.path;
                    pojo.md5 = pojo.path;
                } else {
                    pojo.size = c.getLong(5);
                    pojo.imageUrl = pojo.path;
                }
                // The same pojo object is placed in All and in its bucket folder, so a change made
                // through one list shows in the other.
                all.items.add(pojo);
                FolderPojo folder = buckets.get(bucketId);
                if (folder == null) {
                    folder = new FolderPojo();
                    folder.bucketId = bucketId;
                    folder.name = pojo.folderName;
                    buckets.put(bucketId, folder);
                }
                folder.items.add(pojo);
            }
        }
        // When no media is found the result is empty, not an All folder with nothing in it.
        if (!all.items.isEmpty()) {
            folders.add(all);
            folders.addAll(buckets.values());
        }
        return folders;
    }
}

/*
 * Turns the current picture into a JSON string on an IO thread and delivers it, or the failure, to
 * its listener on the main thread. The picture given at construction is used until loadData
 * receives a non-null one, and each load works on the picture captured when it started. Loads are
 * tracked in one CompositeDisposable, so release stops pending deliveries.
 */
package com.heytap.pictorial.ui.subject;

import android.content.Context;

import com.heytap.mvvm.pojo.Media;
import com.heytap.pictorial.ui.media.PictureInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the data a detail page shows for its picture and hands it to the page as JSON
 * (window.WebInterface.dataLoaded). The tree holds no subject API, so the data is the picture's
 * own fields: id, group, title, content, source, links and its media. Without a picture the load
 * ends in an error.
 */
public class SubjectManager {

    public interface SubjectListener {
        void onPictureInfoReceived(PictureInfo pictureInfo);

        void onDataLoaded(String jsonData, Throwable loadError);

        void onMediaListReceived(List<Media> mediaList);
    }

    private final Context context;
    private SubjectListener listener;
    private PictureInfo pictureInfo;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SubjectManager(Context context, PictureInfo pictureInfo, SubjectListener listener) {
        this.context = context;
        this.pictureInfo = pictureInfo;
        this.listener = listener;
    }

    public void setListener(SubjectListener listener) {
        this.listener = listener;
    }

    public void loadData(PictureInfo info) {
        // A null argument reloads the picture already held; with none held, toJson fails and the
        // listener gets the error.
        if (info != null) {
            pictureInfo = info;
        }
        // Captured so a later loadData call cannot change the picture this load reports.
        final PictureInfo current = pictureInfo;
        disposables.add(Observable.fromCallable(() -> toJson(current))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    // The listener gets the picture before the JSON built from it.
                    if (listener != null) {
                        listener.onPictureInfoReceived(current);
                        listener.onDataLoaded(json, null);
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onDataLoaded(null, error);
                    }
                }));
    }

    static String toJson(PictureInfo info) throws JSONException {
        if (info == null) {
            // Thrown inside fromCallable, so it reaches the error branch of the subscription
            // rather than the caller.
            throw new IllegalStateException("no picture to load");
        }
        JSONObject json = new JSONObject();
        json.put("imageId", info.getImageId());
        json.put("groupId", info.getGroupId());
        json.put("title", info.getTitle());
        json.put("content", info.getContent());
        json.put("source", info.getSource());
        json.put("url", info.getUrl());
        json.put("mediaId", info.getMediaId());
        json.put("mediaName", info.getMediaName());
        json.put("subscribed", info.isSubscribed());
        return json.toString();
    }

    public void release() {
        // clear disposes pending loads but, unlike dispose, lets later loadData calls still run.
        disposables.clear();
    }
}
